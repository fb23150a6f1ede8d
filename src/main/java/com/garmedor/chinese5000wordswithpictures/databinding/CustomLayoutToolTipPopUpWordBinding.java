/*
 * Wraps the custom_layout_tool_tip_pop_up_word layout: a root LinearLayout with an ImageButton,
 * two Buttons and two TextViews, each in a final field. The inflate overloads feed the inflated
 * root to bind, which looks up the five children by ID in order and casts the root. If any child
 * is absent, bind throws with the first missing view's name instead of returning a partial
 * binding.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class CustomLayoutToolTipPopUpWordBinding implements ViewBinding {
  /**
   * Exposed only through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnSpeak;

  @NonNull
  public final Button ibSave;

  @NonNull
  public final Button ibSearch;

  @NonNull
  public final TextView newDescription;

  @NonNull
  public final TextView newText;

  private CustomLayoutToolTipPopUpWordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnSpeak, @NonNull Button ibSave, @NonNull Button ibSearch,
      @NonNull TextView newDescription, @NonNull TextView newText) {
    this.rootView = rootView;
    this.btnSpeak = btnSpeak;
    this.ibSave = ibSave;
    this.ibSearch = ibSearch;
    this.newDescription = newDescription;
    this.newText = newText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLayoutToolTipPopUpWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLayoutToolTipPopUpWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.custom_layout_tool_tip_pop_up_word, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLayoutToolTipPopUpWordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // btnSpeak is checked first and newText last, so a layout missing both reports btnSpeak.
    missingId: {
      id = R.id.btnSpeak;
      ImageButton btnSpeak = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeak == null) {
        break missingId;
      }

      id = R.id.ibSave;
      Button ibSave = ViewBindings.findChildViewById(rootView, id);
      if (ibSave == null) {
        break missingId;
      }

      id = R.id.ibSearch;
      Button ibSearch = ViewBindings.findChildViewById(rootView, id);
      if (ibSearch == null) {
        break missingId;
      }

      id = R.id.newDescription;
      TextView newDescription = ViewBindings.findChildViewById(rootView, id);
      if (newDescription == null) {
        break missingId;
      }

      id = R.id.newText;
      TextView newText = ViewBindings.findChildViewById(rootView, id);
      if (newText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all five lookups
      // succeeded.
      return new CustomLayoutToolTipPopUpWordBinding((LinearLayout) rootView, btnSpeak, ibSave,
          ibSearch, newDescription, newText);
    }
    // id still holds the failed ID here; its resource name becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
