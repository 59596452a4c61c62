// Stand-in for the ad SDK's InterstitialAd (play-services-ads is not served by the registry here).
// There is no ad network: the ad counts as loaded once loadAd was called with its unit id set, and
// show() shows nothing and reports the ad closed at once, posted on the main thread, so that a
// listener set right after show() still hears it.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private String adUnitId;
    private boolean loaded;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        // Set at once here, whereas the SDK reports a load only after the ad arrives from the
        // network.
        loaded = adUnitId != null;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        });
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
