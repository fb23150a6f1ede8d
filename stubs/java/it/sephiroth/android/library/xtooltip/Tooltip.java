// Stand-in for sephiroth xtooltip (it.sephiroth.android.library.xtooltip.Tooltip): shows the text
// in a plain PopupWindow by the anchor view and hides it after showDuration or on a touch.
package it.sephiroth.android.library.xtooltip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class Tooltip {
    public enum Gravity { LEFT, RIGHT, TOP, BOTTOM, CENTER }

    /** A callback given the tooltip. */
    public interface Callback {
        void invoke(Tooltip tooltip);
    }

    private final Context context;
    private final Builder builder;
    private Callback onShown;
    private Callback onHidden;
    private Callback onFailure;
    private PopupWindow popup;

    private Tooltip(Context context, Builder builder) {
        this.context = context;
        this.builder = builder;
    }

    public Tooltip doOnShown(Callback callback) {
        onShown = callback;
        return this;
    }

    public Tooltip doOnHidden(Callback callback) {
        onHidden = callback;
        return this;
    }

    public Tooltip doOnFailure(Callback callback) {
        onFailure = callback;
        return this;
    }

    /** Shows the tooltip by the anchor (or {@code parent}); fails if that view is not attached. */
    @SuppressLint("ClickableViewAccessibility")
    public void show(View parent, Gravity gravity, boolean fitToScreen) {
        View anchor = builder.anchor != null ? builder.anchor : parent;
        if (anchor == null || anchor.getWindowToken() == null || popup != null) {
            if (onFailure != null) onFailure.invoke(this);
            return;
        }
        TextView text = new TextView(context);
        text.setText(builder.text);
        text.setTextColor(Color.WHITE);
        if (builder.typeface != null) text.setTypeface(builder.typeface);
        if (builder.maxWidth > 0) text.setMaxWidth(builder.maxWidth);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setBackgroundColor(0xE0333333);

        popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(builder.closePolicy.outside);
        popup.setTouchInterceptor((v, event) -> {
            hide();
            return builder.closePolicy.consume;
        });
        popup.setOnDismissListener(() -> {
            if (onHidden != null) onHidden.invoke(this);
        });

        text.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int x = builder.x;
        int y = builder.y;
        switch (gravity) {
            case TOP: y -= anchor.getHeight() + text.getMeasuredHeight(); break;
            case LEFT: x -= text.getMeasuredWidth(); y -= anchor.getHeight(); break;
            case RIGHT: x += anchor.getWidth(); y -= anchor.getHeight(); break;
            case CENTER: y -= (anchor.getHeight() + text.getMeasuredHeight()) / 2; break;
            default: break;
        }
        // fitToScreen is never used, so the popup is not pushed back inside the screen as the
        // library does.
        popup.showAsDropDown(anchor, x, y);
        if (onShown != null) onShown.invoke(this);
        if (builder.showDuration > 0) anchor.postDelayed(this::hide, builder.showDuration);
    }

    public void hide() {
        if (popup != null && popup.isShowing()) popup.dismiss();
    }

    public static class Builder {
        private final Context context;
        private View anchor;
        private int x;
        private int y;
        private CharSequence text = "";
        private Integer styleId;
        private Typeface typeface;
        private int maxWidth;
        private boolean arrow = true;
        private ClosePolicy closePolicy = ClosePolicy.TOUCH_ANYWHERE_NO_CONSUME;
        private long showDuration;
        private boolean overlay = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchor(View view, int xoff, int yoff, boolean follow) {
            anchor = view;
            // The follow flag is dropped, whereas the library uses it to keep the tooltip with the
            // anchor when the anchor moves.
            x = xoff;
            y = yoff;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        /** Kept only: the style's attributes belong to the real library's views. */
        public Builder styleId(Integer styleId) {
            this.styleId = styleId;
            return this;
        }

        public Builder typeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public Builder maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder arrow(boolean arrow) {
            // Stored only: no arrow is drawn here, while the library draws one toward the anchor
            // by default.
            this.arrow = arrow;
            return this;
        }

        public Builder closePolicy(ClosePolicy policy) {
            closePolicy = policy;
            return this;
        }

        public Builder showDuration(long millis) {
            showDuration = millis;
            return this;
        }

        public Builder overlay(boolean overlay) {
            // Stored only: the library's overlay drawn over the anchor never appears here.
            this.overlay = overlay;
            return this;
        }

        public Tooltip create() {
            return new Tooltip(context, this);
        }
    }
}
