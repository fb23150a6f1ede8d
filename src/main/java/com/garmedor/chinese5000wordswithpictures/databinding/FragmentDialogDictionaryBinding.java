/*
 * Gives typed access to the views of the fragment_dialog_dictionary layout. Either inflate
 * overload inflates R.layout.fragment_dialog_dictionary and passes its root to bind, which finds
 * eight child views by id in a fixed order. If any is missing, bind throws and names the first one
 * it failed to find; otherwise the private constructor stores them with the root. The binding
 * holds only these final references.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garmedor.chinese5000wordswithpictures.R;

/**
 * Built only through bind, because the constructor is private. A binding therefore exists only
 * when all eight views were found.
 */
public final class FragmentDialogDictionaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final FrameLayout containerDictionary;

  @NonNull
  public final ImageButton imbFinish;

  @NonNull
  public final ImageButton imbSettings;

  @NonNull
  public final LinearLayout llContentAds;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the references exactly as bind supplies them and checks nothing itself.
   */
  private FragmentDialogDictionaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUpgrade, @NonNull FrameLayout containerDictionary,
      @NonNull ImageButton imbFinish, @NonNull ImageButton imbSettings,
      @NonNull LinearLayout llContentAds, @NonNull RelativeLayout relativeLayout,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.containerDictionary = containerDictionary;
    this.imbFinish = imbFinish;
    this.imbSettings = imbSettings;
    this.llContentAds = llContentAds;
    this.relativeLayout = relativeLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false creates layout parameters that fit parent while keeping the
    // returned view as the layout's own root, which bind expects. parent must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_dialog_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDictionaryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Each failed check breaks to the error path after the block. Only a pass through all eight
    // lookups reaches the return.
    missingId: {
      // id is set before each search, so after a break it names the failed view. For example, a
      // missing tabLayout leaves id as R.id.tabLayout, and viewPager is never searched.
      id = R.id.btnUpgrade;
      Button btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.container_dictionary;
      FrameLayout containerDictionary = ViewBindings.findChildViewById(rootView, id);
      if (containerDictionary == null) {
        break missingId;
      }

      id = R.id.imbFinish;
      ImageButton imbFinish = ViewBindings.findChildViewById(rootView, id);
      if (imbFinish == null) {
        break missingId;
      }

      id = R.id.imbSettings;
      ImageButton imbSettings = ViewBindings.findChildViewById(rootView, id);
      if (imbSettings == null) {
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

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast is the only check on the root's type. A root that is not a ConstraintLayout
      // throws ClassCastException even after all eight lookups succeed.
      return new FragmentDialogDictionaryBinding((ConstraintLayout) rootView, btnUpgrade,
          containerDictionary, imbFinish, imbSettings, llContentAds, relativeLayout, tabLayout,
          viewPager);
    }
    // Converts the failed numeric id into its resource name, so the NullPointerException message
    // identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
