/*
 * Binds the sentence-examples layout to typed references. inflate builds the tree from
 * R.layout.fragment_sentence_examples and passes the root to bind. bind looks up a container, a
 * waiting frame, a Lottie animation view and two lists by id, and throws on the first one absent.
 * The result keeps them and the root in final fields for callers to use through getRoot and the
 * public fields.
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

public final class FragmentSentenceExamplesBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to ConstraintLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerSentenceExamples;

  @NonNull
  public final FrameLayout flWaiting;

  /**
   * A Lottie animation view, found and required like the others, so the layout must contain it
   * under this id.
   */
  @NonNull
  public final LottieAnimationView idLottieAnimationView;

  @NonNull
  public final RecyclerView rvHorizontalSentence;

  @NonNull
  public final RecyclerView rvVerticalSentence;

  /**
   * Private; the only path to an instance is bind, after all five lookups succeed.
   */
  private FragmentSentenceExamplesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerSentenceExamples, @NonNull FrameLayout flWaiting,
      @NonNull LottieAnimationView idLottieAnimationView,
      @NonNull RecyclerView rvHorizontalSentence, @NonNull RecyclerView rvVerticalSentence) {
    this.rootView = rootView;
    this.containerSentenceExamples = containerSentenceExamples;
    this.flWaiting = flWaiting;
    this.idLottieAnimationView = idLottieAnimationView;
    this.rvHorizontalSentence = rvHorizontalSentence;
    this.rvVerticalSentence = rvVerticalSentence;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSentenceExamplesBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached view without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSentenceExamplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view only when attachToParent is true, in which case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_sentence_examples, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSentenceExamplesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order sets which id is reported: if both lists were absent, id would hold
    // R.id.rvHorizontalSentence, since it is checked first.
    missingId: {
      id = R.id.container_sentence_examples;
      FrameLayout containerSentenceExamples = ViewBindings.findChildViewById(rootView, id);
      if (containerSentenceExamples == null) {
        break missingId;
      }

      id = R.id.flWaiting;
      FrameLayout flWaiting = ViewBindings.findChildViewById(rootView, id);
      if (flWaiting == null) {
        break missingId;
      }

      id = R.id.idLottieAnimationView;
      // A view with this id of another class throws ClassCastException on this typed assignment
      // rather than being reported missing.
      LottieAnimationView idLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (idLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.rvHorizontalSentence;
      RecyclerView rvHorizontalSentence = ViewBindings.findChildViewById(rootView, id);
      if (rvHorizontalSentence == null) {
        break missingId;
      }

      id = R.id.rvVerticalSentence;
      RecyclerView rvVerticalSentence = ViewBindings.findChildViewById(rootView, id);
      if (rvVerticalSentence == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root cast throws ClassCastException for a
      // non-ConstraintLayout top element.
      return new FragmentSentenceExamplesBinding((ConstraintLayout) rootView,
          containerSentenceExamples, flWaiting, idLottieAnimationView, rvHorizontalSentence,
          rvVerticalSentence);
    }
    // Resolves the id left by the break to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
