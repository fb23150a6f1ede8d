/*
 * Holds typed references to the views of the fragment_big_describer layout: a RecyclerView, text
 * views, image views, a progress bar and several frame and linear layouts. inflate builds the view
 * tree from the layout and hands its root to bind. bind looks up each required child by id in a
 * fixed sequence and passes the results to the private constructor. The root is stored twice, as
 * the private rootView behind getRoot and as the public clRoot field. If a child is absent, bind
 * throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class FragmentBigDescriberBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind fills it with the same object it also passes as clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cardViewOuter;

  /**
   * clRoot is not looked up by id; it is the layout root itself, so clRoot and getRoot() are the
   * same object for every instance created through bind.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flBackPage;

  @NonNull
  public final LinearLayout flOption;

  @NonNull
  public final FrameLayout flReduceSizeData;

  @NonNull
  public final FrameLayout flRestartGame;

  @NonNull
  public final FrameLayout flSetting;

  @NonNull
  public final FrameLayout flSound;

  @NonNull
  public final ImageView imbFinish;

  @NonNull
  public final ImageView imbSound;

  @NonNull
  public final ImageView imbTurnOffSound;

  @NonNull
  public final ImageView ivBackGround;

  @NonNull
  public final LinearLayout llContentAds;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout rlOuter;

  @NonNull
  public final RecyclerView rvBigDescriber;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvPointGame;

  @NonNull
  public final TextView tvVocab;

  /**
   * Called only from bind after every lookup has succeeded. rootView and clRoot receive the same
   * reference, and the argument order must follow the call in bind because several parameters
   * share a type.
   */
  private FragmentBigDescriberBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cardViewOuter, @NonNull ConstraintLayout clRoot,
      @NonNull FrameLayout flBackPage, @NonNull LinearLayout flOption,
      @NonNull FrameLayout flReduceSizeData, @NonNull FrameLayout flRestartGame,
      @NonNull FrameLayout flSetting, @NonNull FrameLayout flSound, @NonNull ImageView imbFinish,
      @NonNull ImageView imbSound, @NonNull ImageView imbTurnOffSound, @NonNull ImageView ivBackGround,
      @NonNull LinearLayout llContentAds, @NonNull ProgressBar progressbar,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout rlOuter,
      @NonNull RecyclerView rvBigDescriber, @NonNull TextView tvDescription, @NonNull TextView tvPage,
      @NonNull TextView tvPointGame, @NonNull TextView tvVocab) {
    this.rootView = rootView;
    this.cardViewOuter = cardViewOuter;
    this.clRoot = clRoot;
    this.flBackPage = flBackPage;
    this.flOption = flOption;
    this.flReduceSizeData = flReduceSizeData;
    this.flRestartGame = flRestartGame;
    this.flSetting = flSetting;
    this.flSound = flSound;
    this.imbFinish = imbFinish;
    this.imbSound = imbSound;
    this.imbTurnOffSound = imbTurnOffSound;
    this.ivBackGround = ivBackGround;
    this.llContentAds = llContentAds;
    this.progressbar = progressbar;
    this.relativeLayout2 = relativeLayout2;
    this.rlOuter = rlOuter;
    this.rvBigDescriber = rvBigDescriber;
    this.tvDescription = tvDescription;
    this.tvPage = tvPage;
    this.tvPointGame = tvPointGame;
    this.tvVocab = tvVocab;
  }

  /**
   * Always the object that was passed to bind, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller places getRoot() into a hierarchy.
   */
  @NonNull
  public static FragmentBigDescriberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentBigDescriberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater only derives the root's layout
    // params from parent and this method does the attaching itself.
    View root = inflater.inflate(R.layout.fragment_big_describer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, and a failure there reaches the caller
    // after any addView has already happened.
    return bind(root);
  }

  /**
   * Only views under rootView are searched, in the order written below, and every one of them must
   * be present.
   */
  @NonNull
  public static FragmentBigDescriberBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.card_view_outer;
      FrameLayout cardViewOuter = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOuter == null) {
        break missingId;
      }

      // The cast happens here, after card_view_outer is found but before the remaining lookups, so
      // a root that is not a ConstraintLayout fails with ClassCastException at this point even if
      // later views are missing.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.flBackPage;
      FrameLayout flBackPage = ViewBindings.findChildViewById(rootView, id);
      if (flBackPage == null) {
        break missingId;
      }

      id = R.id.flOption;
      // The id flOption is bound as a LinearLayout, so the view under that id must be a
      // LinearLayout or a subclass; otherwise the assignment fails with ClassCastException rather
      // than yielding null.
      LinearLayout flOption = ViewBindings.findChildViewById(rootView, id);
      if (flOption == null) {
        break missingId;
      }

      id = R.id.flReduceSizeData;
      FrameLayout flReduceSizeData = ViewBindings.findChildViewById(rootView, id);
      if (flReduceSizeData == null) {
        break missingId;
      }

      id = R.id.flRestartGame;
      FrameLayout flRestartGame = ViewBindings.findChildViewById(rootView, id);
      if (flRestartGame == null) {
        break missingId;
      }

      id = R.id.flSetting;
      FrameLayout flSetting = ViewBindings.findChildViewById(rootView, id);
      if (flSetting == null) {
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

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.rlOuter;
      RelativeLayout rlOuter = ViewBindings.findChildViewById(rootView, id);
      if (rlOuter == null) {
        break missingId;
      }

      id = R.id.rvBigDescriber;
      // The RecyclerView is only found here; this class sets no adapter or layout manager on it.
      RecyclerView rvBigDescriber = ViewBindings.findChildViewById(rootView, id);
      if (rvBigDescriber == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPage;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tvPointGame;
      TextView tvPointGame = ViewBindings.findChildViewById(rootView, id);
      if (tvPointGame == null) {
        break missingId;
      }

      id = R.id.tvVocab;
      TextView tvVocab = ViewBindings.findChildViewById(rootView, id);
      if (tvVocab == null) {
        break missingId;
      }

      // The first and third arguments both come from rootView: one is cast again here, and the
      // other is the earlier clRoot local.
      return new FragmentBigDescriberBinding((ConstraintLayout) rootView, cardViewOuter, clRoot,
          flBackPage, flOption, flReduceSizeData, flRestartGame, flSetting, flSound, imbFinish,
          imbSound, imbTurnOffSound, ivBackGround, llContentAds, progressbar, relativeLayout2,
          rlOuter, rvBigDescriber, tvDescription, tvPage, tvPointGame, tvVocab);
    }
    // id still holds the last value assigned before the break, and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
