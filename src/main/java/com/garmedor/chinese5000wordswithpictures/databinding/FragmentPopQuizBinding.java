/*
 * Gives direct access to the views of the fragment_pop_quiz layout: four answer buttons, four
 * matching ImageViews, the picture, the nested toolbar binding and the surrounding layouts. Both
 * inflate overloads end in bind. bind finds every required child by id under the root and passes
 * them to the private constructor, so a binding exists only when all of them were found. Each
 * reference is final and set once, and getRoot returns the root.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garmedor.chinese5000wordswithpictures.R;
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.TButton;

public final class FragmentPopQuizBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also stores this same object as clRoot, so both references point to
   * one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of four answer buttons of type TButton; btnA to btnD and isCorrectImageViewA to D are
   * looked up in the same letter order.
   */
  @NonNull
  public final TButton btnA;

  @NonNull
  public final TButton btnB;

  @NonNull
  public final TButton btnC;

  @NonNull
  public final TButton btnD;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ShapeableImageView imageViewData;

  /**
   * Holds the typed nested binding rather than a raw View; bind builds it from the include's root.
   */
  @NonNull
  public final ToolBarGameBinding includeToolBarGame;

  @NonNull
  public final ImageView isCorrectImageViewA;

  @NonNull
  public final ImageView isCorrectImageViewB;

  @NonNull
  public final ImageView isCorrectImageViewC;

  @NonNull
  public final ImageView isCorrectImageViewD;

  @NonNull
  public final ImageView ivBackGround;

  @NonNull
  public final LinearLayout llContentAds;

  @NonNull
  public final LinearLayout llOuterButton;

  @NonNull
  public final TextView tvMethodToPlayLabel;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentPopQuizBinding(@NonNull ConstraintLayout rootView, @NonNull TButton btnA,
      @NonNull TButton btnB, @NonNull TButton btnC, @NonNull TButton btnD,
      @NonNull ConstraintLayout clRoot, @NonNull ShapeableImageView imageViewData,
      @NonNull ToolBarGameBinding includeToolBarGame, @NonNull ImageView isCorrectImageViewA,
      @NonNull ImageView isCorrectImageViewB, @NonNull ImageView isCorrectImageViewC,
      @NonNull ImageView isCorrectImageViewD, @NonNull ImageView ivBackGround,
      @NonNull LinearLayout llContentAds, @NonNull LinearLayout llOuterButton,
      @NonNull TextView tvMethodToPlayLabel) {
    this.rootView = rootView;
    this.btnA = btnA;
    this.btnB = btnB;
    this.btnC = btnC;
    this.btnD = btnD;
    this.clRoot = clRoot;
    this.imageViewData = imageViewData;
    this.includeToolBarGame = includeToolBarGame;
    this.isCorrectImageViewA = isCorrectImageViewA;
    this.isCorrectImageViewB = isCorrectImageViewB;
    this.isCorrectImageViewC = isCorrectImageViewC;
    this.isCorrectImageViewD = isCorrectImageViewD;
    this.ivBackGround = ivBackGround;
    this.llContentAds = llContentAds;
    this.llOuterButton = llOuterButton;
    this.tvMethodToPlayLabel = tvMethodToPlayLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the LayoutParams written on the layout's root element are not applied until
    // a caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is wanted, so the parent still supplies LayoutParams
    // and bind always receives the layout's root rather than the parent, which inflate returns
    // when it attaches.
    View root = inflater.inflate(R.layout.fragment_pop_quiz, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found under an id but of another class fails the implicit cast of findChildViewById's
   * generic result with ClassCastException. For example, with btnA present and btnB absent, id
   * holds R.id.btnB when the block is left and the message ends with that id's name.
   */
  @NonNull
  public static FragmentPopQuizBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.btnA;
      TButton btnA = ViewBindings.findChildViewById(rootView, id);
      if (btnA == null) {
        break missingId;
      }

      id = R.id.btnB;
      TButton btnB = ViewBindings.findChildViewById(rootView, id);
      if (btnB == null) {
        break missingId;
      }

      id = R.id.btnC;
      TButton btnC = ViewBindings.findChildViewById(rootView, id);
      if (btnC == null) {
        break missingId;
      }

      id = R.id.btnD;
      TButton btnD = ViewBindings.findChildViewById(rootView, id);
      if (btnD == null) {
        break missingId;
      }

      // The root itself is used for clRoot, with no child lookup; this cast fails with
      // ClassCastException for a root of another type, but only after btnA to btnD were found.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.imageViewData;
      ShapeableImageView imageViewData = ViewBindings.findChildViewById(rootView, id);
      if (imageViewData == null) {
        break missingId;
      }

      id = R.id.includeToolBarGame;
      // Fetched as a plain View because only ToolBarGameBinding.bind below turns it into the typed
      // binding.
      View includeToolBarGame = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBarGame == null) {
        break missingId;
      }
      ToolBarGameBinding binding_includeToolBarGame = ToolBarGameBinding.bind(includeToolBarGame);

      id = R.id.isCorrectImageViewA;
      ImageView isCorrectImageViewA = ViewBindings.findChildViewById(rootView, id);
      if (isCorrectImageViewA == null) {
        break missingId;
      }

      id = R.id.isCorrectImageViewB;
      ImageView isCorrectImageViewB = ViewBindings.findChildViewById(rootView, id);
      if (isCorrectImageViewB == null) {
        break missingId;
      }

      id = R.id.isCorrectImageViewC;
      ImageView isCorrectImageViewC = ViewBindings.findChildViewById(rootView, id);
      if (isCorrectImageViewC == null) {
        break missingId;
      }

      id = R.id.isCorrectImageViewD;
      ImageView isCorrectImageViewD = ViewBindings.findChildViewById(rootView, id);
      if (isCorrectImageViewD == null) {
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

      id = R.id.llOuterButton;
      LinearLayout llOuterButton = ViewBindings.findChildViewById(rootView, id);
      if (llOuterButton == null) {
        break missingId;
      }

      id = R.id.tvMethodToPlayLabel;
      TextView tvMethodToPlayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodToPlayLabel == null) {
        break missingId;
      }

      return new FragmentPopQuizBinding((ConstraintLayout) rootView, btnA, btnB, btnC, btnD, clRoot,
          imageViewData, binding_includeToolBarGame, isCorrectImageViewA, isCorrectImageViewB,
          isCorrectImageViewC, isCorrectImageViewD, ivBackGround, llContentAds, llOuterButton,
          tvMethodToPlayLabel);
    }
    // Reached only through a break; getResourceName turns the id into its package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
