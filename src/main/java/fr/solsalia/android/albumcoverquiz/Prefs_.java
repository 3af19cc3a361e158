/*
 * Typed access to the default SharedPreferences, matching the Prefs interface. Each method returns
 * a field bound to a fixed key and default, e.g. highscore() reads "highscore" with 0 when absent,
 * so getOr(0) in MainApplication agrees with it. edit() returns PrefsEditor_, which exposes the
 * same keys for chained writes through EditorHelper. The key strings are the stored names:
 * renaming one leaves saved values behind under the old key.
 */
package fr.solsalia.android.albumcoverquiz;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.googlecode.androidannotations.api.sharedpreferences.BooleanPrefEditorField;
import com.googlecode.androidannotations.api.sharedpreferences.BooleanPrefField;
import com.googlecode.androidannotations.api.sharedpreferences.EditorHelper;
import com.googlecode.androidannotations.api.sharedpreferences.IntPrefEditorField;
import com.googlecode.androidannotations.api.sharedpreferences.IntPrefField;
import com.googlecode.androidannotations.api.sharedpreferences.LongPrefEditorField;
import com.googlecode.androidannotations.api.sharedpreferences.LongPrefField;
import com.googlecode.androidannotations.api.sharedpreferences.SharedPreferencesHelper;
import com.googlecode.androidannotations.api.sharedpreferences.StringPrefEditorField;
import com.googlecode.androidannotations.api.sharedpreferences.StringPrefField;

public final class Prefs_
    extends SharedPreferencesHelper
{


    public Prefs_(Context context) {
        // The default preferences are also where PreferenceActivity stores its entries, so
        // PrefActivity's removedAds checkbox and the removedAds field here read the same value.
        super(PreferenceManager.getDefaultSharedPreferences(context));
    }

    public PrefsEditor_ edit() {
        return new PrefsEditor_(getSharedPreferences());
    }

    public StringPrefField currentGame() {
        return stringField("currentGame", "");
    }

    public LongPrefField highscore() {
        return longField("highscore", 0L);
    }

    public IntPrefField lastVersionUsed() {
        return intField("lastVersionUsed", 0);
    }

    public BooleanPrefField sound() {
        return booleanField("sound", true);
    }

    public BooleanPrefField music() {
        return booleanField("music", true);
    }

    public BooleanPrefField removedAds() {
        return booleanField("removedAds", false);
    }

    public BooleanPrefField hasRestoredTransactions() {
        return booleanField("hasRestoredTransactions", false);
    }

    /**
     * Its constructor is package-private, so outside this package an editor is only reached
     * through edit().
     */
    public static final class PrefsEditor_
        extends EditorHelper<PrefsEditor_>
    {


        PrefsEditor_(SharedPreferences sharedPreferences) {
            super(sharedPreferences);
        }

        public StringPrefEditorField<PrefsEditor_> currentGame() {
            return stringField("currentGame");
        }

        public LongPrefEditorField<PrefsEditor_> highscore() {
            return longField("highscore");
        }

        public IntPrefEditorField<PrefsEditor_> lastVersionUsed() {
            return intField("lastVersionUsed");
        }

        public BooleanPrefEditorField<PrefsEditor_> sound() {
            return booleanField("sound");
        }

        public BooleanPrefEditorField<PrefsEditor_> music() {
            return booleanField("music");
        }

        public BooleanPrefEditorField<PrefsEditor_> removedAds() {
            return booleanField("removedAds");
        }

        public BooleanPrefEditorField<PrefsEditor_> hasRestoredTransactions() {
            return booleanField("hasRestoredTransactions");
        }

    }

}
