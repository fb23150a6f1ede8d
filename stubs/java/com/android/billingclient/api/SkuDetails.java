// Stand-in for Google Play Billing Library 4.x (SkuDetails): never returned here.
package com.android.billingclient.api;

public class SkuDetails {
    private final String price;

    private SkuDetails(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }
}
