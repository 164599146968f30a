// Stand-in for the Google Mobile Ads SDK 19.x, which no registry serves with this API: there is no ad
// network here, so nothing fills unless a test calls StandInNetwork.setFill(true).
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** The stand-in's network: every callback is posted to the main looper, never made from inside a call. */
public final class StandInNetwork {
    private static boolean fill;
    private static long latency;

    private StandInNetwork() {}

    /** Only a test's own call sets this: loads then fill, and show() runs opened, reward and closed. */
    public static void setFill(boolean fills) {
        fill = fills;
    }

    /** Only a test's own call sets this: every callback then arrives this many milliseconds later. */
    public static void setLatency(long millis) {
        latency = millis;
    }

    public static boolean fills() {
        return fill;
    }

    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).postDelayed(callback, latency);
    }

    static void reportLoad(AdListener listener, boolean filled) {
        if (listener == null) {
            return;
        }
        if (filled) {
            listener.onAdLoaded();
        } else {
            listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            listener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill."));
        }
    }
}
