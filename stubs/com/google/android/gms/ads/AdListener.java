// Stand-in for the Google Mobile Ads SDK's AdListener: the one event that the screens wait for.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
