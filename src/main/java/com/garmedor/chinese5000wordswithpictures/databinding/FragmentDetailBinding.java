/*
 * Gives typed access to the views of the fragment_detail layout, so callers can reach them without
 * repeated lookups. Either inflate overload inflates R.layout.fragment_detail and hands the
 * resulting root to bind; bind can also be called on its own with a tree inflated elsewhere. bind
 * looks up twenty-six views by id in a fixed order and uses the root itself as a twenty-seventh,
 * containerWordDetail. If any lookup fails it throws; otherwise the private constructor stores
 * every reference. The binding holds no state beyond these final references, and getRoot returns
 * the root for the caller to place on screen.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.garmedor.chinese5000wordswithpictures.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and
 * marked non-null, so a binding either holds all of its views or is never created.
 */
public final class FragmentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final FrameLayout containerDetail;

  @NonNull
  public final ConstraintLayout containerWordDetail;

  @NonNull
  public final FrameLayout flWaiting;

  @NonNull
  public final LottieAnimationView idLottieAnimationView;

  @NonNull
  public final ImageButton imbAudioEnGb;

  @NonNull
  public final ImageButton imbAudioEnUs;

  @NonNull
  public final ImageButton imbFinish;

  @NonNull
  public final ImageButton imbSettings;

  @NonNull
  public final ImageView ivFlagEnGb;

  @NonNull
  public final ImageView ivFlagEnUS;

  @NonNull
  public final ImageView ivTranslate;

  @NonNull
  public final LinearLayout llContentAds;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llPronunciation;

  @NonNull
  public final LinearLayout llPronunciationEnGb;

  @NonNull
  public final LinearLayout llPronunciationEnUS;

  @NonNull
  public final LinearLayout llWord;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView rvHorizontalImage;

  @NonNull
  public final ScrollView scrollViewDetailFragment;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvIpaEnGb;

  @NonNull
  public final TextView tvIpaEnUS;

  @NonNull
  public final TextView tvWordVocabulary;

  @NonNull
  public final TextView tvWordVocabularyTranslate;

  @NonNull
  public final ViewPager2 vpResults;

  /**
   * Only stores what bind passes in and checks nothing, so the non-null promise on each field
   * rests entirely on the null checks in bind.
   */
  private FragmentDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnUpgrade,
      @NonNull FrameLayout containerDetail, @NonNull ConstraintLayout containerWordDetail,
      @NonNull FrameLayout flWaiting, @NonNull LottieAnimationView idLottieAnimationView,
      @NonNull ImageButton imbAudioEnGb, @NonNull ImageButton imbAudioEnUs,
      @NonNull ImageButton imbFinish, @NonNull ImageButton imbSettings,
      @NonNull ImageView ivFlagEnGb, @NonNull ImageView ivFlagEnUS, @NonNull ImageView ivTranslate,
      @NonNull LinearLayout llContentAds, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llPronunciation, @NonNull LinearLayout llPronunciationEnGb,
      @NonNull LinearLayout llPronunciationEnUS, @NonNull LinearLayout llWord,
      @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView rvHorizontalImage,
      @NonNull ScrollView scrollViewDetailFragment, @NonNull TabLayout tabLayout,
      @NonNull TextView tvIpaEnGb, @NonNull TextView tvIpaEnUS, @NonNull TextView tvWordVocabulary,
      @NonNull TextView tvWordVocabularyTranslate, @NonNull ViewPager2 vpResults) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.containerDetail = containerDetail;
    this.containerWordDetail = containerWordDetail;
    this.flWaiting = flWaiting;
    this.idLottieAnimationView = idLottieAnimationView;
    this.imbAudioEnGb = imbAudioEnGb;
    this.imbAudioEnUs = imbAudioEnUs;
    this.imbFinish = imbFinish;
    this.imbSettings = imbSettings;
    this.ivFlagEnGb = ivFlagEnGb;
    this.ivFlagEnUS = ivFlagEnUS;
    this.ivTranslate = ivTranslate;
    this.llContentAds = llContentAds;
    this.llParent = llParent;
    this.llPronunciation = llPronunciation;
    this.llPronunciationEnGb = llPronunciationEnGb;
    this.llPronunciationEnUS = llPronunciationEnUS;
    this.llWord = llWord;
    this.relativeLayout = relativeLayout;
    this.rvHorizontalImage = rvHorizontalImage;
    this.scrollViewDetailFragment = scrollViewDetailFragment;
    this.tabLayout = tabLayout;
    this.tvIpaEnGb = tvIpaEnGb;
    this.tvIpaEnUS = tvIpaEnUS;
    this.tvWordVocabulary = tvWordVocabulary;
    this.tvWordVocabularyTranslate = tvWordVocabularyTranslate;
    this.vpResults = vpResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root this binding was built from, typed as ConstraintLayout, which narrows the
    // View return type of the ViewBinding interface.
    return rootView;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout parameters for the
    // root. The root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false lets the inflater create layout parameters that suit parent
    // without attaching the root. Attaching is done by hand below, so this call returns the
    // layout's own root rather than parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after the root has been attached. If a view is missing, the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of a tree with these ids and a ConstraintLayout root, normally one
   * inflated from fragment_detail. The first id that is not found ends the search, so only that
   * one is reported.
   */
  @NonNull
  public static FragmentDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    // The labeled block sends every failed check to one error path after it. Reaching the return
    // at the block's end means every lookup succeeded.
    missingId: {
      // id is assigned before each lookup, so after a break it holds the id that failed. For
      // example, if flWaiting is absent, id is R.id.flWaiting and the lookups from
      // idLottieAnimationView onward never run.
      id = R.id.btnUpgrade;
      Button btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.container_detail;
      FrameLayout containerDetail = ViewBindings.findChildViewById(rootView, id);
      if (containerDetail == null) {
        break missingId;
      }

      // No lookup here: the root view itself becomes containerWordDetail. If the layout's root is
      // some other type, this cast throws ClassCastException, which happens only after btnUpgrade
      // and containerDetail have been found.
      ConstraintLayout containerWordDetail = (ConstraintLayout) rootView;

      id = R.id.flWaiting;
      FrameLayout flWaiting = ViewBindings.findChildViewById(rootView, id);
      if (flWaiting == null) {
        break missingId;
      }

      id = R.id.idLottieAnimationView;
      LottieAnimationView idLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (idLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.imbAudioEnGb;
      ImageButton imbAudioEnGb = ViewBindings.findChildViewById(rootView, id);
      if (imbAudioEnGb == null) {
        break missingId;
      }

      id = R.id.imbAudioEnUs;
      ImageButton imbAudioEnUs = ViewBindings.findChildViewById(rootView, id);
      if (imbAudioEnUs == null) {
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

      id = R.id.ivFlagEnGb;
      ImageView ivFlagEnGb = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagEnGb == null) {
        break missingId;
      }

      id = R.id.ivFlagEnUS;
      ImageView ivFlagEnUS = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagEnUS == null) {
        break missingId;
      }

      id = R.id.ivTranslate;
      ImageView ivTranslate = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslate == null) {
        break missingId;
      }

      id = R.id.llContentAds;
      LinearLayout llContentAds = ViewBindings.findChildViewById(rootView, id);
      if (llContentAds == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.llPronunciation;
      LinearLayout llPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (llPronunciation == null) {
        break missingId;
      }

      id = R.id.llPronunciationEnGb;
      LinearLayout llPronunciationEnGb = ViewBindings.findChildViewById(rootView, id);
      if (llPronunciationEnGb == null) {
        break missingId;
      }

      id = R.id.llPronunciationEnUS;
      LinearLayout llPronunciationEnUS = ViewBindings.findChildViewById(rootView, id);
      if (llPronunciationEnUS == null) {
        break missingId;
      }

      id = R.id.llWord;
      LinearLayout llWord = ViewBindings.findChildViewById(rootView, id);
      if (llWord == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rvHorizontalImage;
      RecyclerView rvHorizontalImage = ViewBindings.findChildViewById(rootView, id);
      if (rvHorizontalImage == null) {
        break missingId;
      }

      id = R.id.scrollViewDetailFragment;
      ScrollView scrollViewDetailFragment = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewDetailFragment == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvIpaEnGb;
      TextView tvIpaEnGb = ViewBindings.findChildViewById(rootView, id);
      if (tvIpaEnGb == null) {
        break missingId;
      }

      id = R.id.tvIpaEnUS;
      TextView tvIpaEnUS = ViewBindings.findChildViewById(rootView, id);
      if (tvIpaEnUS == null) {
        break missingId;
      }

      id = R.id.tvWordVocabulary;
      TextView tvWordVocabulary = ViewBindings.findChildViewById(rootView, id);
      if (tvWordVocabulary == null) {
        break missingId;
      }

      id = R.id.tvWordVocabularyTranslate;
      TextView tvWordVocabularyTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvWordVocabularyTranslate == null) {
        break missingId;
      }

      id = R.id.vpResults;
      ViewPager2 vpResults = ViewBindings.findChildViewById(rootView, id);
      if (vpResults == null) {
        break missingId;
      }

      // Casts the root again for the rootView field, so rootView and containerWordDetail end up as
      // the same object. This line is reached only when all twenty-six lookups returned non-null.
      return new FragmentDetailBinding((ConstraintLayout) rootView, btnUpgrade, containerDetail,
          containerWordDetail, flWaiting, idLottieAnimationView, imbAudioEnGb, imbAudioEnUs,
          imbFinish, imbSettings, ivFlagEnGb, ivFlagEnUS, ivTranslate, llContentAds, llParent,
          llPronunciation, llPronunciationEnGb, llPronunciationEnUS, llWord, relativeLayout,
          rvHorizontalImage, scrollViewDetailFragment, tabLayout, tvIpaEnGb, tvIpaEnUS,
          tvWordVocabulary, tvWordVocabularyTranslate, vpResults);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout variant that lacks any one of these views therefore fails here at bind time, not
    // later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
