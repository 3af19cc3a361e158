/*
 * Settings screen built from R.xml.prefs, shown full screen with no title. Five clickable entries
 * are wired to actions: changelog and credits dialogs through MainApplication.dialogText, a
 * feedback e-mail chooser, a store page and a share chooser. The removedAds checkbox is never
 * changed by a click: its listener always rejects the change and opens RemoveAdsActivity_ for a
 * result, then onActivityResult sets the box from the removedAds preference. While resumed, the
 * activity listens for shared-preference changes and rewrites the changed entry's summary.
 */
package fr.solsalia.android.albumcoverquiz;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ViewById;
import com.googlecode.androidannotations.annotations.sharedpreferences.Pref;

@EActivity(R.layout.activity_pref)
public class PrefActivity extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
	
	/**
	 * Request code that lets onActivityResult recognise the result of RemoveAdsActivity_.
	 */
	private static final int ACTIVITY_CODE = 1;
	@Pref static Prefs_ Prefs;
    @ViewById Button btn_prefs_ok;
    /**
     * Set when the purchase screen is launched and cleared when its result arrives, so further
     * taps in between start no second screen.
     */
    private boolean changedByUser = false;
    private CheckBoxPreference removedAds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	// Window features have to be requested before any content is added, hence before
    	// super.onCreate and the preferences are inflated.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((MainApplication)getApplication()).init();
        super.onCreate(savedInstanceState);
        this.addPreferencesFromResource(R.xml.prefs);
        // Each key has to match an entry in R.xml.prefs; findPreference returns null for a missing
        // key, and setting the listener would then fail.
        Preference pbtn_changelog = findPreference("pbtnChangelog");
        pbtn_changelog.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
        	public boolean onPreferenceClick(Preference preference) {
        		dialogText(getString(R.string.btnChangelog),
        				getString(R.string.changelog));
                return true;
            }
        });
        Preference pbtn_feedback = findPreference("pbtnFeedback");
        pbtn_feedback.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
        	public boolean onPreferenceClick(Preference preference) {
        		Intent emailIntent = new Intent(Intent.ACTION_SEND);
        		emailIntent.setType("text/plain");
        		String[] recipients = { getString(R.string.email_contact), "" };
        		emailIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
        		emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.mail_subject));
        		// The chooser lets the user pick which installed app sends the message.
        		startActivity(Intent.createChooser(emailIntent, getString(R.string.btnSendFeedback)));
                return true;
            }
        });
        Preference pbtn_rateus = findPreference("pbtnRateus");
        pbtn_rateus.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
        	public boolean onPreferenceClick(Preference preference) {
        		linkMarket();
                return true;
            }
        });
        Preference pbtn_credits = findPreference("pbtnCredits");
        pbtn_credits.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
        	public boolean onPreferenceClick(Preference preference) {
        		dialogText(getString(R.string.btnCredits),
        				getString(R.string.credits));
                return true;
            }
        });
        Preference pbtn_share = findPreference("pbtnShare");
        pbtn_share.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
        	public boolean onPreferenceClick(Preference preference) {
        		shareText();
                return true;
            }
        });
        removedAds = (CheckBoxPreference)findPreference("removedAds");
        // Once ads are removed the box is disabled for good; only an unchecked box gets the
        // listener that opens the purchase screen.
        if(removedAds.isChecked()) {
        	removedAds.setEnabled(false);
        }
        else {
        	removedAds.setEnabled(true);
        	removedAds.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
				public boolean onPreferenceChange(Preference preference, Object newValue) {
					//dans le cas où l'utilisateur a cliqué 
					if(!changedByUser) {
						changedByUser = true;
						// Only a change to checked, while the stored flag is still false, opens
						// the purchase screen; other changes are just rejected.
						if(newValue.equals(true) && !Prefs.removedAds().get()) {
							Intent intent = new Intent(PrefActivity.this, RemoveAdsActivity_.class);
							startActivityForResult(intent, ACTIVITY_CODE);
						}
					}
					// Returning false rejects the change, so the box state is set only in
					// onActivityResult.
					return false;
				}
			});
        }
    }
    
    @Click
    public void btn_prefs_ok() {
    	finish();
    }
    
    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case ACTIVITY_CODE:
			MainApplication.log(this, "onResult" + Prefs.removedAds().get());
			changedByUser = false;
			// The preference written by the purchase screen decides the state: true checks and
			// disables the box, false leaves it unchecked and enabled.
			if(Prefs.removedAds().get()) {
				removedAds.setEnabled(false);
				removedAds.setChecked(true);
			}
			else {
				removedAds.setChecked(false);
			}
			break;
		}
	}

	/**
	 * List entries show their visible label, text entries their text, and checkboxes one of two
	 * strings; other preference types keep their summary.
	 */
	public void setValueOnSummary(String key) {
        Preference pref = findPreference(key);
        if(pref instanceof ListPreference) {
	    	ListPreference listPref = (ListPreference) pref;
	        pref.setSummary(listPref.getEntry());
        }
        else if(pref instanceof EditTextPreference) {
        	EditTextPreference textPref = (EditTextPreference) pref;
        	pref.setSummary(textPref.getText());
        }
        else if(pref instanceof CheckBoxPreference) {
        	CheckBoxPreference checkBoxPref = (CheckBoxPreference) pref;
        	if(checkBoxPref.isChecked()) pref.setSummary(getString(R.string.prefs_checkbox_true));
        	else pref.setSummary(getString(R.string.prefs_checkbox_false));
        }
	}
	
	@Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        setValueOnSummary(key);
	}
	
	@Override
	protected void onPause() {
	    // Unregistered on pause and registered on resume, so summaries are updated only while the
	    // screen is visible and the listener does not outlive it.
	    getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
	    super.onPause();
	}

	@Override
	protected void onResume() {
	    super.onResume();
	    getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
	    ((MainApplication)getApplication()).loadAd(findViewById(R.id.adViewContainer));
	}
	
	

	public void dialogText(String dialog_title, String dialog_content) {
		MainApplication.dialogText(this, dialog_title, dialog_content);
	}

	public void linkMarket() {
		String appname = getApplicationContext().getPackageName();
		// The store app's scheme is tried first; if starting it throws, for example when no app
		// handles it, the web page of the store is opened instead.
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appname)));
	    } catch (Exception e) {
	    	startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://market.android.com/details?id=" + appname)));
	    }
	}
	
    public void shareText() {
        String appname = getApplicationContext().getPackageName();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // The share text is a format string whose one argument is the package name.
        sendIntent.putExtra(Intent.EXTRA_TEXT, String.format(getString(R.string.shareText), appname));
        startActivity(Intent.createChooser(sendIntent, getString(R.string.btnShare)));
	}

	
}
