// Stand-in for MotionToast (www.sanju.motiontoast.MotionToast): shows a plain Toast with the
// title and message.
package www.sanju.motiontoast;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.Toast;

public final class MotionToast {
    public static final int GRAVITY_BOTTOM = 80;
    public static final long LONG_DURATION = 5000L;

    private MotionToast() {}

    public static void createToast(Activity activity, String title, String message,
                                   MotionToastStyle style, int gravity, long duration, Typeface font) {
        // Style, gravity and font are ignored, and the duration only picks Toast's short or long
        // length.
        int length = duration >= LONG_DURATION ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        Toast.makeText(activity, title + "\n" + message, length).show();
    }
}
