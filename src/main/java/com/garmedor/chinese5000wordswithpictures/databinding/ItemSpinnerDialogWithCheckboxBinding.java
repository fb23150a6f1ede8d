/*
 * Holds typed references to the views of item_spinner_dialog_with_checkbox, whose LinearLayout
 * root carries a checkbox, an icon and two text views. The no-parent inflate delegates to the
 * three-argument one, which inflates without attaching, optionally adds the root to parent, then
 * calls bind. bind is the only caller of the private constructor and returns only once every
 * required child has been found, so all fields are non-null for the binding's lifetime.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class ItemSpinnerDialogWithCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout contParentLayout;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtChoice;

  @NonNull
  public final TextView txtDescription;

  private ItemSpinnerDialogWithCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull LinearLayout contParentLayout,
      @NonNull ImageView imgIcon, @NonNull TextView txtChoice, @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.contParentLayout = contParentLayout;
    this.imgIcon = imgIcon;
    this.txtChoice = txtChoice;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerDialogWithCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerDialogWithCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, because the root is added by hand
    // below. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_spinner_dialog_with_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerDialogWithCheckboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox;
      // findChildViewById returns null when no descendant has this id. A view with this id but of
      // another class fails the implicit cast with ClassCastException instead of reaching the null
      // check.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, so it cannot find the root itself;
      // the root is cast directly instead. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout contParentLayout = (LinearLayout) rootView;

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtChoice;
      TextView txtChoice = ViewBindings.findChildViewById(rootView, id);
      if (txtChoice == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      return new ItemSpinnerDialogWithCheckboxBinding((LinearLayout) rootView, checkbox,
          contParentLayout, imgIcon, txtChoice, txtDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
