/*
 * Wraps the tool_bar_dictionaries_settings layout with final references to its root, btnFinnish
 * and vocabularyTextView. Callers either inflate the layout, which ends in bind, or call bind on
 * an existing root. bind checks both children before the private constructor runs, so a binding
 * never holds a null view.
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

public final class ToolBarDictionariesSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnFinnish;

  /**
   * Same object as the private root, since bind casts the root into this field.
   */
  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final TextView vocabularyTextView;

  private ToolBarDictionariesSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnFinnish, @NonNull RelativeLayout toolBar,
      @NonNull TextView vocabularyTextView) {
    this.rootView = rootView;
    this.btnFinnish = btnFinnish;
    this.toolBar = toolBar;
    this.vocabularyTextView = vocabularyTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarDictionariesSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, which leaves the view for the caller
    // to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarDictionariesSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent is used only for LayoutParams. Attaching happens on the next line if asked,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tool_bar_dictionaries_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarDictionariesSettingsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // If btnFinnish is missing, the block exits with id still set to R.id.btnFinnish, and
    // vocabularyTextView is never searched.
    missingId: {
      id = R.id.btnFinnish;
      ImageButton btnFinnish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinnish == null) {
        break missingId;
      }

      RelativeLayout toolBar = (RelativeLayout) rootView;

      id = R.id.vocabularyTextView;
      TextView vocabularyTextView = ViewBindings.findChildViewById(rootView, id);
      if (vocabularyTextView == null) {
        break missingId;
      }

      return new ToolBarDictionariesSettingsBinding((RelativeLayout) rootView, btnFinnish, toolBar,
          vocabularyTextView);
    }
    // Reached only from a break, with id naming the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
