/*
 * Builds typed references to the views of the fragment_monstervocab_game layout. The inflate
 * overloads create the view tree and pass it to bind, which finds each required child by resource
 * ID, stops at the first absent one and reports it by name, and otherwise hands every view to the
 * private constructor. The resulting object only holds these references; it keeps no other state
 * and does not change the views.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garmedor.chinese5000wordswithpictures.R;

import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Instances come only from bind, so every public field is set once, to a view already confirmed
 * present in the inflated tree.
 */
public final class FragmentMonstervocabGameBinding implements ViewBinding {
  /**
   * Outermost view of the bound tree, returned by getRoot; it is the same object as clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by ID: bind casts the root it receives, so this field and rootView point at one
   * view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final FrameLayout flBackPage;

  @NonNull
  public final FrameLayout flSound;

  @NonNull
  public final ImageView imbFinish;

  @NonNull
  public final ImageView imbSound;

  @NonNull
  public final ImageView imbTurnOffSound;

  @NonNull
  public final ImageView imgHeart;

  @NonNull
  public final ImageView ivBackGround;

  @NonNull
  public final ShapeableImageView ivVocab;

  @NonNull
  public final LinearLayout llContentAds;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlOuter;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserChooseWrongQuestion;

  @NonNull
  public final TextView tvVocabTranslate;

  @NonNull
  public final KonfettiView viewKonfetti;

  /**
   * Only stores its arguments; all lookups and null checks happen in bind before this runs.
   */
  private FragmentMonstervocabGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull CardView cvImage,
      @NonNull FrameLayout flBackPage, @NonNull FrameLayout flSound, @NonNull ImageView imbFinish,
      @NonNull ImageView imbSound, @NonNull ImageView imbTurnOffSound, @NonNull ImageView imgHeart,
      @NonNull ImageView ivBackGround, @NonNull ShapeableImageView ivVocab,
      @NonNull LinearLayout llContentAds, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout relativeLayout,
      @NonNull RelativeLayout rlOuter, @NonNull TextView tvPage, @NonNull TextView tvTitle,
      @NonNull TextView tvUserChooseWrongQuestion, @NonNull TextView tvVocabTranslate,
      @NonNull KonfettiView viewKonfetti) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.cvImage = cvImage;
    this.flBackPage = flBackPage;
    this.flSound = flSound;
    this.imbFinish = imbFinish;
    this.imbSound = imbSound;
    this.imbTurnOffSound = imbTurnOffSound;
    this.imgHeart = imgHeart;
    this.ivBackGround = ivBackGround;
    this.ivVocab = ivVocab;
    this.llContentAds = llContentAds;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.rlOuter = rlOuter;
    this.tvPage = tvPage;
    this.tvTitle = tvTitle;
    this.tvUserChooseWrongQuestion = tvUserChooseWrongQuestion;
    this.tvVocabTranslate = tvVocabTranslate;
    this.viewKonfetti = viewKonfetti;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so no parent supplies layout params and the view is attached
   * nowhere until the caller adds it.
   */
  @NonNull
  public static FragmentMonstervocabGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentMonstervocabGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching below keeps the returned view the layout's own root; with true,
    // inflate would return the parent instead, which bind could not use. The parent is still
    // passed so the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.fragment_monstervocab_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing ID throws with the view already added to parent.
    return bind(root);
  }

  /**
   * The order of the lookups below decides which ID is reported. For example, if cvImage exists
   * but flBackPage does not, id equals R.id.flBackPage when the block is left, and the exception
   * names that resource.
   */
  @NonNull
  public static FragmentMonstervocabGameBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read the ID of the failed
    // lookup.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none carries the ID.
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

      id = R.id.imgHeart;
      ImageView imgHeart = ViewBindings.findChildViewById(rootView, id);
      if (imgHeart == null) {
        break missingId;
      }

      id = R.id.ivBackGround;
      ImageView ivBackGround = ViewBindings.findChildViewById(rootView, id);
      if (ivBackGround == null) {
        break missingId;
      }

      id = R.id.ivVocab;
      ShapeableImageView ivVocab = ViewBindings.findChildViewById(rootView, id);
      if (ivVocab == null) {
        break missingId;
      }

      id = R.id.llContentAds;
      LinearLayout llContentAds = ViewBindings.findChildViewById(rootView, id);
      if (llContentAds == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      FrameLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rlOuter;
      RelativeLayout rlOuter = ViewBindings.findChildViewById(rootView, id);
      if (rlOuter == null) {
        break missingId;
      }

      id = R.id.tvPage;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserChooseWrongQuestion;
      TextView tvUserChooseWrongQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvUserChooseWrongQuestion == null) {
        break missingId;
      }

      id = R.id.tvVocabTranslate;
      TextView tvVocabTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvVocabTranslate == null) {
        break missingId;
      }

      id = R.id.viewKonfetti;
      KonfettiView viewKonfetti = ViewBindings.findChildViewById(rootView, id);
      if (viewKonfetti == null) {
        break missingId;
      }

      // Reached only when all 19 lookups found a view; rootView is passed twice, once as the root
      // and once, already cast, as clRoot.
      return new FragmentMonstervocabGameBinding((ConstraintLayout) rootView, clRoot, cvImage,
          flBackPage, flSound, imbFinish, imbSound, imbTurnOffSound, imgHeart, ivBackGround, ivVocab,
          llContentAds, progressbar, recyclerView, relativeLayout, rlOuter, tvPage, tvTitle,
          tvUserChooseWrongQuestion, tvVocabTranslate, viewKonfetti);
    }
    // getResourceName turns the integer into a name of the form package:id/entry for the message,
    // and itself throws Resources.NotFoundException for an ID these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding is never built with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
