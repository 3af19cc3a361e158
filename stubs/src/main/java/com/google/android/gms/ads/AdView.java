package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ad service's banner: an empty view that keeps the last request it loaded.
 */
public class AdView extends View {

	private AdRequest loadedRequest;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		loadedRequest = request;
	}

	public AdRequest getLoadedRequest() {
		return loadedRequest;
	}
}
