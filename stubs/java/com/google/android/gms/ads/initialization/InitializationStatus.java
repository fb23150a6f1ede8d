// Stand-in for Google Mobile Ads SDK (initialization.InitializationStatus): a type only.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
