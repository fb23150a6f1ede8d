/*
 * Gives typed access to the views of the item_vocabulary_conversation layout, whose root must be a
 * ConstraintLayout. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated view to bind, and both paths end in bind. bind looks up each of the
 * thirty required child views by id and fails on the first one it cannot find. Only a fully
 * resolved set of views reaches the private constructor, so every public field of a returned
 * binding refers to a view inside the hierarchy returned by getRoot(). The binding holds no state
 * beyond these references, and each is assigned once.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.garmedor.chinese5000wordswithpictures.R;
import com.garmedor.chinese5000wordswithpictures.settings.helpers.whynotimagecarousel.ImageCarousel;

/**
 * Instances are immutable holders of view references; the class is final and its constructor
 * private, so bind is the only way one is built.
 */
public final class ItemVocabularyConversationBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; callers reach it through getRoot, which fulfils
   * the ViewBinding contract.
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

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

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
  public final AppCompatImageView ivPlayPause;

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
  public final Slider sliderMusic;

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
  public final AppCompatTextView tvStartDuration;

  @NonNull
  public final AppCompatTextView tvStartEnded;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final TextView tvWordTranslate;

  @NonNull
  public final ViewPager2 vpResults;

  /**
   * Receives views that bind has already found and null-checked; it only stores them and does no
   * validation of its own.
   */
  private ItemVocabularyConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAlreadyKnew, @NonNull MaterialButton btnGotoNext,
      @NonNull MaterialButton btnGotoPrevious, @NonNull Button btnShouldLearn,
      @NonNull ImageCarousel carousel, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout2, @NonNull CardView cvPages,
      @NonNull ImageButton imbAudioEnGb, @NonNull ImageButton imbAudioEnUs,
      @NonNull ImageView ivFlagEnGb, @NonNull ImageView ivFlagEnUS,
      @NonNull AppCompatImageView ivPlayPause, @NonNull LinearLayout llButtons,
      @NonNull LinearLayout llOuter, @NonNull LinearLayout llPronunciation,
      @NonNull LinearLayout llPronunciationEnGb, @NonNull LinearLayout llPronunciationEnUS,
      @NonNull RelativeLayout rlImageSlider, @NonNull Slider sliderMusic,
      @NonNull TabLayout tabLayout, @NonNull TextView tvIpaEnGb, @NonNull TextView tvIpaUS,
      @NonNull TextView tvPages, @NonNull TextView tvSearch,
      @NonNull AppCompatTextView tvStartDuration, @NonNull AppCompatTextView tvStartEnded,
      @NonNull TextView tvWord, @NonNull TextView tvWordTranslate, @NonNull ViewPager2 vpResults) {
    this.rootView = rootView;
    this.btnAlreadyKnew = btnAlreadyKnew;
    this.btnGotoNext = btnGotoNext;
    this.btnGotoPrevious = btnGotoPrevious;
    this.btnShouldLearn = btnShouldLearn;
    this.carousel = carousel;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.cvPages = cvPages;
    this.imbAudioEnGb = imbAudioEnGb;
    this.imbAudioEnUs = imbAudioEnUs;
    this.ivFlagEnGb = ivFlagEnGb;
    this.ivFlagEnUS = ivFlagEnUS;
    this.ivPlayPause = ivPlayPause;
    this.llButtons = llButtons;
    this.llOuter = llOuter;
    this.llPronunciation = llPronunciation;
    this.llPronunciationEnGb = llPronunciationEnGb;
    this.llPronunciationEnUS = llPronunciationEnUS;
    this.rlImageSlider = rlImageSlider;
    this.sliderMusic = sliderMusic;
    this.tabLayout = tabLayout;
    this.tvIpaEnGb = tvIpaEnGb;
    this.tvIpaUS = tvIpaUS;
    this.tvPages = tvPages;
    this.tvSearch = tvSearch;
    this.tvStartDuration = tvStartDuration;
    this.tvStartEnded = tvStartEnded;
    this.tvWord = tvWord;
    this.tvWordTranslate = tvWordTranslate;
    this.vpResults = vpResults;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the result is not attached anywhere, so the caller must
   * add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static ItemVocabularyConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVocabularyConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so LayoutInflater returns the layout root
    // itself rather than the parent; the parent, when present, only supplies layout parameters for
    // that root.
    View root = inflater.inflate(R.layout.item_vocabulary_conversation, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, otherwise addView is called on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end in bind, so a layout that lacks a required id fails here exactly
    // as it would for a caller using bind directly.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, such as one inflated elsewhere, but
   * the root itself must be a ConstraintLayout or the cast before construction throws
   * ClassCastException.
   */
  @NonNull
  public static ItemVocabularyConversationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The labeled block serves as a single exit for failures: any break skips the return at its
    // end and drops to the error code below, with id still naming the view that was not found.
    missingId: {
      id = R.id.btnAlreadyKnew;
      // findChildViewById searches the views below rootView and returns a generic type, so if the
      // id exists but belongs to a different kind of view, the implicit cast to Button throws
      // ClassCastException instead of reaching the null check.
      Button btnAlreadyKnew = ViewBindings.findChildViewById(rootView, id);
      if (btnAlreadyKnew == null) {
        break missingId;
      }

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
      // The carousel field is typed as the app's own ImageCarousel, so the view carrying this id
      // must be that class or a subclass for the assignment to succeed.
      ImageCarousel carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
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

      id = R.id.ivPlayPause;
      AppCompatImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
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

      id = R.id.sliderMusic;
      Slider sliderMusic = ViewBindings.findChildViewById(rootView, id);
      if (sliderMusic == null) {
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

      // Lookups run in a fixed order and stop at the first miss, so when several ids are absent
      // only the earliest in this sequence is reported; for example, if both tvSearch and
      // vpResults were missing, the message would name tvSearch.
      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvStartDuration;
      AppCompatTextView tvStartDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDuration == null) {
        break missingId;
      }

      id = R.id.tvStartEnded;
      AppCompatTextView tvStartEnded = ViewBindings.findChildViewById(rootView, id);
      if (tvStartEnded == null) {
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

      id = R.id.vpResults;
      // This is the last of the thirty checks; reaching the return below means every lookup
      // succeeded.
      ViewPager2 vpResults = ViewBindings.findChildViewById(rootView, id);
      if (vpResults == null) {
        break missingId;
      }

      // The root's type is only checked here, so a root of another type fails with
      // ClassCastException after all child lookups have passed.
      return new ItemVocabularyConversationBinding((ConstraintLayout) rootView, btnAlreadyKnew,
          btnGotoNext, btnGotoPrevious, btnShouldLearn, carousel, constraintLayout,
          constraintLayout2, cvPages, imbAudioEnGb, imbAudioEnUs, ivFlagEnGb, ivFlagEnUS,
          ivPlayPause, llButtons, llOuter, llPronunciation, llPronunciationEnGb, llPronunciationEnUS,
          rlImageSlider, sliderMusic, tabLayout, tvIpaEnGb, tvIpaUS, tvPages, tvSearch,
          tvStartDuration, tvStartEnded, tvWord, tvWordTranslate, vpResults);
    }
    // Only reached through a break; getResourceName turns the int id back into its full
    // package:type/entry name, so the message names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind for every binding it
    // does return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
