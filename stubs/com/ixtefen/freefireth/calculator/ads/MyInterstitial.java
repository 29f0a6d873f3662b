// Stand-in for the app's interstitial link to the ad networks, an ad service that is not rebuilt here:
// no ad loads, and showAd hands straight on to the callback.
package com.ixtefen.freefireth.calculator.ads;

import android.app.Activity;

public class MyInterstitial {
    public MyInterstitial(Activity activity, AdConfig config) {
    }

    public void loadAd() {
    }

    public void showAd(AdCallback callback) {
        callback.doNext();
    }

    public void onDestroy() {
    }
}
