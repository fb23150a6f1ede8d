/*
 * Wraps the tool_bar_dictionaries layout, exposing its root and three children as final fields.
 * The inflate overloads inflate the layout and pass the root to bind. bind looks up btnFinnish,
 * btnSettings and vocabularyTextView in that order before building the binding through the private
 * constructor.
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

public final class ToolBarDictionariesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnFinnish;

  @NonNull
  public final ImageButton btnSettings;

  /**
   * Set to the root itself, not to a looked-up child.
   */
  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final TextView vocabularyTextView;

  private ToolBarDictionariesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnFinnish, @NonNull ImageButton btnSettings,
      @NonNull RelativeLayout toolBar, @NonNull TextView vocabularyTextView) {
    this.rootView = rootView;
    this.btnFinnish = btnFinnish;
    this.btnSettings = btnSettings;
    this.toolBar = toolBar;
    this.vocabularyTextView = vocabularyTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarDictionariesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarDictionariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies LayoutParams. Attaching is done by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.tool_bar_dictionaries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarDictionariesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // id is updated before every lookup, so the break leaves it on the first child not found.
    missingId: {
      id = R.id.btnFinnish;
      ImageButton btnFinnish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinnish == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      ImageButton btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      // The cast runs before vocabularyTextView is looked up, so a root that is not a
      // RelativeLayout throws ClassCastException even if that child is also missing.
      RelativeLayout toolBar = (RelativeLayout) rootView;

      id = R.id.vocabularyTextView;
      TextView vocabularyTextView = ViewBindings.findChildViewById(rootView, id);
      if (vocabularyTextView == null) {
        break missingId;
      }

      return new ToolBarDictionariesBinding((RelativeLayout) rootView, btnFinnish, btnSettings,
          toolBar, vocabularyTextView);
    }
    // Turns the id into its resource name, for example one ending in id/btnSettings when only that
    // child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
