/*
 * Gives typed access to the item_vertical_wallpaper views: a button, a horizontal RecyclerView and
 * two title text views under a ConstraintLayout root. inflate turns the layout into views and
 * delegates to bind. bind resolves the four children in field order and either builds the binding
 * through the private constructor or throws, naming the first missing id. An instance only keeps
 * references; nothing here configures the RecyclerView or sets listeners.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class ItemVerticalWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final RecyclerView horizontalRv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTranslate;

  private ItemVerticalWallpaperBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnMore,
      @NonNull RecyclerView horizontalRv, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleTranslate) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.horizontalRv = horizontalRv;
    this.tvTitle = tvTitle;
    this.tvTitleTranslate = tvTitleTranslate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerticalWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container from which to generate layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerticalWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vertical_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerticalWallpaperBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if tvTitle is absent, btnMore and horizontalRv are found, id equals
    // R.id.tvTitle at the break, and tvTitleTranslate is never looked up.
    missingId: {
      id = R.id.btnMore;
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.horizontalRv;
      RecyclerView horizontalRv = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleTranslate;
      TextView tvTitleTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTranslate == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which keeps the @NonNull fields
      // accurate.
      return new ItemVerticalWallpaperBinding((ConstraintLayout) rootView, btnMore, horizontalRv,
          tvTitle, tvTitleTranslate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
