// Stand-in for Google Play Billing Library 4.x (Purchase): only made for a test's recorded purchase.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class Purchase {
    private final List<String> skus;

    Purchase(String sku) {
        this.skus = Collections.singletonList(sku);
    }

    public List<String> getSkus() {
        return skus;
    }

    /**
     * The token, the state and the acknowledged flag are fixed here, while the library reads all
     * three from the purchase's JSON.
     */
    public String getPurchaseToken() {
        return "test-token-" + skus.get(0);
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return true;
    }

    @Override
    public String toString() {
        return "Purchase. Json: {\"productIds\":" + skus + "}";
    }

    public static final class PurchaseState {
        public static final int PURCHASED = 1;

        private PurchaseState() {}
    }

    public static class PurchasesResult {
        private final BillingResult billingResult;
        private final List<Purchase> purchasesList;

        PurchasesResult(BillingResult billingResult, List<Purchase> purchasesList) {
            this.billingResult = billingResult;
            this.purchasesList = purchasesList;
        }

        public int getResponseCode() {
            return billingResult.getResponseCode();
        }

        public List<Purchase> getPurchasesList() {
            return purchasesList;
        }
    }
}
