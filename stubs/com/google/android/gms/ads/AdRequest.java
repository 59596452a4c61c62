// Stand-in for the ad SDK's AdRequest (play-services-ads is not served by the registry here). It
// carries nothing: there is no ad network to ask.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
