/*
 * Wraps the cardstack header layout: a root FrameLayout holding three LinearLayout sections, a
 * Button and three TextViews, each kept in a final field. The two inflate overloads share one path
 * into bind, which looks up the seven children by ID in a fixed order and casts the root to
 * FrameLayout. An instance exists only when every lookup succeeded; the first failure throws with
 * that view's resource name.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class CardstackHeaderViewBinding implements ViewBinding {
  /**
   * Private, so callers get the root only through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout allSection;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final LinearLayout likeSection;

  @NonNull
  public final TextView textAll;

  @NonNull
  public final TextView textLike;

  @NonNull
  public final TextView textUnKnow;

  @NonNull
  public final LinearLayout unKnowSection;

  private CardstackHeaderViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout allSection, @NonNull Button btnDismiss,
      @NonNull LinearLayout likeSection, @NonNull TextView textAll, @NonNull TextView textLike,
      @NonNull TextView textUnKnow, @NonNull LinearLayout unKnowSection) {
    this.rootView = rootView;
    this.allSection = allSection;
    this.btnDismiss = btnDismiss;
    this.likeSection = likeSection;
    this.textAll = textAll;
    this.textLike = textLike;
    this.textUnKnow = textUnKnow;
    this.unKnowSection = unKnowSection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardstackHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardstackHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; passing false keeps the returned view the
    // layout root, which bind needs, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.cardstack_header_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardstackHeaderViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The lookup order decides which ID is reported when several are missing: with both textAll
    // and unKnowSection absent, the break happens at textAll, so only that name appears in the
    // message.
    missingId: {
      id = R.id.allSection;
      LinearLayout allSection = ViewBindings.findChildViewById(rootView, id);
      if (allSection == null) {
        break missingId;
      }

      id = R.id.btnDismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.likeSection;
      LinearLayout likeSection = ViewBindings.findChildViewById(rootView, id);
      if (likeSection == null) {
        break missingId;
      }

      id = R.id.textAll;
      TextView textAll = ViewBindings.findChildViewById(rootView, id);
      if (textAll == null) {
        break missingId;
      }

      id = R.id.textLike;
      TextView textLike = ViewBindings.findChildViewById(rootView, id);
      if (textLike == null) {
        break missingId;
      }

      id = R.id.textUnKnow;
      TextView textUnKnow = ViewBindings.findChildViewById(rootView, id);
      if (textUnKnow == null) {
        break missingId;
      }

      id = R.id.unKnowSection;
      LinearLayout unKnowSection = ViewBindings.findChildViewById(rootView, id);
      if (unKnowSection == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root that is not a FrameLayout fails the
      // cast here with ClassCastException.
      return new CardstackHeaderViewBinding((FrameLayout) rootView, allSection, btnDismiss,
          likeSection, textAll, textLike, textUnKnow, unKnowSection);
    }
    // id still holds the ID whose lookup failed, so the resource name built here identifies
    // exactly that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
