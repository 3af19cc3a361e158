/*
 * Wires RemoveAdsActivity to the activity_spinner layout in a full-screen, untitled window. The
 * preferences and window flags are set before the superclass's onCreate, and the layout after it.
 * Each setContentView binds tvMessage and then calls updateUi, so the message is filled in from
 * the start. IntentBuilder_ makes explicit Intents for this subclass.
 */
package fr.solsalia.android.albumcoverquiz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import fr.solsalia.android.albumcoverquiz.R.id;
import fr.solsalia.android.albumcoverquiz.R.layout;

public final class RemoveAdsActivity_
    extends RemoveAdsActivity
{


    @Override
    public void onCreate(Bundle savedInstanceState) {
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, so updateUi first runs once the superclass's onCreate has
        // finished.
        setContentView(layout.activity_spinner);
    }

    /**
     * The window feature and flags must be in place before any content is set, which is why this
     * runs ahead of super.onCreate.
     */
    private void init_(Bundle savedInstanceState) {
        Prefs = new Prefs_(this);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void afterSetContentView_() {
        tvMessage = ((TextView) findViewById(id.tvMessage));
        // updateUi runs only after tvMessage is bound, and again on every setContentView call.
        updateUi();
    }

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

    public static RemoveAdsActivity_.IntentBuilder_ intent(Context context) {
        return new RemoveAdsActivity_.IntentBuilder_(context);
    }

    public static class IntentBuilder_ {

        private Context context_;
        private final Intent intent_;

        public IntentBuilder_(Context context) {
            context_ = context;
            intent_ = new Intent(context, RemoveAdsActivity_.class);
        }

        public Intent get() {
            return intent_;
        }

        public RemoveAdsActivity_.IntentBuilder_ flags(int flags) {
            intent_.setFlags(flags);
            return this;
        }

        public void start() {
            context_.startActivity(intent_);
        }

        /**
         * Only an Activity receives the result. Any other context starts the activity and drops
         * requestCode.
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
