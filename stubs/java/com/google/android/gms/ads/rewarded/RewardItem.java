// Stand-in for Google Mobile Ads SDK (rewarded.RewardItem): a type only.
package com.google.android.gms.ads.rewarded;

/**
 * Has no getAmount or getType, unlike the SDK's RewardItem.
 */
public interface RewardItem {
}
