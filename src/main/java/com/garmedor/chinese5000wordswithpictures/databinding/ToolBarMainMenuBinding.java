/*
 * Wraps the tool_bar_main_menu layout in typed, final references to its root and nine looked-up
 * children, exposing them as public fields. The one-argument inflate delegates to the
 * three-argument one, which inflates the layout and then hands the root to bind. bind can also
 * take a root inflated elsewhere. Only after all nine lookups succeed does bind call the private
 * constructor, so a partly filled binding cannot exist. A missing child ends in a
 * NullPointerException naming its resource id.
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

public final class ToolBarMainMenuBinding implements ViewBinding {
  /**
   * Backs getRoot, and toolBar refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout badgeLayout1;

  @NonNull
  public final TextView badgeNotificationTopic;

  @NonNull
  public final ImageButton billingTopicImageButton;

  @NonNull
  public final ImageButton btnRandomTopic;

  @NonNull
  public final ImageButton btnSaved;

  @NonNull
  public final TextView idTextMainTopic;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout storeMainTopicRelativeLayout;

  @NonNull
  public final RelativeLayout storeRelativeLayout;

  @NonNull
  public final RelativeLayout toolBar;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null.
   */
  private ToolBarMainMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout badgeLayout1, @NonNull TextView badgeNotificationTopic,
      @NonNull ImageButton billingTopicImageButton, @NonNull ImageButton btnRandomTopic,
      @NonNull ImageButton btnSaved, @NonNull TextView idTextMainTopic,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout storeMainTopicRelativeLayout,
      @NonNull RelativeLayout storeRelativeLayout, @NonNull RelativeLayout toolBar) {
    this.rootView = rootView;
    this.badgeLayout1 = badgeLayout1;
    this.badgeNotificationTopic = badgeNotificationTopic;
    this.billingTopicImageButton = billingTopicImageButton;
    this.btnRandomTopic = btnRandomTopic;
    this.btnSaved = btnSaved;
    this.idTextMainTopic = idTextMainTopic;
    this.relativeLayout = relativeLayout;
    this.storeMainTopicRelativeLayout = storeMainTopicRelativeLayout;
    this.storeRelativeLayout = storeRelativeLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached and its layout_ attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create LayoutParams of its type. Attaching is
    // a separate step, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tool_bar_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarMainMenuBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Setting id ahead of each findChildViewById call ties the label's exit to the child that was
    // not found. Lookups stop at the first null, so if badge_notification_topic is missing,
    // btn_random_topic and the rest are never searched.
    missingId: {
      id = R.id.badge_layout1;
      // findChildViewById yields null rather than throwing when no view under rootView has this
      // id.
      RelativeLayout badgeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout1 == null) {
        break missingId;
      }

      id = R.id.badge_notification_topic;
      TextView badgeNotificationTopic = ViewBindings.findChildViewById(rootView, id);
      if (badgeNotificationTopic == null) {
        break missingId;
      }

      id = R.id.billing_topic_image_button;
      ImageButton billingTopicImageButton = ViewBindings.findChildViewById(rootView, id);
      if (billingTopicImageButton == null) {
        break missingId;
      }

      id = R.id.btn_random_topic;
      ImageButton btnRandomTopic = ViewBindings.findChildViewById(rootView, id);
      if (btnRandomTopic == null) {
        break missingId;
      }

      id = R.id.btn_saved;
      ImageButton btnSaved = ViewBindings.findChildViewById(rootView, id);
      if (btnSaved == null) {
        break missingId;
      }

      id = R.id.id_text_main_topic;
      TextView idTextMainTopic = ViewBindings.findChildViewById(rootView, id);
      if (idTextMainTopic == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.store_main_topic_relative_layout;
      RelativeLayout storeMainTopicRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeMainTopicRelativeLayout == null) {
        break missingId;
      }

      id = R.id.store_RelativeLayout;
      RelativeLayout storeRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeRelativeLayout == null) {
        break missingId;
      }

      // The root doubles as toolBar. A root that is not a RelativeLayout fails here with
      // ClassCastException, after all child lookups have passed.
      RelativeLayout toolBar = (RelativeLayout) rootView;

      return new ToolBarMainMenuBinding((RelativeLayout) rootView, badgeLayout1,
          badgeNotificationTopic, billingTopicImageButton, btnRandomTopic, btnSaved, idTextMainTopic,
          relativeLayout, storeMainTopicRelativeLayout, storeRelativeLayout, toolBar);
    }
    // Only a break reaches this point. getResourceName turns the numeric id into a readable name,
    // such as com.garmedor.chinese5000wordswithpictures:id/badge_notification_topic, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
