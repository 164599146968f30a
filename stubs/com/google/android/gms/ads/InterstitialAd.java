// Stand-in for the Google Mobile Ads SDK 19.x, which no registry serves with this API: there is no ad
// network here, so nothing fills unless a test calls StandInNetwork.setFill(true).
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;
    private boolean loading;

    public InterstitialAd(Context context) {}

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        loading = true;
        StandInNetwork.post(() -> {
            loading = false;
            loaded = StandInNetwork.fills();
            StandInNetwork.reportLoad(adListener, loaded);
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isLoading() {
        return loading;
    }

    /** A loaded ad opens and, as the user closes it, closes; it is then used up. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        StandInNetwork.post(() -> {
            if (adListener != null) {
                adListener.onAdOpened();
            }
        });
        StandInNetwork.post(() -> {
            if (adListener != null) {
                adListener.onAdClosed();
            }
        });
    }
}
