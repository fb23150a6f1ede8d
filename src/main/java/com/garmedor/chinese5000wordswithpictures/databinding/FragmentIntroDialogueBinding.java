/*
 * Binds the intro dialogue layout, rooted in a ConstraintLayout, to typed fields for two
 * FrameLayouts, a Lottie animation view and a RecyclerView. inflate turns the layout resource into
 * a view tree and passes its root to bind. bind looks up the four children in a fixed order and
 * only then builds the instance, so a returned binding never holds a null child.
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

public final class FragmentIntroDialogueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found through the layout ID container_conversation, so an error for this view names that
   * underscored ID rather than the field name.
   */
  @NonNull
  public final FrameLayout containerConversation;

  @NonNull
  public final FrameLayout flWaiting;

  @NonNull
  public final LottieAnimationView idLottieAnimationView;

  @NonNull
  public final RecyclerView verticalConversation;

  /**
   * Private, so the only caller is bind, once every child lookup has returned non-null.
   */
  private FragmentIntroDialogueBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerConversation, @NonNull FrameLayout flWaiting,
      @NonNull LottieAnimationView idLottieAnimationView,
      @NonNull RecyclerView verticalConversation) {
    this.rootView = rootView;
    this.containerConversation = containerConversation;
    this.flWaiting = flWaiting;
    this.idLottieAnimationView = idLottieAnimationView;
    this.verticalConversation = verticalConversation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate; the root is added with addView instead, which
    // dereferences parent and so needs it non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_intro_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroDialogueBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.container_conversation;
      FrameLayout containerConversation = ViewBindings.findChildViewById(rootView, id);
      if (containerConversation == null) {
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

      id = R.id.verticalConversation;
      RecyclerView verticalConversation = ViewBindings.findChildViewById(rootView, id);
      if (verticalConversation == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so a layout whose root has a different type
      // fails with ClassCastException instead of the missing-view error.
      return new FragmentIntroDialogueBinding((ConstraintLayout) rootView, containerConversation,
          flWaiting, idLottieAnimationView, verticalConversation);
    }
    // getResourceName turns the int ID into its package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
