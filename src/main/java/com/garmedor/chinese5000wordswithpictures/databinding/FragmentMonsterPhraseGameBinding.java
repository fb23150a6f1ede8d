/*
 * Binds the views of the fragment_monster_phrase_game layout to typed, final fields, so callers
 * can reach them without their own findViewById calls. A caller can inflate the layout through
 * either inflate method, both of which end in bind, or pass an already inflated root straight to
 * bind. bind looks up each required child by ID and throws as soon as one is absent. Only after
 * every lookup succeeds does it call the private constructor, so an instance exists only with
 * every field filled. The root ConstraintLayout is held twice: as rootView for getRoot and as the
 * public clRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garmedor.chinese5000wordswithpictures.R;
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.FRelativeLayout;

import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Holds view references only; after construction it keeps no other state and does not inflate or
 * change any view.
 */
public final class FragmentMonsterPhraseGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared with a type from the app's own helpers package; bind finds it by the
   * btnSpeakerFlGameTwo ID and throws a ClassCastException if the view found there is of another
   * class.
   */
  @NonNull
  public final FRelativeLayout btnSpeakerFlGameTwo;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout constraintLayout;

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

  /**
   * The One to Four names form four matching sets, each with an ImageView, a LinearLayout, a
   * LottieAnimationView and title and sub TextViews. The fields are declared in alphabetical
   * order, so the members of one set are spread apart, and tvSubFlGameTwo belongs to none of the
   * sets.
   */
  @NonNull
  public final ImageView imgFourFlGameTwo;

  @NonNull
  public final ImageView imgHeart;

  @NonNull
  public final ImageView imgOneFlGameTwo;

  @NonNull
  public final ImageView imgThreeFlGameTwo;

  @NonNull
  public final ImageView imgTwoFlGameTwo;

  @NonNull
  public final ImageView ivBackGround;

  @NonNull
  public final LinearLayout llViewFourFlGameTwo;

  @NonNull
  public final LinearLayout llViewOneFlGameTwo;

  @NonNull
  public final LinearLayout llViewThreeFlGameTwo;

  @NonNull
  public final LinearLayout llViewTwoFlGameTwo;

  @NonNull
  public final LottieAnimationView lottieAnimationViewFourFlGameTwo;

  @NonNull
  public final LottieAnimationView lottieAnimationViewOneFlGameTwo;

  @NonNull
  public final LottieAnimationView lottieAnimationViewThreeFlGameTwo;

  @NonNull
  public final LottieAnimationView lottieAnimationViewTwoFlGameTwo;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Named relativeLayout but declared as a FrameLayout, which is also the type bind casts it to.
   */
  @NonNull
  public final FrameLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlOuter;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvSubFlGameTwo;

  @NonNull
  public final TextView tvSubFourFlGameTwo;

  @NonNull
  public final TextView tvSubOneFlGameTwo;

  @NonNull
  public final TextView tvSubThreeFlGameTwo;

  @NonNull
  public final TextView tvSubTwoFlGameTwo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleFourFlGameTwo;

  @NonNull
  public final TextView tvTitleOneFlGameTwo;

  @NonNull
  public final TextView tvTitleThreeFlGameTwo;

  @NonNull
  public final TextView tvTitleTwoFlGameTwo;

  @NonNull
  public final TextView tvUserChooseWrongQuestion;

  /**
   * A view from the konfetti library, resolved like the others; if the layout puts this ID on
   * another class, bind throws a ClassCastException.
   */
  @NonNull
  public final KonfettiView viewKonfetti;

  /**
   * Private, so bind is the only path to an instance; the constructor just stores the views it is
   * given and relies on bind to have rejected any null.
   */
  private FragmentMonsterPhraseGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull FRelativeLayout btnSpeakerFlGameTwo, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout flBackPage,
      @NonNull FrameLayout flSound, @NonNull ImageView imbFinish, @NonNull ImageView imbSound,
      @NonNull ImageView imbTurnOffSound, @NonNull ImageView imgFourFlGameTwo,
      @NonNull ImageView imgHeart, @NonNull ImageView imgOneFlGameTwo,
      @NonNull ImageView imgThreeFlGameTwo, @NonNull ImageView imgTwoFlGameTwo,
      @NonNull ImageView ivBackGround, @NonNull LinearLayout llViewFourFlGameTwo,
      @NonNull LinearLayout llViewOneFlGameTwo, @NonNull LinearLayout llViewThreeFlGameTwo,
      @NonNull LinearLayout llViewTwoFlGameTwo,
      @NonNull LottieAnimationView lottieAnimationViewFourFlGameTwo,
      @NonNull LottieAnimationView lottieAnimationViewOneFlGameTwo,
      @NonNull LottieAnimationView lottieAnimationViewThreeFlGameTwo,
      @NonNull LottieAnimationView lottieAnimationViewTwoFlGameTwo,
      @NonNull ProgressBar progressbar, @NonNull FrameLayout relativeLayout,
      @NonNull RelativeLayout rlOuter, @NonNull TextView tvPage, @NonNull TextView tvSubFlGameTwo,
      @NonNull TextView tvSubFourFlGameTwo, @NonNull TextView tvSubOneFlGameTwo,
      @NonNull TextView tvSubThreeFlGameTwo, @NonNull TextView tvSubTwoFlGameTwo,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleFourFlGameTwo,
      @NonNull TextView tvTitleOneFlGameTwo, @NonNull TextView tvTitleThreeFlGameTwo,
      @NonNull TextView tvTitleTwoFlGameTwo,
      @NonNull TextView tvUserChooseWrongQuestion, @NonNull KonfettiView viewKonfetti) {
    // bind passes the same object for rootView and clRoot, because it derives clRoot by casting
    // the root.
    this.rootView = rootView;
    this.btnSpeakerFlGameTwo = btnSpeakerFlGameTwo;
    this.clRoot = clRoot;
    this.constraintLayout = constraintLayout;
    this.flBackPage = flBackPage;
    this.flSound = flSound;
    this.imbFinish = imbFinish;
    this.imbSound = imbSound;
    this.imbTurnOffSound = imbTurnOffSound;
    this.imgFourFlGameTwo = imgFourFlGameTwo;
    this.imgHeart = imgHeart;
    this.imgOneFlGameTwo = imgOneFlGameTwo;
    this.imgThreeFlGameTwo = imgThreeFlGameTwo;
    this.imgTwoFlGameTwo = imgTwoFlGameTwo;
    this.ivBackGround = ivBackGround;
    this.llViewFourFlGameTwo = llViewFourFlGameTwo;
    this.llViewOneFlGameTwo = llViewOneFlGameTwo;
    this.llViewThreeFlGameTwo = llViewThreeFlGameTwo;
    this.llViewTwoFlGameTwo = llViewTwoFlGameTwo;
    this.lottieAnimationViewFourFlGameTwo = lottieAnimationViewFourFlGameTwo;
    this.lottieAnimationViewOneFlGameTwo = lottieAnimationViewOneFlGameTwo;
    this.lottieAnimationViewThreeFlGameTwo = lottieAnimationViewThreeFlGameTwo;
    this.lottieAnimationViewTwoFlGameTwo = lottieAnimationViewTwoFlGameTwo;
    this.progressbar = progressbar;
    this.relativeLayout = relativeLayout;
    this.rlOuter = rlOuter;
    this.tvPage = tvPage;
    this.tvSubFlGameTwo = tvSubFlGameTwo;
    this.tvSubFourFlGameTwo = tvSubFourFlGameTwo;
    this.tvSubOneFlGameTwo = tvSubOneFlGameTwo;
    this.tvSubThreeFlGameTwo = tvSubThreeFlGameTwo;
    this.tvSubTwoFlGameTwo = tvSubTwoFlGameTwo;
    this.tvTitle = tvTitle;
    this.tvTitleFourFlGameTwo = tvTitleFourFlGameTwo;
    this.tvTitleOneFlGameTwo = tvTitleOneFlGameTwo;
    this.tvTitleThreeFlGameTwo = tvTitleThreeFlGameTwo;
    this.tvTitleTwoFlGameTwo = tvTitleTwoFlGameTwo;
    this.tvUserChooseWrongQuestion = tvUserChooseWrongQuestion;
    this.viewKonfetti = viewKonfetti;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outermost inflated view, the same instance as clRoot.
    return rootView;
  }

  @NonNull
  public static FragmentMonsterPhraseGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the layout's root element get no
    // LayoutParams from a parent, and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonsterPhraseGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true; passing parent still
    // lets it build LayoutParams for the root from parent's type, and the attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_monster_phrase_game, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException; when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached and detached roots go through the same lookups; since addView runs first, a layout
    // missing a required ID throws here after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere from the same layout resource; the root must itself be a
   * ConstraintLayout, and each of the other IDs must resolve to a view of the declared type
   * somewhere beneath it.
   */
  @NonNull
  public static FragmentMonsterPhraseGameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // The labeled block lets any failed lookup jump past the return to the single throw at the
    // end, with id still holding the ID just tried.
    missingId: {
      // Lookups run in field order, so when several views are missing the exception names only the
      // first one in this order; for example, with both flSound and tvTitle absent, only flSound
      // is reported.
      id = R.id.btnSpeakerFlGameTwo;
      // findChildViewById searches the children of rootView and their descendants and returns null
      // when nothing matches. Its result is cast to the variable's type, so a match of the wrong
      // class raises a ClassCastException instead of taking the null branch.
      FRelativeLayout btnSpeakerFlGameTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakerFlGameTwo == null) {
        break missingId;
      }

      // clRoot is not looked up but taken from rootView itself, so this cast throws a
      // ClassCastException if the root is not a ConstraintLayout; no ID is checked for it.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // A ConstraintLayout distinct from the root, since the search covers only the root's
      // descendants.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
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

      id = R.id.imgFourFlGameTwo;
      ImageView imgFourFlGameTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgFourFlGameTwo == null) {
        break missingId;
      }

      id = R.id.imgHeart;
      ImageView imgHeart = ViewBindings.findChildViewById(rootView, id);
      if (imgHeart == null) {
        break missingId;
      }

      id = R.id.imgOneFlGameTwo;
      ImageView imgOneFlGameTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgOneFlGameTwo == null) {
        break missingId;
      }

      id = R.id.imgThreeFlGameTwo;
      ImageView imgThreeFlGameTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgThreeFlGameTwo == null) {
        break missingId;
      }

      id = R.id.imgTwoFlGameTwo;
      ImageView imgTwoFlGameTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgTwoFlGameTwo == null) {
        break missingId;
      }

      id = R.id.ivBackGround;
      ImageView ivBackGround = ViewBindings.findChildViewById(rootView, id);
      if (ivBackGround == null) {
        break missingId;
      }

      id = R.id.llViewFourFlGameTwo;
      LinearLayout llViewFourFlGameTwo = ViewBindings.findChildViewById(rootView, id);
      if (llViewFourFlGameTwo == null) {
        break missingId;
      }

      id = R.id.llViewOneFlGameTwo;
      LinearLayout llViewOneFlGameTwo = ViewBindings.findChildViewById(rootView, id);
      if (llViewOneFlGameTwo == null) {
        break missingId;
      }

      id = R.id.llViewThreeFlGameTwo;
      LinearLayout llViewThreeFlGameTwo = ViewBindings.findChildViewById(rootView, id);
      if (llViewThreeFlGameTwo == null) {
        break missingId;
      }

      id = R.id.llViewTwoFlGameTwo;
      LinearLayout llViewTwoFlGameTwo = ViewBindings.findChildViewById(rootView, id);
      if (llViewTwoFlGameTwo == null) {
        break missingId;
      }

      // The four Lottie views are found just like plain views; bind does not load or start any
      // animation on them.
      id = R.id.lottieAnimationViewFourFlGameTwo;
      LottieAnimationView lottieAnimationViewFourFlGameTwo = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationViewFourFlGameTwo == null) {
        break missingId;
      }

      id = R.id.lottieAnimationViewOneFlGameTwo;
      LottieAnimationView lottieAnimationViewOneFlGameTwo = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationViewOneFlGameTwo == null) {
        break missingId;
      }

      id = R.id.lottieAnimationViewThreeFlGameTwo;
      LottieAnimationView lottieAnimationViewThreeFlGameTwo = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationViewThreeFlGameTwo == null) {
        break missingId;
      }

      id = R.id.lottieAnimationViewTwoFlGameTwo;
      LottieAnimationView lottieAnimationViewTwoFlGameTwo = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationViewTwoFlGameTwo == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // Looked up as a FrameLayout whatever its name suggests, so the layout must put this ID on a
      // FrameLayout or a subclass of it.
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

      id = R.id.tvSubFlGameTwo;
      TextView tvSubFlGameTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubFlGameTwo == null) {
        break missingId;
      }

      id = R.id.tvSubFourFlGameTwo;
      TextView tvSubFourFlGameTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubFourFlGameTwo == null) {
        break missingId;
      }

      id = R.id.tvSubOneFlGameTwo;
      TextView tvSubOneFlGameTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubOneFlGameTwo == null) {
        break missingId;
      }

      id = R.id.tvSubThreeFlGameTwo;
      TextView tvSubThreeFlGameTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubThreeFlGameTwo == null) {
        break missingId;
      }

      id = R.id.tvSubTwoFlGameTwo;
      TextView tvSubTwoFlGameTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTwoFlGameTwo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleFourFlGameTwo;
      TextView tvTitleFourFlGameTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFourFlGameTwo == null) {
        break missingId;
      }

      id = R.id.tvTitleOneFlGameTwo;
      TextView tvTitleOneFlGameTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOneFlGameTwo == null) {
        break missingId;
      }

      id = R.id.tvTitleThreeFlGameTwo;
      TextView tvTitleThreeFlGameTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleThreeFlGameTwo == null) {
        break missingId;
      }

      id = R.id.tvTitleTwoFlGameTwo;
      TextView tvTitleTwoFlGameTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTwoFlGameTwo == null) {
        break missingId;
      }

      id = R.id.tvUserChooseWrongQuestion;
      TextView tvUserChooseWrongQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvUserChooseWrongQuestion == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every required view, this one
      // included, was found.
      id = R.id.viewKonfetti;
      KonfettiView viewKonfetti = ViewBindings.findChildViewById(rootView, id);
      if (viewKonfetti == null) {
        break missingId;
      }

      // rootView is cast again here; this cast cannot fail at this point, because the same cast
      // already succeeded for clRoot.
      return new FragmentMonsterPhraseGameBinding((ConstraintLayout) rootView, btnSpeakerFlGameTwo,
          clRoot, constraintLayout, flBackPage, flSound, imbFinish, imbSound, imbTurnOffSound,
          imgFourFlGameTwo, imgHeart, imgOneFlGameTwo, imgThreeFlGameTwo, imgTwoFlGameTwo,
          ivBackGround, llViewFourFlGameTwo, llViewOneFlGameTwo, llViewThreeFlGameTwo,
          llViewTwoFlGameTwo, lottieAnimationViewFourFlGameTwo, lottieAnimationViewOneFlGameTwo,
          lottieAnimationViewThreeFlGameTwo, lottieAnimationViewTwoFlGameTwo, progressbar,
          relativeLayout, rlOuter, tvPage, tvSubFlGameTwo, tvSubFourFlGameTwo, tvSubOneFlGameTwo,
          tvSubThreeFlGameTwo, tvSubTwoFlGameTwo, tvTitle, tvTitleFourFlGameTwo,
          tvTitleOneFlGameTwo, tvTitleThreeFlGameTwo, tvTitleTwoFlGameTwo,
          tvUserChooseWrongQuestion, viewKonfetti);
    }
    // Turns the numeric ID into its full resource name, such as one ending in id/tvTitle when that
    // lookup failed, so the message names the layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException; no binding object is created, so the caller never
    // receives a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
