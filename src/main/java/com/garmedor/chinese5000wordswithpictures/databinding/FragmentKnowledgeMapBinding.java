/*
 * Binds the knowledge map layout, rooted in a ConstraintLayout, to typed fields for a FrameLayout,
 * a Lottie animation view, an ImageButton, a RelativeLayout, a RecyclerView and a TextView. The
 * inflate overloads produce a view tree and delegate to bind, which checks the six children one at
 * a time and gives up at the first one it cannot find. A returned binding therefore always carries
 * all six children, and getRoot yields the same ConstraintLayout that was bound.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garmedor.chinese5000wordswithpictures.R;

public final class FragmentKnowledgeMapBinding implements ViewBinding {
  /**
   * getRoot returns this field; it is the view passed to bind, not the result of a separate
   * lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flWaiting;

  @NonNull
  public final LottieAnimationView idLottieAnimationView;

  @NonNull
  public final ImageButton imbFinish;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView rvKnowledgeMap;

  @NonNull
  public final TextView tvOptions;

  private FragmentKnowledgeMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flWaiting, @NonNull LottieAnimationView idLottieAnimationView,
      @NonNull ImageButton imbFinish, @NonNull RelativeLayout relativeLayout,
      @NonNull RecyclerView rvKnowledgeMap, @NonNull TextView tvOptions) {
    this.rootView = rootView;
    this.flWaiting = flWaiting;
    this.idLottieAnimationView = idLottieAnimationView;
    this.imbFinish = imbFinish;
    this.relativeLayout = relativeLayout;
    this.rvKnowledgeMap = rvKnowledgeMap;
    this.tvOptions = tvOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKnowledgeMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowledgeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout params but not attached; attaching happens
    // only through addView below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_knowledge_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowledgeMapBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // Lookups run in this order, so the exception names whichever missing view comes first here;
      // with flWaiting and tvOptions both absent, flWaiting is reported.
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

      id = R.id.imbFinish;
      ImageButton imbFinish = ViewBindings.findChildViewById(rootView, id);
      if (imbFinish == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rvKnowledgeMap;
      RecyclerView rvKnowledgeMap = ViewBindings.findChildViewById(rootView, id);
      if (rvKnowledgeMap == null) {
        break missingId;
      }

      id = R.id.tvOptions;
      TextView tvOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions == null) {
        break missingId;
      }

      // Reached only when all six lookups are non-null; the cast to ConstraintLayout fails with
      // ClassCastException for any other root type.
      return new FragmentKnowledgeMapBinding((ConstraintLayout) rootView, flWaiting,
          idLottieAnimationView, imbFinish, relativeLayout, rvKnowledgeMap, tvOptions);
    }
    // The message carries the resource name of the missing ID rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
