/*
 * Wires GuessActivity to its layout and menu. Before the superclass's onCreate it creates the
 * preferences and a full-screen, untitled window. After any setContentView it binds the image and
 * the four ChoiceButton fields and sends each button's click to its own btnChoiceN handler. It
 * inflates the activity_guess options menu, lets the superclass handle selections first and maps a
 * remaining menuListenOnDeezer selection to listenOnDeezer. Before API level 5 it forwards the
 * back key to onBackPressed, and IntentBuilder_ makes explicit Intents that target this subclass.
 */
package fr.solsalia.android.albumcoverquiz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;

import com.googlecode.androidannotations.api.SdkVersionHelper;

import fr.solsalia.android.albumcoverquiz.R.id;

public final class GuessActivity_
    extends GuessActivity
{


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate because window features must be requested before any content
        // is set, and so Prefs is ready for the superclass.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    private void init_(Bundle savedInstanceState) {
        Prefs = new Prefs_(this);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Listeners are attached by id, one per button, so button N always calls btnChoiceN whatever
     * order the fields are found in. A missing id leaves that field null and the button without a
     * listener.
     */
    private void afterSetContentView_() {
        btnChoice3 = ((ChoiceButton) findViewById(id.btnChoice3));
        btnChoice2 = ((ChoiceButton) findViewById(id.btnChoice2));
        btnChoice4 = ((ChoiceButton) findViewById(id.btnChoice4));
        imageView1 = ((ImageView) findViewById(id.imageView1));
        btnChoice1 = ((ChoiceButton) findViewById(id.btnChoice1));
        {
            View view = findViewById(id.btnChoice3);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        GuessActivity_.this.btnChoice3(view);
                    }
                });
            }
        }
        {
            View view = findViewById(id.btnChoice1);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        GuessActivity_.this.btnChoice1(view);
                    }
                });
            }
        }
        {
            View view = findViewById(id.btnChoice4);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        GuessActivity_.this.btnChoice4(view);
                    }
                });
            }
        }
        {
            View view = findViewById(id.btnChoice2);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        GuessActivity_.this.btnChoice2(view);
                    }
                });
            }
        }
    }

    /**
     * Every setContentView overload rebinds, so the fields track the content set last.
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
        // The framework dispatches onBackPressed only from API level 5, so on older versions a
        // first, non-repeated back press is routed to it here. The key still goes on to
        // super.onKeyDown afterwards.
        if (((SdkVersionHelper.getSdkInt()< 5)&&(keyCode == KeyEvent.KEYCODE_BACK))&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    public static GuessActivity_.IntentBuilder_ intent(Context context) {
        return new GuessActivity_.IntentBuilder_(context);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(fr.solsalia.android.albumcoverquiz.R.menu.activity_guess, menu);
        // The superclass's return value decides whether the menu is shown.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass gets the first say. Only an item it did not handle is matched here, and
        // an unknown id returns false so the platform can keep dispatching it.
        boolean handled = super.onOptionsItemSelected(item);
        if (handled) {
            return true;
        }
        int itemId_ = item.getItemId();
        if (itemId_ == id.menuListenOnDeezer) {
            listenOnDeezer();
            return true;
        }
        return false;
    }

    public static class IntentBuilder_ {

        private Context context_;
        private final Intent intent_;

        public IntentBuilder_(Context context) {
            context_ = context;
            intent_ = new Intent(context, GuessActivity_.class);
        }

        public Intent get() {
            return intent_;
        }

        public GuessActivity_.IntentBuilder_ flags(int flags) {
            intent_.setFlags(flags);
            return this;
        }

        public void start() {
            context_.startActivity(intent_);
        }

        /**
         * Only an Activity context can deliver a result back. Otherwise the activity is simply
         * started and requestCode is ignored.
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
