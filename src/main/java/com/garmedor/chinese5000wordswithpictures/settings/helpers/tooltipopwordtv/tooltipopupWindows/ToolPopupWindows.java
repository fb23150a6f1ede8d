/*
 * Shows a popup window under a chosen point of an anchor view, built from ToolTipBuilder settings.
 * The constructor fixes the window width and inflates the caller's layout once. Each showAt call
 * wraps the optional arrow view and that same layout in a fresh vertical LinearLayout, positions
 * the window and restarts the auto-dismiss timer. showAt and dismissTooltip share the main-thread
 * handler and dismissRunnable, so a call to either cancels a pending auto dismiss.
 */
package com.garmedor.chinese5000wordswithpictures.settings.helpers.tooltipopwordtv.tooltipopupWindows;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

/**
 * A popup window holding a caller's layout (customInflatedView, inflated when built so the caller
 * can fill it before it shows) under an arrow that points at a spot of an anchor view. It is
 * widthPercents of the screen wide, may close on an outside touch and closes by itself after the
 * auto-dismiss duration (ms, 0 = never).
 */
public class ToolPopupWindows {
    private final Context context;
    private final PopupWindow popupWindow;
    @Nullable
    private final View customInflatedView;
    @Nullable
    private final ArrowCustomised arrowCustomised;
    private final int autoDismissDuration;
    private final int width;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismissRunnable = this::dismissTooltip;

    private ToolPopupWindows(ToolTipBuilder builder) {
        context = builder.context;
        arrowCustomised = builder.arrowCustomised;
        autoDismissDuration = builder.autoDismissDuration;
        // The width is a fraction of the screen width in px, truncated: 1080 px at 0.5 gives 540.
        width = (int) (context.getResources().getDisplayMetrics().widthPixels * builder.widthPercents);
        // A layout id of 0 means no custom content. The view is inflated without a parent and
        // attached to the new container on each show.
        customInflatedView = builder.customLayout != 0
                ? LayoutInflater.from(context).inflate(builder.customLayout, null, false) : null;
        popupWindow = new PopupWindow(context);
        popupWindow.setWidth(width);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(builder.isOutsideTouchable);
        // Focus follows the outside-touch setting. A popup that closes on outside touches also
        // takes focus, and one that doesn't leaves focus where it was.
        popupWindow.setFocusable(builder.isOutsideTouchable);
    }

    @Nullable
    public View getCustomInflatedView() {
        return customInflatedView;
    }

    public void dismissTooltip() {
        // Any pending auto dismiss is cancelled first, so nothing stays queued after a manual
        // close. A popup that is not showing is left as it is.
        handler.removeCallbacks(dismissRunnable);
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Shows the popup below the point (x, y) of the anchor (px inside the anchor), with the arrow's
     * tip at that point and the window kept on screen.
     */
    public void showAt(View anchor, int x, int y) {
        // Any earlier showing is closed first, so a second call refills and repositions the
        // window.
        dismissTooltip();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // The window is centred on the tap point, then clamped to the screen. With a 1080 px
        // screen, a 540 px window and a tap at screen x 1000, 1000 - 270 = 730 is cut down to 540.
        int left = Math.max(0, Math.min(location[0] + x - width / 2, screenWidth - width));
        if (arrowCustomised != null) {
            View arrow = arrowCustomised.createArrowView();
            int size = arrowCustomised.getArrowSize();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size * 2, size);
            // This puts the arrow's middle over the tap point, kept inside the window. Continuing
            // the example with a 20 px arrow: 1000 - 540 - 20 = 440, which is under the limit 540
            // - 40 = 500, so the tip lands at 540 + 440 + 20 = 1000.
            params.leftMargin = Math.max(0, Math.min(location[0] + x - left - size, width - size * 2));
            content.addView(arrow, params);
        }
        if (customInflatedView != null) {
            // The view still has the previous show's container as parent, and a view with a parent
            // cannot be added to another.
            if (customInflatedView.getParent() != null) {
                ((LinearLayout) customInflatedView.getParent()).removeView(customInflatedView);
            }
            content.addView(customInflatedView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        popupWindow.setContentView(content);
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, left, location[1] + y);
        handler.removeCallbacks(dismissRunnable);
        // The countdown restarts from this show; a duration of 0 or less never closes the window
        // by itself.
        if (autoDismissDuration > 0) {
            handler.postDelayed(dismissRunnable, autoDismissDuration);
        }
    }

    public static class ToolTipBuilder {
        private final Context context;
        @LayoutRes
        private int customLayout = 0;
        /**
         * Defaults: close on outside touch, half the screen wide, no auto dismiss, and no arrow
         * unless setArrowCustomizer is called.
         */
        private boolean isOutsideTouchable = true;
        private double widthPercents = 0.5;
        private int autoDismissDuration = 0;
        @Nullable
        private ArrowCustomised arrowCustomised;

        public ToolTipBuilder(Context context) {
            this.context = context;
        }

        public ToolTipBuilder setCustomLayout(@LayoutRes int layout) {
            this.customLayout = layout;
            return this;
        }

        public ToolTipBuilder setIsOutsideTouchable(boolean isOutsideTouchable) {
            this.isOutsideTouchable = isOutsideTouchable;
            return this;
        }

        public ToolTipBuilder setWidthPercentsFromScreen(double percents) {
            this.widthPercents = percents;
            return this;
        }

        public ToolTipBuilder setAutoDismissDuration(int duration) {
            this.autoDismissDuration = duration;
            return this;
        }

        public ToolTipBuilder setArrowCustomizer(ArrowCustomised arrowCustomised) {
            this.arrowCustomised = arrowCustomised;
            return this;
        }

        public ToolPopupWindows build() {
            return new ToolPopupWindows(this);
        }
    }
}
