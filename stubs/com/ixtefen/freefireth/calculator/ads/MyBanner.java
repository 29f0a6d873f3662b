// Stand-in for the app's banner link to the ad networks, an ad service that is not rebuilt here:
// no ad loads and the container stays empty.
package com.ixtefen.freefireth.calculator.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

public class MyBanner {
    public MyBanner(Activity activity, AdConfig config, RelativeLayout adContainer) {
    }

    public void loadAd() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
