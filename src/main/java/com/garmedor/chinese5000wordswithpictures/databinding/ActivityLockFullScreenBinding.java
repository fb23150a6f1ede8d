/*
 * Binds the activity_lock_full_screen layout, whose ConstraintLayout root holds fifteen required
 * child views: a finish button, a frame container, seven image buttons, a LinearLayout, three
 * RelativeLayouts, a TextClock and a ViewPager2. inflate creates the view tree and passes it to
 * bind, which resolves each child by ID in the same order as the fields. The first absent child
 * stops binding with a NullPointerException naming it, so no instance holds a null view. Field
 * values are fixed at construction, and the root stays private, reachable only through getRoot.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garmedor.chinese5000wordswithpictures.R;

/**
 * Each public field is final and set once, so holders of a binding can read views without
 * rebinding; every bind call builds a separate instance.
 */
public final class ActivityLockFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final FrameLayout containerLockFullScreen;

  @NonNull
  public final ImageButton imbAutoPageSlider;

  @NonNull
  public final ImageButton imbAutoPlayAudio;

  @NonNull
  public final ImageButton imbBackPage;

  @NonNull
  public final ImageButton imbCamera;

  @NonNull
  public final ImageButton imbFlashLight;

  @NonNull
  public final ImageButton imbNextPage;

  @NonNull
  public final ImageButton imbUpgrade;

  @NonNull
  public final LinearLayout llContentAds;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlTool;

  @NonNull
  public final RelativeLayout rlUnlock;

  @NonNull
  public final TextClock tcClock;

  @NonNull
  public final ViewPager2 viewPagerLockFullScreen;

  /**
   * Parameter order must match the argument order in bind's return statement: seven ImageButtons
   * and three RelativeLayouts share types, so a swap would compile but bind the wrong view.
   */
  private ActivityLockFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFinish, @NonNull FrameLayout containerLockFullScreen,
      @NonNull ImageButton imbAutoPageSlider, @NonNull ImageButton imbAutoPlayAudio,
      @NonNull ImageButton imbBackPage, @NonNull ImageButton imbCamera,
      @NonNull ImageButton imbFlashLight, @NonNull ImageButton imbNextPage,
      @NonNull ImageButton imbUpgrade, @NonNull LinearLayout llContentAds,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rlTool,
      @NonNull RelativeLayout rlUnlock, @NonNull TextClock tcClock,
      @NonNull ViewPager2 viewPagerLockFullScreen) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.containerLockFullScreen = containerLockFullScreen;
    this.imbAutoPageSlider = imbAutoPageSlider;
    this.imbAutoPlayAudio = imbAutoPlayAudio;
    this.imbBackPage = imbBackPage;
    this.imbCamera = imbCamera;
    this.imbFlashLight = imbFlashLight;
    this.imbNextPage = imbNextPage;
    this.imbUpgrade = imbUpgrade;
    this.llContentAds = llContentAds;
    this.relativeLayout = relativeLayout;
    this.rlTool = rlTool;
    this.rlUnlock = rlUnlock;
    this.tcClock = tcClock;
    this.viewPagerLockFullScreen = viewPagerLockFullScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, cast to ConstraintLayout, giving the whole inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityLockFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; the false flag keeps the inflater from
    // attaching, so the branch below decides that.
    View root = inflater.inflate(R.layout.activity_lock_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockFullScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so on a break it names the view just found missing; for
    // example, if tcClock is absent, the thirteen earlier lookups succeed, id equals R.id.tcClock
    // and the message reports that name.
    missingId: {
      id = R.id.btnFinish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.container_lock_full_screen;
      FrameLayout containerLockFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (containerLockFullScreen == null) {
        break missingId;
      }

      id = R.id.imbAutoPageSlider;
      ImageButton imbAutoPageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imbAutoPageSlider == null) {
        break missingId;
      }

      id = R.id.imbAutoPlayAudio;
      ImageButton imbAutoPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (imbAutoPlayAudio == null) {
        break missingId;
      }

      id = R.id.imbBackPage;
      ImageButton imbBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imbBackPage == null) {
        break missingId;
      }

      id = R.id.imbCamera;
      ImageButton imbCamera = ViewBindings.findChildViewById(rootView, id);
      if (imbCamera == null) {
        break missingId;
      }

      id = R.id.imbFlashLight;
      ImageButton imbFlashLight = ViewBindings.findChildViewById(rootView, id);
      if (imbFlashLight == null) {
        break missingId;
      }

      id = R.id.imbNextPage;
      ImageButton imbNextPage = ViewBindings.findChildViewById(rootView, id);
      if (imbNextPage == null) {
        break missingId;
      }

      id = R.id.imbUpgrade;
      ImageButton imbUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (imbUpgrade == null) {
        break missingId;
      }

      id = R.id.llContentAds;
      LinearLayout llContentAds = ViewBindings.findChildViewById(rootView, id);
      if (llContentAds == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rlTool;
      RelativeLayout rlTool = ViewBindings.findChildViewById(rootView, id);
      if (rlTool == null) {
        break missingId;
      }

      id = R.id.rlUnlock;
      RelativeLayout rlUnlock = ViewBindings.findChildViewById(rootView, id);
      if (rlUnlock == null) {
        break missingId;
      }

      id = R.id.tcClock;
      TextClock tcClock = ViewBindings.findChildViewById(rootView, id);
      if (tcClock == null) {
        break missingId;
      }

      // Last lookup; passing it means every required view is present.
      id = R.id.viewPagerLockFullScreen;
      ViewPager2 viewPagerLockFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLockFullScreen == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the cast of rootView throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityLockFullScreenBinding((ConstraintLayout) rootView, btnFinish,
          containerLockFullScreen, imbAutoPageSlider, imbAutoPlayAudio, imbBackPage, imbCamera,
          imbFlashLight, imbNextPage, imbUpgrade, llContentAds, relativeLayout, rlTool, rlUnlock,
          tcClock, viewPagerLockFullScreen);
    }
    // Only reached through a break, so id is always one of the fifteen IDs tried above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
