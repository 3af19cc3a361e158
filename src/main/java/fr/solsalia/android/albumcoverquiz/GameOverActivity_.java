/*
 * Wires GameOverActivity to its layout. Before the superclass's onCreate it creates the
 * preferences and asks for a full-screen window with no title. After any setContentView it looks
 * up the views into the inherited fields and routes the continue and sign-in clicks to btnContinue
 * and signIn. The nested IntentBuilder_ builds an explicit Intent for this class, so callers start
 * this subclass rather than GameOverActivity itself.
 */
package fr.solsalia.android.albumcoverquiz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.common.SignInButton;

import fr.solsalia.android.albumcoverquiz.R.id;

public final class GameOverActivity_
    extends GameOverActivity
{


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate because window features must be requested before any content
        // is set, and so that Prefs is already assigned when the superclass's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    private void init_(Bundle savedInstanceState) {
        Prefs = new Prefs_(this);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Each lookup gives null if the current layout lacks that id, and a click listener is attached
     * only when its view exists.
     */
    private void afterSetContentView_() {
        btnShare = ((Button) findViewById(id.btnShare));
        textHighScore = ((TextView) findViewById(id.textHighScore));
        textNewHighScore = ((TextView) findViewById(id.textNewHighScore));
        btnSignIn = ((SignInButton) findViewById(id.btnSignIn));
        textScore = ((TextView) findViewById(id.textScore));
        {
            View view = findViewById(id.btnContinue);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        GameOverActivity_.this.btnContinue(view);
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
                        GameOverActivity_.this.signIn();
                    }
                });
            }
        }
    }

    /**
     * All three overloads rebind the views, so the fields follow whichever content was set last.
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

    public static GameOverActivity_.IntentBuilder_ intent(Context context) {
        return new GameOverActivity_.IntentBuilder_(context);
    }

    public static class IntentBuilder_ {

        private Context context_;
        private final Intent intent_;

        public IntentBuilder_(Context context) {
            context_ = context;
            intent_ = new Intent(context, GameOverActivity_.class);
        }

        public Intent get() {
            return intent_;
        }

        /**
         * setFlags replaces any flags already on the Intent rather than adding to them.
         */
        public GameOverActivity_.IntentBuilder_ flags(int flags) {
            intent_.setFlags(flags);
            return this;
        }

        public void start() {
            context_.startActivity(intent_);
        }

        /**
         * Only an Activity context can receive a result. Any other context just starts the
         * activity, and requestCode is dropped.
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
