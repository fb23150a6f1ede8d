/*
 * Holds typed references to the views of the fragment_spelling_bee layout, so callers reach them
 * without repeated lookups. A caller either inflates the layout with one of the two inflate
 * methods or passes an existing tree to bind. Both paths end in bind, which finds each required
 * child by id under the root and passes them all to the private constructor. If any child is
 * absent, bind stops at the first one and throws with that id's resource name, so a built instance
 * has every field set. The root view must be a ConstraintLayout.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garmedor.chinese5000wordswithpictures.R;
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.FRelativeLayout;
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.TButton;

import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Every field is public final and set once in the constructor, and the class does no work after
 * construction, so a new holder can be built at any time by calling bind again on the same root.
 */
public final class FragmentSpellingBeeBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot; it is the same object as clRoot, because
   * bind casts the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TButton btnCheck;

  @NonNull
  public final TButton btnContinue;

  /**
   * This field is not looked up by id: bind assigns the root itself here, so clRoot and getRoot()
   * are the same view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText edtGame;

  @NonNull
  public final FrameLayout flBackPage;

  @NonNull
  public final FrameLayout flSound;

  @NonNull
  public final FRelativeLayout ibPlayAudio;

  @NonNull
  public final TButton ibPlayAudioSlow;

  @NonNull
  public final ShapeableImageView imageViewWord;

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
  public final LinearLayout llPlayAudio;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final FrameLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlOuter;

  @NonNull
  public final ScrollView scvChild;

  @NonNull
  public final Space spPlayAudio;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvExampleTitle;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvPronounce;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleGame;

  @NonNull
  public final TextView tvUserChooseWrongQuestion;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final TextView tvWordTranslate;

  @NonNull
  public final KonfettiView viewKonfetti;

  /**
   * The constructor is private, so instances only come from bind; it stores the arguments as given
   * and does no null checks, relying on bind having rejected any missing view.
   */
  private FragmentSpellingBeeBinding(@NonNull ConstraintLayout rootView, @NonNull TButton btnCheck,
      @NonNull TButton btnContinue, @NonNull ConstraintLayout clRoot, @NonNull EditText edtGame,
      @NonNull FrameLayout flBackPage, @NonNull FrameLayout flSound,
      @NonNull FRelativeLayout ibPlayAudio, @NonNull TButton ibPlayAudioSlow,
      @NonNull ShapeableImageView imageViewWord, @NonNull ImageView imbFinish,
      @NonNull ImageView imbSound, @NonNull ImageView imbTurnOffSound, @NonNull ImageView imgHeart,
      @NonNull ImageView ivBackGround, @NonNull LinearLayout llPlayAudio,
      @NonNull ProgressBar progressbar, @NonNull FrameLayout relativeLayout,
      @NonNull RelativeLayout rlOuter, @NonNull ScrollView scvChild, @NonNull Space spPlayAudio,
      @NonNull TextView tvDescription, @NonNull TextView tvDescriptionTitle,
      @NonNull TextView tvExample, @NonNull TextView tvExampleTitle, @NonNull TextView tvPage,
      @NonNull TextView tvPronounce, @NonNull TextView tvTitle, @NonNull TextView tvTitleGame,
      @NonNull TextView tvUserChooseWrongQuestion, @NonNull TextView tvWord,
      @NonNull TextView tvWordTranslate, @NonNull KonfettiView viewKonfetti) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnContinue = btnContinue;
    this.clRoot = clRoot;
    this.edtGame = edtGame;
    this.flBackPage = flBackPage;
    this.flSound = flSound;
    this.ibPlayAudio = ibPlayAudio;
    this.ibPlayAudioSlow = ibPlayAudioSlow;
    this.imageViewWord = imageViewWord;
    this.imbFinish = imbFinish;
    this.imbSound = imbSound;
    this.imbTurnOffSound = imbTurnOffSound;
    this.imgHeart = imgHeart;
    this.ivBackGround = ivBackGround;
    this.llPlayAudio = llPlayAudio;
    this.progressbar = progressbar;
    this.relativeLayout = relativeLayout;
    this.rlOuter = rlOuter;
    this.scvChild = scvChild;
    this.spPlayAudio = spPlayAudio;
    this.tvDescription = tvDescription;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvExample = tvExample;
    this.tvExampleTitle = tvExampleTitle;
    this.tvPage = tvPage;
    this.tvPronounce = tvPronounce;
    this.tvTitle = tvTitle;
    this.tvTitleGame = tvTitleGame;
    this.tvUserChooseWrongQuestion = tvUserChooseWrongQuestion;
    this.tvWord = tvWord;
    this.tvWordTranslate = tvWordTranslate;
    this.viewKonfetti = viewKonfetti;
  }

  /**
   * Meets the ViewBinding contract by returning the exact root that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentSpellingBeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpellingBeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but attachToRoot
    // is false so that the inflated root, not the parent, is returned.
    View root = inflater.inflate(R.layout.fragment_spelling_bee, parent, false);
    // Attaching is done by hand instead; a true attachToParent with a null parent throws a
    // NullPointerException at addView, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout that lacks a required id fails the same
    // way as a direct bind call.
    return bind(root);
  }

  /**
   * The single id variable is reused by every lookup, so after a break out of the labeled block it
   * still holds the id of the view that was not found.
   */
  @NonNull
  public static FragmentSpellingBeeBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first one missing is reported below.
    int id;
    // On any failed lookup, the labeled block is left with break, which skips the constructor call
    // and falls through to the error lines after the block.
    missingId: {
      id = R.id.btnCheck;
      // findChildViewById searches below the root and returns null when the id is absent, hence
      // the check after every lookup; a view of a different class under the id would fail the
      // assignment with ClassCastException instead.
      TButton btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      TButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so a root that is not a ConstraintLayout fails
      // at this line with ClassCastException, after btnCheck and btnContinue were found.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.edtGame;
      EditText edtGame = ViewBindings.findChildViewById(rootView, id);
      if (edtGame == null) {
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

      id = R.id.ibPlayAudio;
      FRelativeLayout ibPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (ibPlayAudio == null) {
        break missingId;
      }

      id = R.id.ibPlayAudioSlow;
      TButton ibPlayAudioSlow = ViewBindings.findChildViewById(rootView, id);
      if (ibPlayAudioSlow == null) {
        break missingId;
      }

      id = R.id.imageViewWord;
      ShapeableImageView imageViewWord = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWord == null) {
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

      id = R.id.llPlayAudio;
      LinearLayout llPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (llPlayAudio == null) {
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

      id = R.id.rlOuter;
      RelativeLayout rlOuter = ViewBindings.findChildViewById(rootView, id);
      if (rlOuter == null) {
        break missingId;
      }

      id = R.id.scvChild;
      ScrollView scvChild = ViewBindings.findChildViewById(rootView, id);
      if (scvChild == null) {
        break missingId;
      }

      id = R.id.spPlayAudio;
      Space spPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (spPlayAudio == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTitle;
      TextView tvDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tvExample;
      TextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tvExampleTitle;
      TextView tvExampleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleTitle == null) {
        break missingId;
      }

      id = R.id.tvPage;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tvPronounce;
      TextView tvPronounce = ViewBindings.findChildViewById(rootView, id);
      if (tvPronounce == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleGame;
      TextView tvTitleGame = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGame == null) {
        break missingId;
      }

      id = R.id.tvUserChooseWrongQuestion;
      TextView tvUserChooseWrongQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvUserChooseWrongQuestion == null) {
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

      id = R.id.viewKonfetti;
      // This is the last of the 31 id lookups; reaching the return below means every one of them
      // found a view.
      KonfettiView viewKonfetti = ViewBindings.findChildViewById(rootView, id);
      if (viewKonfetti == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list; many neighbours share a
      // type, such as the run of TextViews, so a swap would still compile but bind the wrong
      // views.
      return new FragmentSpellingBeeBinding((ConstraintLayout) rootView, btnCheck, btnContinue,
          clRoot, edtGame, flBackPage, flSound, ibPlayAudio, ibPlayAudioSlow, imageViewWord,
          imbFinish, imbSound, imbTurnOffSound, imgHeart, ivBackGround, llPlayAudio, progressbar,
          relativeLayout, rlOuter, scvChild, spPlayAudio, tvDescription, tvDescriptionTitle,
          tvExample, tvExampleTitle, tvPage, tvPronounce, tvTitle, tvTitleGame,
          tvUserChooseWrongQuestion, tvWord, tvWordTranslate, viewKonfetti);
    }
    // Reached only by a break, so id is the first missing view's id, and getResourceName turns it
    // into a readable name. For example, if tvWord were absent, the message would end with the
    // package name followed by ":id/tvWord".
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, which keeps the @NonNull contract of bind and
    // of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
