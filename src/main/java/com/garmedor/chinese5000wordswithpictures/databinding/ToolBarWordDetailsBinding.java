/*
 * Gives direct access to the tool_bar_word_details layout: four image buttons, a search view, two
 * text views and several nested RelativeLayouts under a RelativeLayout root. Inflating with either
 * inflate method, or passing an inflated tree to bind, resolves all twelve child views once by id.
 * The binding then only hands out the stored references. If any of those twelve children is absent
 * from the tree, bind stops at the first one in its lookup order and throws a NullPointerException
 * naming it, so each of them must exist in the inflated layout.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class ToolBarWordDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.badge_layout1. The field names here are camel-case forms of the layout ids,
   * so the field and id spellings differ.
   */
  @NonNull
  public final RelativeLayout badgeLayout1;

  @NonNull
  public final ImageButton btnBilling;

  @NonNull
  public final ImageButton btnFinnish;

  @NonNull
  public final ImageButton btnSaved;

  @NonNull
  public final ImageButton btnSetting;

  @NonNull
  public final RelativeLayout layoutSetting;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout storeMainRelativeLayout;

  @NonNull
  public final RelativeLayout storeRelativeLayout;

  @NonNull
  public final SearchView svSearchView;

  /**
   * This is the same object as rootView, obtained in bind by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final RelativeLayout toolBarWordDetails;

  @NonNull
  public final TextView tvBadgeNotificationWordCount;

  @NonNull
  public final TextView tvTextTopic;

  /**
   * Only stores references. bind, the sole caller, has already checked every argument against
   * null.
   */
  private ToolBarWordDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout badgeLayout1, @NonNull ImageButton btnBilling,
      @NonNull ImageButton btnFinnish, @NonNull ImageButton btnSaved,
      @NonNull ImageButton btnSetting, @NonNull RelativeLayout layoutSetting,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout storeMainRelativeLayout,
      @NonNull RelativeLayout storeRelativeLayout, @NonNull SearchView svSearchView,
      @NonNull RelativeLayout toolBarWordDetails,
      @NonNull TextView tvBadgeNotificationWordCount, @NonNull TextView tvTextTopic) {
    this.rootView = rootView;
    this.badgeLayout1 = badgeLayout1;
    this.btnBilling = btnBilling;
    this.btnFinnish = btnFinnish;
    this.btnSaved = btnSaved;
    this.btnSetting = btnSetting;
    this.layoutSetting = layoutSetting;
    this.relativeLayout = relativeLayout;
    this.storeMainRelativeLayout = storeMainRelativeLayout;
    this.storeRelativeLayout = storeRelativeLayout;
    this.svSearchView = svSearchView;
    this.toolBarWordDetails = toolBarWordDetails;
    this.tvBadgeNotificationWordCount = tvBadgeNotificationWordCount;
    this.tvTextTopic = tvTextTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarWordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarWordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the view is attached below when attachToParent
    // is true. A true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.tool_bar_word_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarWordDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and each writes id first, so the first null breaks out with id
    // still holding that view's id. For example, if the first five views are found and
    // layoutSetting is missing, the message names layoutSetting and the remaining six lookups are
    // skipped.
    missingId: {
      id = R.id.badge_layout1;
      RelativeLayout badgeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout1 == null) {
        break missingId;
      }

      id = R.id.btnBilling;
      ImageButton btnBilling = ViewBindings.findChildViewById(rootView, id);
      if (btnBilling == null) {
        break missingId;
      }

      id = R.id.btnFinnish;
      ImageButton btnFinnish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinnish == null) {
        break missingId;
      }

      id = R.id.btnSaved;
      ImageButton btnSaved = ViewBindings.findChildViewById(rootView, id);
      if (btnSaved == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      ImageButton btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.layoutSetting;
      RelativeLayout layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.store_MainRelativeLayout;
      RelativeLayout storeMainRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeMainRelativeLayout == null) {
        break missingId;
      }

      id = R.id.store_RelativeLayout;
      RelativeLayout storeRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeRelativeLayout == null) {
        break missingId;
      }

      id = R.id.svSearchView;
      SearchView svSearchView = ViewBindings.findChildViewById(rootView, id);
      if (svSearchView == null) {
        break missingId;
      }

      // The root cast sits between the lookups but does not change id. A root that is not a
      // RelativeLayout throws ClassCastException here, after svSearchView was found, rather than
      // reaching the missing-id path.
      RelativeLayout toolBarWordDetails = (RelativeLayout) rootView;

      id = R.id.tvBadgeNotificationWordCount;
      TextView tvBadgeNotificationWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeNotificationWordCount == null) {
        break missingId;
      }

      id = R.id.tvTextTopic;
      TextView tvTextTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTopic == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as toolBarWordDetails, so getRoot and the
      // toolBarWordDetails field return the same view.
      return new ToolBarWordDetailsBinding((RelativeLayout) rootView, badgeLayout1, btnBilling,
          btnFinnish, btnSaved, btnSetting, layoutSetting, relativeLayout, storeMainRelativeLayout,
          storeRelativeLayout, svSearchView, toolBarWordDetails, tvBadgeNotificationWordCount,
          tvTextTopic);
    }
    // The message names only the first missing view. Later ones in the order were never checked,
    // so more than one may be absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
