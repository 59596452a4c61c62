// Stand-in for the ad SDK's banner AdView (play-services-ads is not served by the registry here):
// an empty view that a layout can hold; there is no ad network, so loadAd shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here, unlike the SDK, whose loadAd requests and shows a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
