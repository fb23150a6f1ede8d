/*
 * Wraps the fragment_card_detail layout in an object with one non-null field per required view,
 * including two TButton views, a ShapeableImageView, a Space and a set of TextViews. inflate
 * creates the hierarchy and delegates to bind. bind resolves the root plus eighteen children in a
 * fixed order and builds the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing ID. Callers use the fields directly and getRoot
 * for the hierarchy.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garmedor.chinese5000wordswithpictures.R;
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.TButton;

public final class FragmentCardDetailBinding implements ViewBinding {
  /**
   * The same object as clRoot; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A nested ConstraintLayout found through its own ID by a child search, so it is a different
   * view from the root held in clRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TButton ibPlayAudio;

  @NonNull
  public final TButton ibPlayAudioSlow;

  @NonNull
  public final ShapeableImageView imageViewWord;

  @NonNull
  public final ImageView ivBackGround;

  @NonNull
  public final LinearLayout llOuter;

  @NonNull
  public final LinearLayout llPlayAudio;

  @NonNull
  public final Space spPlayAudio;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvPronounce;

  @NonNull
  public final TextView tvPronounceUK;

  @NonNull
  public final TextView tvPronounceUS;

  @NonNull
  public final TextView tvTitleDescription;

  @NonNull
  public final TextView tvTitleExample;

  @NonNull
  public final TextView tvTranslate;

  @NonNull
  public final TextView tvWord;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found. The assignments below do no further checks.
   */
  private FragmentCardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDismiss, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout constraintLayout, @NonNull TButton ibPlayAudio,
      @NonNull TButton ibPlayAudioSlow, @NonNull ShapeableImageView imageViewWord,
      @NonNull ImageView ivBackGround, @NonNull LinearLayout llOuter,
      @NonNull LinearLayout llPlayAudio, @NonNull Space spPlayAudio,
      @NonNull TextView tvDescription, @NonNull TextView tvExample, @NonNull TextView tvPronounce,
      @NonNull TextView tvPronounceUK, @NonNull TextView tvPronounceUS,
      @NonNull TextView tvTitleDescription, @NonNull TextView tvTitleExample,
      @NonNull TextView tvTranslate, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.clRoot = clRoot;
    this.constraintLayout = constraintLayout;
    this.ibPlayAudio = ibPlayAudio;
    this.ibPlayAudioSlow = ibPlayAudioSlow;
    this.imageViewWord = imageViewWord;
    this.ivBackGround = ivBackGround;
    this.llOuter = llOuter;
    this.llPlayAudio = llPlayAudio;
    this.spPlayAudio = spPlayAudio;
    this.tvDescription = tvDescription;
    this.tvExample = tvExample;
    this.tvPronounce = tvPronounce;
    this.tvPronounceUK = tvPronounceUK;
    this.tvPronounceUS = tvPronounceUS;
    this.tvTitleDescription = tvTitleDescription;
    this.tvTitleExample = tvTitleExample;
    this.tvTranslate = tvTranslate;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params are not generated from a container, and the view is
   * returned unattached.
   */
  @NonNull
  public static FragmentCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when parent is given, so the returned view is the
    // layout root itself and not the parent. bind relies on this to cast the root.
    View root = inflater.inflate(R.layout.fragment_card_detail, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id is
    // written before each lookup, it always names the view that was not found, and later lookups
    // are skipped.
    missingId: {
      id = R.id.btnDismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      // The root is not searched for; it is cast to the layout's root class, and a root of another
      // class throws a ClassCastException here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ibPlayAudio;
      // findChildViewById infers its result type from the variable. A view of another class
      // registered under this ID therefore causes a ClassCastException, not a null.
      TButton ibPlayAudio = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ivBackGround;
      ImageView ivBackGround = ViewBindings.findChildViewById(rootView, id);
      if (ivBackGround == null) {
        break missingId;
      }

      id = R.id.llOuter;
      LinearLayout llOuter = ViewBindings.findChildViewById(rootView, id);
      if (llOuter == null) {
        break missingId;
      }

      id = R.id.llPlayAudio;
      LinearLayout llPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (llPlayAudio == null) {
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

      id = R.id.tvExample;
      TextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tvPronounce;
      TextView tvPronounce = ViewBindings.findChildViewById(rootView, id);
      if (tvPronounce == null) {
        break missingId;
      }

      id = R.id.tvPronounceUK;
      TextView tvPronounceUK = ViewBindings.findChildViewById(rootView, id);
      if (tvPronounceUK == null) {
        break missingId;
      }

      id = R.id.tvPronounceUS;
      TextView tvPronounceUS = ViewBindings.findChildViewById(rootView, id);
      if (tvPronounceUS == null) {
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

      id = R.id.tvTranslate;
      TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all eighteen child views were found.
      id = R.id.tvWord;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and clRoot refer to the
      // same instance.
      return new FragmentCardDetailBinding((ConstraintLayout) rootView, btnDismiss, clRoot,
          constraintLayout, ibPlayAudio, ibPlayAudioSlow, imageViewWord, ivBackGround, llOuter,
          llPlayAudio, spPlayAudio, tvDescription, tvExample, tvPronounce, tvPronounceUK,
          tvPronounceUS, tvTitleDescription, tvTitleExample, tvTranslate, tvWord);
    }
    // Converts the numeric ID into its resource name, in package:type/entry form, for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, never by returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
