/*
 * Binds R.layout.fragment_puzzle_image to typed view fields by the same inflate-then-bind path.
 * inflate builds the tree, bind resolves each child id in turn, and the private constructor stores
 * the results. Because the root is cast rather than searched, clRoot and getRoot return one
 * ConstraintLayout. That cast runs first in bind, so a root of another type fails with
 * ClassCastException before any id is checked. A missing child fails with a NullPointerException
 * naming the first absent id.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

import nl.dionsegijn.konfetti.KonfettiView;

public final class FragmentPuzzleImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as the private rootView, taken from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flBackPage;

  @NonNull
  public final FrameLayout flSound;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imbFinish;

  @NonNull
  public final ImageView imbSound;

  @NonNull
  public final ImageView imbTurnOffSound;

  @NonNull
  public final ImageView ivBackGround;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout rlOuter;

  @NonNull
  public final KonfettiView viewKonfetti;

  /**
   * Private and positional, with six ImageViews and two RelativeLayouts among the parameters. The
   * call in bind must keep this exact order, or widgets are swapped silently.
   */
  private FragmentPuzzleImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flBackPage,
      @NonNull FrameLayout flSound, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull ImageView imbFinish, @NonNull ImageView imbSound,
      @NonNull ImageView imbTurnOffSound, @NonNull ImageView ivBackGround,
      @NonNull RelativeLayout layout, @NonNull RelativeLayout rlOuter,
      @NonNull KonfettiView viewKonfetti) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flBackPage = flBackPage;
    this.flSound = flSound;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imbFinish = imbFinish;
    this.imbSound = imbSound;
    this.imbTurnOffSound = imbTurnOffSound;
    this.ivBackGround = ivBackGround;
    this.layout = layout;
    this.rlOuter = rlOuter;
    this.viewKonfetti = viewKonfetti;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPuzzleImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root's layout_* sizing is not applied until the caller
    // places it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPuzzleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the root view itself. Attaching, if requested,
    // happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_puzzle_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPuzzleImageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id set to the absent view. Only a full pass reaches the
    // return.
    missingId: {
      // The cast happens before any lookup, so a non-ConstraintLayout root fails here even if
      // every child exists.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Each id is assigned before its lookup so the error message can name it after a break.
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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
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

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.rlOuter;
      RelativeLayout rlOuter = ViewBindings.findChildViewById(rootView, id);
      if (rlOuter == null) {
        break missingId;
      }

      id = R.id.viewKonfetti;
      KonfettiView viewKonfetti = ViewBindings.findChildViewById(rootView, id);
      if (viewKonfetti == null) {
        break missingId;
      }

      // clRoot and the cast rootView are the same object, passed twice to fill both fields.
      return new FragmentPuzzleImageBinding((ConstraintLayout) rootView, clRoot, flBackPage, flSound,
          imageView, imageView2, imbFinish, imbSound, imbTurnOffSound, ivBackGround, layout,
          rlOuter, viewKonfetti);
    }
    // Reached only through a break. It reports the resource name of the first id found missing, in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
