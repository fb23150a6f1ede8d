// Stand-in for FancyToast (com.shashank.sony.fancytoastlib.FancyToast): a plain Toast.
package com.shashank.sony.fancytoastlib;

import android.content.Context;
import android.widget.Toast;

public final class FancyToast {
    public static final int LENGTH_LONG = Toast.LENGTH_LONG;
    public static final int SUCCESS = 1;

    private FancyToast() {}

    /** The type (SUCCESS, ...) and the icon flag only styled the real toast; they change nothing here. */
    public static Toast makeText(Context context, String message, int duration, int type, boolean androidIcon) {
        return Toast.makeText(context, message, duration);
    }
}
