/*
 * Drives in-app purchases through the store's billing service over a bound AIDL interface.
 * startSetup binds the service and reports whether it supports in-app items. queryInventoryAsync
 * and launchPurchaseFlow both use the service field that onServiceConnected sets, so they belong
 * after setup reports success. A purchase flow saves its request code and listener, and
 * handleActivityResult, fed from the hosting Activity's onActivityResult, takes that one result
 * and clears the listener. Purchase data on both paths passes verifyPurchase before a Purchase is
 * built, and dispose unbinds and clears the shared state.
 */
package fr.solsalia.android.albumcoverquiz.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;

/**
 * Talks to the store's in-app billing service (API version 3, in-app products): setup, the owned
 * purchases and the purchase flow. Every purchase that the store returns is checked against the
 * public key given to the constructor; one whose signature does not verify is neither owned nor
 * bought.
 */
public class IabHelper {

	/**
	 * Codes 0 and 3 are store responses. The negative IABHELPER_ codes are this helper's own, for
	 * failures on the device side.
	 */
	public static final int BILLING_RESPONSE_RESULT_OK = 0;
	public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
	public static final int IABHELPER_REMOTE_EXCEPTION = -1001;
	public static final int IABHELPER_BAD_RESPONSE = -1002;
	public static final int IABHELPER_VERIFICATION_FAILED = -1003;
	public static final int IABHELPER_SEND_INTENT_FAILED = -1004;
	public static final int IABHELPER_USER_CANCELLED = -1005;

	private static final int API_VERSION = 3;
	private static final String ITEM_TYPE_INAPP = "inapp";
	private static final String RESPONSE_CODE = "RESPONSE_CODE";
	private static final String PURCHASE_DATA = "INAPP_PURCHASE_DATA";
	private static final String DATA_SIGNATURE = "INAPP_DATA_SIGNATURE";

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inventory);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase purchase);
	}

	private final Context context;
	private final String base64PublicKey;
	private IInAppBillingService service;
	private ServiceConnection connection;
	private boolean debugLog = false;
	private String debugTag = "IabHelper";
	/**
	 * Together with purchaseListener, this holds the one purchase flow in progress. A second
	 * launch overwrites both.
	 */
	private int purchaseRequestCode;
	private OnIabPurchaseFinishedListener purchaseListener;

	public IabHelper(Context context, String base64PublicKey) {
		this.context = context.getApplicationContext();
		this.base64PublicKey = base64PublicKey;
	}

	public void enableDebugLogging(boolean enable, String tag) {
		debugLog = enable;
		debugTag = tag;
	}

	private void logDebug(String message) {
		if (debugLog) Log.d(debugTag, message);
	}

	/**
	 * Binds the store's billing service and reports whether it supports in-app products. With no
	 * store on the device the listener gets BILLING_UNAVAILABLE at once.
	 */
	public void startSetup(final OnIabSetupFinishedListener listener) {
		// The explicit package makes the bind intent resolve only to the store app, which
		// bindService requires from Android 5.0 on.
		Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
		intent.setPackage("com.android.vending");
		// An empty query means no service answers the intent. Setup then fails at once without
		// binding, and connection stays null.
		if (context.getPackageManager().queryIntentServices(intent, 0).isEmpty()) {
			listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
					"Billing service unavailable on device."));
			return;
		}
		connection = new ServiceConnection() {
			@Override
			public void onServiceConnected(ComponentName name, IBinder binder) {
				service = IInAppBillingService.Stub.asInterface(binder);
				// Starts as BILLING_UNAVAILABLE, so a null binder reports unavailable rather than
				// success.
				int response = BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE;
				try {
					if (service != null) {
						response = service.isBillingSupported(API_VERSION, context.getPackageName(), ITEM_TYPE_INAPP);
					}
				} catch (RemoteException e) {
					response = IABHELPER_REMOTE_EXCEPTION;
				}
				logDebug("Billing supported: " + response);
				listener.onIabSetupFinished(new IabResult(response,
						response == BILLING_RESPONSE_RESULT_OK ? "Setup successful." : "Billing v3 not supported."));
			}

			@Override
			public void onServiceDisconnected(ComponentName name) {
				// With service cleared, later calls fail until the system reconnects. A reconnect
				// runs onServiceConnected again and so calls the setup listener again.
				service = null;
			}
		};
		context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
	}

	/**
	 * Reads the owned purchases off the main thread and reports them on it.
	 */
	public void queryInventoryAsync(boolean querySkuDetails, final QueryInventoryFinishedListener listener) {
		// A Handler on the main looper brings the result back to the UI thread, whichever thread
		// calls this.
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			public void run() {
				final Inventory inventory = new Inventory();
				IabResult result;
				try {
					result = queryPurchases(inventory);
				} catch (Exception e) {
					// Any exception, including one from an unbound service, becomes
					// REMOTE_EXCEPTION, so the listener is still called.
					result = new IabResult(IABHELPER_REMOTE_EXCEPTION, "Error refreshing inventory.");
				}
				final IabResult finalResult = result;
				handler.post(new Runnable() {
					public void run() {
						// The inventory is handed over only on success; otherwise the listener
						// gets null.
						listener.onQueryInventoryFinished(finalResult, finalResult.isSuccess() ? inventory : null);
					}
				});
			}
		}).start();
	}

	private IabResult queryPurchases(Inventory inventory) throws Exception {
		Bundle owned = service.getPurchases(API_VERSION, context.getPackageName(), ITEM_TYPE_INAPP, null);
		int response = owned.getInt(RESPONSE_CODE);
		if (response != BILLING_RESPONSE_RESULT_OK) {
			return new IabResult(response, "Error refreshing inventory.");
		}
		// The data and signature lists are parallel: entry i of each belongs to the same purchase.
		ArrayList<String> data = owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
		ArrayList<String> signatures = owned.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
		for (int i = 0; i < data.size(); i++) {
			// A purchase whose signature fails is left out, but the refresh still succeeds. For
			// example, three owned items with one bad signature give an inventory of two.
			if (verifyPurchase(data.get(i), signatures.get(i))) {
				inventory.addPurchase(new Purchase(data.get(i)));
			} else {
				logDebug("Purchase signature verification failed: " + data.get(i));
			}
		}
		return new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful.");
	}

	/**
	 * Asks the store for the buy intent of the SKU, with extraData as the developer payload, and
	 * starts it. Its result comes back through handleActivityResult with the same request code.
	 */
	public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
			OnIabPurchaseFinishedListener listener, String extraData) {
		try {
			Bundle buyIntentBundle = service.getBuyIntent(API_VERSION, context.getPackageName(), sku,
					ITEM_TYPE_INAPP, extraData);
			int response = buyIntentBundle.getInt(RESPONSE_CODE);
			if (response != BILLING_RESPONSE_RESULT_OK) {
				listener.onIabPurchaseFinished(new IabResult(response, "Unable to buy item."), null);
				return;
			}
			PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
			// The request code and listener are saved only after the store accepts the request, so
			// handleActivityResult ignores results of launches that failed earlier.
			purchaseRequestCode = requestCode;
			purchaseListener = listener;
			activity.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode,
					new Intent(), 0, 0, 0);
		} catch (IntentSender.SendIntentException e) {
			// Cleared so that a later result with the same request code is not taken for this
			// failed launch.
			purchaseListener = null;
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_SEND_INTENT_FAILED, "Failed to send intent."), null);
		} catch (RemoteException e) {
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception while starting purchase flow."), null);
		}
	}

	/**
	 * Takes only the result of the purchase flow's request code, and reports the purchase or why
	 * there is none. Returns whether the result was taken.
	 */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		// Any other request code, or no flow in progress, returns false so the caller can handle
		// the result itself.
		if (requestCode != purchaseRequestCode || purchaseListener == null) {
			return false;
		}
		OnIabPurchaseFinishedListener listener = purchaseListener;
		// Cleared before any callback, so each launch is reported once, even if the listener
		// starts a new flow.
		purchaseListener = null;
		if (resultCode == Activity.RESULT_CANCELED) {
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_USER_CANCELLED, "User canceled."), null);
			return true;
		}
		if (data == null) {
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE, "Null data in IAB result."), null);
			return true;
		}
		// A missing RESPONSE_CODE counts as OK. In that case a non-OK resultCode such as
		// RESULT_FIRST_USER is reported as BAD_RESPONSE (-1002), while a nonzero store code is
		// passed on unchanged.
		int response = data.getIntExtra(RESPONSE_CODE, BILLING_RESPONSE_RESULT_OK);
		if (resultCode != Activity.RESULT_OK || response != BILLING_RESPONSE_RESULT_OK) {
			listener.onIabPurchaseFinished(new IabResult(response == BILLING_RESPONSE_RESULT_OK ? IABHELPER_BAD_RESPONSE : response,
					"Problem purchasing item."), null);
			return true;
		}
		String purchaseData = data.getStringExtra(PURCHASE_DATA);
		String signature = data.getStringExtra(DATA_SIGNATURE);
		if (!verifyPurchase(purchaseData, signature)) {
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_VERIFICATION_FAILED, "Signature verification failed."), null);
			return true;
		}
		// An exception in this step is reported as BAD_RESPONSE with no purchase instead of
		// reaching the caller.
		try {
			listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success."), new Purchase(purchaseData));
		} catch (Exception e) {
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE, "Failed to parse purchase data."), null);
		}
		return true;
	}

	/**
	 * Checks the store's RSA signature (SHA1withRSA) of the purchase data with the public key.
	 */
	private boolean verifyPurchase(String purchaseData, String signature) {
		// Missing data or a missing signature fails the check without touching the key.
		if (purchaseData == null || signature == null) return false;
		try {
			// The key is decoded from its Base64 X.509 form on every call. A malformed key is
			// caught below and counts as a failed check.
			PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
					new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)));
			Signature verifier = Signature.getInstance("SHA1withRSA");
			verifier.initVerify(key);
			// The signature covers the exact UTF-8 bytes of the JSON string, so the string is
			// verified as received, before any parsing.
			verifier.update(purchaseData.getBytes("UTF-8"));
			return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
		} catch (Exception e) {
			logDebug("Signature check failed: " + e);
			return false;
		}
	}

	/**
	 * Unbinds the billing service.
	 */
	public void dispose() {
		// connection is null when setup never bound, so calling dispose then, or a second time,
		// skips unbindService.
		if (connection != null) {
			context.unbindService(connection);
		}
		connection = null;
		service = null;
		purchaseListener = null;
	}
}
