/*
 * Binds the one-button game item layout, a LinearLayout root containing a single TButton. With
 * only one child to find, bind checks it directly instead of using a labeled block, and throws a
 * NullPointerException naming R.id.itemButton when it is absent.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.TButton;

public final class ButtonGameItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TButton itemButton;

  private ButtonGameItemBinding(@NonNull LinearLayout rootView, @NonNull TButton itemButton) {
    this.rootView = rootView;
    this.itemButton = itemButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterward, so each call yields a new item view; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.button_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonGameItemBinding bind(@NonNull View rootView) {
    TButton itemButton = ViewBindings.findChildViewById(rootView, R.id.itemButton);
    if (itemButton == null) {
      String missingId = rootView.getResources().getResourceName(R.id.itemButton);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast, not looked up, so the layout's top element must be a LinearLayout or this
    // throws ClassCastException.
    return new ButtonGameItemBinding((LinearLayout) rootView, itemButton);
  }
}
