/*
 * Wraps the inflated start screen of the hangman game, holding typed references to its start
 * button, its background container and its image, so callers do not repeat view lookups. Callers
 * either inflate the layout through one of the two inflate methods, which both end in bind, or
 * pass an already inflated root to bind directly. bind resolves each child by id. The container
 * field is the root itself, so getRoot and dialogBackground return the same LinearLayout.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.TButton;

public final class LayoutStartHangManGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TButton btnStart;

  @NonNull
  public final LinearLayout dialogBackground;

  @NonNull
  public final ImageView dialogImageView;

  private LayoutStartHangManGameBinding(@NonNull LinearLayout rootView,
      @NonNull TButton btnStart, @NonNull LinearLayout dialogBackground,
      @NonNull ImageView dialogImageView) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.dialogBackground = dialogBackground;
    this.dialogImageView = dialogImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStartHangManGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStartHangManGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the layout root, not the parent, is returned; the
    // parent only supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_start_hang_man_game, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStartHangManGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnStart;
      TButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      // The root is the container, so no lookup or null check is needed; a root that is not a
      // LinearLayout makes this cast throw ClassCastException.
      LinearLayout dialogBackground = (LinearLayout) rootView;

      id = R.id.dialogImageView;
      ImageView dialogImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageView == null) {
        break missingId;
      }

      return new LayoutStartHangManGameBinding((LinearLayout) rootView, btnStart,
          dialogBackground, dialogImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
