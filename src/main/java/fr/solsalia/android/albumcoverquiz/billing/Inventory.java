package fr.solsalia.android.albumcoverquiz.billing;

import java.util.HashMap;
import java.util.Map;

/**
 * The purchases that the store reports as owned and whose signature verified, by SKU.
 */
public class Inventory {

	private final Map<String, Purchase> purchases = new HashMap<String, Purchase>();

	/**
	 * Null when the SKU is not owned.
	 */
	public Purchase getPurchase(String sku) {
		return purchases.get(sku);
	}

	void addPurchase(Purchase purchase) {
		purchases.put(purchase.getSku(), purchase);
	}
}
