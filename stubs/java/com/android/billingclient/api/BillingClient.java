// Stand-in for Google Play Billing Library 4.x (BillingClient): no store here, so nothing is for
// sale and nothing is owned. Only a test may record a purchase, with recordTestPurchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    /** Product ids a test has recorded as bought; nothing in the app adds to it. */
    private static final List<String> testPurchases = Collections.synchronizedList(new ArrayList<>());

    private final Handler main = new Handler(Looper.getMainLooper());

    private BillingClient() {}

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** For tests only: makes the purchase queries report {@code sku} as bought. */
    public static void recordTestPurchase(String sku) {
        testPurchases.add(sku);
    }

    /** For tests only: forgets every recorded purchase. */
    public static void clearTestPurchases() {
        testPurchases.clear();
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static List<Purchase> purchases() {
        List<Purchase> list = new ArrayList<>();
        synchronized (testPurchases) {
            for (String sku : testPurchases) list.add(new Purchase(sku));
        }
        return list;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Always reports setup as OK with no service to reach, so onBillingServiceDisconnected is
        // never called here.
        main.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    /** No product details exist here, so there is nothing to buy. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return result(BillingResponseCode.ITEM_UNAVAILABLE, "No products in this build.");
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener l) {
        main.post(() -> l.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), new ArrayList<>()));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        String token = params.getPurchaseToken();
        boolean owned = false;
        for (Purchase p : purchases()) owned |= p.getPurchaseToken().equals(token);
        BillingResult r = owned ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.ITEM_NOT_OWNED, "Nothing owned.");
        main.post(() -> l.onConsumeResponse(r, token));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
                                    AcknowledgePurchaseResponseListener l) {
        main.post(() -> l.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, "")));
    }

    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener l) {
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        for (Purchase p : purchases()) records.add(new PurchaseHistoryRecord(p.getSkus()));
        main.post(() -> l.onPurchaseHistoryResponse(result(BillingResponseCode.OK, ""), records));
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(result(BillingResponseCode.OK, ""), purchases());
    }

    public static class Builder {
        /** The listener is kept by nobody: no purchase flow can start here. */
        public Builder setListener(PurchasesUpdatedListener listener) {
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds with or without a listener or enablePendingPurchases; the library's build()
         * throws IllegalArgumentException when either is missing.
         */
        public BillingClient build() {
            return new BillingClient();
        }
    }

    /** The response codes used here, with the library's values. */
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {}
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {}
    }
}
