/*
 * Binds the fragment_bookshelf_load_more layout to typed view references. inflate builds the view
 * tree and hands its root to bind. bind looks up each required child by ID, then either returns a
 * binding that holds them all or throws, naming the first ID it could not find. The root must be a
 * ConstraintLayout, and the same object is kept both as rootView and as clRoot.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class FragmentBookshelfLoadMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout containerBookLoadMore;

  @NonNull
  public final ImageView ivBackGround;

  @NonNull
  public final RecyclerView verticalRv;

  private FragmentBookshelfLoadMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDismiss, @NonNull ConstraintLayout clRoot,
      @NonNull FrameLayout containerBookLoadMore, @NonNull ImageView ivBackGround,
      @NonNull RecyclerView verticalRv) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.clRoot = clRoot;
    this.containerBookLoadMore = containerBookLoadMore;
    this.ivBackGround = ivBackGround;
    this.verticalRv = verticalRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookshelfLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookshelfLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without attaching it, so attachment happens once, below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_bookshelf_load_more, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookshelfLoadMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id holding the ID that
    // was not found. If ivBackGround and verticalRv are both absent, the block stops at
    // ivBackGround, and that is the one reported.
    missingId: {
      id = R.id.btnDismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      // The root carries this ID itself, so it is cast rather than searched for. A root that is
      // not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.container_book_load_more;
      FrameLayout containerBookLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (containerBookLoadMore == null) {
        break missingId;
      }

      id = R.id.ivBackGround;
      ImageView ivBackGround = ViewBindings.findChildViewById(rootView, id);
      if (ivBackGround == null) {
        break missingId;
      }

      id = R.id.verticalRv;
      RecyclerView verticalRv = ViewBindings.findChildViewById(rootView, id);
      if (verticalRv == null) {
        break missingId;
      }

      return new FragmentBookshelfLoadMoreBinding((ConstraintLayout) rootView, btnDismiss, clRoot,
          containerBookLoadMore, ivBackGround, verticalRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
