/*
 * Binds the level chooser layout, whose root is a MaterialCardView, to typed fields for a
 * LinearLayout, an ImageButton and a RecyclerView. inflate creates the view tree and passes it to
 * bind, which finds the three children by ID and constructs the binding only when all are present,
 * throwing otherwise.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.garmedor.chinese5000wordswithpictures.R;

public final class FragmentLevelChooserBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView so getRoot hands back the card without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout fragmentAboutMeContentContainer;

  @NonNull
  public final ImageButton goBackButton;

  @NonNull
  public final RecyclerView levelGrid;

  private FragmentLevelChooserBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout fragmentAboutMeContentContainer, @NonNull ImageButton goBackButton,
      @NonNull RecyclerView levelGrid) {
    this.rootView = rootView;
    this.fragmentAboutMeContentContainer = fragmentAboutMeContentContainer;
    this.goBackButton = goBackButton;
    this.levelGrid = levelGrid;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLevelChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated card is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLevelChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does it afterwards when attachToParent is true, and needs
    // parent to be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_level_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLevelChooserBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // First in the lookup order, so if this container is absent it is the one reported, even
      // when the button and grid are also missing.
      id = R.id.fragmentAboutMeContentContainer;
      LinearLayout fragmentAboutMeContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAboutMeContentContainer == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      ImageButton goBackButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.levelGrid;
      RecyclerView levelGrid = ViewBindings.findChildViewById(rootView, id);
      if (levelGrid == null) {
        break missingId;
      }

      // The card cast fails with ClassCastException if the inflated root is some other view type.
      return new FragmentLevelChooserBinding((MaterialCardView) rootView,
          fragmentAboutMeContentContainer, goBackButton, levelGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
