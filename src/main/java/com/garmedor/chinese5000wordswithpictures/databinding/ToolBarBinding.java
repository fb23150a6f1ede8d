/*
 * Wraps the tool_bar layout in typed, final references to its root and ten child views, so callers
 * read fields instead of calling findViewById. Both inflate overloads lead into bind, which can
 * also be called on a root inflated elsewhere. bind resolves every child by id under the root and
 * only then calls the private constructor, so an instance either has all references set or is
 * never created. The root is exposed twice, through getRoot and through the toolBar field.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class ToolBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout badgeLayout1;

  @NonNull
  public final TextView badgeNotification;

  @NonNull
  public final ImageButton billingMainImageButton;

  @NonNull
  public final ImageButton btnFinnish;

  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final ImageButton btnSaved;

  @NonNull
  public final TextView idTextTopic;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout storeMainRelativeLayout;

  @NonNull
  public final RelativeLayout storeRelativeLayout;

  /**
   * Filled by bind with the root view itself rather than a looked-up child, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout toolBar;

  private ToolBarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout badgeLayout1,
      @NonNull TextView badgeNotification, @NonNull ImageButton billingMainImageButton,
      @NonNull ImageButton btnFinnish, @NonNull ImageButton btnMenu,
      @NonNull ImageButton btnSaved, @NonNull TextView idTextTopic,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout storeMainRelativeLayout,
      @NonNull RelativeLayout storeRelativeLayout, @NonNull RelativeLayout toolBar) {
    this.rootView = rootView;
    this.badgeLayout1 = badgeLayout1;
    this.badgeNotification = badgeNotification;
    this.billingMainImageButton = billingMainImageButton;
    this.btnFinnish = btnFinnish;
    this.btnMenu = btnMenu;
    this.btnSaved = btnSaved;
    this.idTextTopic = idTextTopic;
    this.relativeLayout = relativeLayout;
    this.storeMainRelativeLayout = storeMainRelativeLayout;
    this.storeRelativeLayout = storeRelativeLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML get no LayoutParams built for
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent serves only to build matching LayoutParams. The
    // attach is done by hand next, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Each step writes id before the lookup, so when a null result breaks out, id holds the first
    // missing child in this order and later children go unchecked. For example, with badge_layout1
    // present and badge_notification absent, id ends as R.id.badge_notification.
    missingId: {
      id = R.id.badge_layout1;
      RelativeLayout badgeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout1 == null) {
        break missingId;
      }

      id = R.id.badge_notification;
      TextView badgeNotification = ViewBindings.findChildViewById(rootView, id);
      if (badgeNotification == null) {
        break missingId;
      }

      id = R.id.billing_main_image_button;
      ImageButton billingMainImageButton = ViewBindings.findChildViewById(rootView, id);
      if (billingMainImageButton == null) {
        break missingId;
      }

      id = R.id.btnFinnish;
      ImageButton btnFinnish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinnish == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      ImageButton btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_saved;
      ImageButton btnSaved = ViewBindings.findChildViewById(rootView, id);
      if (btnSaved == null) {
        break missingId;
      }

      id = R.id.id_text_topic;
      TextView idTextTopic = ViewBindings.findChildViewById(rootView, id);
      if (idTextTopic == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.store_main_relative_layout;
      RelativeLayout storeMainRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeMainRelativeLayout == null) {
        break missingId;
      }

      id = R.id.store_RelativeLayout;
      RelativeLayout storeRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeRelativeLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a RelativeLayout.
      RelativeLayout toolBar = (RelativeLayout) rootView;

      return new ToolBarBinding((RelativeLayout) rootView, badgeLayout1, badgeNotification,
          billingMainImageButton, btnFinnish, btnMenu, btnSaved, idTextTopic, relativeLayout,
          storeMainRelativeLayout, storeRelativeLayout, toolBar);
    }
    // Reached only by a break. getResourceName gives the package:type/entry form, so the example
    // above yields "Missing required view with ID:
    // com.garmedor.chinese5000wordswithpictures:id/badge_notification".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
