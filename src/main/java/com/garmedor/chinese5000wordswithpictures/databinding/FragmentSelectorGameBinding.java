/*
 * Binds the selector-game layout to typed references to its twenty views. inflate builds the tree
 * from R.layout.fragment_selector_game and passes the root to bind. bind looks up nineteen
 * descendants by id in a fixed order and reuses the root itself as clRoot. If any lookup returns
 * null, it stops and throws with the missing id's resource name. A successful bind holds every
 * reference in a final field, and getRoot returns the top view that callers display.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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

import com.garmedor.chinese5000wordswithpictures.R;

import nl.dionsegijn.konfetti.KonfettiView;

public final class FragmentSelectorGameBinding implements ViewBinding {
  /**
   * Top of the inflated tree; clRoot points at this same object, so the two fields never differ.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView2;

  /**
   * Not a child lookup: bind assigns the root view here directly, so it is never missing, and this
   * is the same view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flBackPage;

  @NonNull
  public final FrameLayout flSound;

  /**
   * Typed ImageView on this screen, so only ImageView methods are reachable through it without a
   * cast.
   */
  @NonNull
  public final ImageView imbFinish;

  @NonNull
  public final ImageView imbSound;

  @NonNull
  public final ImageButton imbSoundVocab;

  @NonNull
  public final ImageView imbTurnOffSound;

  @NonNull
  public final ImageView imgHeart;

  @NonNull
  public final ImageView ivBackGround;

  @NonNull
  public final LinearLayout llContentAds;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds whichever view has R.id.relativeLayout in this layout, typed FrameLayout; that view must
   * be a FrameLayout or subclass, or the typed assignment in bind fails.
   */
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
  public final TextView tvVocab;

  /**
   * A view class from the konfetti library; bind requires it like every other lookup, so the
   * layout must include it.
   */
  @NonNull
  public final KonfettiView viewKonfetti;

  /**
   * Private, so instances come only from bind after all nineteen lookups have succeeded.
   */
  private FragmentSelectorGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView2, @NonNull ConstraintLayout clRoot,
      @NonNull FrameLayout flBackPage, @NonNull FrameLayout flSound, @NonNull ImageView imbFinish,
      @NonNull ImageView imbSound, @NonNull ImageButton imbSoundVocab,
      @NonNull ImageView imbTurnOffSound, @NonNull ImageView imgHeart, @NonNull ImageView ivBackGround,
      @NonNull LinearLayout llContentAds, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout relativeLayout,
      @NonNull RelativeLayout rlOuter, @NonNull TextView tvPage, @NonNull TextView tvTitle,
      @NonNull TextView tvUserChooseWrongQuestion, @NonNull TextView tvVocab,
      @NonNull KonfettiView viewKonfetti) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.clRoot = clRoot;
    this.flBackPage = flBackPage;
    this.flSound = flSound;
    this.imbFinish = imbFinish;
    this.imbSound = imbSound;
    this.imbSoundVocab = imbSoundVocab;
    this.imbTurnOffSound = imbTurnOffSound;
    this.imgHeart = imgHeart;
    this.ivBackGround = ivBackGround;
    this.llContentAds = llContentAds;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.rlOuter = rlOuter;
    this.tvPage = tvPage;
    this.tvTitle = tvTitle;
    this.tvUserChooseWrongQuestion = tvUserChooseWrongQuestion;
    this.tvVocab = tvVocab;
    this.viewKonfetti = viewKonfetti;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as clRoot, the root passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentSelectorGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view comes back detached with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectorGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so attaching is decided separately; when attachToParent is true the view
    // is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_selector_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectorGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the view that failed. For
    // example, if imgHeart and tvVocab were both absent, the checks stop at imgHeart and tvVocab
    // is never looked up.
    missingId: {
      id = R.id.cardView2;
      // The generic lookup result is assigned to a typed local, so a view with this id but an
      // unrelated class throws ClassCastException here instead of being reported as missing.
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      // The root is cast and reused rather than searched for, so this step sets no id and cannot
      // break; a non-ConstraintLayout root throws ClassCastException at this point.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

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

      id = R.id.imbSoundVocab;
      // Unlike imbFinish and imbSound, this one must be an ImageButton, so changing its tag in the
      // layout means changing this local and field type too.
      ImageButton imbSoundVocab = ViewBindings.findChildViewById(rootView, id);
      if (imbSoundVocab == null) {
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

      id = R.id.tvVocab;
      TextView tvVocab = ViewBindings.findChildViewById(rootView, id);
      if (tvVocab == null) {
        break missingId;
      }

      id = R.id.viewKonfetti;
      // Checked last, so a missing confetti view is reported only when all eighteen earlier
      // lookups succeeded.
      KonfettiView viewKonfetti = ViewBindings.findChildViewById(rootView, id);
      if (viewKonfetti == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the root is passed twice, once as rootView and
      // once as clRoot.
      return new FragmentSelectorGameBinding((ConstraintLayout) rootView, cardView2, clRoot,
          flBackPage, flSound, imbFinish, imbSound, imbSoundVocab, imbTurnOffSound, imgHeart,
          ivBackGround, llContentAds, progressbar, recyclerView, relativeLayout, rlOuter, tvPage,
          tvTitle, tvUserChooseWrongQuestion, tvVocab, viewKonfetti);
    }
    // getResourceName gives the id's full resource name, so the exception text identifies the view
    // that broke the chain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
