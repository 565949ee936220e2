/*
 * Stand-in for the Google Mobile Ads banner, which no package registry serves. It is an empty
 * view that a layout can hold; loadAd writes the request to the log (tag "Ads") and shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        Log.i("Ads", "loadAd " + request);
    }
}
