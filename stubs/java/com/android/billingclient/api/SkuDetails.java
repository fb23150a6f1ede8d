// Stand-in for Google Play Billing Library 4.x (SkuDetails): never returned here.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;
    private final String price;

    private SkuDetails(String sku, String price) {
        this.sku = sku;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }
}
