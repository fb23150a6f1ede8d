// Stand-in for Firebase Cloud Storage (OnProgressListener).
package com.google.firebase.storage;

public interface OnProgressListener<ProgressT> {
    void onProgress(ProgressT snapshot);
}
