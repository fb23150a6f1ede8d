/*
 * Binds item_level, whose root is a MaterialCardView, to that card and a single TextView. With one
 * child to find, bind checks it directly and throws at once if it is missing.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.garmedor.chinese5000wordswithpictures.R;

public final class ItemLevelBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView; bind takes it by casting the root, with no ID lookup.
   */
  @NonNull
  public final MaterialCardView itemLevelCard;

  @NonNull
  public final TextView itemLevelNumber;

  private ItemLevelBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView itemLevelCard, @NonNull TextView itemLevelNumber) {
    this.rootView = rootView;
    this.itemLevelCard = itemLevelCard;
    this.itemLevelNumber = itemLevelNumber;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching follows the flag. A true flag
    // with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelBinding bind(@NonNull View rootView) {
    // The cast runs first, so a root that is not a MaterialCardView throws ClassCastException
    // before itemLevelNumber is looked up.
    MaterialCardView itemLevelCard = (MaterialCardView) rootView;

    int id = R.id.itemLevelNumber;
    TextView itemLevelNumber = ViewBindings.findChildViewById(rootView, id);
    // Only one lookup can fail, so the error is raised in place, with a message naming
    // itemLevelNumber's resource.
    if (itemLevelNumber == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemLevelBinding((MaterialCardView) rootView, itemLevelCard, itemLevelNumber);
  }
}
