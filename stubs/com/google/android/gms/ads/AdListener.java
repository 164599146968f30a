// Stand-in for the Google Mobile Ads SDK 19.x, which no registry serves with this API: there is no ad
// network here, so nothing fills unless a test calls StandInNetwork.setFill(true).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(int errorCode) {}

    public void onAdFailedToLoad(LoadAdError error) {}

    public void onAdOpened() {}

    public void onAdClicked() {}

    public void onAdLeftApplication() {}

    public void onAdClosed() {}

    public void onAdImpression() {}
}
