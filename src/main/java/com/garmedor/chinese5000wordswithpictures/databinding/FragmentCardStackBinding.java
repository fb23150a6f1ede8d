/*
 * Binds the fragment_card_stack layout, whose root is a ConstraintLayout, to references for a
 * CardContainer, a background ImageView and a LinearLayout. inflate builds the tree without
 * attaching it, attaches it only on request, and passes the root to bind. bind finds each child by
 * ID in order and throws, naming the ID, at the first one missing.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;
import com.garmedor.chinese5000wordswithpictures.vocabularies.cards_stacks.utils.CardContainer;

public final class FragmentCardStackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardContainer cardContainer;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBackGround;

  @NonNull
  public final LinearLayout llContentAds;

  private FragmentCardStackBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardContainer cardContainer, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivBackGround, @NonNull LinearLayout llContentAds) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.clRoot = clRoot;
    this.ivBackGround = ivBackGround;
    this.llContentAds = llContentAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardStackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the root view, not the parent, comes back to be bound.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_card_stack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardStackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it names the missing view. For example,
    // if llContentAds is absent, cardContainer and ivBackGround resolve first and the message
    // names llContentAds.
    missingId: {
      id = R.id.cardContainer;
      CardContainer cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      // The root holds the clRoot ID itself, so it is taken by cast rather than looked up.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivBackGround;
      ImageView ivBackGround = ViewBindings.findChildViewById(rootView, id);
      if (ivBackGround == null) {
        break missingId;
      }

      id = R.id.llContentAds;
      LinearLayout llContentAds = ViewBindings.findChildViewById(rootView, id);
      if (llContentAds == null) {
        break missingId;
      }

      return new FragmentCardStackBinding((ConstraintLayout) rootView, cardContainer, clRoot,
          ivBackGround, llContentAds);
    }
    // getResourceName turns the int ID into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
