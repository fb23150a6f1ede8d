/*
 * Wraps the views of the guess-word fragment layout so callers reach each one through a typed
 * final field instead of repeated lookups. The two inflate methods build the view tree from
 * R.layout.fragment_guess_word and hand its root to bind. bind resolves every required child by ID
 * and then calls the private constructor. It either returns a fully populated object or throws, so
 * every public field is non-null once an instance exists, and nothing here changes after
 * construction.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garmedor.chinese5000wordswithpictures.R;

import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Each public field is assigned exactly once in the constructor from the lookups in bind; the
 * class adds no behavior to the views themselves.
 */
public final class FragmentGuessWordBinding implements ViewBinding {
  /**
   * Root of the inflated tree returned by getRoot; bind fills both this field and the public
   * rootView with the same object, cast from the view passed in.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final MaterialButton btnHint;

  @NonNull
  public final ImageButton buttonClear;

  @NonNull
  public final FrameLayout cardViewOuter;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final FrameLayout flBackPage;

  @NonNull
  public final FrameLayout flSound;

  @NonNull
  public final CardView full;

  @NonNull
  public final ImageView fullImage;

  @NonNull
  public final ImageView imageFourS;

  @NonNull
  public final ImageView imageOneS;

  @NonNull
  public final ImageView imageThreeS;

  @NonNull
  public final ImageView imageTwoS;

  @NonNull
  public final ImageView imbFinish;

  @NonNull
  public final ImageView imbSound;

  @NonNull
  public final ImageView imbTurnOffSound;

  @NonNull
  public final ImageView ivBackGround;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final LinearLayout layoutParent1;

  @NonNull
  public final LinearLayout llContentAds;

  @NonNull
  public final LinearLayout pictures;

  @NonNull
  public final RelativeLayout rlOuter;

  /**
   * Same instance as rootView_, exposed publicly; it comes from the cast in bind rather than from
   * an ID lookup, because the child search does not examine the root view itself.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button skip;

  @NonNull
  public final TextInputLayout textField;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextView textViewUnscrambledWord;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvVocab;

  @NonNull
  public final KonfettiView viewKonfetti;

  /**
   * Private so that instances come only from bind, which has already checked that none of the
   * arguments is null; parameters follow the same order as the fields.
   */
  private FragmentGuessWordBinding(@NonNull ConstraintLayout rootView_,
      @NonNull MaterialButton btnHint, @NonNull ImageButton buttonClear,
      @NonNull FrameLayout cardViewOuter, @NonNull CardView cvImage, @NonNull FrameLayout flBackPage,
      @NonNull FrameLayout flSound, @NonNull CardView full, @NonNull ImageView fullImage,
      @NonNull ImageView imageFourS, @NonNull ImageView imageOneS, @NonNull ImageView imageThreeS,
      @NonNull ImageView imageTwoS, @NonNull ImageView imbFinish, @NonNull ImageView imbSound,
      @NonNull ImageView imbTurnOffSound, @NonNull ImageView ivBackGround,
      @NonNull ConstraintLayout layoutButton, @NonNull LinearLayout layoutParent,
      @NonNull LinearLayout layoutParent1, @NonNull LinearLayout llContentAds,
      @NonNull LinearLayout pictures, @NonNull RelativeLayout rlOuter,
      @NonNull ConstraintLayout rootView, @NonNull Button skip, @NonNull TextInputLayout textField,
      @NonNull TextInputEditText textInputEditText, @NonNull TextView textViewUnscrambledWord,
      @NonNull TextView tvDescription, @NonNull TextView tvVocab, @NonNull KonfettiView viewKonfetti) {
    this.rootView_ = rootView_;
    this.btnHint = btnHint;
    this.buttonClear = buttonClear;
    this.cardViewOuter = cardViewOuter;
    this.cvImage = cvImage;
    this.flBackPage = flBackPage;
    this.flSound = flSound;
    this.full = full;
    this.fullImage = fullImage;
    this.imageFourS = imageFourS;
    this.imageOneS = imageOneS;
    this.imageThreeS = imageThreeS;
    this.imageTwoS = imageTwoS;
    this.imbFinish = imbFinish;
    this.imbSound = imbSound;
    this.imbTurnOffSound = imbTurnOffSound;
    this.ivBackGround = ivBackGround;
    this.layoutButton = layoutButton;
    this.layoutParent = layoutParent;
    this.layoutParent1 = layoutParent1;
    this.llContentAds = llContentAds;
    this.pictures = pictures;
    this.rlOuter = rlOuter;
    this.rootView = rootView;
    this.skip = skip;
    this.textField = textField;
    this.textInputEditText = textInputEditText;
    this.textViewUnscrambledWord = textViewUnscrambledWord;
    this.tvDescription = tvDescription;
    this.tvVocab = tvVocab;
    this.viewKonfetti = viewKonfetti;
  }

  /**
   * Satisfies ViewBinding, so a fragment can return this view from its view-creation callback.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and no attaching, so layout parameters on the layout's root element
   * are not resolved against any container.
   */
  @NonNull
  public static FragmentGuessWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against an optional parent; when attachToParent is true the caller must supply a
   * non-null parent, since it is used directly to add the view.
   */
  @NonNull
  public static FragmentGuessWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot as false, because LayoutInflater would otherwise return the
    // parent instead of the new layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_guess_word, parent, false);
    // Adding the view after inflation gives the same tree as letting the inflater attach it, while
    // keeping root pointing at the inflated view rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout containing a view for every ID looked up
   * below; otherwise this throws instead of returning a partial object.
   */
  @NonNull
  public static FragmentGuessWordBinding bind(@NonNull View rootView) {
    // Holds the ID currently being resolved; it is reassigned before each lookup, so after a break
    // it still names the view that was not found.
    int id;
    // Labeled block used as a forward jump: any failed lookup breaks out to the throw after the
    // block, while the success path returns from inside it, so the code after the block runs only
    // on failure.
    missingId: {
      id = R.id.btnHint;
      // findChildViewById is generic in its result type, so each assignment infers the field's
      // class; a view with the right ID but an incompatible class fails here with
      // ClassCastException, not with the missing-ID error.
      MaterialButton btnHint = ViewBindings.findChildViewById(rootView, id);
      if (btnHint == null) {
        break missingId;
      }

      id = R.id.button_clear;
      ImageButton buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.card_view_outer;
      FrameLayout cardViewOuter = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOuter == null) {
        break missingId;
      }

      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.flBackPage;
      FrameLayout flBackPage = ViewBindings.findChildViewById(rootView, id);
      if (flBackPage == null) {
        break missingId;
      }

      id = R.id.flSound;
      FrameLayout flSound = ViewBindings.findChildViewById(rootView, id);
      if (flSound == null) {
        break missingId;
      }

      id = R.id.full;
      CardView full = ViewBindings.findChildViewById(rootView, id);
      if (full == null) {
        break missingId;
      }

      id = R.id.fullImage;
      ImageView fullImage = ViewBindings.findChildViewById(rootView, id);
      if (fullImage == null) {
        break missingId;
      }

      id = R.id.image_fourS;
      ImageView imageFourS = ViewBindings.findChildViewById(rootView, id);
      if (imageFourS == null) {
        break missingId;
      }

      id = R.id.image_oneS;
      ImageView imageOneS = ViewBindings.findChildViewById(rootView, id);
      if (imageOneS == null) {
        break missingId;
      }

      id = R.id.image_threeS;
      ImageView imageThreeS = ViewBindings.findChildViewById(rootView, id);
      if (imageThreeS == null) {
        break missingId;
      }

      id = R.id.image_twoS;
      ImageView imageTwoS = ViewBindings.findChildViewById(rootView, id);
      if (imageTwoS == null) {
        break missingId;
      }

      id = R.id.imbFinish;
      ImageView imbFinish = ViewBindings.findChildViewById(rootView, id);
      if (imbFinish == null) {
        break missingId;
      }

      id = R.id.imbSound;
      ImageView imbSound = ViewBindings.findChildViewById(rootView, id);
      if (imbSound == null) {
        break missingId;
      }

      id = R.id.imbTurnOffSound;
      ImageView imbTurnOffSound = ViewBindings.findChildViewById(rootView, id);
      if (imbTurnOffSound == null) {
        break missingId;
      }

      id = R.id.ivBackGround;
      ImageView ivBackGround = ViewBindings.findChildViewById(rootView, id);
      if (ivBackGround == null) {
        break missingId;
      }

      id = R.id.layout_button;
      ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutParent;
      LinearLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.layoutParent1;
      LinearLayout layoutParent1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent1 == null) {
        break missingId;
      }

      id = R.id.llContentAds;
      LinearLayout llContentAds = ViewBindings.findChildViewById(rootView, id);
      if (llContentAds == null) {
        break missingId;
      }

      id = R.id.pictures;
      LinearLayout pictures = ViewBindings.findChildViewById(rootView, id);
      if (pictures == null) {
        break missingId;
      }

      id = R.id.rlOuter;
      RelativeLayout rlOuter = ViewBindings.findChildViewById(rootView, id);
      if (rlOuter == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since the child search does not match the root
      // itself; a root that is not a ConstraintLayout throws ClassCastException here, after the
      // earlier lookups have already succeeded.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.skip;
      Button skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.textField;
      TextInputLayout textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      id = R.id.text_input_edit_text;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.textViewUnscrambledWord;
      TextView textViewUnscrambledWord = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnscrambledWord == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvVocab;
      TextView tvVocab = ViewBindings.findChildViewById(rootView, id);
      if (tvVocab == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all 29 child views were found.
      id = R.id.viewKonfetti;
      KonfettiView viewKonfetti = ViewBindings.findChildViewById(rootView, id);
      if (viewKonfetti == null) {
        break missingId;
      }

      // The root is passed twice, cast here for rootView_ and again as rootView2 for the public
      // field, so both root fields refer to the same object.
      return new FragmentGuessWordBinding((ConstraintLayout) rootView, btnHint, buttonClear,
          cardViewOuter, cvImage, flBackPage, flSound, full, fullImage, imageFourS, imageOneS,
          imageThreeS, imageTwoS, imbFinish, imbSound, imbTurnOffSound, ivBackGround, layoutButton,
          layoutParent, layoutParent1, llContentAds, pictures, rlOuter, rootView2, skip, textField,
          textInputEditText, textViewUnscrambledWord, tvDescription, tvVocab, viewKonfetti);
    }
    // Only the first missing ID in lookup order is reported; for example, if textField alone were
    // absent, id still equals R.id.textField, and getResourceName yields its full name in
    // package:id/textField form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the resource name points straight at the absent view, instead of leaving a
    // null field to fail later at some unrelated call site.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
