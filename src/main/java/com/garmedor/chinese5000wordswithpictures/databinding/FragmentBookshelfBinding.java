/*
 * Holds typed references to the bookshelf layout: two FrameLayouts, a Lottie animation view and a
 * RecyclerView under a ConstraintLayout root. inflate builds the view tree from the layout
 * resource and passes the root to bind. bind looks up each child by id in turn and, only when all
 * four are found, passes them with the root to the private constructor. If any child is absent,
 * bind throws a NullPointerException that names that id.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garmedor.chinese5000wordswithpictures.R;

public final class FragmentBookshelfBinding implements ViewBinding {
  /**
   * The outermost ConstraintLayout, exactly the view bind was given; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerBookShelf;

  @NonNull
  public final FrameLayout flWaiting;

  /**
   * The lookup casts to LottieAnimationView from the Lottie library, so the view with this id must
   * be of that class.
   */
  @NonNull
  public final LottieAnimationView idLottieAnimationView;

  @NonNull
  public final RecyclerView verticalRv;

  /**
   * Private so that only bind creates instances, after all four children have been found.
   */
  private FragmentBookshelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerBookShelf, @NonNull FrameLayout flWaiting,
      @NonNull LottieAnimationView idLottieAnimationView, @NonNull RecyclerView verticalRv) {
    this.rootView = rootView;
    this.containerBookShelf = containerBookShelf;
    this.flWaiting = flWaiting;
    this.idLottieAnimationView = idLottieAnimationView;
    this.verticalRv = verticalRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; false leaves attachment to the addView below.
    View root = inflater.inflate(R.layout.fragment_bookshelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. Lookups stop at the first missing child, so a layout
   * without flWaiting or verticalRv reports only flWaiting.
   */
  @NonNull
  public static FragmentBookshelfBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported by name.
    int id;
    missingId: {
      id = R.id.container_book_shelf;
      FrameLayout containerBookShelf = ViewBindings.findChildViewById(rootView, id);
      if (containerBookShelf == null) {
        break missingId;
      }

      id = R.id.flWaiting;
      FrameLayout flWaiting = ViewBindings.findChildViewById(rootView, id);
      if (flWaiting == null) {
        break missingId;
      }

      id = R.id.idLottieAnimationView;
      LottieAnimationView idLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (idLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.verticalRv;
      RecyclerView verticalRv = ViewBindings.findChildViewById(rootView, id);
      if (verticalRv == null) {
        break missingId;
      }

      // The root cast happens only after every lookup has succeeded.
      return new FragmentBookshelfBinding((ConstraintLayout) rootView, containerBookShelf, flWaiting,
          idLottieAnimationView, verticalRv);
    }
    // Reached only by a break; id still holds the lookup that failed, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
