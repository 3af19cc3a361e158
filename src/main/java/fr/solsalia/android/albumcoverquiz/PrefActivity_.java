/*
 * Wires PrefActivity to its layout. Before the superclass's onCreate it creates the Prefs_
 * preferences. Afterwards it sets layout activity_pref itself, which through the setContentView
 * override binds btn_prefs_ok and sends its clicks to btn_prefs_ok(). Unlike the other screens it
 * keeps the default window with its title. It forwards the back key to onBackPressed before API
 * level 5, and IntentBuilder_ makes explicit Intents for this subclass.
 */
package fr.solsalia.android.albumcoverquiz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;

import com.googlecode.androidannotations.api.SdkVersionHelper;

import fr.solsalia.android.albumcoverquiz.R.id;
import fr.solsalia.android.albumcoverquiz.R.layout;

public final class PrefActivity_
    extends PrefActivity
{


    @Override
    public void onCreate(Bundle savedInstanceState) {
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, so the button field and its listener exist only once the
        // superclass's onCreate has returned.
        setContentView(layout.activity_pref);
    }

    private void init_(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the inherited Prefs field is usable there.
        Prefs = new Prefs_(this);
    }

    private void afterSetContentView_() {
        btn_prefs_ok = ((Button) findViewById(id.btn_prefs_ok));
        {
            View view = findViewById(id.btn_prefs_ok);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        PrefActivity_.this.btn_prefs_ok();
                    }
                });
            }
        }
    }

    /**
     * Every overload rebinds the button after the content changes.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        afterSetContentView_();
    }

    @Override
    public void setContentView(View view, LayoutParams params) {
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
        // Before API level 5 the framework does not call onBackPressed itself, so a first back
        // press is forwarded here and then still passed to super.onKeyDown.
        if (((SdkVersionHelper.getSdkInt()< 5)&&(keyCode == KeyEvent.KEYCODE_BACK))&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    public static PrefActivity_.IntentBuilder_ intent(Context context) {
        return new PrefActivity_.IntentBuilder_(context);
    }

    public static class IntentBuilder_ {

        private Context context_;
        private final Intent intent_;

        public IntentBuilder_(Context context) {
            context_ = context;
            intent_ = new Intent(context, PrefActivity_.class);
        }

        public Intent get() {
            return intent_;
        }

        public PrefActivity_.IntentBuilder_ flags(int flags) {
            intent_.setFlags(flags);
            return this;
        }

        public void start() {
            context_.startActivity(intent_);
        }

        /**
         * Only an Activity context returns a result. Otherwise the activity just starts.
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
