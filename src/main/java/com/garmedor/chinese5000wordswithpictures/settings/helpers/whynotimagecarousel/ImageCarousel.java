/*
 * Builds a snapping horizontal RecyclerView with overlay views stacked in a FrameLayout, and keeps
 * the overlays in step with the current slide. Adapter positions and data positions differ: an
 * infinite carousel reports Integer.MAX_VALUE items and starts near the middle at a multiple of
 * the data size. Every position handed to callers is reduced modulo data.size(). The scroll
 * listener scales slides while they move, updates the indicator and caption when scrolling stops,
 * and forwards each event. autoPlayRunnable, start, stop, the touch listener and the attach
 * callbacks share one handler, and each removes before posting, so at most one auto-play step is
 * pending. Each property setter stores its value, then reapplies the matching decoration, adapter
 * change or slide recreation.
 */
package com.garmedor.chinese5000wordswithpictures.settings.helpers.whynotimagecarousel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garmedor.chinese5000wordswithpictures.R;
import com.garmedor.chinese5000wordswithpictures.databinding.ItemCarouselBinding;
import com.garmedor.chinese5000wordswithpictures.settings.helpers.whynotimagecarousel.listener.CarouselListener;
import com.garmedor.chinese5000wordswithpictures.settings.helpers.whynotimagecarousel.listener.CarouselOnScrollListener;
import com.garmedor.chinese5000wordswithpictures.settings.helpers.whynotimagecarousel.models.CarouselItem;
import com.garmedor.chinese5000wordswithpictures.settings.helpers.whynotimagecarousel.models.CarouselType;
import com.garmedor.chinese5000wordswithpictures.settings.helpers.whynotimagecarousel.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator2;

/**
 * A horizontal image slider: a RecyclerView that snaps one slide at a time, with optional
 * top/bottom shadows, caption, dot indicator, previous/next buttons and auto play. Slides come from
 * setData; a CarouselListener may supply its own item views, otherwise each slide is an image
 * loaded by Utils.setImage. An infinite carousel repeats the slides in both directions; positions
 * given to the listeners are always positions in the data list.
 */
public class ImageCarousel extends FrameLayout {

    /**
     * This is the item count an infinite carousel reports; positions map back to data with
     * position % data.size().
     */
    private static final int INFINITE_COUNT = Integer.MAX_VALUE;

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    /**
     * The snap helper settles each fling or drag on one slide, and its snap view is how the
     * current slide is found.
     */
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    /**
     * There is one adapter for the carousel's whole life; recreateSlides and setCarouselListener
     * detach and reattach it to force new holders.
     */
    private final CarouselAdapter adapter = new CarouselAdapter();
    private final View topShadow;
    private final View bottomShadow;
    private final TextView tvCaption;
    private final CircleIndicator2 indicator;
    private final Handler autoPlayHandler = new Handler(Looper.getMainLooper());
    /**
     * A copy of the items passed to setData; the adapter and every position lookup read from it.
     */
    private final List<CarouselItem> data = new ArrayList<>();

    private View previousButtonContainer;
    private View nextButtonContainer;
    /**
     * 0 means the whole inflated button layout is the click target.
     */
    private int previousButtonId = 0;
    private int nextButtonId = 0;
    private int previousButtonMargin = 0;
    private int nextButtonMargin = 0;

    private boolean showTopShadow = true;
    private float topShadowAlpha = 0.6f;
    private int topShadowHeight;
    private boolean showBottomShadow = true;
    private float bottomShadowAlpha = 0.6f;
    private int bottomShadowHeight;
    private boolean showCaption = true;
    private int captionMargin = 0;
    private int captionTextSize;
    private boolean showIndicator = true;
    private int indicatorMargin = 0;
    private boolean showNavigationButtons = true;
    private ImageView.ScaleType imageScaleType = ImageView.ScaleType.CENTER_CROP;
    private CarouselType carouselType = CarouselType.BLOCK;
    private boolean scaleOnScroll = false;
    private float scalingFactor = 0.15f;
    private boolean autoWidthFixing = true;
    private boolean autoPlay = false;
    private int autoPlayDelay = 3000;
    private boolean touchToPause = true;
    private boolean infiniteCarousel = true;
    /**
     * Set when a touch-down paused auto play, so a lift or cancel restarts it only after such a
     * pause.
     */
    private boolean autoPlayPausedByTouch = false;
    /**
     * The data position the indicator and caption last showed, or -1 with no data. onSlideSettled
     * moves it only when the settled slide changes.
     */
    private int lastDataPosition = -1;

    @Nullable
    private CarouselOnScrollListener onScrollListener;
    @Nullable
    private CarouselListener carouselListener;

    private final Runnable autoPlayRunnable = new Runnable() {
        @Override
        public void run() {
            // The runnable reposts itself after each step. One start keeps the slides moving until
            // stop, a touch-down or detaching removes it.
            next();
            autoPlayHandler.postDelayed(this, autoPlayDelay);
        }
    };

    public ImageCarousel(@NonNull Context context) {
        this(context, null);
    }

    public ImageCarousel(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageCarousel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Default sizes are converted once for this display: shadows of 32 and 64 dp, and a 14 sp
        // caption.
        topShadowHeight = Utils.INSTANCE.dpToPx(32, context);
        bottomShadowHeight = Utils.INSTANCE.dpToPx(64, context);
        captionTextSize = Utils.INSTANCE.spToPx(14, context);

        // Views are added in order, so the shadows, caption, indicator and any later button
        // layouts draw over the slides.
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // With clipping off, padding from the setCarouselPadding methods shows neighbouring slides
        // instead of cutting them off.
        recyclerView.setClipToPadding(false);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        snapHelper.attachToRecyclerView(recyclerView);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        topShadow = new View(context);
        topShadow.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.BLACK, Color.TRANSPARENT}));
        addView(topShadow, new LayoutParams(LayoutParams.MATCH_PARENT, topShadowHeight, Gravity.TOP));

        bottomShadow = new View(context);
        bottomShadow.setBackground(new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                new int[]{Color.BLACK, Color.TRANSPARENT}));
        addView(bottomShadow, new LayoutParams(LayoutParams.MATCH_PARENT, bottomShadowHeight, Gravity.BOTTOM));

        tvCaption = new TextView(context);
        tvCaption.setTextColor(Color.WHITE);
        tvCaption.setGravity(Gravity.CENTER);
        addView(tvCaption, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        indicator = new CircleIndicator2(context);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, Utils.INSTANCE.dpToPx(24, context),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                // The indicator and caption are updated only once scrolling stops, not on every
                // frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onSlideSettled();
                }
                if (onScrollListener != null) {
                    int position = getCurrentDataPosition();
                    // Callers get the data position and its item, or NO_POSITION and null when no
                    // slide can be found.
                    onScrollListener.onScrollStateChanged(rv, newState, position, itemAt(position));
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (scaleOnScroll) {
                    scaleChildren();
                }
                if (onScrollListener != null) {
                    int position = getCurrentDataPosition();
                    onScrollListener.onScrolled(rv, dx, dy, position, itemAt(position));
                }
            }
        });

        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Auto play pauses while a finger is down, then restarts with a full autoPlayDelay
                // after the lift or cancel.
                if (touchToPause && autoPlay) {
                    int action = e.getActionMasked();
                    if (action == MotionEvent.ACTION_DOWN) {
                        autoPlayPausedByTouch = true;
                        autoPlayHandler.removeCallbacks(autoPlayRunnable);
                    } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                            && autoPlayPausedByTouch) {
                        autoPlayPausedByTouch = false;
                        autoPlayHandler.removeCallbacks(autoPlayRunnable);
                        autoPlayHandler.postDelayed(autoPlayRunnable, autoPlayDelay);
                    }
                }
                // The listener never claims the touch, so swipes and item clicks keep working.
                return false;
            }
        });

        // Applies the default shadow, caption and indicator settings to the new views.
        applyShadows();
        applyCaption();
        applyIndicator();
    }

    // ---------------------------------------------------------------- data and navigation

    public void setData(@NonNull List<CarouselItem> items) {
        data.clear();
        data.addAll(items);
        // The caption can show the first item at once instead of waiting for a scroll to settle.
        lastDataPosition = data.isEmpty() ? -1 : 0;
        adapter.notifyDataSetChanged();
        if (!data.isEmpty()) {
            // Jumps without animation to the start position. For an infinite carousel this is a
            // slide showing data item 0, far from both ends.
            layoutManager.scrollToPosition(startAdapterPosition());
        }
        // The dots are recreated for the new count, with the first one selected.
        indicator.createIndicators(data.size(), 0);
        applyCaption();
        // When auto play is on, the timer restarts for the new data.
        if (autoPlay) {
            start();
        }
    }

    /** Starts auto play: one slide forward every autoPlayDelay ms. */
    public void start() {
        autoPlay = true;
        // Any queued step is removed first, so repeated calls never queue two steps, and the first
        // step waits a full delay.
        autoPlayHandler.removeCallbacks(autoPlayRunnable);
        autoPlayHandler.postDelayed(autoPlayRunnable, autoPlayDelay);
    }

    /** Stops auto play. */
    public void stop() {
        autoPlay = false;
        // A touch pause is cleared too, so a later lift does not restart auto play.
        autoPlayPausedByTouch = false;
        autoPlayHandler.removeCallbacks(autoPlayRunnable);
    }

    /** Scrolls to the next slide; a finite carousel stays on its last slide. */
    public void next() {
        if (data.isEmpty()) return;
        int position = getCurrentAdapterPosition();
        // With no laid-out slide there is no current position, so nothing scrolls.
        if (position == RecyclerView.NO_POSITION) return;
        // In an infinite carousel this stops only at the very last of Integer.MAX_VALUE items.
        if (position + 1 < adapter.getItemCount()) {
            recyclerView.smoothScrollToPosition(position + 1);
        }
    }

    /** Scrolls to the previous slide; a finite carousel stays on its first slide. */
    public void previous() {
        if (data.isEmpty()) return;
        int position = getCurrentAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        // In an infinite carousel the start position leaves about half of Integer.MAX_VALUE slides
        // before it, so this stops only at the far start.
        if (position - 1 >= 0) {
            recyclerView.smoothScrollToPosition(position - 1);
        }
    }

    private int startAdapterPosition() {
        if (!infiniteCarousel || data.isEmpty()) return 0;
        // Integer.MAX_VALUE / 2 = 1073741823. With 4 items, 1073741823 % 4 = 3, so the start is
        // 1073741820, which maps to data item 0.
        int middle = INFINITE_COUNT / 2;
        return middle - middle % data.size();
    }

    private int getCurrentAdapterPosition() {
        // The snapped slide is the one in view. Before the snap helper finds one, the first
        // visible item is used, which can be NO_POSITION.
        View snapView = snapHelper.findSnapView(layoutManager);
        if (snapView != null) {
            return layoutManager.getPosition(snapView);
        }
        return layoutManager.findFirstVisibleItemPosition();
    }

    private int getCurrentDataPosition() {
        int position = getCurrentAdapterPosition();
        if (position == RecyclerView.NO_POSITION || data.isEmpty()) return RecyclerView.NO_POSITION;
        // Maps an adapter position back to a data position: 1073741821 % 4 = 1.
        return position % data.size();
    }

    @Nullable
    private CarouselItem itemAt(int dataPosition) {
        // This also turns NO_POSITION, which is -1, into null.
        if (dataPosition < 0 || dataPosition >= data.size()) return null;
        return data.get(dataPosition);
    }

    private void onSlideSettled() {
        int position = getCurrentDataPosition();
        if (position == RecyclerView.NO_POSITION) {
            // When no slide is found but there is data, the first item is assumed.
            position = data.isEmpty() ? RecyclerView.NO_POSITION : 0;
        }
        // Repeated idle states on the same slide do not replay the indicator animation.
        if (position != RecyclerView.NO_POSITION && position != lastDataPosition) {
            lastDataPosition = position;
            indicator.animatePageSelected(position);
        }
        applyCaption();
    }

    private void scaleChildren() {
        // Half the width is both the reference centre and the distance at which shrinking stops
        // growing. Before layout it is 0, and nothing is scaled.
        int center = recyclerView.getWidth() / 2;
        if (center == 0) return;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            // Distance from the centre as a fraction of half the width, capped at 1. With width
            // 1000, a child centred at 250 gives 0.5 and a scale of 1 - 0.15 * 0.5 = 0.925. A
            // child centred at 1200 is capped at 1, giving 0.85.
            float distance = Math.min(1f, Math.abs(center - childCenter) / center);
            float scale = 1f - scalingFactor * distance;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the pending step is removed; autoPlay stays set, so onAttachedToWindow restarts it.
        autoPlayHandler.removeCallbacks(autoPlayRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoPlay) {
            start();
        }
    }

    // ---------------------------------------------------------------- decorations

    private void applyShadows() {
        // Visibility, alpha and height are reapplied together, so each shadow setter can call this
        // on its own.
        topShadow.setVisibility(showTopShadow ? VISIBLE : GONE);
        topShadow.setAlpha(topShadowAlpha);
        ViewGroup.LayoutParams top = topShadow.getLayoutParams();
        top.height = topShadowHeight;
        topShadow.setLayoutParams(top);

        bottomShadow.setVisibility(showBottomShadow ? VISIBLE : GONE);
        bottomShadow.setAlpha(bottomShadowAlpha);
        ViewGroup.LayoutParams bottom = bottomShadow.getLayoutParams();
        bottom.height = bottomShadowHeight;
        bottomShadow.setLayoutParams(bottom);
    }

    private void applyCaption() {
        // Uses the caption of the last settled slide. The caption view is hidden when there is no
        // data, the item's caption is null, or showCaption is off.
        CarouselItem item = itemAt(lastDataPosition);
        String caption = item != null ? item.getCaption() : null;
        // The size is given in px, the unit the constructor stored captionTextSize in.
        tvCaption.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, captionTextSize);
        LayoutParams params = (LayoutParams) tvCaption.getLayoutParams();
        params.bottomMargin = captionMargin;
        tvCaption.setLayoutParams(params);
        tvCaption.setText(caption);
        tvCaption.setVisibility(showCaption && caption != null ? VISIBLE : GONE);
    }

    private void applyIndicator() {
        indicator.setVisibility(showIndicator ? VISIBLE : GONE);
        LayoutParams params = (LayoutParams) indicator.getLayoutParams();
        params.bottomMargin = indicatorMargin;
        indicator.setLayoutParams(params);
    }

    private void applyNavigationButtons() {
        // Both buttons are set up again whenever any button setting or layout changes; a side with
        // no inflated layout is skipped.
        setupButton(previousButtonContainer, previousButtonId, previousButtonMargin,
                Gravity.START | Gravity.CENTER_VERTICAL, true);
        setupButton(nextButtonContainer, nextButtonId, nextButtonMargin,
                Gravity.END | Gravity.CENTER_VERTICAL, false);
    }

    private void setupButton(@Nullable View container, int buttonId, int margin, int gravity, boolean isPrevious) {
        if (container == null) return;
        // New params each time pin the button to its side and centre it vertically; the margin
        // applies to both start and end.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity);
        params.setMarginStart(margin);
        params.setMarginEnd(margin);
        container.setLayoutParams(params);
        container.setVisibility(showNavigationButtons ? VISIBLE : GONE);
        // When there is no id, or the id is not found in the layout, the click goes on the whole
        // container.
        View button = buttonId != 0 ? container.findViewById(buttonId) : null;
        if (button == null) button = container;
        button.setOnClickListener(v -> {
            if (isPrevious) previous();
            else next();
        });
    }

    public void setCarouselPadding(int padding) {
        // Relative padding, so start and end follow the layout direction.
        recyclerView.setPaddingRelative(padding, padding, padding, padding);
    }

    public void setCarouselPaddingStart(int padding) {
        recyclerView.setPaddingRelative(padding, recyclerView.getPaddingTop(),
                recyclerView.getPaddingEnd(), recyclerView.getPaddingBottom());
    }

    public void setCarouselPaddingTop(int padding) {
        recyclerView.setPaddingRelative(recyclerView.getPaddingStart(), padding,
                recyclerView.getPaddingEnd(), recyclerView.getPaddingBottom());
    }

    public void setCarouselPaddingEnd(int padding) {
        recyclerView.setPaddingRelative(recyclerView.getPaddingStart(), recyclerView.getPaddingTop(),
                padding, recyclerView.getPaddingBottom());
    }

    public void setCarouselPaddingBottom(int padding) {
        recyclerView.setPaddingRelative(recyclerView.getPaddingStart(), recyclerView.getPaddingTop(),
                recyclerView.getPaddingEnd(), padding);
    }

    public void setImageScaleType(@NonNull ImageView.ScaleType scaleType) {
        imageScaleType = scaleType;
        // Rebinds the slides so the default image views take the new scale type.
        adapter.notifyDataSetChanged();
    }

    public void setCarouselBackground(@Nullable Drawable background) {
        recyclerView.setBackground(background);
    }

    public void setPreviousButtonLayout(@LayoutRes int layout) {
        // Replaces any earlier previous-button layout. The new one is inflated against this view
        // for its layout params, then placed by applyNavigationButtons.
        if (previousButtonContainer != null) removeView(previousButtonContainer);
        previousButtonContainer = LayoutInflater.from(getContext()).inflate(layout, this, false);
        addView(previousButtonContainer);
        applyNavigationButtons();
    }

    public void setNextButtonLayout(@LayoutRes int layout) {
        if (nextButtonContainer != null) removeView(nextButtonContainer);
        nextButtonContainer = LayoutInflater.from(getContext()).inflate(layout, this, false);
        addView(nextButtonContainer);
        applyNavigationButtons();
    }

    // ---------------------------------------------------------------- properties

    public boolean getShowTopShadow() { return showTopShadow; }

    public void setShowTopShadow(boolean value) { showTopShadow = value; applyShadows(); }

    public float getTopShadowAlpha() { return topShadowAlpha; }

    public void setTopShadowAlpha(float value) { topShadowAlpha = value; applyShadows(); }

    public int getTopShadowHeight() { return topShadowHeight; }

    public void setTopShadowHeight(int value) { topShadowHeight = value; applyShadows(); }

    public boolean getShowBottomShadow() { return showBottomShadow; }

    public void setShowBottomShadow(boolean value) { showBottomShadow = value; applyShadows(); }

    public float getBottomShadowAlpha() { return bottomShadowAlpha; }

    public void setBottomShadowAlpha(float value) { bottomShadowAlpha = value; applyShadows(); }

    public int getBottomShadowHeight() { return bottomShadowHeight; }

    public void setBottomShadowHeight(int value) { bottomShadowHeight = value; applyShadows(); }

    public boolean getShowCaption() { return showCaption; }

    public void setShowCaption(boolean value) { showCaption = value; applyCaption(); }

    public int getCaptionMargin() { return captionMargin; }

    public void setCaptionMargin(int value) { captionMargin = value; applyCaption(); }

    public int getCaptionTextSize() { return captionTextSize; }

    public void setCaptionTextSize(int value) { captionTextSize = value; applyCaption(); }

    public boolean getShowIndicator() { return showIndicator; }

    public void setShowIndicator(boolean value) { showIndicator = value; applyIndicator(); }

    public int getIndicatorMargin() { return indicatorMargin; }

    public void setIndicatorMargin(int value) { indicatorMargin = value; applyIndicator(); }

    public boolean getShowNavigationButtons() { return showNavigationButtons; }

    public void setShowNavigationButtons(boolean value) { showNavigationButtons = value; applyNavigationButtons(); }

    @IdRes
    public int getPreviousButtonId() { return previousButtonId; }

    public void setPreviousButtonId(@IdRes int value) { previousButtonId = value; applyNavigationButtons(); }

    public int getPreviousButtonMargin() { return previousButtonMargin; }

    public void setPreviousButtonMargin(int value) { previousButtonMargin = value; applyNavigationButtons(); }

    @IdRes
    public int getNextButtonId() { return nextButtonId; }

    public void setNextButtonId(@IdRes int value) { nextButtonId = value; applyNavigationButtons(); }

    public int getNextButtonMargin() { return nextButtonMargin; }

    public void setNextButtonMargin(int value) { nextButtonMargin = value; applyNavigationButtons(); }

    @NonNull
    public CarouselType getCarouselType() { return carouselType; }

    public void setCarouselType(@NonNull CarouselType value) {
        carouselType = value;
        recreateSlides();
    }

    public boolean getScaleOnScroll() { return scaleOnScroll; }

    /**
     * Takes effect on the next scroll; slides already scaled keep their scale when this is turned
     * off.
     */
    public void setScaleOnScroll(boolean value) { scaleOnScroll = value; }

    public float getScalingFactor() { return scalingFactor; }

    /**
     * This is the shrink at the edge: 0.15 scales a slide at or beyond half a width from the
     * centre to 85%.
     */
    public void setScalingFactor(float value) { scalingFactor = value; }

    public boolean getAutoWidthFixing() { return autoWidthFixing; }

    public void setAutoWidthFixing(boolean value) {
        autoWidthFixing = value;
        recreateSlides();
    }

    /** Width fixing is applied when a slide is created, so the slides are created again. */
    private void recreateSlides() {
        // The position is read before the adapter is detached, so the same slide is shown once the
        // holders are created again.
        int position = getCurrentAdapterPosition();
        recyclerView.setAdapter(null);
        recyclerView.setAdapter(adapter);
        if (position != RecyclerView.NO_POSITION) layoutManager.scrollToPosition(position);
    }

    public boolean getAutoPlay() { return autoPlay; }

    public void setAutoPlay(boolean value) {
        if (value) start();
        else stop();
    }

    public int getAutoPlayDelay() { return autoPlayDelay; }

    /**
     * The delay is read each time a step is posted, so a new value applies from the next step.
     */
    public void setAutoPlayDelay(int value) { autoPlayDelay = value; }

    public boolean getTouchToPause() { return touchToPause; }

    public void setTouchToPause(boolean value) { touchToPause = value; }

    public boolean getInfiniteCarousel() { return infiniteCarousel; }

    public void setInfiniteCarousel(boolean value) {
        infiniteCarousel = value;
        // The item count switches between data.size() and Integer.MAX_VALUE, so the view jumps
        // back to the start position for the new mode.
        adapter.notifyDataSetChanged();
        if (!data.isEmpty()) layoutManager.scrollToPosition(startAdapterPosition());
    }

    @Nullable
    public CarouselOnScrollListener getOnScrollListener() { return onScrollListener; }

    public void setOnScrollListener(@Nullable CarouselOnScrollListener value) { onScrollListener = value; }

    @Nullable
    public CarouselListener getCarouselListener() { return carouselListener; }

    public void setCarouselListener(@Nullable CarouselListener value) {
        carouselListener = value;
        // Item views made by the previous listener cannot be reused for the new one.
        recyclerView.setAdapter(null);
        recyclerView.setAdapter(adapter);
    }

    // ---------------------------------------------------------------- adapter

    private static class SlideHolder extends RecyclerView.ViewHolder {
        /**
         * Either the listener's own binding or an ItemCarouselBinding; isCustom tells them apart.
         */
        final ViewBinding binding;
        final boolean isCustom;

        SlideHolder(ViewBinding binding, boolean isCustom) {
            super(binding.getRoot());
            this.binding = binding;
            this.isCustom = isCustom;
        }
    }

    private class CarouselAdapter extends RecyclerView.Adapter<SlideHolder> {

        @NonNull
        @Override
        public SlideHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // The listener may return null to fall back to the default image slide.
            ViewBinding custom = carouselListener != null
                    ? carouselListener.onCreateViewHolder(inflater, parent) : null;
            SlideHolder holder = custom != null
                    ? new SlideHolder(custom, true)
                    : new SlideHolder(ItemCarouselBinding.inflate(inflater, parent, false), false);
            if (autoWidthFixing && carouselType == CarouselType.BLOCK) {
                // A block slide always fills the carousel, whatever width its layout asks for.
                ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
                // A view inflated without a parent may have no layout params, so full-size ones
                // are made.
                if (params == null) {
                    params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                }
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.itemView.setLayoutParams(params);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull SlideHolder holder, int position) {
            // Maps an infinite adapter position to its item. getItemCount returns 0 for no data,
            // so data.size() is never 0 here.
            int dataPosition = position % data.size();
            CarouselItem item = data.get(dataPosition);
            // A custom holder is bound by the listener; a default one gets the scale type and the
            // image.
            if (holder.isCustom && carouselListener != null) {
                carouselListener.onBindViewHolder(holder.binding, item, dataPosition);
            } else {
                ImageView img = ((ItemCarouselBinding) holder.binding).img;
                img.setScaleType(imageScaleType);
                Utils.INSTANCE.setImage(img, item, R.drawable.carousel_default_placeholder);
            }
            // Click listeners are set again on every bind, capturing this bind's data position and
            // item.
            holder.itemView.setOnClickListener(v -> {
                if (carouselListener != null) carouselListener.onClick(dataPosition, item);
            });
            holder.itemView.setOnLongClickListener(v -> {
                if (carouselListener != null) {
                    carouselListener.onLongClick(dataPosition, item);
                    return true;
                }
                // Without a carousel listener, the long click is not consumed.
                return false;
            });
        }

        @Override
        public int getItemCount() {
            if (data.isEmpty()) return 0;
            // In finite mode each item appears once; see INFINITE_COUNT for the infinite count.
            return infiniteCarousel ? INFINITE_COUNT : data.size();
        }
    }
}
