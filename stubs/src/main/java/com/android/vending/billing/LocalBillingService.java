package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Stand-in for the store: a local billing service that answers unpaid. Billing is supported,
 * nothing is owned and the buy flow ends unpaid (response 1, user canceled). Only a test's own
 * call registers it, or makes it report a purchase (reportPurchase).
 */
public class LocalBillingService extends IInAppBillingService.Stub {

	private final Context context;
	private String purchaseData;
	private String signature;
	private String lastSku;
	private String lastDeveloperPayload;

	public LocalBillingService(Context context) {
		this.context = context;
	}

	/**
	 * Makes the store report this purchase as owned and as the buy flow's result.
	 */
	public void reportPurchase(String purchaseData, String signature) {
		this.purchaseData = purchaseData;
		this.signature = signature;
	}

	@Override
	public int isBillingSupported(int apiVersion, String packageName, String type) {
		return apiVersion == 3 && "inapp".equals(type) ? 0 : 3;
	}

	@Override
	public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
		ArrayList<String> data = new ArrayList<String>();
		ArrayList<String> signatures = new ArrayList<String>();
		if (purchaseData != null) {
			data.add(purchaseData);
			signatures.add(signature);
		}
		Bundle bundle = new Bundle();
		bundle.putInt("RESPONSE_CODE", 0);
		bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
		bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
		return bundle;
	}

	@Override
	public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
		lastSku = sku;
		lastDeveloperPayload = developerPayload;
		Intent purchase = new Intent("com.android.vending.billing.PURCHASE").putExtra("sku", sku);
		Bundle bundle = new Bundle();
		bundle.putInt("RESPONSE_CODE", 0);
		bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, purchase, PendingIntent.FLAG_IMMUTABLE));
		return bundle;
	}

	/**
	 * The data that the buy flow returns when it ends.
	 */
	public Intent buyResult() {
		Intent result = new Intent();
		if (purchaseData == null) {
			return result.putExtra("RESPONSE_CODE", 1);
		}
		return result.putExtra("RESPONSE_CODE", 0).putExtra("INAPP_PURCHASE_DATA", purchaseData)
				.putExtra("INAPP_DATA_SIGNATURE", signature);
	}

	public String getLastSku() {
		return lastSku;
	}

	public String getLastDeveloperPayload() {
		return lastDeveloperPayload;
	}
}
