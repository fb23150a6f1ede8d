/*
 * Binds a layout whose root LinearLayout is also exposed as containerWordview, plus one
 * GameWordView child. bind takes the root as it is and looks up only the child by id. If the child
 * is missing, it throws a NullPointerException with that child's resource name.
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
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.wordgame.wordgamepad.GameWordView;

public final class ItemWordviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: the root cast to LinearLayout, not a descendant found by id.
   */
  @NonNull
  public final LinearLayout containerWordview;

  @NonNull
  public final GameWordView gamewordview;

  private ItemWordviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerWordview, @NonNull GameWordView gamewordview) {
    this.rootView = rootView;
    this.containerWordview = containerWordview;
    this.gamewordview = gamewordview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wordview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // The container is the root itself, cast before any lookup, so a root that is not a
      // LinearLayout throws ClassCastException before id is assigned; findChildViewById searches
      // only descendants and would never return the root.
      LinearLayout containerWordview = (LinearLayout) rootView;

      // This is the only view that can be missing, so the missing-view message from this method
      // can only name gamewordview.
      id = R.id.gamewordview;
      GameWordView gamewordview = ViewBindings.findChildViewById(rootView, id);
      if (gamewordview == null) {
        break missingId;
      }

      return new ItemWordviewBinding((LinearLayout) rootView, containerWordview, gamewordview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
