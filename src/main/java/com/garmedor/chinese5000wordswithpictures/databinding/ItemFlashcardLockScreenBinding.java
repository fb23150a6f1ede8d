/*
 * Binds the item_flashcard_lock_screen layout to one object of typed, non-null view references.
 * Either inflate overload creates the view tree and passes it to bind. bind looks up each required
 * id in a fixed order and calls the private constructor only once every view has been found. If
 * any lookup fails, bind throws instead of returning a partial binding, so holders of an instance
 * can use every field without null checks. The object keeps no state beyond these final
 * references, and calling bind twice on one root yields two objects pointing at the same views.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garmedor.chinese5000wordswithpictures.R;
import com.garmedor.chinese5000wordswithpictures.settings.helpers.whynotimagecarousel.ImageCarousel;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the top view
 * through getRoot. Every field is final and set once in the constructor, so a binding never
 * changes which views it points to.
 */
public final class ItemFlashcardLockScreenBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout. getRoot returns it, and it is never one of
   * the looked-up views, because those are searched for among its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAlreadyKnew;

  /**
   * Unlike the plain Button fields this is a MaterialButton. Its layout id is btn_goto_next with
   * underscores, so field names here do not always match ids letter for letter.
   */
  @NonNull
  public final MaterialButton btnGotoNext;

  @NonNull
  public final MaterialButton btnGotoPrevious;

  @NonNull
  public final Button btnShouldLearn;

  @NonNull
  public final Button btnUKSpeaker;

  @NonNull
  public final Button btnUSSpeaker;

  @NonNull
  public final ImageCarousel carousel;

  /**
   * Found by id among the root's descendants, so it is a different view from rootView even though
   * both have this type.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView cvPages;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llOuter;

  @NonNull
  public final LinearLayout llPronounUK;

  @NonNull
  public final LinearLayout llPronounUS;

  @NonNull
  public final RelativeLayout rlImageSlider;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvIpaUK;

  @NonNull
  public final TextView tvIpaUS;

  @NonNull
  public final TextView tvPages;

  @NonNull
  public final TextView tvPronounce;

  @NonNull
  public final TextView tvTitleDescription;

  @NonNull
  public final TextView tvTitleExample;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final TextView tvWordTranslate;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null. The arguments follow the order in which the fields are declared.
   */
  private ItemFlashcardLockScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAlreadyKnew, @NonNull MaterialButton btnGotoNext,
      @NonNull MaterialButton btnGotoPrevious, @NonNull Button btnShouldLearn,
      @NonNull Button btnUKSpeaker, @NonNull Button btnUSSpeaker, @NonNull ImageCarousel carousel,
      @NonNull ConstraintLayout constraintLayout, @NonNull CardView cvPages,
      @NonNull LinearLayout llButtons, @NonNull LinearLayout llOuter, @NonNull LinearLayout llPronounUK,
      @NonNull LinearLayout llPronounUS, @NonNull RelativeLayout rlImageSlider,
      @NonNull TextView tvDescription, @NonNull TextView tvExample, @NonNull TextView tvIpaUK,
      @NonNull TextView tvIpaUS, @NonNull TextView tvPages, @NonNull TextView tvPronounce,
      @NonNull TextView tvTitleDescription, @NonNull TextView tvTitleExample,
      @NonNull TextView tvWord, @NonNull TextView tvWordTranslate) {
    this.rootView = rootView;
    this.btnAlreadyKnew = btnAlreadyKnew;
    this.btnGotoNext = btnGotoNext;
    this.btnGotoPrevious = btnGotoPrevious;
    this.btnShouldLearn = btnShouldLearn;
    this.btnUKSpeaker = btnUKSpeaker;
    this.btnUSSpeaker = btnUSSpeaker;
    this.carousel = carousel;
    this.constraintLayout = constraintLayout;
    this.cvPages = cvPages;
    this.llButtons = llButtons;
    this.llOuter = llOuter;
    this.llPronounUK = llPronounUK;
    this.llPronounUS = llPronounUS;
    this.rlImageSlider = rlImageSlider;
    this.tvDescription = tvDescription;
    this.tvExample = tvExample;
    this.tvIpaUK = tvIpaUK;
    this.tvIpaUS = tvIpaUS;
    this.tvPages = tvPages;
    this.tvPronounce = tvPronounce;
    this.tvTitleDescription = tvTitleDescription;
    this.tvTitleExample = tvTitleExample;
    this.tvWord = tvWord;
    this.tvWordTranslate = tvWordTranslate;
  }

  /**
   * Returns the top view to add to a window or container. For a binding made by inflate(inflater)
   * this view has no parent yet.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout's root layout parameters are not resolved against any
   * container and the new view stays detached.
   */
  @NonNull
  public static ItemFlashcardLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlashcardLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so parent only supplies layout parameters and
    // inflate returns the new root rather than parent. The root is then attached by hand below.
    View root = inflater.inflate(R.layout.item_flashcard_lock_screen, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects an already inflated tree whose top view is a ConstraintLayout holding every required
   * id. Each lookup must also find a view of the declared class, since the assignment casts it and
   * a wrong class throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static ItemFlashcardLockScreenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // Leaving this block by break skips the return, so reaching the code after it means some
    // lookup failed and id still holds the failing id.
    missingId: {
      // The lookup order decides which id is reported. For example, if both tvExample and tvWord
      // are absent, the block stops at tvExample and the exception names that one.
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

      id = R.id.btnUKSpeaker;
      Button btnUKSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (btnUKSpeaker == null) {
        break missingId;
      }

      id = R.id.btnUSSpeaker;
      Button btnUSSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (btnUSSpeaker == null) {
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

      id = R.id.llPronounUK;
      LinearLayout llPronounUK = ViewBindings.findChildViewById(rootView, id);
      if (llPronounUK == null) {
        break missingId;
      }

      id = R.id.llPronounUS;
      LinearLayout llPronounUS = ViewBindings.findChildViewById(rootView, id);
      if (llPronounUS == null) {
        break missingId;
      }

      id = R.id.rlImageSlider;
      RelativeLayout rlImageSlider = ViewBindings.findChildViewById(rootView, id);
      if (rlImageSlider == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvExample;
      TextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tvIpaUK;
      TextView tvIpaUK = ViewBindings.findChildViewById(rootView, id);
      if (tvIpaUK == null) {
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

      id = R.id.tvPronounce;
      TextView tvPronounce = ViewBindings.findChildViewById(rootView, id);
      if (tvPronounce == null) {
        break missingId;
      }

      id = R.id.tvTitleDescription;
      TextView tvTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDescription == null) {
        break missingId;
      }

      id = R.id.tvTitleExample;
      TextView tvTitleExample = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleExample == null) {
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

      // Reached only when all lookups returned views. The cast of rootView throws
      // ClassCastException if the layout's top view is not a ConstraintLayout, even though every
      // child was found.
      return new ItemFlashcardLockScreenBinding((ConstraintLayout) rootView, btnAlreadyKnew,
          btnGotoNext, btnGotoPrevious, btnShouldLearn, btnUKSpeaker, btnUSSpeaker, carousel,
          constraintLayout, cvPages, llButtons, llOuter, llPronounUK, llPronounUS, rlImageSlider,
          tvDescription, tvExample, tvIpaUK, tvIpaUS, tvPages, tvPronounce, tvTitleDescription,
          tvTitleExample, tvWord, tvWordTranslate);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so a missing tvWord is reported as ending in id/tvWord. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the guarantee that any binding a caller holds
    // has all of its views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
