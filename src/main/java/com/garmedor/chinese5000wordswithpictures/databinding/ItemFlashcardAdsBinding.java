/*
 * Binds the item_flashcard_ads layout, a ConstraintLayout whose child with id ads is wrapped in a
 * nested AdUnifiedBinding. inflate creates the tree and calls bind. bind finds the ads view and
 * builds the nested binding from it, or throws a NullPointerException naming ads when that view is
 * absent.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class ItemFlashcardAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the ads child, so that child's own views are reached through it.
   */
  @NonNull
  public final AdUnifiedBinding ads;

  private ItemFlashcardAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdUnifiedBinding ads) {
    this.rootView = rootView;
    this.ads = ads;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlashcardAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlashcardAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so bind receives the ConstraintLayout itself.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_flashcard_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlashcardAdsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ads;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View ads = ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
        break missingId;
      }
      // Any further checks on the ads subtree happen inside AdUnifiedBinding.bind.
      AdUnifiedBinding binding_ads = AdUnifiedBinding.bind(ads);

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemFlashcardAdsBinding((ConstraintLayout) rootView, binding_ads);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
