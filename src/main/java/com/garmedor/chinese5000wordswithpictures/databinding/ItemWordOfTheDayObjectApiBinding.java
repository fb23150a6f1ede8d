/*
 * Binds one inflated layout to typed fields for its 25 required descendant views, so callers reach
 * its buttons, image views, text views, layouts, tabs and pager without id lookups of their own.
 * Either inflate entry point inflates the layout resource and hands the resulting root to bind.
 * bind finds each descendant by id in a fixed order and builds the object only when every one is
 * present. The first missing descendant ends the search and raises a NullPointerException that
 * names its resource. All references are final and set once, so later changes to the view tree do
 * not update them.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.garmedor.chinese5000wordswithpictures.R;
import com.garmedor.chinese5000wordswithpictures.settings.helpers.whynotimagecarousel.ImageCarousel;

/**
 * Holds one reference per required descendant; because the constructor is private and only bind
 * calls it, an instance exists only after all 25 lookups have succeeded, so every field is
 * non-null.
 */
public final class ItemWordOfTheDayObjectApiBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and exposed through getRoot with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAlreadyKnew;

  @NonNull
  public final MaterialButton btnGotoNext;

  @NonNull
  public final MaterialButton btnGotoPrevious;

  @NonNull
  public final Button btnShouldLearn;

  @NonNull
  public final ImageCarousel carousel;

  /**
   * A descendant ConstraintLayout found by its own id, separate from the root view held in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView cvPages;

  @NonNull
  public final ImageButton imbAudioEnGb;

  @NonNull
  public final ImageButton imbAudioEnUs;

  @NonNull
  public final ImageView ivFlagEnGb;

  @NonNull
  public final ImageView ivFlagEnUS;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llOuter;

  @NonNull
  public final LinearLayout llPronunciation;

  @NonNull
  public final LinearLayout llPronunciationEnGb;

  @NonNull
  public final LinearLayout llPronunciationEnUS;

  @NonNull
  public final RelativeLayout rlImageSlider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvIpaEnGb;

  @NonNull
  public final TextView tvIpaUS;

  @NonNull
  public final TextView tvPages;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final TextView tvWordTranslate;

  @NonNull
  public final ViewPager2 vpResults;

  /**
   * Only stores views that bind has already checked; it does no null checks of its own.
   */
  private ItemWordOfTheDayObjectApiBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAlreadyKnew, @NonNull MaterialButton btnGotoNext,
      @NonNull MaterialButton btnGotoPrevious, @NonNull Button btnShouldLearn,
      @NonNull ImageCarousel carousel, @NonNull ConstraintLayout constraintLayout,
      @NonNull CardView cvPages, @NonNull ImageButton imbAudioEnGb,
      @NonNull ImageButton imbAudioEnUs, @NonNull ImageView ivFlagEnGb, @NonNull ImageView ivFlagEnUS,
      @NonNull LinearLayout llButtons, @NonNull LinearLayout llOuter,
      @NonNull LinearLayout llPronunciation, @NonNull LinearLayout llPronunciationEnGb,
      @NonNull LinearLayout llPronunciationEnUS, @NonNull RelativeLayout rlImageSlider,
      @NonNull TabLayout tabLayout, @NonNull TextView tvIpaEnGb, @NonNull TextView tvIpaUS,
      @NonNull TextView tvPages, @NonNull TextView tvSearch, @NonNull TextView tvWord,
      @NonNull TextView tvWordTranslate, @NonNull ViewPager2 vpResults) {
    this.rootView = rootView;
    this.btnAlreadyKnew = btnAlreadyKnew;
    this.btnGotoNext = btnGotoNext;
    this.btnGotoPrevious = btnGotoPrevious;
    this.btnShouldLearn = btnShouldLearn;
    this.carousel = carousel;
    this.constraintLayout = constraintLayout;
    this.cvPages = cvPages;
    this.imbAudioEnGb = imbAudioEnGb;
    this.imbAudioEnUs = imbAudioEnUs;
    this.ivFlagEnGb = ivFlagEnGb;
    this.ivFlagEnUS = ivFlagEnUS;
    this.llButtons = llButtons;
    this.llOuter = llOuter;
    this.llPronunciation = llPronunciation;
    this.llPronunciationEnGb = llPronunciationEnGb;
    this.llPronunciationEnUS = llPronunciationEnUS;
    this.rlImageSlider = rlImageSlider;
    this.tabLayout = tabLayout;
    this.tvIpaEnGb = tvIpaEnGb;
    this.tvIpaUS = tvIpaUS;
    this.tvPages = tvPages;
    this.tvSearch = tvSearch;
    this.tvWord = tvWord;
    this.tvWordTranslate = tvWordTranslate;
    this.vpResults = vpResults;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it itself.
   */
  @NonNull
  public static ItemWordOfTheDayObjectApiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordOfTheDayObjectApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params generated by parent,
    // while this method decides separately whether to attach it.
    View root = inflater.inflate(R.layout.item_word_of_the_day_object_api, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly;
    // the one-argument inflate always passes false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a lookup fails here the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose tree holds every required id; the cast happens only
   * after all lookups succeed, so a root of another type throws ClassCastException instead of the
   * missing-view message.
   */
  @NonNull
  public static ItemWordOfTheDayObjectApiBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first miss. For example, if both tvWord
      // and vpResults are absent, the tvWord check breaks out first and the message names only
      // tvWord; findChildViewById searches the root's descendants, not the root itself.
      id = R.id.btnAlreadyKnew;
      Button btnAlreadyKnew = ViewBindings.findChildViewById(rootView, id);
      if (btnAlreadyKnew == null) {
        break missingId;
      }

      // The resource id is the underscored btn_goto_next while the field is btnGotoNext; the
      // lookup uses the id, so search the layout by that form.
      id = R.id.btn_goto_next;
      MaterialButton btnGotoNext = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoNext == null) {
        break missingId;
      }

      id = R.id.btn_goto_previous;
      MaterialButton btnGotoPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoPrevious == null) {
        break missingId;
      }

      id = R.id.btnShouldLearn;
      Button btnShouldLearn = ViewBindings.findChildViewById(rootView, id);
      if (btnShouldLearn == null) {
        break missingId;
      }

      id = R.id.carousel;
      ImageCarousel carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.cvPages;
      CardView cvPages = ViewBindings.findChildViewById(rootView, id);
      if (cvPages == null) {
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

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.llOuter;
      LinearLayout llOuter = ViewBindings.findChildViewById(rootView, id);
      if (llOuter == null) {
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

      id = R.id.rlImageSlider;
      RelativeLayout rlImageSlider = ViewBindings.findChildViewById(rootView, id);
      if (rlImageSlider == null) {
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

      id = R.id.tvIpaUS;
      TextView tvIpaUS = ViewBindings.findChildViewById(rootView, id);
      if (tvIpaUS == null) {
        break missingId;
      }

      id = R.id.tvPages;
      TextView tvPages = ViewBindings.findChildViewById(rootView, id);
      if (tvPages == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvWord;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.tvWordTranslate;
      TextView tvWordTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvWordTranslate == null) {
        break missingId;
      }

      // The last check; reaching the return below means all 25 views were found.
      id = R.id.vpResults;
      ViewPager2 vpResults = ViewBindings.findChildViewById(rootView, id);
      if (vpResults == null) {
        break missingId;
      }

      // The root's type is checked only by this cast.
      return new ItemWordOfTheDayObjectApiBinding((ConstraintLayout) rootView, btnAlreadyKnew,
          btnGotoNext, btnGotoPrevious, btnShouldLearn, carousel, constraintLayout, cvPages,
          imbAudioEnGb, imbAudioEnUs, ivFlagEnGb, ivFlagEnUS, llButtons, llOuter, llPronunciation,
          llPronunciationEnGb, llPronunciationEnUS, rlImageSlider, tabLayout, tvIpaEnGb, tvIpaUS,
          tvPages, tvSearch, tvWord, tvWordTranslate, vpResults);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message identifies the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers of bind or inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
