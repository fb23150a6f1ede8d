/*
 * Holds typed references to the purchase_fragment layout: a ConstraintLayout root plus a CardView,
 * an ImageButton, a ListView, a RelativeLayout, two TextViews and a ViewPager2. inflate produces
 * the tree and bind looks up seven children by id in a fixed order, building the instance only
 * when all of them exist. container is not looked up; it is the root itself, so container and
 * getRoot() return one object.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garmedor.chinese5000wordswithpictures.R;

public final class PurchaseFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the root; both this field and getRoot() refer to the same ConstraintLayout instance.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView cvOuterVPAdsIntro;

  @NonNull
  public final ImageButton imbFinish;

  @NonNull
  public final ListView listviewPurchase;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvLearnFasterWithPremium;

  @NonNull
  public final TextView tvRestorePurchase;

  /**
   * Only the reference is captured here; nothing in this class sets an adapter or pages on it.
   */
  @NonNull
  public final ViewPager2 vpAdsIntro;

  private PurchaseFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CardView cvOuterVPAdsIntro,
      @NonNull ImageButton imbFinish, @NonNull ListView listviewPurchase,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvLearnFasterWithPremium,
      @NonNull TextView tvRestorePurchase, @NonNull ViewPager2 vpAdsIntro) {
    this.rootView = rootView;
    this.container = container;
    this.cvOuterVPAdsIntro = cvOuterVPAdsIntro;
    this.imbFinish = imbFinish;
    this.listviewPurchase = listviewPurchase;
    this.relativeLayout = relativeLayout;
    this.tvLearnFasterWithPremium = tvLearnFasterWithPremium;
    this.tvRestorePurchase = tvRestorePurchase;
    this.vpAdsIntro = vpAdsIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params while attaching is deferred; attachToParent true with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.purchase_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run cvOuterVPAdsIntro, imbFinish, listviewPurchase, relativeLayout,
    // tvLearnFasterWithPremium, tvRestorePurchase, vpAdsIntro; since id is reassigned before each,
    // a layout lacking both imbFinish and vpAdsIntro reports imbFinish, the earlier one.
    missingId: {
      // A cast rather than a lookup, so it cannot take the missing-id path; a root of another type
      // throws ClassCastException before any child is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.cvOuterVPAdsIntro;
      CardView cvOuterVPAdsIntro = ViewBindings.findChildViewById(rootView, id);
      if (cvOuterVPAdsIntro == null) {
        break missingId;
      }

      id = R.id.imbFinish;
      ImageButton imbFinish = ViewBindings.findChildViewById(rootView, id);
      if (imbFinish == null) {
        break missingId;
      }

      id = R.id.listviewPurchase;
      ListView listviewPurchase = ViewBindings.findChildViewById(rootView, id);
      if (listviewPurchase == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tvLearnFasterWithPremium;
      TextView tvLearnFasterWithPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnFasterWithPremium == null) {
        break missingId;
      }

      id = R.id.tvRestorePurchase;
      TextView tvRestorePurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvRestorePurchase == null) {
        break missingId;
      }

      id = R.id.vpAdsIntro;
      ViewPager2 vpAdsIntro = ViewBindings.findChildViewById(rootView, id);
      if (vpAdsIntro == null) {
        break missingId;
      }

      return new PurchaseFragmentBinding((ConstraintLayout) rootView, container, cvOuterVPAdsIntro,
          imbFinish, listviewPurchase, relativeLayout, tvLearnFasterWithPremium, tvRestorePurchase,
          vpAdsIntro);
    }
    // Reached only through a break, with id still set to the failed lookup, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
