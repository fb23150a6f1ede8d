/*
 * Gives typed access to the views of the fragment_collection_card layout: a dismiss Button, a
 * background ImageView, a LinearLayout and a RecyclerView, under a ConstraintLayout root.
 * Construction always goes through bind, reached directly or from inflate. bind looks up the
 * required children one by one and returns a binding only if all of them exist. The root is stored
 * twice, as the private rootView returned by getRoot and as the public clRoot.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class FragmentCollectionCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBackGround;

  @NonNull
  public final LinearLayout llContentAds;

  @NonNull
  public final RecyclerView rVCollectionCard;

  private FragmentCollectionCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDismiss, @NonNull ConstraintLayout clRoot, @NonNull ImageView ivBackGround,
      @NonNull LinearLayout llContentAds, @NonNull RecyclerView rVCollectionCard) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.clRoot = clRoot;
    this.ivBackGround = ivBackGround;
    this.llContentAds = llContentAds;
    this.rVCollectionCard = rVCollectionCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached but with parent-derived layout params, so the caller chooses
    // whether it gets added to parent.
    View root = inflater.inflate(R.layout.fragment_collection_card, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order: btnDismiss, ivBackGround, llContentAds, rVCollectionCard. The
    // first null breaks out with id still set to that view's ID, so only the earliest missing view
    // is reported.
    missingId: {
      id = R.id.btnDismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      // The root is cast, not searched, because it is the view with this ID; a
      // non-ConstraintLayout root throws a ClassCastException here.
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

      // The result type is inferred from the variable, so a view of another class under this ID
      // throws a ClassCastException, not a null.
      id = R.id.rVCollectionCard;
      RecyclerView rVCollectionCard = ViewBindings.findChildViewById(rootView, id);
      if (rVCollectionCard == null) {
        break missingId;
      }

      return new FragmentCollectionCardBinding((ConstraintLayout) rootView, btnDismiss, clRoot,
          ivBackGround, llContentAds, rVCollectionCard);
    }
    // Reached only through a break, at which point id holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
