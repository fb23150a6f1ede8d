/*
 * Binds the views of the fragment_settings_widget layout to typed final fields, so callers can
 * reach each view without looking it up again. Both inflate overloads inflate that layout and pass
 * its root to bind. bind finds each required child by id in a fixed order and only then calls the
 * private constructor. The first child that cannot be found ends binding with a
 * NullPointerException that names the missing resource, so a returned instance always has every
 * field non-null. The root must be a ConstraintLayout, because bind casts it without checking.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

/**
 * Holds one reference per required view. Every field is final and set once by the constructor, so
 * an instance keeps the views found at bind time for its whole life.
 */
public final class FragmentSettingsWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imbFinish;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvCustomizeYourWidgetToYour;

  @NonNull
  public final TextView tvHowToAddAWidgetToYourHomeScreen;

  @NonNull
  public final TextView tvLookForTheVocabularyWidgets;

  @NonNull
  public final TextView tvOnYourPhoneSHomeScreen;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStep4;

  @NonNull
  public final TextView tvTapWidget;

  @NonNull
  public final TextView tvWidgets;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The parameters follow the field order one for one.
   */
  private FragmentSettingsWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imbFinish, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView tvCustomizeYourWidgetToYour,
      @NonNull TextView tvHowToAddAWidgetToYourHomeScreen,
      @NonNull TextView tvLookForTheVocabularyWidgets,
      @NonNull TextView tvOnYourPhoneSHomeScreen, @NonNull TextView tvStep1,
      @NonNull TextView tvStep2, @NonNull TextView tvStep3, @NonNull TextView tvStep4,
      @NonNull TextView tvTapWidget, @NonNull TextView tvWidgets) {
    this.rootView = rootView;
    this.imbFinish = imbFinish;
    this.relativeLayout = relativeLayout;
    this.tvCustomizeYourWidgetToYour = tvCustomizeYourWidgetToYour;
    this.tvHowToAddAWidgetToYourHomeScreen = tvHowToAddAWidgetToYourHomeScreen;
    this.tvLookForTheVocabularyWidgets = tvLookForTheVocabularyWidgets;
    this.tvOnYourPhoneSHomeScreen = tvOnYourPhoneSHomeScreen;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStep4 = tvStep4;
    this.tvTapWidget = tvTapWidget;
    this.tvWidgets = tvWidgets;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, not a copy or a child.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always attaching with false lets the inflater build layout parameters
    // for the root from that parent. The actual attach is left to the check below.
    View root = inflater.inflate(R.layout.fragment_settings_widget, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block is one shared exit for failures. Each null check breaks out to the code
    // after the block, and only a run where every lookup succeeds reaches the return inside it.
    missingId: {
      id = R.id.imbFinish;
      ImageButton imbFinish = ViewBindings.findChildViewById(rootView, id);
      if (imbFinish == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_customize_your_widget_to_your;
      TextView tvCustomizeYourWidgetToYour = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomizeYourWidgetToYour == null) {
        break missingId;
      }

      id = R.id.tv_how_to_add_a_widget_to_your_home_screen;
      TextView tvHowToAddAWidgetToYourHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToAddAWidgetToYourHomeScreen == null) {
        break missingId;
      }

      id = R.id.tv_look_for_the_vocabulary_widgets;
      TextView tvLookForTheVocabularyWidgets = ViewBindings.findChildViewById(rootView, id);
      if (tvLookForTheVocabularyWidgets == null) {
        break missingId;
      }

      id = R.id.tv_on_your_phone_s_home_screen;
      TextView tvOnYourPhoneSHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvOnYourPhoneSHomeScreen == null) {
        break missingId;
      }

      id = R.id.tv_step_1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step_2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step_3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tv_step_4;
      TextView tvStep4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep4 == null) {
        break missingId;
      }

      id = R.id.tv_tap_widget;
      TextView tvTapWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvTapWidget == null) {
        break missingId;
      }

      id = R.id.tvWidgets;
      TextView tvWidgets = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgets == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return a view. The cast throws ClassCastException if
      // the inflated root is not a ConstraintLayout.
      return new FragmentSettingsWidgetBinding((ConstraintLayout) rootView, imbFinish,
          relativeLayout, tvCustomizeYourWidgetToYour, tvHowToAddAWidgetToYourHomeScreen,
          tvLookForTheVocabularyWidgets, tvOnYourPhoneSHomeScreen, tvStep1, tvStep2, tvStep3,
          tvStep4, tvTapWidget, tvWidgets);
    }
    // id still holds the value set just before the failed lookup. For example, if imbFinish is
    // found but relativeLayout is not, this resolves the name of R.id.relativeLayout, and
    // getResourceName turns the integer into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
