/*
 * Binds the fragment_collection_vocab layout: two FrameLayouts, a FloatingActionButton, a
 * LottieAnimationView and a RecyclerView, all children of a ConstraintLayout root. Unlike several
 * layouts, this one exposes no field for the root; it is reached only through getRoot. inflate
 * produces the view tree and passes it to bind. bind finds every required child by ID and throws
 * on the first one absent.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garmedor.chinese5000wordswithpictures.R;

public final class FragmentCollectionVocabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerCollectionVocab;

  @NonNull
  public final FrameLayout flWaiting;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final LottieAnimationView idLottieAnimationView;

  @NonNull
  public final RecyclerView verticalRvTopic;

  private FragmentCollectionVocabBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerCollectionVocab, @NonNull FrameLayout flWaiting,
      @NonNull FloatingActionButton floatingActionButton,
      @NonNull LottieAnimationView idLottieAnimationView, @NonNull RecyclerView verticalRvTopic) {
    this.rootView = rootView;
    this.containerCollectionVocab = containerCollectionVocab;
    this.flWaiting = flWaiting;
    this.floatingActionButton = floatingActionButton;
    this.idLottieAnimationView = idLottieAnimationView;
    this.verticalRvTopic = verticalRvTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionVocabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionVocabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs in order
    // to cast it. Attachment to parent, if requested, happens right after.
    View root = inflater.inflate(R.layout.fragment_collection_vocab, parent, false);
    // When this is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionVocabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its ID in id, so a break leaves id naming the missing view. With
    // flWaiting and verticalRvTopic both missing, the loop stops at flWaiting, and only flWaiting
    // is named.
    missingId: {
      id = R.id.container_collection_vocab;
      FrameLayout containerCollectionVocab = ViewBindings.findChildViewById(rootView, id);
      if (containerCollectionVocab == null) {
        break missingId;
      }

      id = R.id.flWaiting;
      FrameLayout flWaiting = ViewBindings.findChildViewById(rootView, id);
      if (flWaiting == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      // findChildViewById's generic return is inferred as FloatingActionButton here, so a view of
      // another type under this ID fails with a ClassCastException.
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.idLottieAnimationView;
      LottieAnimationView idLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (idLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.verticalRvTopic;
      RecyclerView verticalRvTopic = ViewBindings.findChildViewById(rootView, id);
      if (verticalRvTopic == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all five children are found; a root
      // of another class throws at this point.
      return new FragmentCollectionVocabBinding((ConstraintLayout) rootView,
          containerCollectionVocab, flWaiting, floatingActionButton, idLottieAnimationView,
          verticalRvTopic);
    }
    // Converts the int ID to its resource name so the message shows a readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
