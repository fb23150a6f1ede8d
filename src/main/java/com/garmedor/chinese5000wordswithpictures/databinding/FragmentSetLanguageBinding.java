/*
 * Binds the set-language layout to typed references. inflate builds the tree from
 * R.layout.fragment_set_language and passes the root to bind. bind looks up ten required views by
 * id in a fixed order: two buttons, an image, a seek bar and six text views. It stops at the first
 * one absent and throws with that id's resource name. A successful bind stores each view in a
 * final field beside the root that getRoot returns.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class FragmentSetLanguageBinding implements ViewBinding {
  /**
   * Top of the inflated tree, available only through getRoot; bind casts it to ConstraintLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final ImageView ivLearn;

  /**
   * Typed SeekBar, so the view carrying R.id.seekBar must be a SeekBar or subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvChooseLanguage;

  @NonNull
  public final TextView tvISpeak;

  @NonNull
  public final TextView tvIWantToLearn;

  /**
   * One of two text views with parallel roles; they are distinct fields with distinct ids, looked
   * up Learn first and Speak second.
   */
  @NonNull
  public final TextView tvShowSingleChoiceSpinnerLearn;

  @NonNull
  public final TextView tvShowSingleChoiceSpinnerSpeak;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind once all ten lookups have returned a view.
   */
  private FragmentSetLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinue,
      @NonNull Button btnDismiss, @NonNull ImageView ivLearn, @NonNull SeekBar seekBar,
      @NonNull TextView tvChooseLanguage, @NonNull TextView tvISpeak, @NonNull TextView tvIWantToLearn,
      @NonNull TextView tvShowSingleChoiceSpinnerLearn,
      @NonNull TextView tvShowSingleChoiceSpinnerSpeak, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnDismiss = btnDismiss;
    this.ivLearn = ivLearn;
    this.seekBar = seekBar;
    this.tvChooseLanguage = tvChooseLanguage;
    this.tvISpeak = tvISpeak;
    this.tvIWantToLearn = tvIWantToLearn;
    this.tvShowSingleChoiceSpinnerLearn = tvShowSingleChoiceSpinnerLearn;
    this.tvShowSingleChoiceSpinnerSpeak = tvShowSingleChoiceSpinnerSpeak;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, the parent of every view held in the public fields.
    return rootView;
  }

  @NonNull
  public static FragmentSetLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false leave the view detached, with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only when attachToParent is true; parent must then
    // be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_set_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is set before each lookup, so a break leaves it on the failing view. For example,
    // with btnContinue present and btnDismiss absent, the second check breaks with id equal to
    // R.id.btnDismiss and no later view is looked up.
    missingId: {
      id = R.id.btnContinue;
      // The generic lookup is assigned to a typed local, so a view with this id but another class
      // throws ClassCastException here rather than counting as missing.
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnDismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.ivLearn;
      ImageView ivLearn = ViewBindings.findChildViewById(rootView, id);
      if (ivLearn == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvChooseLanguage;
      TextView tvChooseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseLanguage == null) {
        break missingId;
      }

      id = R.id.tvISpeak;
      TextView tvISpeak = ViewBindings.findChildViewById(rootView, id);
      if (tvISpeak == null) {
        break missingId;
      }

      id = R.id.tvIWantToLearn;
      TextView tvIWantToLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvIWantToLearn == null) {
        break missingId;
      }

      id = R.id.tvShowSingleChoiceSpinnerLearn;
      TextView tvShowSingleChoiceSpinnerLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvShowSingleChoiceSpinnerLearn == null) {
        break missingId;
      }

      id = R.id.tvShowSingleChoiceSpinnerSpeak;
      TextView tvShowSingleChoiceSpinnerSpeak = ViewBindings.findChildViewById(rootView, id);
      if (tvShowSingleChoiceSpinnerSpeak == null) {
        break missingId;
      }

      // Checked last, so a missing title surfaces only after the nine earlier views were all
      // found.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new FragmentSetLanguageBinding((ConstraintLayout) rootView, btnContinue, btnDismiss,
          ivLearn, seekBar, tvChooseLanguage, tvISpeak, tvIWantToLearn, tvShowSingleChoiceSpinnerLearn,
          tvShowSingleChoiceSpinnerSpeak, tvTitle);
    }
    // Turns the numeric id from the break into its resource name, so the message points at the
    // exact view to add to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
