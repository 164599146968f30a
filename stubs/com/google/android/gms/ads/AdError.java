// Stand-in for the Google Mobile Ads SDK 19.x, which no registry serves with this API: there is no ad
// network here, so nothing fills unless a test calls StandInNetwork.setFill(true).
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
