/*
 * Wraps the views of the item_spinner_dialog layout in one object with typed final fields: a
 * LinearLayout root holding an icon, a radio button and two text views. Both inflate overloads
 * build the view tree and hand it to bind. bind is the only caller of the private constructor, so
 * every instance has all five views present. bind looks each child up by id in a fixed order,
 * stops at the first one absent and throws with that id's resource name.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class ItemSpinnerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contParentLayout;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView txtChoice;

  @NonNull
  public final TextView txtDescription;

  private ItemSpinnerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contParentLayout, @NonNull ImageView imgIcon,
      @NonNull RadioButton radioButton, @NonNull TextView txtChoice,
      @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.contParentLayout = contParentLayout;
    this.imgIcon = imgIcon;
    this.radioButton = radioButton;
    this.txtChoice = txtChoice;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create the root's layout params for that parent, while
    // false keeps the root detached until the explicit addView below. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_spinner_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still holds the view that was not
    // found.
    missingId: {
      LinearLayout contParentLayout = (LinearLayout) rootView;

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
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

      return new ItemSpinnerDialogBinding((LinearLayout) rootView, contParentLayout, imgIcon,
          radioButton, txtChoice, txtDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
