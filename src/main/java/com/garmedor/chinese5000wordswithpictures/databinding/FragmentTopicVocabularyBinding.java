/*
 * Holds typed references to the views of the fragment_topic_vocabulary layout, so callers reach
 * them without looking each one up. Either inflate overload builds the view tree and hands its
 * root to bind, which finds each required child by id and passes them all to the private
 * constructor. bind can also be called on a tree that was inflated elsewhere. The first required
 * child that cannot be found stops bind with a NullPointerException naming its id, so a returned
 * binding has every field set. The root itself is stored twice, as the private rootView and as the
 * public clRoot.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garmedor.chinese5000wordswithpictures.R;

public final class FragmentTopicVocabularyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object here and in clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root view itself to ConstraintLayout and stores it here.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout containerTopicVocabulary;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final ImageButton imbAutoPlayAudio;

  @NonNull
  public final ImageButton imbFinish;

  @NonNull
  public final ImageButton imbShowHideChart;

  @NonNull
  public final ImageView ivBackGround;

  @NonNull
  public final LinearLayout llContentAds;

  @NonNull
  public final LottieAnimationView ltAnimation;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlChart;

  @NonNull
  public final RelativeLayout rlUpgrade;

  @NonNull
  public final TextView tvTopicTitle;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final ViewPager2 viewPagerTopicVocabulary;

  /**
   * Private, so instances come only from bind, which has already checked each child argument for
   * null.
   */
  private FragmentTopicVocabularyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout containerTopicVocabulary,
      @NonNull FloatingActionButton floatingActionButton, @NonNull ImageButton imbAutoPlayAudio,
      @NonNull ImageButton imbFinish, @NonNull ImageButton imbShowHideChart,
      @NonNull ImageView ivBackGround, @NonNull LinearLayout llContentAds,
      @NonNull LottieAnimationView ltAnimation, @NonNull PieChart pieChart,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rlChart,
      @NonNull RelativeLayout rlUpgrade, @NonNull TextView tvTopicTitle,
      @NonNull TextView tvUpgrade, @NonNull ViewPager2 viewPagerTopicVocabulary) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.containerTopicVocabulary = containerTopicVocabulary;
    this.floatingActionButton = floatingActionButton;
    this.imbAutoPlayAudio = imbAutoPlayAudio;
    this.imbFinish = imbFinish;
    this.imbShowHideChart = imbShowHideChart;
    this.ivBackGround = ivBackGround;
    this.llContentAds = llContentAds;
    this.ltAnimation = ltAnimation;
    this.pieChart = pieChart;
    this.relativeLayout = relativeLayout;
    this.rlChart = rlChart;
    this.rlUpgrade = rlUpgrade;
    this.tvTopicTitle = tvTopicTitle;
    this.tvUpgrade = tvUpgrade;
    this.viewPagerTopicVocabulary = viewPagerTopicVocabulary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicVocabularyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes from the layout file are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicVocabularyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand below. The parent is
    // still passed so that the root's layout parameters are built for that parent type.
    View root = inflater.inflate(R.layout.fragment_topic_vocabulary, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view is reported even though the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTopicVocabularyBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed.
    // Lookups run in the order below, so if both imbFinish and pieChart are absent, imbFinish is
    // the one reported.
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // looked up.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.container_topic_vocabulary;
      // findChildViewById searches only below rootView, so a view with this id elsewhere in the
      // window does not count.
      FrameLayout containerTopicVocabulary = ViewBindings.findChildViewById(rootView, id);
      if (containerTopicVocabulary == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.imbAutoPlayAudio;
      ImageButton imbAutoPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (imbAutoPlayAudio == null) {
        break missingId;
      }

      id = R.id.imbFinish;
      ImageButton imbFinish = ViewBindings.findChildViewById(rootView, id);
      if (imbFinish == null) {
        break missingId;
      }

      id = R.id.imbShowHideChart;
      ImageButton imbShowHideChart = ViewBindings.findChildViewById(rootView, id);
      if (imbShowHideChart == null) {
        break missingId;
      }

      id = R.id.ivBackGround;
      ImageView ivBackGround = ViewBindings.findChildViewById(rootView, id);
      if (ivBackGround == null) {
        break missingId;
      }

      id = R.id.llContentAds;
      LinearLayout llContentAds = ViewBindings.findChildViewById(rootView, id);
      if (llContentAds == null) {
        break missingId;
      }

      id = R.id.ltAnimation;
      LottieAnimationView ltAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ltAnimation == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rlChart;
      RelativeLayout rlChart = ViewBindings.findChildViewById(rootView, id);
      if (rlChart == null) {
        break missingId;
      }

      id = R.id.rlUpgrade;
      RelativeLayout rlUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (rlUpgrade == null) {
        break missingId;
      }

      id = R.id.tvTopicTitle;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.viewPagerTopicVocabulary;
      ViewPager2 viewPagerTopicVocabulary = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTopicVocabulary == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as clRoot.
      return new FragmentTopicVocabularyBinding((ConstraintLayout) rootView, clRoot,
          containerTopicVocabulary, floatingActionButton, imbAutoPlayAudio, imbFinish,
          imbShowHideChart, ivBackGround, llContentAds, ltAnimation, pieChart, relativeLayout,
          rlChart, rlUpgrade, tvTopicTitle, tvUpgrade, viewPagerTopicVocabulary);
    }
    // getResourceName turns the int id into a readable package:type/entry name. For the pie chart
    // that is com.garmedor.chinese5000wordswithpictures:id/pieChart.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
