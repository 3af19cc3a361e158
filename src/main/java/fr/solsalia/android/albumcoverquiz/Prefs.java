/*
 * Declares the stored settings in the app's default shared preferences: saved game JSON,
 * highscore, last version code, sound and music (default on), ad removal and restored transactions
 * (default off).
 */
package fr.solsalia.android.albumcoverquiz;

import com.googlecode.androidannotations.annotations.sharedpreferences.DefaultBoolean;
import com.googlecode.androidannotations.annotations.sharedpreferences.SharedPref;

@SharedPref(value=SharedPref.Scope.APPLICATION_DEFAULT)
public interface Prefs {

    String currentGame();

    long highscore();

    int lastVersionUsed();
    
    @DefaultBoolean(true)
    boolean sound();

    @DefaultBoolean(true)
    boolean music();
    
    @DefaultBoolean(false)
    boolean removedAds();
    
    @DefaultBoolean(false)
    boolean hasRestoredTransactions();

}
