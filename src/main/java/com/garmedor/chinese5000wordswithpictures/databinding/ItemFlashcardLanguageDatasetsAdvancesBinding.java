/*
 * Binds the views of the item_flashcard_language_datasets_advances layout to typed final fields,
 * so callers can use them without their own lookups. A caller gets an instance from inflate, which
 * builds the layout from its resource and hands the root to bind, or by calling bind directly on a
 * root inflated elsewhere. bind looks up all twenty child views by id in a fixed order. It throws
 * a NullPointerException naming the first absent one; otherwise it casts the root to
 * ConstraintLayout and runs the private constructor. After that the instance only hands back the
 * references it was given.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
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
 * Holds one reference per looked-up view. Every field is final and set once in the constructor, so
 * a binding always points at the view tree it was built from.
 */
public final class ItemFlashcardLanguageDatasetsAdvancesBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind produces it by casting, so an inflated root of any other
   * type fails there with a ClassCastException.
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
   * A ConstraintLayout found below the root and distinct from rootView, because the lookups in
   * bind search the root's descendants and never match the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView cvPages;

  @NonNull
  public final ImageButton imbAudioEnUs;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llOuter;

  @NonNull
  public final LinearLayout llPronunciation;

  @NonNull
  public final LinearLayout llPronunciationEnUS;

  @NonNull
  public final RelativeLayout rlImageSlider;

  @NonNull
  public final TabLayout tabLayout;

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
   * Private, so bind is the only way to build an instance, and every argument here has already
   * passed the null checks there.
   */
  private ItemFlashcardLanguageDatasetsAdvancesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAlreadyKnew, @NonNull MaterialButton btnGotoNext,
      @NonNull MaterialButton btnGotoPrevious, @NonNull Button btnShouldLearn,
      @NonNull ImageCarousel carousel, @NonNull ConstraintLayout constraintLayout,
      @NonNull CardView cvPages, @NonNull ImageButton imbAudioEnUs, @NonNull LinearLayout llButtons,
      @NonNull LinearLayout llOuter, @NonNull LinearLayout llPronunciation,
      @NonNull LinearLayout llPronunciationEnUS, @NonNull RelativeLayout rlImageSlider,
      @NonNull TabLayout tabLayout, @NonNull TextView tvIpaUS, @NonNull TextView tvPages,
      @NonNull TextView tvSearch, @NonNull TextView tvWord, @NonNull TextView tvWordTranslate,
      @NonNull ViewPager2 vpResults) {
    this.rootView = rootView;
    this.btnAlreadyKnew = btnAlreadyKnew;
    this.btnGotoNext = btnGotoNext;
    this.btnGotoPrevious = btnGotoPrevious;
    this.btnShouldLearn = btnShouldLearn;
    this.carousel = carousel;
    this.constraintLayout = constraintLayout;
    this.cvPages = cvPages;
    this.imbAudioEnUs = imbAudioEnUs;
    this.llButtons = llButtons;
    this.llOuter = llOuter;
    this.llPronunciation = llPronunciation;
    this.llPronunciationEnUS = llPronunciationEnUS;
    this.rlImageSlider = rlImageSlider;
    this.tabLayout = tabLayout;
    this.tvIpaUS = tvIpaUS;
    this.tvPages = tvPages;
    this.tvSearch = tvSearch;
    this.tvWord = tvWord;
    this.tvWordTranslate = tvWordTranslate;
    this.vpResults = vpResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static ItemFlashcardLanguageDatasetsAdvancesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater derive layout parameters for the root. When
   * attachToParent is true, parent must not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ItemFlashcardLanguageDatasetsAdvancesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than the parent,
    // which is the view bind needs to receive.
    View root = inflater.inflate(R.layout.item_flashcard_language_datasets_advances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A view missing from the freshly inflated layout surfaces here as the exception thrown by
    // bind.
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches only below rootView and
   * returns null when rootView is not a ViewGroup; such a root therefore fails on the first id.
   */
  @NonNull
  public static ItemFlashcardLanguageDatasetsAdvancesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The first missing id in this order is the one reported. If btnAlreadyKnew exists but
      // btn_goto_next does not, id still holds R.id.btn_goto_next when the break runs, and the
      // message names that entry.
      id = R.id.btnAlreadyKnew;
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

      id = R.id.imbAudioEnUs;
      ImageButton imbAudioEnUs = ViewBindings.findChildViewById(rootView, id);
      if (imbAudioEnUs == null) {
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

      id = R.id.vpResults;
      ViewPager2 vpResults = ViewBindings.findChildViewById(rootView, id);
      if (vpResults == null) {
        break missingId;
      }

      // The cast runs only after all twenty lookups succeed, so a layout missing a view is
      // reported by id even if its root type is also wrong.
      return new ItemFlashcardLanguageDatasetsAdvancesBinding((ConstraintLayout) rootView,
          btnAlreadyKnew, btnGotoNext, btnGotoPrevious, btnShouldLearn, carousel, constraintLayout,
          cvPages, imbAudioEnUs, llButtons, llOuter, llPronunciation, llPronunciationEnUS,
          rlImageSlider, tabLayout, tvIpaUS, tvPages, tvSearch, tvWord, tvWordTranslate,
          vpResults);
    }
    // getResourceName returns the full package:type/entry form of the id, for example ending in
    // id/vpResults when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
