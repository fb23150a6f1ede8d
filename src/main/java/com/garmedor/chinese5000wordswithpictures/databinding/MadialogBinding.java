/*
 * Binds the madialog layout: a CardView holding a title, a message, an image and two buttons
 * inside a button container, plus an inner LinearLayout named rootly. The inflate methods inflate
 * it detached and pass its root to bind. bind checks seven children by id in field order and
 * builds the binding only when all are present. getRoot returns the CardView, while rootly is a
 * separate descendant found by id, not the root.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class MadialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout rootly;

  @NonNull
  public final TextView tvMessageDisplay;

  @NonNull
  public final TextView tvTitleDisplay;

  private MadialogBinding(@NonNull CardView rootView, @NonNull Button btnNegative,
      @NonNull Button btnPositive, @NonNull LinearLayout buttonLayout,
      @NonNull ImageView imageView, @NonNull LinearLayout rootly,
      @NonNull TextView tvMessageDisplay, @NonNull TextView tvTitleDisplay) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.buttonLayout = buttonLayout;
    this.imageView = imageView;
    this.rootly = rootly;
    this.tvMessageDisplay = tvMessageDisplay;
    this.tvTitleDisplay = tvTitleDisplay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MadialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MadialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned; a parent, if given, only sets layout
    // parameters.
    View root = inflater.inflate(R.layout.madialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MadialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Seven lookups run in the order btn_negative, btn_positive, buttonLayout, imageView, rootly,
    // tvMessageDisplay, tvTitleDisplay. With btn_positive and rootly both missing, the checks stop
    // at btn_positive, so that name alone is reported and the later views are not searched.
    missingId: {
      id = R.id.btn_negative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rootly;
      LinearLayout rootly = ViewBindings.findChildViewById(rootView, id);
      if (rootly == null) {
        break missingId;
      }

      id = R.id.tvMessageDisplay;
      TextView tvMessageDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDisplay == null) {
        break missingId;
      }

      id = R.id.tvTitleDisplay;
      TextView tvTitleDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDisplay == null) {
        break missingId;
      }

      // Casts the root to CardView, so a layout with a different root type throws
      // ClassCastException.
      return new MadialogBinding((CardView) rootView, btnNegative, btnPositive, buttonLayout,
          imageView, rootly, tvMessageDisplay, tvTitleDisplay);
    }
    // Maps the failing id back to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
