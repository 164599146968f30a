// Stand-in for the Google Mobile Ads SDK 19.x, which no registry serves with this API: there is no ad
// network here, so nothing fills unless a test calls StandInNetwork.setFill(true).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A banner slot that stays empty: a load reports to the listener set when it ends. */
public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {}

    public void setAdUnitId(String adUnitId) {}

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        StandInNetwork.post(() -> StandInNetwork.reportLoad(adListener, StandInNetwork.fills()));
    }
}
