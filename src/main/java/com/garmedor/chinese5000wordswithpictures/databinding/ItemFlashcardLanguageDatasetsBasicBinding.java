/*
 * Binds the views of the item_flashcard_language_datasets_basic layout to typed final fields.
 * inflate builds the layout from its resource, using the given parent for layout parameters,
 * optionally attaches it and hands the root to bind; bind can also be called on a root inflated
 * elsewhere. bind looks up all twenty-three child views by id in declaration order and throws a
 * NullPointerException naming the first absent one. Only then does it cast the root to
 * ConstraintLayout and call the private constructor. The resulting instance keeps those references
 * and returns the root from getRoot.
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
 * Every field is final and set once by the constructor, so an instance never rebinds to a
 * different view tree.
 */
public final class ItemFlashcardLanguageDatasetsBasicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field has the same name as its type. Where a simple name could mean either, Java picks
   * the variable, so a static member of the type has to be reached through its qualified name in
   * this class.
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
   * Private and reached only from bind after all twenty-three views have been found, so none of
   * these arguments can be null.
   */
  private ItemFlashcardLanguageDatasetsBasicBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlashcardLanguageDatasetsBasicBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root comes back detached and without layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlashcardLanguageDatasetsBasicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root itself. Attaching is done
    // separately below, so bind receives that root rather than parent.
    View root = inflater.inflate(R.layout.item_flashcard_language_datasets_basic, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches only the root's descendants
   * and returns null when rootView is not a ViewGroup. In that case the very first lookup fails
   * and reports R.id.NestedScrollableHost.
   */
  @NonNull
  public static ItemFlashcardLanguageDatasetsBasicBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.NestedScrollableHost;
      // Declaring a local with the type's own name is legal. From here on in this block, a bare
      // NestedScrollableHost in an expression means this variable.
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

      // The search runs below the root, so this is a nested ConstraintLayout and never the same
      // object as rootView.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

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

      // This is the last lookup, so reaching the return means all twenty-three ids were found. A
      // view missing earlier leaves id at that view instead: for example, R.id.tvExample if
      // tvDescription was found but tvExample was not.
      id = R.id.tvWordTranslate;
      TextView tvWordTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvWordTranslate == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after the checks, so a wrong root type raises a
      // ClassCastException only for a layout whose views are all present.
      return new ItemFlashcardLanguageDatasetsBasicBinding((ConstraintLayout) rootView,
          NestedScrollableHost, btnAlreadyKnew, btnShouldLearn, btnUKSpeaker, btnUSSpeaker,
          carouselBasic, constraintLayout, imbAutoImageSlider, llButtons, llOuter, llPronounUK,
          llPronounUS, tvDescription, tvExample, tvIpaUK, tvIpaUS, tvPages, tvPronounce, tvSearch,
          tvTitleDescription, tvTitleExample, tvWord, tvWordTranslate);
    }
    // The message carries the full resource name from getResourceName, for example ending in
    // id/tvWord, so the failing view can be located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
