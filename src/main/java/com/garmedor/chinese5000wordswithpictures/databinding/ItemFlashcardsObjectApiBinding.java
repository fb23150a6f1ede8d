/*
 * Holds direct references to every view the flashcard item layout needs, so callers read fields
 * instead of searching the view tree each time. A caller gets an instance either from inflate,
 * which builds the item_flashcards_object_api layout and then hands its root to bind, or by
 * calling bind directly on a root that already exists. bind looks up twenty-five child ids one
 * after another and builds the holder only once all of them are found. The first absent id stops
 * the search and raises a NullPointerException that names it. The fields never change after
 * construction, so a holder stays tied to the one view tree it was bound to.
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
 * Implements ViewBinding so that code written against that interface can reach the layout's root
 * through getRoot without knowing this concrete layout type.
 */
public final class ItemFlashcardsObjectApiBinding implements ViewBinding {
  /**
   * The root view that bind searched, kept private and exposed only through getRoot; it is not one
   * of the looked-up children.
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

  /**
   * Typed as the app's ImageCarousel, so the view declared under this id must be that class or a
   * subclass; otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ImageCarousel carousel;

  /**
   * A child found by the id constraintLayout beneath the root. It is a separate object from
   * rootView even though both are ConstraintLayouts, so calls on it do not change the root.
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
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument was found and is non-null.
   */
  private ItemFlashcardsObjectApiBinding(@NonNull ConstraintLayout rootView,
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
   * Returns the same object on every call: the view bind received, cast to ConstraintLayout. Add
   * it to a parent or set it as content to show the item.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater cannot resolve
   * the layout params written on the root element, so callers that add the view later must supply
   * their own.
   */
  @NonNull
  public static ItemFlashcardsObjectApiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlashcardsObjectApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here so the inflater returns the layout's own root rather than the parent.
    // Attaching is done separately below, so bind receives the item root in both cases.
    View root = inflater.inflate(R.layout.item_flashcards_object_api, parent, false);
    // attachToParent true requires a non-null parent, because parent.addView would otherwise throw
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root whose tree already holds the views, for example an item view that has already
   * been inflated. Its class must be ConstraintLayout, or the cast at the end throws a
   * ClassCastException.
   */
  @NonNull
  public static ItemFlashcardsObjectApiBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is overwritten before every lookup, so when a lookup fails it still holds the id that
      // was not found. For example, if tabLayout is absent, the search stops there and the ids
      // after it, up to vpResults, are never checked.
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

      id = R.id.vpResults;
      ViewPager2 vpResults = ViewBindings.findChildViewById(rootView, id);
      if (vpResults == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups returned non-null views, which is what lets
      // every constructor parameter be NonNull.
      return new ItemFlashcardsObjectApiBinding((ConstraintLayout) rootView, btnAlreadyKnew,
          btnGotoNext, btnGotoPrevious, btnShouldLearn, carousel, constraintLayout, cvPages,
          imbAudioEnGb, imbAudioEnUs, ivFlagEnGb, ivFlagEnUS, llButtons, llOuter, llPronunciation,
          llPronunciationEnGb, llPronunciationEnUS, rlImageSlider, tabLayout, tvIpaEnGb, tvIpaUS,
          tvPages, tvSearch, tvWord, tvWordTranslate, vpResults);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form that Resources
    // returns, so the message names the absent entry rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
