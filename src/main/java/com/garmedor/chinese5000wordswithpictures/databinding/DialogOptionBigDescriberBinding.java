/*
 * Binds an options dialog under a ConstraintLayout root. The root holds three LinearLayout rows
 * (llAudios, llHints, llPower), three pairs of RelativeLayouts named True and False, an exit
 * RelativeLayout and one more RelativeLayout. Either inflate overload inflates the layout and
 * passes the root to bind. bind checks all eleven children in a fixed order and builds the binding
 * only when every one is found. Otherwise it throws a NullPointerException naming the first one
 * missing.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class DialogOptionBigDescriberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The True and False variants exist as separate views for each of audio, hints and power; the
   * binding only exposes them, and which one is visible is up to the caller.
   */
  @NonNull
  public final RelativeLayout flAudioFalse;

  @NonNull
  public final RelativeLayout flAudioTrue;

  @NonNull
  public final RelativeLayout flExit;

  @NonNull
  public final RelativeLayout flHintsFalse;

  @NonNull
  public final RelativeLayout flHintsTrue;

  @NonNull
  public final RelativeLayout flPowerFalse;

  @NonNull
  public final RelativeLayout flPowerTrue;

  @NonNull
  public final LinearLayout llAudios;

  @NonNull
  public final LinearLayout llHints;

  @NonNull
  public final LinearLayout llPower;

  @NonNull
  public final RelativeLayout relativeLayout4;

  private DialogOptionBigDescriberBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout flAudioFalse, @NonNull RelativeLayout flAudioTrue,
      @NonNull RelativeLayout flExit, @NonNull RelativeLayout flHintsFalse,
      @NonNull RelativeLayout flHintsTrue, @NonNull RelativeLayout flPowerFalse,
      @NonNull RelativeLayout flPowerTrue, @NonNull LinearLayout llAudios,
      @NonNull LinearLayout llHints, @NonNull LinearLayout llPower,
      @NonNull RelativeLayout relativeLayout4) {
    this.rootView = rootView;
    this.flAudioFalse = flAudioFalse;
    this.flAudioTrue = flAudioTrue;
    this.flExit = flExit;
    this.flHintsFalse = flHintsFalse;
    this.flHintsTrue = flHintsTrue;
    this.flPowerFalse = flPowerFalse;
    this.flPowerTrue = flPowerTrue;
    this.llAudios = llAudios;
    this.llHints = llHints;
    this.llPower = llPower;
    this.relativeLayout4 = relativeLayout4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionBigDescriberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has no layout params from a container and stays detached until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionBigDescriberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout params on the root while
    // returning the root itself for bind; the later addView needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_option_big_describer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionBigDescriberBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Lookups follow the field order: the six True and False views plus flExit, then the three
    // rows, then relativeLayout4. Example: with flHintsTrue and llPower both missing, the first
    // four lookups succeed, the fifth breaks out with id set to flHintsTrue, and llPower is never
    // checked.
    missingId: {
      id = R.id.flAudioFalse;
      RelativeLayout flAudioFalse = ViewBindings.findChildViewById(rootView, id);
      if (flAudioFalse == null) {
        break missingId;
      }

      id = R.id.flAudioTrue;
      RelativeLayout flAudioTrue = ViewBindings.findChildViewById(rootView, id);
      if (flAudioTrue == null) {
        break missingId;
      }

      id = R.id.flExit;
      RelativeLayout flExit = ViewBindings.findChildViewById(rootView, id);
      if (flExit == null) {
        break missingId;
      }

      id = R.id.flHintsFalse;
      RelativeLayout flHintsFalse = ViewBindings.findChildViewById(rootView, id);
      if (flHintsFalse == null) {
        break missingId;
      }

      id = R.id.flHintsTrue;
      RelativeLayout flHintsTrue = ViewBindings.findChildViewById(rootView, id);
      if (flHintsTrue == null) {
        break missingId;
      }

      id = R.id.flPowerFalse;
      RelativeLayout flPowerFalse = ViewBindings.findChildViewById(rootView, id);
      if (flPowerFalse == null) {
        break missingId;
      }

      id = R.id.flPowerTrue;
      RelativeLayout flPowerTrue = ViewBindings.findChildViewById(rootView, id);
      if (flPowerTrue == null) {
        break missingId;
      }

      id = R.id.llAudios;
      LinearLayout llAudios = ViewBindings.findChildViewById(rootView, id);
      if (llAudios == null) {
        break missingId;
      }

      id = R.id.llHints;
      LinearLayout llHints = ViewBindings.findChildViewById(rootView, id);
      if (llHints == null) {
        break missingId;
      }

      id = R.id.llPower;
      LinearLayout llPower = ViewBindings.findChildViewById(rootView, id);
      if (llPower == null) {
        break missingId;
      }

      id = R.id.relativeLayout4;
      RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogOptionBigDescriberBinding((ConstraintLayout) rootView, flAudioFalse,
          flAudioTrue, flExit, flHintsFalse, flHintsTrue, flPowerFalse, flPowerTrue, llAudios,
          llHints, llPower, relativeLayout4);
    }
    // id still holds the child that failed, and getResourceName gives its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
