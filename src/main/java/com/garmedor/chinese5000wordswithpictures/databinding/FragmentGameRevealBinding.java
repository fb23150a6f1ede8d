/*
 * Holds typed references to the views of the game reveal layout: four TButtons, an
 * FRelativeLayout, image, text, frame and relative layout views, a progress bar, a Lottie
 * animation view and a KonfettiView, all under a ConstraintLayout root. Callers get an instance
 * from inflate, which inflates the layout and passes the root to bind, or by calling bind on a
 * view tree they already have. bind resolves every child id in a fixed order and stops at the
 * first one that is absent. It throws a NullPointerException naming that id, so a binding never
 * exists with some views unresolved. The root is referenced twice, as rootView and as clRoot.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garmedor.chinese5000wordswithpictures.R;
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.FRelativeLayout;
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.TButton;

import nl.dionsegijn.konfetti.KonfettiView;

public final class FragmentGameRevealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TButton btnOneFlGameFour;

  @NonNull
  public final TButton btnOneFlGameOne;

  @NonNull
  public final TButton btnOneFlGameThree;

  @NonNull
  public final TButton btnOneFlGameTwo;

  @NonNull
  public final FRelativeLayout btnSpeakerFlGameOne;

  /**
   * Not found by id: bind fills this with the root view itself, so clRoot and getRoot() refer to
   * one object.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flBackPage;

  @NonNull
  public final ConstraintLayout flCheckedFlGameOne;

  @NonNull
  public final FrameLayout flChildFlGame0;

  @NonNull
  public final FrameLayout flGame0;

  @NonNull
  public final FrameLayout flSound;

  @NonNull
  public final ImageView imbFinish;

  @NonNull
  public final ImageView imbSound;

  @NonNull
  public final ImageView imbTurnOffSound;

  @NonNull
  public final ImageView imgFlGameOne;

  @NonNull
  public final ImageView imgHeart;

  @NonNull
  public final ImageView ivBackGround;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Declared as a FrameLayout despite its name, so the view carrying this id in the layout must be
   * a FrameLayout or a subclass of one.
   */
  @NonNull
  public final FrameLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlChildFlGame0;

  @NonNull
  public final RelativeLayout rlOuter;

  @NonNull
  public final TextView tvFlGameOne;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvSubFlGameOne;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSubFlGameOne;

  @NonNull
  public final TextView tvUserChooseWrongQuestion;

  @NonNull
  public final KonfettiView viewKonfetti;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, and bind calls
   * it only after every lookup returned non-null.
   */
  private FragmentGameRevealBinding(@NonNull ConstraintLayout rootView,
      @NonNull TButton btnOneFlGameFour, @NonNull TButton btnOneFlGameOne,
      @NonNull TButton btnOneFlGameThree, @NonNull TButton btnOneFlGameTwo,
      @NonNull FRelativeLayout btnSpeakerFlGameOne, @NonNull ConstraintLayout clRoot,
      @NonNull FrameLayout flBackPage, @NonNull ConstraintLayout flCheckedFlGameOne,
      @NonNull FrameLayout flChildFlGame0, @NonNull FrameLayout flGame0,
      @NonNull FrameLayout flSound, @NonNull ImageView imbFinish, @NonNull ImageView imbSound,
      @NonNull ImageView imbTurnOffSound, @NonNull ImageView imgFlGameOne,
      @NonNull ImageView imgHeart, @NonNull ImageView ivBackGround,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull ProgressBar progressbar,
      @NonNull FrameLayout relativeLayout, @NonNull RelativeLayout rlChildFlGame0,
      @NonNull RelativeLayout rlOuter, @NonNull TextView tvFlGameOne, @NonNull TextView tvPage,
      @NonNull TextView tvSubFlGameOne, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleSubFlGameOne, @NonNull TextView tvUserChooseWrongQuestion,
      @NonNull KonfettiView viewKonfetti) {
    this.rootView = rootView;
    this.btnOneFlGameFour = btnOneFlGameFour;
    this.btnOneFlGameOne = btnOneFlGameOne;
    this.btnOneFlGameThree = btnOneFlGameThree;
    this.btnOneFlGameTwo = btnOneFlGameTwo;
    this.btnSpeakerFlGameOne = btnSpeakerFlGameOne;
    this.clRoot = clRoot;
    this.flBackPage = flBackPage;
    this.flCheckedFlGameOne = flCheckedFlGameOne;
    this.flChildFlGame0 = flChildFlGame0;
    this.flGame0 = flGame0;
    this.flSound = flSound;
    this.imbFinish = imbFinish;
    this.imbSound = imbSound;
    this.imbTurnOffSound = imbTurnOffSound;
    this.imgFlGameOne = imgFlGameOne;
    this.imgHeart = imgHeart;
    this.ivBackGround = ivBackGround;
    this.lottieAnimationView = lottieAnimationView;
    this.progressbar = progressbar;
    this.relativeLayout = relativeLayout;
    this.rlChildFlGame0 = rlChildFlGame0;
    this.rlOuter = rlOuter;
    this.tvFlGameOne = tvFlGameOne;
    this.tvPage = tvPage;
    this.tvSubFlGameOne = tvSubFlGameOne;
    this.tvTitle = tvTitle;
    this.tvTitleSubFlGameOne = tvTitleSubFlGameOne;
    this.tvUserChooseWrongQuestion = tvUserChooseWrongQuestion;
    this.viewKonfetti = viewKonfetti;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameRevealBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; the result stays detached until the caller places
    // getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameRevealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the layout root, not parent; with true it
    // would return parent and bind would cast and search the wrong view. parent still provides
    // layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_game_reveal, parent, false);
    if (attachToParent) {
      // Manual attach replaces the inflater's own; a true attachToParent with a null parent fails
      // on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameRevealBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null ends the block, so views listed after a
      // missing one are not searched at all.
      id = R.id.btnOneFlGameFour;
      // The typed local casts whatever view carries this id, so a view of another class here
      // throws ClassCastException instead of taking the missing-view path; the same holds for
      // every lookup below.
      TButton btnOneFlGameFour = ViewBindings.findChildViewById(rootView, id);
      if (btnOneFlGameFour == null) {
        break missingId;
      }

      id = R.id.btnOneFlGameOne;
      TButton btnOneFlGameOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOneFlGameOne == null) {
        break missingId;
      }

      id = R.id.btnOneFlGameThree;
      TButton btnOneFlGameThree = ViewBindings.findChildViewById(rootView, id);
      if (btnOneFlGameThree == null) {
        break missingId;
      }

      id = R.id.btnOneFlGameTwo;
      TButton btnOneFlGameTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnOneFlGameTwo == null) {
        break missingId;
      }

      // Looked up as FRelativeLayout, so the layout must declare that exact class or a subclass of
      // it for this id.
      id = R.id.btnSpeakerFlGameOne;
      FRelativeLayout btnSpeakerFlGameOne = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakerFlGameOne == null) {
        break missingId;
      }

      // No lookup for the root: it is cast directly, so a root that is not a ConstraintLayout
      // fails here with ClassCastException. That happens only after the first five lookups have
      // already succeeded.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.flBackPage;
      FrameLayout flBackPage = ViewBindings.findChildViewById(rootView, id);
      if (flBackPage == null) {
        break missingId;
      }

      id = R.id.flCheckedFlGameOne;
      // Typed as ConstraintLayout although the name starts with fl, so the view with this id must
      // be a ConstraintLayout.
      ConstraintLayout flCheckedFlGameOne = ViewBindings.findChildViewById(rootView, id);
      if (flCheckedFlGameOne == null) {
        break missingId;
      }

      id = R.id.flChild_flGame_0;
      FrameLayout flChildFlGame0 = ViewBindings.findChildViewById(rootView, id);
      if (flChildFlGame0 == null) {
        break missingId;
      }

      id = R.id.flGame_0;
      FrameLayout flGame0 = ViewBindings.findChildViewById(rootView, id);
      if (flGame0 == null) {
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

      id = R.id.imgFlGameOne;
      ImageView imgFlGameOne = ViewBindings.findChildViewById(rootView, id);
      if (imgFlGameOne == null) {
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

      id = R.id.lottieAnimationView;
      // Typed as the Lottie animation view, so the library class must be the one declared in the
      // layout for this id.
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      FrameLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rlChild_flGame_0;
      RelativeLayout rlChildFlGame0 = ViewBindings.findChildViewById(rootView, id);
      if (rlChildFlGame0 == null) {
        break missingId;
      }

      id = R.id.rlOuter;
      RelativeLayout rlOuter = ViewBindings.findChildViewById(rootView, id);
      if (rlOuter == null) {
        break missingId;
      }

      id = R.id.tvFlGameOne;
      TextView tvFlGameOne = ViewBindings.findChildViewById(rootView, id);
      if (tvFlGameOne == null) {
        break missingId;
      }

      id = R.id.tvPage;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tvSubFlGameOne;
      TextView tvSubFlGameOne = ViewBindings.findChildViewById(rootView, id);
      if (tvSubFlGameOne == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleSubFlGameOne;
      TextView tvTitleSubFlGameOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSubFlGameOne == null) {
        break missingId;
      }

      id = R.id.tvUserChooseWrongQuestion;
      TextView tvUserChooseWrongQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvUserChooseWrongQuestion == null) {
        break missingId;
      }

      id = R.id.viewKonfetti;
      // Last lookup; only when this one also succeeds does control fall through to the constructor
      // call instead of the throw below.
      KonfettiView viewKonfetti = ViewBindings.findChildViewById(rootView, id);
      if (viewKonfetti == null) {
        break missingId;
      }

      // rootView is cast again here and clRoot holds the same object, so the first and seventh
      // constructor arguments are identical.
      return new FragmentGameRevealBinding((ConstraintLayout) rootView, btnOneFlGameFour,
          btnOneFlGameOne, btnOneFlGameThree, btnOneFlGameTwo, btnSpeakerFlGameOne, clRoot,
          flBackPage, flCheckedFlGameOne, flChildFlGame0, flGame0, flSound, imbFinish, imbSound,
          imbTurnOffSound, imgFlGameOne, imgHeart, ivBackGround, lottieAnimationView, progressbar,
          relativeLayout, rlChildFlGame0, rlOuter, tvFlGameOne, tvPage, tvSubFlGameOne, tvTitle,
          tvTitleSubFlGameOne, tvUserChooseWrongQuestion, viewKonfetti);
    }
    // Reached only by a break, with id left at the first view that was not found. For example, if
    // all five buttons and flBackPage resolve but flCheckedFlGameOne does not, id is
    // R.id.flCheckedFlGameOne and getResourceName turns it into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch only ClassCastException or resource
    // errors will not intercept a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
