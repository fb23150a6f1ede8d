/*
 * Binds the card container layout: a FrameLayout root plus four FrameLayout children found by id.
 * bind takes draggableSurfaceLayout straight from the root and looks up the other four, throwing a
 * NullPointerException with the resource name of the first one absent. Callers therefore get both
 * getRoot and draggableSurfaceLayout, and these refer to the same view.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class CardContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind casts the root into this field rather than searching for it.
   */
  @NonNull
  public final FrameLayout draggableSurfaceLayout;

  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final FrameLayout footerContainer;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final FrameLayout mainContainer;

  private CardContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout draggableSurfaceLayout, @NonNull FrameLayout emptyLayout,
      @NonNull FrameLayout footerContainer, @NonNull FrameLayout headerContainer,
      @NonNull FrameLayout mainContainer) {
    this.rootView = rootView;
    this.draggableSurfaceLayout = draggableSurfaceLayout;
    this.emptyLayout = emptyLayout;
    this.footerContainer = footerContainer;
    this.headerContainer = headerContainer;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardContainerBinding bind(@NonNull View rootView) {
    // Taken from rootView itself because ViewBindings.findChildViewById only searches beneath the
    // given view and would not match the root's own id; the cast throws ClassCastException if the
    // root is not a FrameLayout.
    FrameLayout draggableSurfaceLayout = (FrameLayout) rootView;

    int id;
    // Order is emptyLayout, footerContainer, headerContainer, mainContainer; the first null breaks
    // out with id still set to that child, so only one missing view is ever reported.
    missingId: {
      id = R.id.emptyLayout;
      FrameLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.footerContainer;
      FrameLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts act on the same object, so the constructor
      // receives it twice.
      return new CardContainerBinding((FrameLayout) rootView, draggableSurfaceLayout, emptyLayout,
          footerContainer, headerContainer, mainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
