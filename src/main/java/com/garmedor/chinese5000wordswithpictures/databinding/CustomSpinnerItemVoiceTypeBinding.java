/*
 * Wraps one row layout holding two images and a text label, finding each child once so callers
 * reach them through final fields instead of searching again. Both inflate overloads build the
 * view tree and pass its root to bind. bind checks every required child in turn and either returns
 * a filled binding or throws, naming the first child it could not find.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class CustomSpinnerItemVoiceTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgSsmlVoiceGender;

  @NonNull
  public final TextView text;

  private CustomSpinnerItemVoiceTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgSsmlVoiceGender, @NonNull TextView text) {
    this.rootView = rootView;
    this.img = img;
    this.imgSsmlVoiceGender = imgSsmlVoiceGender;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerItemVoiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerItemVoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params but returns the inflated
    // root itself, which bind needs; attaching is done separately. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.custom_spinner_item_voice_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerItemVoiceTypeBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order, and the first null breaks out with id still holding that child's
    // id, so a row lacking both img and text reports img.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgSsmlVoiceGender;
      ImageView imgSsmlVoiceGender = ViewBindings.findChildViewById(rootView, id);
      if (imgSsmlVoiceGender == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new CustomSpinnerItemVoiceTypeBinding((LinearLayout) rootView, img,
          imgSsmlVoiceGender, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
