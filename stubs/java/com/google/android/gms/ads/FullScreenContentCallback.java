// Stand-in for Google Mobile Ads SDK (FullScreenContentCallback): events of a shown ad, no-ops.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(AdError error) {}

    public void onAdShowedFullScreenContent() {}

    public void onAdImpression() {}

    public void onAdClicked() {}
}
