package com.appbrain;

import android.content.Context;

/**
 * Stand-in for the AppBrain ad service: it shows no ad and only counts the interstitials that the
 * app asks for.
 */
public class AppBrain {

	private static final AdService ads = new AdService();

	public static void initApp(Context context) {
	}

	public static AdService getAds() {
		return ads;
	}

	public static class AdService {

		private int interstitialRequests = 0;

		public boolean maybeShowInterstitial(Context context) {
			interstitialRequests++;
			return false;
		}

		public int getInterstitialRequests() {
			return interstitialRequests;
		}
	}
}
