/*
 * Gives typed access to the settings dialog layout: four buttons, two font-size images, a seek
 * bar, four spinners and a switch. inflate turns the layout resource into a view tree and passes
 * its root to bind. bind looks up each of the twelve children by id and, only when all are
 * present, hands them with the root to the private constructor. A missing child makes bind throw a
 * NullPointerException naming that id, rather than produce a binding with a null field.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.garmedor.chinese5000wordswithpictures.R;

public final class FragmentBooksSettingDialogBinding implements ViewBinding {
  /**
   * The outermost ConstraintLayout, the same view bind was given; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGrey;

  @NonNull
  public final Button btnViolet;

  /**
   * bind fills this field from R.id.btnWhile, so the layout id must keep that spelling or the
   * lookup no longer compiles.
   */
  @NonNull
  public final Button btnWhile;

  @NonNull
  public final Button btnYellow;

  @NonNull
  public final ImageView imgDecreaseFontSize;

  @NonNull
  public final ImageView imgIncreaseFontSize;

  /**
   * Found through R.id.seekBar, the same id name the book detail layout uses; each lookup searches
   * only under its own root, so the two layouts do not clash.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final Spinner spSpinnerFont;

  @NonNull
  public final Spinner spSpinnerLanguage;

  @NonNull
  public final Spinner spSpinnerSpeakingRate;

  @NonNull
  public final Spinner spSpinnerVoiceType;

  /**
   * The lookup casts to the Material Components SwitchMaterial class, so the view with this id
   * must be that class or a subclass.
   */
  @NonNull
  public final SwitchMaterial swNightMode;

  /**
   * Private so that only bind creates instances, after every view has been checked for null.
   */
  private FragmentBooksSettingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGrey, @NonNull Button btnViolet, @NonNull Button btnWhile,
      @NonNull Button btnYellow, @NonNull ImageView imgDecreaseFontSize,
      @NonNull ImageView imgIncreaseFontSize, @NonNull SeekBar seekBar,
      @NonNull Spinner spSpinnerFont, @NonNull Spinner spSpinnerLanguage,
      @NonNull Spinner spSpinnerSpeakingRate, @NonNull Spinner spSpinnerVoiceType,
      @NonNull SwitchMaterial swNightMode) {
    this.rootView = rootView;
    this.btnGrey = btnGrey;
    this.btnViolet = btnViolet;
    this.btnWhile = btnWhile;
    this.btnYellow = btnYellow;
    this.imgDecreaseFontSize = imgDecreaseFontSize;
    this.imgIncreaseFontSize = imgIncreaseFontSize;
    this.seekBar = seekBar;
    this.spSpinnerFont = spSpinnerFont;
    this.spSpinnerLanguage = spSpinnerLanguage;
    this.spSpinnerSpeakingRate = spSpinnerSpeakingRate;
    this.spSpinnerVoiceType = spSpinnerVoiceType;
    this.swNightMode = swNightMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no container layout params and is not attached.
   */
  @NonNull
  public static FragmentBooksSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, since parent.addView runs
   * otherwise.
   */
  @NonNull
  public static FragmentBooksSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, while attachment is left to the addView below so
    // that it happens at most once.
    View root = inflater.inflate(R.layout.fragment_books_setting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout. Children are checked in the order listed,
   * so if both btnGrey and swNightMode are absent, only btnGrey appears in the exception.
   */
  @NonNull
  public static FragmentBooksSettingDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported by name.
    int id;
    missingId: {
      id = R.id.btnGrey;
      // findChildViewById returns null when nothing under rootView has the id, and its result is
      // cast to Button, so a view of another class with this id throws ClassCastException.
      Button btnGrey = ViewBindings.findChildViewById(rootView, id);
      if (btnGrey == null) {
        break missingId;
      }

      id = R.id.btnViolet;
      Button btnViolet = ViewBindings.findChildViewById(rootView, id);
      if (btnViolet == null) {
        break missingId;
      }

      id = R.id.btnWhile;
      Button btnWhile = ViewBindings.findChildViewById(rootView, id);
      if (btnWhile == null) {
        break missingId;
      }

      id = R.id.btnYellow;
      Button btnYellow = ViewBindings.findChildViewById(rootView, id);
      if (btnYellow == null) {
        break missingId;
      }

      id = R.id.imgDecreaseFontSize;
      ImageView imgDecreaseFontSize = ViewBindings.findChildViewById(rootView, id);
      if (imgDecreaseFontSize == null) {
        break missingId;
      }

      id = R.id.imgIncreaseFontSize;
      ImageView imgIncreaseFontSize = ViewBindings.findChildViewById(rootView, id);
      if (imgIncreaseFontSize == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.spSpinnerFont;
      Spinner spSpinnerFont = ViewBindings.findChildViewById(rootView, id);
      if (spSpinnerFont == null) {
        break missingId;
      }

      id = R.id.spSpinnerLanguage;
      Spinner spSpinnerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spSpinnerLanguage == null) {
        break missingId;
      }

      id = R.id.spSpinnerSpeakingRate;
      Spinner spSpinnerSpeakingRate = ViewBindings.findChildViewById(rootView, id);
      if (spSpinnerSpeakingRate == null) {
        break missingId;
      }

      id = R.id.spSpinnerVoiceType;
      Spinner spSpinnerVoiceType = ViewBindings.findChildViewById(rootView, id);
      if (spSpinnerVoiceType == null) {
        break missingId;
      }

      id = R.id.swNightMode;
      SwitchMaterial swNightMode = ViewBindings.findChildViewById(rootView, id);
      if (swNightMode == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups have passed.
      return new FragmentBooksSettingDialogBinding((ConstraintLayout) rootView, btnGrey, btnViolet,
          btnWhile, btnYellow, imgDecreaseFontSize, imgIncreaseFontSize, seekBar, spSpinnerFont,
          spSpinnerLanguage, spSpinnerSpeakingRate, spSpinnerVoiceType, swNightMode);
    }
    // Reached only by a break, with id still holding the failed lookup; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
