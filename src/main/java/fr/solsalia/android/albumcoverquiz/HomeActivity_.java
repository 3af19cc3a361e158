/*
 * Wires HomeActivity to its layout. Before the superclass's onCreate it creates the preferences
 * and a full-screen, untitled window. After any setContentView it binds the play-continue and
 * sign-in fields and routes five buttons' clicks to btnLeaderboard, btnPref, btnPlayContinue,
 * signIn and btnPlay. Before API level 5 it forwards the back key to onBackPressed, and
 * IntentBuilder_ makes explicit Intents for this subclass.
 */
package fr.solsalia.android.albumcoverquiz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;

import com.google.android.gms.common.SignInButton;
import com.googlecode.androidannotations.api.SdkVersionHelper;

import fr.solsalia.android.albumcoverquiz.R.id;

public final class HomeActivity_
    extends HomeActivity
{


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate because window features must be requested before content is
        // set, and so Prefs exists when the superclass's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    private void init_(Bundle savedInstanceState) {
        Prefs = new Prefs_(this);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Only btnPlayContinue and btnSignIn are kept in fields. btnLeaderboard, btnPref and btnPlay
     * are looked up just to attach listeners, and a missing id leaves that button without a
     * listener.
     */
    private void afterSetContentView_() {
        btnPlayContinue = ((Button) findViewById(id.btnPlayContinue));
        btnSignIn = ((SignInButton) findViewById(id.btnSignIn));
        {
            View view = findViewById(id.btnLeaderboard);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        // btnLeaderboard and signIn take no view argument, unlike the other three
                        // handlers.
                        HomeActivity_.this.btnLeaderboard();
                    }
                });
            }
        }
        {
            View view = findViewById(id.btnPref);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        HomeActivity_.this.btnPref(view);
                    }
                });
            }
        }
        {
            View view = findViewById(id.btnPlayContinue);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        HomeActivity_.this.btnPlayContinue(view);
                    }
                });
            }
        }
        {
            View view = findViewById(id.btnSignIn);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        HomeActivity_.this.signIn();
                    }
                });
            }
        }
        {
            View view = findViewById(id.btnPlay);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        HomeActivity_.this.btnPlay(view);
                    }
                });
            }
        }
    }

    /**
     * Each overload rebinds the views, so the fields and listeners follow the content set last.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        afterSetContentView_();
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        afterSetContentView_();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        afterSetContentView_();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // onBackPressed is dispatched by the framework only from API level 5, so older versions
        // send a first, non-repeated back press to it here. The key still reaches super.onKeyDown.
        if (((SdkVersionHelper.getSdkInt()< 5)&&(keyCode == KeyEvent.KEYCODE_BACK))&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    public static HomeActivity_.IntentBuilder_ intent(Context context) {
        return new HomeActivity_.IntentBuilder_(context);
    }

    public static class IntentBuilder_ {

        private Context context_;
        private final Intent intent_;

        public IntentBuilder_(Context context) {
            context_ = context;
            intent_ = new Intent(context, HomeActivity_.class);
        }

        public Intent get() {
            return intent_;
        }

        /**
         * setFlags replaces earlier flags rather than combining with them.
         */
        public HomeActivity_.IntentBuilder_ flags(int flags) {
            intent_.setFlags(flags);
            return this;
        }

        public void start() {
            context_.startActivity(intent_);
        }

        /**
         * A result can only come back to an Activity. Any other context starts the activity
         * plainly and requestCode is dropped.
         */
        public void startForResult(int requestCode) {
            if (context_ instanceof Activity) {
                ((Activity) context_).startActivityForResult(intent_, requestCode);
            } else {
                context_.startActivity(intent_);
            }
        }

    }

}
