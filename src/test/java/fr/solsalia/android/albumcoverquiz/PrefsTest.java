/*
 * Opens Settings from Home and checks the checkbox settings, the About entries that open texts or
 * send intents, and the ad-removal purchase. The purchase runs in its own screen, which Settings
 * starts for a result. That screen binds to the in-app billing service, which a test either leaves
 * unregistered or provides locally through the package manager and bind shadows. The inventory
 * query reports from another thread, so a helper idles the main looper and sleeps until the
 * purchase flow starts or the screen finishes. The Settings checkbox follows the result the test
 * hands back.
 */
package fr.solsalia.android.albumcoverquiz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.widget.TextView;

import com.android.vending.billing.LocalBillingService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The settings screen and the ad removal through the in-app purchase.
 */
public class PrefsTest extends AppTest {

	/**
	 * Action used by the billing bind intent and matched by the service filter that installStore
	 * registers.
	 */
	static final String BIND = "com.android.vending.billing.InAppBillingService.BIND";

	static PrefActivity_ settings() {
		HomeActivity_ home = home();
		home.findViewById(R.id.btnPref).performClick();
		return next(home, PrefActivity_.class);
	}

	/**
	 * Clicks a preference by key through the deprecated PreferenceActivity API, as a tap on that
	 * row would.
	 */
	@SuppressWarnings("deprecation")
	static void tap(PrefActivity p, String key) {
		p.findPreference(key).performClick(p.getPreferenceScreen());
	}

	@SuppressWarnings("deprecation")
	static CheckBoxPreference removedAds(PrefActivity p) {
		return (CheckBoxPreference) p.findPreference("removedAds");
	}

	/**
	 * Mail and share go through a chooser; returns the intent wrapped inside it, and fails if the
	 * next started intent is not a chooser.
	 */
	static Intent sent(Activity from) {
		Intent chooser = shadowOf(from).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	/**
	 * Ticks removedAds on the settings screen and starts the purchase screen that it asks for.
	 */
	static RemoveAdsActivity_ tickRemovedAds(PrefActivity_ p) {
		tap(p, "removedAds");
		// Peeking leaves the request queued, so a test can later take it with
		// getNextStartedActivityForResult and hand a result back to Settings.
		Intent intent = shadowOf(p).peekNextStartedActivityForResult().intent;
		assertEquals(RemoveAdsActivity_.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(RemoveAdsActivity_.class, intent).setup().get();
	}

	/**
	 * Registers a service component with the billing intent filter so the bind resolves, then
	 * makes binds to that intent connect to a local billing service the test can drive.
	 */
	static LocalBillingService installStore() {
		Intent bind = new Intent(BIND).setPackage("com.android.vending");
		ComponentName name = new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addServiceIfNotPresent(name);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForService(name, new IntentFilter(BIND));
		LocalBillingService store = new LocalBillingService(RuntimeEnvironment.getApplication());
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind, name, store);
		return store;
	}

	/**
	 * Runs the store's setup and the inventory query, which reports from another thread, until
	 * the purchase flow starts.
	 */
	static void untilPurchaseFlow(RemoveAdsActivity_ r) throws Exception {
		// Up to 500 rounds of 10 ms, about five seconds: each round runs main-looper tasks and
		// then sleeps so the other thread can post. The loop stops early once a purchase request
		// is sent or the screen finishes.
		for (int i = 0; i < 500 && shadowOf(r).getLastIntentSenderRequest() == null && !r.isFinishing(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		// The flow must have started with request code 10001; if the screen finished instead,
		// there is no request and the check fails.
		assertEquals(10001, shadowOf(r).getLastIntentSenderRequest().requestCode);
	}

	@Test
	public void tickingACheckboxStoresItAndSoundOffPlaysNothing() throws Exception {
		PrefActivity_ p = settings();
		tap(p, "sound");
		assertFalse(prefs().getBoolean("sound", true));
		assertEquals(p.getString(R.string.prefs_checkbox_false), p.findPreference("sound").getSummary());
		// With sound off, playSound returns -1 and the game plays no right sound.
		assertEquals(-1, new SoundManager(p).playSound(SoundManager.SOUND_RIGHT));
		GuessActivity_ g = GameTest.play();
		GameTest.button(g, true).performClick();
		assertFalse(shadowOf(GameTest.sounds(g)).wasResourcePlayed(R.raw.right));

		tap(p, "sound");
		assertEquals(p.getString(R.string.prefs_checkbox_true), p.findPreference("sound").getSummary());
		// OK closes Settings.
		p.findViewById(R.id.btn_prefs_ok).performClick();
		assertTrue(p.isFinishing());
	}

	@Test
	public void aboutOpensTheTextsMailStoreAndShare() {
		PrefActivity_ p = settings();
		tap(p, "pbtnChangelog");
		assertEquals(p.getString(R.string.changelog), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());
		tap(p, "pbtnCredits");
		assertEquals(p.getString(R.string.credits), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());

		tap(p, "pbtnFeedback");
		Intent mail = sent(p);
		// The mail extra is an array of the contact address and an empty string.
		assertArrayEquals(new String[] { p.getString(R.string.email_contact), "" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals(p.getString(R.string.mail_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));

		tap(p, "pbtnRateus");
		// Rate us opens the store page for this app's package.
		assertEquals("market://details?id=" + p.getPackageName(), shadowOf(p).getNextStartedActivity().getDataString());

		tap(p, "pbtnShare");
		assertEquals(p.getString(R.string.shareText, p.getPackageName()), sent(p).getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void withNoStoreTheAdsStay() {
		PrefActivity_ p = settings();
		RemoveAdsActivity_ r = tickRemovedAds(p);
		// No billing service is registered, so the screen shows that it needs the store and
		// finishes without setting the flag.
		assertEquals(p.getString(R.string.msgContactStore), ((TextView) r.findViewById(R.id.tvMessage)).getText().toString());
		assertTrue(ShadowToast.showedToast(p.getString(R.string.msgNeedStore)));
		assertTrue(r.isFinishing());
		assertFalse(prefs().getBoolean("removedAds", false));
		// Handing the cancelled result to Settings leaves the checkbox unticked.
		shadowOf(p).receiveResult(shadowOf(p).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
		assertFalse(removedAds(p).isChecked());
	}

	@Test
	public void theStandInStoreRunsTheBuyFlowWhichEndsUnpaid() throws Exception {
		LocalBillingService store = installStore();
		PrefActivity_ p = settings();
		RemoveAdsActivity_ r = tickRemovedAds(p);
		untilPurchaseFlow(r);
		// The purchase was asked for the noads item with the app's payload.
		assertEquals("noads", store.getLastSku());
		assertEquals("ACQRemoveAds", store.getLastDeveloperPayload());

		// The buy result reports no paid purchase, so the flag stays unset and the checkbox stays
		// unticked and enabled.
		r.onActivityResult(10001, Activity.RESULT_OK, store.buyResult());
		assertTrue(r.isFinishing());
		assertFalse(prefs().getBoolean("removedAds", false));
		shadowOf(p).receiveResult(shadowOf(p).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
		assertFalse(removedAds(p).isChecked());
		assertTrue(removedAds(p).isEnabled());
	}

	@Test
	public void aPurchaseWhoseSignatureDoesNotVerifyIsNotAccepted() throws Exception {
		LocalBillingService store = installStore();
		// A purchased noads record is reported with a signature that does not verify, so it is not
		// counted as owned and the buy flow still starts.
		store.reportPurchase("{\"productId\":\"noads\",\"developerPayload\":\"ACQRemoveAds\",\"purchaseState\":0}", "bm90IHNpZ25lZA==");
		RemoveAdsActivity_ r = tickRemovedAds(settings());
		untilPurchaseFlow(r);
		assertFalse(r.isFinishing());
		r.onActivityResult(10001, Activity.RESULT_OK, store.buyResult());
		assertTrue(r.isFinishing());
		assertFalse(prefs().getBoolean("removedAds", false));
	}

	@Test
	public void withTheFlagSetThePurchaseScreenSaysAlreadyPremium() {
		// With the flag already set, the checkbox is disabled, and the purchase screen, started
		// directly, shows a toast and finishes at once without asking the store.
		prefs().edit().putBoolean("removedAds", true).commit();
		PrefActivity_ p = settings();
		assertFalse(removedAds(p).isEnabled());
		RemoveAdsActivity_ r = Robolectric.buildActivity(RemoveAdsActivity_.class).setup().get();
		assertTrue(ShadowToast.showedToast(r.getString(R.string.msgAlreadyPremium)));
		assertTrue(r.isFinishing());
		assertNull(shadowOf(p).getNextStartedActivity());
	}
}
