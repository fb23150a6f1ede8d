/*
 * Holds references to the four child views of the fragment_topic_vocab layout under a
 * ConstraintLayout root. Both inflate variants inflate without attaching, add the root to the
 * given parent if asked, and pass it to bind. bind resolves each child by id and throws at the
 * first one that is absent.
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

public final class FragmentTopicVocabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerTopicVocab;

  @NonNull
  public final FrameLayout flWaiting;

  @NonNull
  public final LottieAnimationView idLottieAnimationView;

  @NonNull
  public final RecyclerView verticalRvTopic;

  /**
   * Private and called only from bind, so an instance exists only after all four lookups have
   * succeeded.
   */
  private FragmentTopicVocabBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerTopicVocab, @NonNull FrameLayout flWaiting,
      @NonNull LottieAnimationView idLottieAnimationView, @NonNull RecyclerView verticalRvTopic) {
    this.rootView = rootView;
    this.containerTopicVocab = containerTopicVocab;
    this.flWaiting = flWaiting;
    this.idLottieAnimationView = idLottieAnimationView;
    this.verticalRvTopic = verticalRvTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicVocabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicVocabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens on the next lines,
    // and with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_topic_vocab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicVocabBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first one missing is reported below.
    int id;
    missingId: {
      // The field name is the camel-case form of the layout id container_topic_vocab; renaming
      // that id in the layout changes this R.id constant, and this line must change with it.
      id = R.id.container_topic_vocab;
      FrameLayout containerTopicVocab = ViewBindings.findChildViewById(rootView, id);
      if (containerTopicVocab == null) {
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

      id = R.id.verticalRvTopic;
      RecyclerView verticalRvTopic = ViewBindings.findChildViewById(rootView, id);
      if (verticalRvTopic == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after all four lookups pass.
      return new FragmentTopicVocabBinding((ConstraintLayout) rootView, containerTopicVocab,
          flWaiting, idLottieAnimationView, verticalRvTopic);
    }
    // Reached only via break; if flWaiting were absent, id would be R.id.flWaiting and the message
    // would end with ":id/flWaiting".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
