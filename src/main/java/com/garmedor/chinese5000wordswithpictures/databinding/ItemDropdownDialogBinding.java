/*
 * Binds the item_dropdown_dialog layout, whose root is a LinearLayout holding an icon, a radio
 * button and three text views. The root view also serves as the contParentLayout field. Callers
 * inflate the layout through inflate, which hands the root to bind, or call bind directly. bind
 * takes contParentLayout from the root by cast, looks up the other five children by id, and throws
 * on the first one missing.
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

/**
 * Instances exist only through bind. The fields are set once in the constructor.
 */
public final class ItemDropdownDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout object as rootView. bind fills it by casting the root, not by searching
   * children.
   */
  @NonNull
  public final LinearLayout contParentLayout;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTranslate;

  private ItemDropdownDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contParentLayout, @NonNull ImageView imgIcon,
      @NonNull RadioButton radioButton, @NonNull TextView txtDescription,
      @NonNull TextView txtTitle, @NonNull TextView txtTranslate) {
    this.rootView = rootView;
    this.contParentLayout = contParentLayout;
    this.imgIcon = imgIcon;
    this.radioButton = radioButton;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
    this.txtTranslate = txtTranslate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropdownDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropdownDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so root is the layout's LinearLayout, and it is added to parent
    // afterwards when attachToParent is true. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_dropdown_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropdownDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    LinearLayout contParentLayout = (LinearLayout) rootView;

    int id;
    // Only five children are searched here. The cast for contParentLayout runs before any lookup,
    // so a root that is not a LinearLayout throws ClassCastException before any missing-view
    // check.
    missingId: {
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

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTranslate;
      TextView txtTranslate = ViewBindings.findChildViewById(rootView, id);
      if (txtTranslate == null) {
        break missingId;
      }

      // The root reaches the constructor twice, as rootView and again as contParentLayout, so both
      // fields hold the same view.
      return new ItemDropdownDialogBinding((LinearLayout) rootView, contParentLayout, imgIcon,
          radioButton, txtDescription, txtTitle, txtTranslate);
    }
    // Converts the failing id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
