/*
 * Wraps the inflated activity_topic_vocabulary layout in an object holding one typed, non-null
 * reference per named child, so callers read views as fields instead of searching for them. Both
 * inflate overloads build the view tree and hand it to bind. bind looks up each child by ID in a
 * fixed order and calls the private constructor only when every lookup has succeeded. A layout
 * lacking any listed ID makes bind throw a NullPointerException naming that ID, so the fields and
 * the layout's IDs have to change together.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garmedor.chinese5000wordswithpictures.R;

/**
 * Holds the views of activity_topic_vocabulary: the topic screen with its study-mode cards, the game grid, the fragment container and the waiting view.
 */
public final class ActivityTopicVocabularyBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as the layout's outer
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnDismiss;

  @NonNull
  public final FrameLayout containerTopicVocabularyActivity;

  @NonNull
  public final CardView cvCollectionCard;

  @NonNull
  public final CardView cvFlashCardItemAdvance;

  @NonNull
  public final CardView cvFlashCardItemBasic;

  @NonNull
  public final CardView cvItemCardStack;

  @NonNull
  public final CardView cvItemSlider;

  @NonNull
  public final FrameLayout flWaiting;

  @NonNull
  public final LottieAnimationView idLottieAnimationView;

  @NonNull
  public final ImageView ivBackGround;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rVCardItem;

  /**
   * Private, so bind is the only way to build an instance, and it passes values only after
   * checking each for null; five parameters are CardViews, so swapping two of them in bind's call
   * would still compile and bind the wrong views.
   */
  private ActivityTopicVocabularyBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnDismiss, @NonNull FrameLayout containerTopicVocabularyActivity, @NonNull CardView cvCollectionCard, @NonNull CardView cvFlashCardItemAdvance, @NonNull CardView cvFlashCardItemBasic, @NonNull CardView cvItemCardStack, @NonNull CardView cvItemSlider, @NonNull FrameLayout flWaiting, @NonNull LottieAnimationView idLottieAnimationView, @NonNull ImageView ivBackGround, @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rVCardItem) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.containerTopicVocabularyActivity = containerTopicVocabularyActivity;
    this.cvCollectionCard = cvCollectionCard;
    this.cvFlashCardItemAdvance = cvFlashCardItemAdvance;
    this.cvFlashCardItemBasic = cvFlashCardItemBasic;
    this.cvItemCardStack = cvItemCardStack;
    this.cvItemSlider = cvItemSlider;
    this.flWaiting = flWaiting;
    this.idLottieAnimationView = idLottieAnimationView;
    this.ivBackGround = ivBackGround;
    this.nestedScrollView = nestedScrollView;
    this.rVCardItem = rVCardItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicVocabularyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the root comes back detached and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicVocabularyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent; the
    // parent is still used to build matching layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_topic_vocabulary, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicVocabularyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The labeled block lets every failed lookup jump straight to the error code after it, with id
    // still holding the ID that was not found.
    missingId: {
      id = R.id.btnDismiss;
      ImageButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.container_topic_vocabulary_activity;
      FrameLayout containerTopicVocabularyActivity = ViewBindings.findChildViewById(rootView, id);
      if (containerTopicVocabularyActivity == null) {
        break missingId;
      }

      id = R.id.cvCollectionCard;
      CardView cvCollectionCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCollectionCard == null) {
        break missingId;
      }

      id = R.id.cvFlashCardItemAdvance;
      CardView cvFlashCardItemAdvance = ViewBindings.findChildViewById(rootView, id);
      if (cvFlashCardItemAdvance == null) {
        break missingId;
      }

      id = R.id.cvFlashCardItemBasic;
      CardView cvFlashCardItemBasic = ViewBindings.findChildViewById(rootView, id);
      if (cvFlashCardItemBasic == null) {
        break missingId;
      }

      id = R.id.cvItemCardStack;
      CardView cvItemCardStack = ViewBindings.findChildViewById(rootView, id);
      if (cvItemCardStack == null) {
        break missingId;
      }

      id = R.id.cvItemSlider;
      CardView cvItemSlider = ViewBindings.findChildViewById(rootView, id);
      if (cvItemSlider == null) {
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

      id = R.id.ivBackGround;
      ImageView ivBackGround = ViewBindings.findChildViewById(rootView, id);
      if (ivBackGround == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Last lookup; the order of these steps decides which ID is reported when several are
      // missing, for example cvItemSlider rather than rVCardItem when both are absent.
      id = R.id.rVCardItem;
      RecyclerView rVCardItem = ViewBindings.findChildViewById(rootView, id);
      if (rVCardItem == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException, and only after all twelve lookups have passed.
      return new ActivityTopicVocabularyBinding((FrameLayout) rootView, btnDismiss, containerTopicVocabularyActivity, cvCollectionCard, cvFlashCardItemAdvance, cvFlashCardItemBasic, cvItemCardStack, cvItemSlider, flWaiting, idLottieAnimationView, ivBackGround, nestedScrollView, rVCardItem);
    }
    // Turns the numeric ID into its resource name, in the form package:type/entry, for example
    // ending in id/flWaiting when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
