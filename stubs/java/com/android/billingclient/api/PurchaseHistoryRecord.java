// Stand-in for Google Play Billing Library 4.x (PurchaseHistoryRecord).
package com.android.billingclient.api;

import java.util.List;

public class PurchaseHistoryRecord {
    private final List<String> skus;

    PurchaseHistoryRecord(List<String> skus) {
        this.skus = skus;
    }

    public List<String> getSkus() {
        return skus;
    }
}
