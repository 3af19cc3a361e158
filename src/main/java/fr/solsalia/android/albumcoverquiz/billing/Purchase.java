package fr.solsalia.android.albumcoverquiz.billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase as the store's purchase JSON describes it. purchaseState is 0 for purchased, 1 for
 * cancelled and 2 for refunded.
 */
public class Purchase {

	private final String sku;
	private final String developerPayload;
	private final int purchaseState;

	public Purchase(String purchaseJson) throws JSONException {
		JSONObject o = new JSONObject(purchaseJson);
		sku = o.getString("productId");
		developerPayload = o.optString("developerPayload");
		purchaseState = o.optInt("purchaseState");
	}

	public String getSku() {
		return sku;
	}

	public String getDeveloperPayload() {
		return developerPayload;
	}

	public boolean isPurchased() {
		return purchaseState == 0;
	}

	public boolean isCancelled() {
		return purchaseState == 1;
	}

	public boolean isRefund() {
		return purchaseState == 2;
	}
}
