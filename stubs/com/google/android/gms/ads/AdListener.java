// Stand-in for the ad SDK's AdListener (play-services-ads is not served by the registry here):
// the one callback that the screens override.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
