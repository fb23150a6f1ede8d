/*
 * Binds the item_dialogue layout. Its root is a ConstraintLayout whose children include two image
 * buttons, two linear layouts, a Lottie animation view, a RelativeLayout, a plain TextView and a
 * SelectableWordTextView. An instance comes either from inflate, which inflates the layout and
 * then delegates to bind, or from bind on an existing root. bind resolves the eight children in
 * order and either returns a fully populated binding or throws on the first one it cannot find, so
 * the public fields are never null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garmedor.chinese5000wordswithpictures.R;
import com.garmedor.chinese5000wordswithpictures.settings.helpers.tooltipopwordtv.wordTextView.SelectableWordTextView;

/**
 * The constructor is private, so bind is the only way to get an instance. The fields are assigned
 * once and refer to views inside the tree under rootView.
 */
public final class ItemDialogueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnSpeak;

  @NonNull
  public final ImageButton btnTranslate;

  @NonNull
  public final LinearLayout llOuter;

  @NonNull
  public final LinearLayout llScript;

  @NonNull
  public final LottieAnimationView ltAAudioWave;

  @NonNull
  public final RelativeLayout rlOuter;

  @NonNull
  public final TextView tvCharacter;

  @NonNull
  public final SelectableWordTextView tvDetail;

  private ItemDialogueBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnSpeak,
      @NonNull ImageButton btnTranslate, @NonNull LinearLayout llOuter,
      @NonNull LinearLayout llScript, @NonNull LottieAnimationView ltAAudioWave,
      @NonNull RelativeLayout rlOuter, @NonNull TextView tvCharacter,
      @NonNull SelectableWordTextView tvDetail) {
    this.rootView = rootView;
    this.btnSpeak = btnSpeak;
    this.btnTranslate = btnTranslate;
    this.llOuter = llOuter;
    this.llScript = llScript;
    this.ltAAudioWave = ltAAudioWave;
    this.rlOuter = rlOuter;
    this.tvCharacter = tvCharacter;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so root is always the layout's
    // ConstraintLayout. When attachToParent is true, it is then added to parent, which must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.item_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogueBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // id always holds the id of the lookup currently in progress. Breaking out of this block
    // therefore leaves id naming the first missing view. For example, a root lacking llScript and
    // tvDetail is reported as missing llScript only.
    missingId: {
      id = R.id.btnSpeak;
      ImageButton btnSpeak = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeak == null) {
        break missingId;
      }

      id = R.id.btnTranslate;
      ImageButton btnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslate == null) {
        break missingId;
      }

      id = R.id.llOuter;
      LinearLayout llOuter = ViewBindings.findChildViewById(rootView, id);
      if (llOuter == null) {
        break missingId;
      }

      id = R.id.llScript;
      LinearLayout llScript = ViewBindings.findChildViewById(rootView, id);
      if (llScript == null) {
        break missingId;
      }

      id = R.id.ltAAudioWave;
      LottieAnimationView ltAAudioWave = ViewBindings.findChildViewById(rootView, id);
      if (ltAAudioWave == null) {
        break missingId;
      }

      id = R.id.rlOuter;
      RelativeLayout rlOuter = ViewBindings.findChildViewById(rootView, id);
      if (rlOuter == null) {
        break missingId;
      }

      id = R.id.tvCharacter;
      TextView tvCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacter == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      // The result is assigned to SelectableWordTextView. A view of another class under this id
      // therefore fails with ClassCastException here instead of taking the missing-view path.
      SelectableWordTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemDialogueBinding((ConstraintLayout) rootView, btnSpeak, btnTranslate, llOuter,
          llScript, ltAAudioWave, rlOuter, tvCharacter, tvDetail);
    }
    // The numeric id is converted to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
