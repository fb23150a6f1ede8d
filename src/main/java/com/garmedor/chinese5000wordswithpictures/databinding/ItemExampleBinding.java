/*
 * Binds the item_example layout, whose LinearLayout root holds a loading indicator, two image
 * buttons, a Lottie animation view, a RelativeLayout, a TextView and a SelectableWordTextView. The
 * root also serves as the llOuter field. inflate builds the tree and passes its root to bind. bind
 * finds the children in a fixed order and casts the root for llOuter partway through. It returns a
 * binding only if every lookup succeeds, and otherwise throws for the first missing id.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garmedor.chinese5000wordswithpictures.R;
import com.garmedor.chinese5000wordswithpictures.settings.helpers.tooltipopwordtv.wordTextView.SelectableWordTextView;

/**
 * Constructed only by bind. The fields are final and point into the tree under rootView.
 */
public final class ItemExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressIndicator cpiLoading;

  @NonNull
  public final ImageButton ibSpeaker;

  @NonNull
  public final ImageButton ibTranslate;

  /**
   * Holds the root view itself, the same object as rootView, rather than a child found by id.
   */
  @NonNull
  public final LinearLayout llOuter;

  @NonNull
  public final LottieAnimationView ltAAudioWave;

  @NonNull
  public final RelativeLayout rlAdditionalWordInfo;

  @NonNull
  public final TextView tvAdditionalInfo;

  @NonNull
  public final SelectableWordTextView tvExample;

  private ItemExampleBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressIndicator cpiLoading, @NonNull ImageButton ibSpeaker,
      @NonNull ImageButton ibTranslate, @NonNull LinearLayout llOuter,
      @NonNull LottieAnimationView ltAAudioWave, @NonNull RelativeLayout rlAdditionalWordInfo,
      @NonNull TextView tvAdditionalInfo, @NonNull SelectableWordTextView tvExample) {
    this.rootView = rootView;
    this.cpiLoading = cpiLoading;
    this.ibSpeaker = ibSpeaker;
    this.ibTranslate = ibTranslate;
    this.llOuter = llOuter;
    this.ltAAudioWave = ltAAudioWave;
    this.rlAdditionalWordInfo = rlAdditionalWordInfo;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvExample = tvExample;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's own LinearLayout. It is added to
    // parent only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExampleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the first missing child. For
    // example, if ibTranslate and tvExample are both absent, only ibTranslate is reported.
    missingId: {
      id = R.id.cpiLoading;
      CircularProgressIndicator cpiLoading = ViewBindings.findChildViewById(rootView, id);
      if (cpiLoading == null) {
        break missingId;
      }

      id = R.id.ibSpeaker;
      ImageButton ibSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ibSpeaker == null) {
        break missingId;
      }

      id = R.id.ibTranslate;
      ImageButton ibTranslate = ViewBindings.findChildViewById(rootView, id);
      if (ibTranslate == null) {
        break missingId;
      }

      // The cast sits between the lookups. A non-LinearLayout root gets past cpiLoading, ibSpeaker
      // and ibTranslate and then throws ClassCastException here. A missing one of those three is
      // reported first.
      LinearLayout llOuter = (LinearLayout) rootView;

      id = R.id.ltAAudioWave;
      LottieAnimationView ltAAudioWave = ViewBindings.findChildViewById(rootView, id);
      if (ltAAudioWave == null) {
        break missingId;
      }

      id = R.id.rlAdditionalWordInfo;
      RelativeLayout rlAdditionalWordInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlAdditionalWordInfo == null) {
        break missingId;
      }

      id = R.id.tvAdditionalInfo;
      TextView tvAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tvExample;
      // The result is assigned to SelectableWordTextView. A view of another class with this id
      // throws ClassCastException instead of taking the missing-view path.
      SelectableWordTextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. llOuter and the cast root are the same
      // object.
      return new ItemExampleBinding((LinearLayout) rootView, cpiLoading, ibSpeaker, ibTranslate,
          llOuter, ltAAudioWave, rlAdditionalWordInfo, tvAdditionalInfo, tvExample);
    }
    // The failing id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
