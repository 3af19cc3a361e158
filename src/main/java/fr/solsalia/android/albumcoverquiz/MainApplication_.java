/*
 * Concrete application subclass of MainApplication: it creates the static Prefs helper before the
 * base onCreate runs, and moves saveCurrentGame onto BackgroundExecutor, logging any
 * RuntimeException there instead of letting it escape the worker.
 */
package fr.solsalia.android.albumcoverquiz;

import android.util.Log;

import com.googlecode.androidannotations.api.BackgroundExecutor;

public final class MainApplication_
    extends MainApplication
{


    @Override
    public void onCreate() {
        init_();
        super.onCreate();
    }

    private void init_() {
        Prefs = new Prefs_(this);
    }

    @Override
    public void saveCurrentGame() {
        BackgroundExecutor.execute(new Runnable() {


            @Override
            public void run() {
                try {
                    MainApplication_.super.saveCurrentGame();
                } catch (RuntimeException e) {
                    Log.e("MainApplication_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }
        });
    }

}
