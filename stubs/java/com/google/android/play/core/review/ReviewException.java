// Stand-in for Play Core 1.x in-app review (ReviewException).
package com.google.android.play.core.review;

public class ReviewException extends Exception {
    /** The review API's code for "the Play Store is not on this device". */
    public static final int PLAY_STORE_NOT_FOUND = -1;

    private final int errorCode;

    public ReviewException(int errorCode) {
        super("Review Error(" + errorCode + "): Play Store is not available on this device.");
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
