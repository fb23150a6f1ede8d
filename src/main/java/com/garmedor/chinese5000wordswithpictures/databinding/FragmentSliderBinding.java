/*
 * Binds the views of the fragment_slider layout, whose root is a MotionLayout, to typed final
 * fields that callers use in place of repeated id lookups. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up thirty-seven children by id in a fixed order,
 * takes one more field straight from the root, and only then builds the instance through the
 * private constructor. If any lookup finds nothing, binding stops at that view with a
 * NullPointerException naming its resource, so a returned instance never holds a null field.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.garmedor.chinese5000wordswithpictures.R;
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.TButton;

/**
 * Holds thirty-eight public final view references plus the private root, all set once by the
 * constructor. Two of these, rootView and motionLayout, point to the same MotionLayout object.
 */
public final class FragmentSliderBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewFour;

  @NonNull
  public final CardView cardViewOne;

  @NonNull
  public final CardView cardViewThree;

  @NonNull
  public final CardView cardViewTwo;

  @NonNull
  public final ConstraintLayout containerCardOne;

  @NonNull
  public final ConstraintLayout containerCardTwo;

  @NonNull
  public final TextView detailButton;

  @NonNull
  public final ImageButton ibKnown;

  @NonNull
  public final ImageButton ibLearn;

  /**
   * Declared as TButton. The generic lookup in bind is cast to this type at the assignment, so a
   * view with this id of another class fails there with ClassCastException instead of returning
   * null.
   */
  @NonNull
  public final TButton ibPlayAudio;

  @NonNull
  public final TButton ibPlayAudioSlow;

  @NonNull
  public final TButton ibPlayGame;

  @NonNull
  public final TButton idFinish;

  @NonNull
  public final ImageView imageViewWord;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llPlayAudio;

  @NonNull
  public final LinearLayout llWord;

  @NonNull
  public final LinearLayout lnArrayView;

  /**
   * Not a child of the root: bind fills it by casting the root itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final NestedScrollView scrollViewDetail;

  @NonNull
  public final Space sp1;

  @NonNull
  public final Space sp2;

  @NonNull
  public final Space sp3;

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
  public final TextView tvLearned;

  @NonNull
  public final TextView tvPronounce;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTranslate;

  @NonNull
  public final TextView tvUnKnown;

  @NonNull
  public final TextView tvWord;

  /**
   * Private so only bind can call it, after every argument has passed its null check. The
   * parameter order matches the field order, with rootView first and motionLayout passed a second
   * time further down.
   */
  private FragmentSliderBinding(@NonNull MotionLayout rootView, @NonNull ImageView backButton,
      @NonNull MaterialCardView cardOne, @NonNull MaterialCardView cardTwo,
      @NonNull CardView cardView, @NonNull CardView cardViewFour, @NonNull CardView cardViewOne,
      @NonNull CardView cardViewThree, @NonNull CardView cardViewTwo,
      @NonNull ConstraintLayout containerCardOne, @NonNull ConstraintLayout containerCardTwo,
      @NonNull TextView detailButton, @NonNull ImageButton ibKnown, @NonNull ImageButton ibLearn,
      @NonNull TButton ibPlayAudio, @NonNull TButton ibPlayAudioSlow, @NonNull TButton ibPlayGame,
      @NonNull TButton idFinish, @NonNull ImageView imageViewWord, @NonNull LinearLayout llDetail,
      @NonNull LinearLayout llPlayAudio, @NonNull LinearLayout llWord,
      @NonNull LinearLayout lnArrayView, @NonNull MotionLayout motionLayout,
      @NonNull NestedScrollView scrollViewDetail, @NonNull Space sp1, @NonNull Space sp2,
      @NonNull Space sp3, @NonNull Space spPlayAudio, @NonNull TextView tvDescription,
      @NonNull TextView tvDescriptionTitle, @NonNull TextView tvExample,
      @NonNull TextView tvExampleTitle, @NonNull TextView tvLearned, @NonNull TextView tvPronounce,
      @NonNull TextView tvTitle, @NonNull TextView tvTranslate, @NonNull TextView tvUnKnown,
      @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardView = cardView;
    this.cardViewFour = cardViewFour;
    this.cardViewOne = cardViewOne;
    this.cardViewThree = cardViewThree;
    this.cardViewTwo = cardViewTwo;
    this.containerCardOne = containerCardOne;
    this.containerCardTwo = containerCardTwo;
    this.detailButton = detailButton;
    this.ibKnown = ibKnown;
    this.ibLearn = ibLearn;
    this.ibPlayAudio = ibPlayAudio;
    this.ibPlayAudioSlow = ibPlayAudioSlow;
    this.ibPlayGame = ibPlayGame;
    this.idFinish = idFinish;
    this.imageViewWord = imageViewWord;
    this.llDetail = llDetail;
    this.llPlayAudio = llPlayAudio;
    this.llWord = llWord;
    this.lnArrayView = lnArrayView;
    this.motionLayout = motionLayout;
    this.scrollViewDetail = scrollViewDetail;
    this.sp1 = sp1;
    this.sp2 = sp2;
    this.sp3 = sp3;
    this.spPlayAudio = spPlayAudio;
    this.tvDescription = tvDescription;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvExample = tvExample;
    this.tvExampleTitle = tvExampleTitle;
    this.tvLearned = tvLearned;
    this.tvPronounce = tvPronounce;
    this.tvTitle = tvTitle;
    this.tvTranslate = tvTranslate;
    this.tvUnKnown = tvUnKnown;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    // Returns the object bind received, the same instance held in motionLayout.
    return rootView;
  }

  @NonNull
  public static FragmentSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root carries no container layout parameters until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can size the root's layout parameters.
    // Attaching is always deferred to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_slider, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSliderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every failed check breaks to the code after this block, which reports the id left in the
    // variable. The return inside is reached only when nothing broke out.
    missingId: {
      id = R.id.backButton;
      // findChildViewById searches only below the root, never the root itself. This is why the
      // root's own reference is taken by a cast further down instead of a lookup.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cardOne;
      MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.cardTwo;
      MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardViewFour;
      CardView cardViewFour = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFour == null) {
        break missingId;
      }

      id = R.id.cardViewOne;
      CardView cardViewOne = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOne == null) {
        break missingId;
      }

      id = R.id.cardViewThree;
      CardView cardViewThree = ViewBindings.findChildViewById(rootView, id);
      if (cardViewThree == null) {
        break missingId;
      }

      id = R.id.cardViewTwo;
      CardView cardViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTwo == null) {
        break missingId;
      }

      id = R.id.containerCardOne;
      ConstraintLayout containerCardOne = ViewBindings.findChildViewById(rootView, id);
      if (containerCardOne == null) {
        break missingId;
      }

      id = R.id.containerCardTwo;
      ConstraintLayout containerCardTwo = ViewBindings.findChildViewById(rootView, id);
      if (containerCardTwo == null) {
        break missingId;
      }

      id = R.id.detailButton;
      TextView detailButton = ViewBindings.findChildViewById(rootView, id);
      if (detailButton == null) {
        break missingId;
      }

      id = R.id.ibKnown;
      ImageButton ibKnown = ViewBindings.findChildViewById(rootView, id);
      if (ibKnown == null) {
        break missingId;
      }

      id = R.id.ibLearn;
      ImageButton ibLearn = ViewBindings.findChildViewById(rootView, id);
      if (ibLearn == null) {
        break missingId;
      }

      id = R.id.ibPlayAudio;
      // ibPlayAudio, ibPlayAudioSlow, ibPlayGame and idFinish are each assigned to TButton, so the
      // layout must declare those ids with that class or a subclass.
      TButton ibPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (ibPlayAudio == null) {
        break missingId;
      }

      id = R.id.ibPlayAudioSlow;
      TButton ibPlayAudioSlow = ViewBindings.findChildViewById(rootView, id);
      if (ibPlayAudioSlow == null) {
        break missingId;
      }

      id = R.id.ibPlayGame;
      TButton ibPlayGame = ViewBindings.findChildViewById(rootView, id);
      if (ibPlayGame == null) {
        break missingId;
      }

      id = R.id.idFinish;
      TButton idFinish = ViewBindings.findChildViewById(rootView, id);
      if (idFinish == null) {
        break missingId;
      }

      id = R.id.imageViewWord;
      ImageView imageViewWord = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWord == null) {
        break missingId;
      }

      id = R.id.llDetail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.llPlayAudio;
      LinearLayout llPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (llPlayAudio == null) {
        break missingId;
      }

      id = R.id.llWord;
      LinearLayout llWord = ViewBindings.findChildViewById(rootView, id);
      if (llWord == null) {
        break missingId;
      }

      id = R.id.lnArrayView;
      LinearLayout lnArrayView = ViewBindings.findChildViewById(rootView, id);
      if (lnArrayView == null) {
        break missingId;
      }

      // Sets no id and makes no null check, because this is the root cast directly. If binding
      // later fails, the reported id is the last looked-up one, not this. A root of another class
      // throws ClassCastException here, before the remaining lookups run.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.scrollViewDetail;
      NestedScrollView scrollViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewDetail == null) {
        break missingId;
      }

      id = R.id.sp1;
      // sp1, sp2, sp3 and spPlayAudio use the Space class from the androidx legacy package
      // imported above, not android.widget.Space. The layout must use that same class for the cast
      // to succeed.
      Space sp1 = ViewBindings.findChildViewById(rootView, id);
      if (sp1 == null) {
        break missingId;
      }

      id = R.id.sp2;
      Space sp2 = ViewBindings.findChildViewById(rootView, id);
      if (sp2 == null) {
        break missingId;
      }

      id = R.id.sp3;
      Space sp3 = ViewBindings.findChildViewById(rootView, id);
      if (sp3 == null) {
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

      id = R.id.tvLearned;
      TextView tvLearned = ViewBindings.findChildViewById(rootView, id);
      if (tvLearned == null) {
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

      id = R.id.tvTranslate;
      TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      id = R.id.tvUnKnown;
      TextView tvUnKnown = ViewBindings.findChildViewById(rootView, id);
      if (tvUnKnown == null) {
        break missingId;
      }

      id = R.id.tvWord;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // Reached only after all thirty-seven lookups succeed. rootView is cast once more for the
      // first argument, and motionLayout passes the same object again.
      return new FragmentSliderBinding((MotionLayout) rootView, backButton, cardOne, cardTwo,
          cardView, cardViewFour, cardViewOne, cardViewThree, cardViewTwo, containerCardOne,
          containerCardTwo, detailButton, ibKnown, ibLearn, ibPlayAudio, ibPlayAudioSlow,
          ibPlayGame, idFinish, imageViewWord, llDetail, llPlayAudio, llWord, lnArrayView,
          motionLayout, scrollViewDetail, sp1, sp2, sp3, spPlayAudio, tvDescription,
          tvDescriptionTitle, tvExample, tvExampleTitle, tvLearned, tvPronounce, tvTitle,
          tvTranslate, tvUnKnown, tvWord);
    }
    // id holds the last value set before a break. For example, if tvTitle is found but tvTranslate
    // is not, the message names R.id.tvTranslate. getResourceName gives the package:type/entry
    // form, and an id unknown to the resources would make it throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
