/*
 * Wraps the tool_bar_settings layout, whose RelativeLayout root holds one required text view. Both
 * inflate methods end in bind. bind fetches that text view and keeps it with the root, or throws a
 * NullPointerException naming its id when the view is absent.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class ToolBarSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final TextView tvSettings;

  private ToolBarSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout toolBar, @NonNull TextView tvSettings) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.tvSettings = tvSettings;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching picks up the parent's layout parameters. A true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.tool_bar_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // toolBar is the root itself, cast. A root of any other type throws ClassCastException
      // before the text view is searched.
      RelativeLayout toolBar = (RelativeLayout) rootView;

      id = R.id.tvSettings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      return new ToolBarSettingsBinding((RelativeLayout) rootView, toolBar, tvSettings);
    }
    // This is reached only when tvSettings was not found, since that is the one break. So id here
    // always holds R.id.tvSettings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
