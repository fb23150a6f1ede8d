/*
 * Binds the item_flashcards_object_api_basic layout to typed, non-null view references, including
 * a NestedScrollableHost, an ImageCarousel, an ImageButton and text views such as tvSearch. The
 * inflate overloads create the tree and hand it to bind. bind looks up each required id in a fixed
 * order and builds the instance through the private constructor only when all of them are found;
 * otherwise it throws, naming the first missing id. Compared with ItemFlashcardLockScreenBinding
 * it has no previous or next buttons, cvPages or rlImageSlider, but adds the host, the image
 * button and tvSearch.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;
import com.garmedor.chinese5000wordswithpictures.conversation.elllo.vocabulary.ulits.NestedScrollableHost;
import com.garmedor.chinese5000wordswithpictures.settings.helpers.whynotimagecarousel.ImageCarousel;

/**
 * The fields are final and assigned once in the constructor, so an instance keeps pointing at the
 * same views for its whole life.
 */
public final class ItemFlashcardsObjectApiBasicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field has the same name as its class. In an expression inside this class, a bare
   * NestedScrollableHost refers to the field, while in a type position it still means the class.
   */
  @NonNull
  public final NestedScrollableHost NestedScrollableHost;

  @NonNull
  public final Button btnAlreadyKnew;

  @NonNull
  public final Button btnShouldLearn;

  @NonNull
  public final Button btnUKSpeaker;

  @NonNull
  public final Button btnUSSpeaker;

  /**
   * Looked up by the carouselBasic id, not the carousel id used by ItemFlashcardLockScreenBinding,
   * so a layout meant for this binding must declare carouselBasic.
   */
  @NonNull
  public final ImageCarousel carouselBasic;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageButton imbAutoImageSlider;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llOuter;

  @NonNull
  public final LinearLayout llPronounUK;

  @NonNull
  public final LinearLayout llPronounUS;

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

  /**
   * A required view that the lock-screen binding lacks; a layout without it makes bind throw.
   */
  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitleDescription;

  @NonNull
  public final TextView tvTitleExample;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final TextView tvWordTranslate;

  /**
   * Private, so every instance passes through bind's null checks first. The parameters follow the
   * field order, starting with the host.
   */
  private ItemFlashcardsObjectApiBasicBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollableHost NestedScrollableHost, @NonNull Button btnAlreadyKnew,
      @NonNull Button btnShouldLearn, @NonNull Button btnUKSpeaker, @NonNull Button btnUSSpeaker,
      @NonNull ImageCarousel carouselBasic, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageButton imbAutoImageSlider, @NonNull LinearLayout llButtons,
      @NonNull LinearLayout llOuter, @NonNull LinearLayout llPronounUK,
      @NonNull LinearLayout llPronounUS, @NonNull TextView tvDescription,
      @NonNull TextView tvExample, @NonNull TextView tvIpaUK, @NonNull TextView tvIpaUS,
      @NonNull TextView tvPages, @NonNull TextView tvPronounce, @NonNull TextView tvSearch,
      @NonNull TextView tvTitleDescription, @NonNull TextView tvTitleExample,
      @NonNull TextView tvWord, @NonNull TextView tvWordTranslate) {
    this.rootView = rootView;
    this.NestedScrollableHost = NestedScrollableHost;
    this.btnAlreadyKnew = btnAlreadyKnew;
    this.btnShouldLearn = btnShouldLearn;
    this.btnUKSpeaker = btnUKSpeaker;
    this.btnUSSpeaker = btnUSSpeaker;
    this.carouselBasic = carouselBasic;
    this.constraintLayout = constraintLayout;
    this.imbAutoImageSlider = imbAutoImageSlider;
    this.llButtons = llButtons;
    this.llOuter = llOuter;
    this.llPronounUK = llPronounUK;
    this.llPronounUS = llPronounUS;
    this.tvDescription = tvDescription;
    this.tvExample = tvExample;
    this.tvIpaUK = tvIpaUK;
    this.tvIpaUS = tvIpaUS;
    this.tvPages = tvPages;
    this.tvPronounce = tvPronounce;
    this.tvSearch = tvSearch;
    this.tvTitleDescription = tvTitleDescription;
    this.tvTitleExample = tvTitleExample;
    this.tvWord = tvWord;
    this.tvWordTranslate = tvWordTranslate;
  }

  /**
   * Returns the inflated top view. It has a parent only when inflate was called with
   * attachToParent true or the caller added it elsewhere.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the view detached, and with no parent the layout parameters on the layout's root are
   * not applied to any container.
   */
  @NonNull
  public static ItemFlashcardsObjectApiBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlashcardsObjectApiBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than parent, and parent is still
    // used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.item_flashcards_object_api_basic, parent, false);
    // A true flag with a null parent fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a tree whose top view is a ConstraintLayout and which holds every required id with a
   * view of the declared class. A view of the wrong class under a required id throws
   * ClassCastException at its assignment rather than the missing-view exception.
   */
  @NonNull
  public static ItemFlashcardsObjectApiBasicBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // A break out of this labelled block jumps past the return to the error path, with id left at
    // the id that failed.
    missingId: {
      // This lookup runs first, so if the host and any later view are both absent, the exception
      // names the host.
      id = R.id.NestedScrollableHost;
      // From here on, the local variable obscures the class name in expressions, so later uses of
      // NestedScrollableHost in this block mean this view.
      NestedScrollableHost NestedScrollableHost = ViewBindings.findChildViewById(rootView, id);
      if (NestedScrollableHost == null) {
        break missingId;
      }

      id = R.id.btnAlreadyKnew;
      Button btnAlreadyKnew = ViewBindings.findChildViewById(rootView, id);
      if (btnAlreadyKnew == null) {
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

      id = R.id.carouselBasic;
      ImageCarousel carouselBasic = ViewBindings.findChildViewById(rootView, id);
      if (carouselBasic == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // Must find an ImageButton. A plain Button with this id would still be found, then fail the
      // cast at this assignment.
      id = R.id.imbAutoImageSlider;
      ImageButton imbAutoImageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imbAutoImageSlider == null) {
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

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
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

      // Runs only after every lookup succeeded. The cast of rootView assumes the layout's top view
      // is a ConstraintLayout and throws ClassCastException otherwise.
      return new ItemFlashcardsObjectApiBasicBinding((ConstraintLayout) rootView,
          NestedScrollableHost, btnAlreadyKnew, btnShouldLearn, btnUKSpeaker, btnUSSpeaker,
          carouselBasic, constraintLayout, imbAutoImageSlider, llButtons, llOuter, llPronounUK,
          llPronounUS, tvDescription, tvExample, tvIpaUK, tvIpaUS, tvPages, tvPronounce, tvSearch,
          tvTitleDescription, tvTitleExample, tvWord, tvWordTranslate);
    }
    // Resolves the failing numeric id to a readable name of the form package:id/entry, for example
    // one ending in id/tvSearch.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers either get a complete binding or no binding at
    // all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
