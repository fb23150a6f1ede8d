/*
 * Gives typed access to the 48 named views of the fragment_configurations layout, held as public
 * final fields under a RelativeLayout root. They are one FrameLayout, three ImageButtons, one
 * ImageView, twelve LinearLayouts, five SwitchCompats and twenty-six TextViews. Both inflate
 * overloads build the tree and pass it to bind, which looks up every ID in a fixed order and calls
 * the private constructor only when all 48 were found. A missing ID ends binding with a
 * NullPointerException that names it. Any ID renamed or removed in the layout must therefore be
 * changed here too, in the field, the lookup and the constructor call.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

/**
 * Binding for R.layout.fragment_configurations, the settings screen: background, option rows,
 * switches, font-size buttons and the container that settings sub-screens are added to.
 */
public final class FragmentConfigurationsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as RelativeLayout; the public fields are views found
   * beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as FrameLayout, so the element with this ID must be a FrameLayout or a subclass; the
   * generic lookup in bind is checked only at the assignment, where a mismatch throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout containerSettings;

  @NonNull
  public final ImageButton ibDecrease;

  @NonNull
  public final ImageButton ibIncreaseFont;

  @NonNull
  public final ImageButton imbFinish;

  @NonNull
  public final ImageView ivBackGround;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llAmericanAccent;

  /**
   * The field keeps the layout ID's exact spelling, R.id.llBritishAccentt; renaming the ID in the
   * layout alone stops this file from compiling.
   */
  @NonNull
  public final LinearLayout llBritishAccentt;

  @NonNull
  public final LinearLayout llFeedBack;

  @NonNull
  public final LinearLayout llInAppPurchase;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final LinearLayout llSetLanguage;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final LinearLayout llTermOfUse;

  @NonNull
  public final LinearLayout llWidgets;

  /**
   * The five switches are typed as the AppCompat SwitchCompat, so the layout must declare that
   * class or a subclass; a platform android.widget.Switch is not a SwitchCompat and would fail the
   * assignment in bind.
   */
  @NonNull
  public final SwitchCompat swAmericanAccent;

  @NonNull
  public final SwitchCompat swBritishAccent;

  @NonNull
  public final SwitchCompat swLockScreenNotifications;

  @NonNull
  public final SwitchCompat swNightMode;

  @NonNull
  public final SwitchCompat swNotificationsOnTop;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAmericanAccent;

  @NonNull
  public final TextView tvBritishAccent;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFontSize;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvInAppPurchase;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLockScreenNotifications;

  /**
   * A separate ID from tvLockScreenNotifications; both are required, so a layout keeping only one
   * of the pair still fails to bind.
   */
  @NonNull
  public final TextView tvLockScreenNotificationsDetail;

  @NonNull
  public final TextView tvMembership;

  @NonNull
  public final TextView tvNightMode;

  @NonNull
  public final TextView tvNotificationsOnTop;

  @NonNull
  public final TextView tvNotificationsOnTopDetail;

  @NonNull
  public final TextView tvOptions;

  @NonNull
  public final TextView tvPlaySound;

  @NonNull
  public final TextView tvPreferences;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvSetLanguage;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvTermOfUse;

  @NonNull
  public final TextView tvTitleFontSize;

  @NonNull
  public final TextView tvWidgets;

  @NonNull
  public final TextView tvYourLanguage;

  /**
   * Forty-nine positional parameters, 26 of them TextViews and 12 LinearLayouts, so the argument
   * list at the end of bind must follow this order exactly; swapping two of the same type compiles
   * and silently puts a view in the wrong field.
   */
  private FragmentConfigurationsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerSettings, @NonNull ImageButton ibDecrease,
      @NonNull ImageButton ibIncreaseFont, @NonNull ImageButton imbFinish,
      @NonNull ImageView ivBackGround, @NonNull LinearLayout llAbout,
      @NonNull LinearLayout llAmericanAccent, @NonNull LinearLayout llBritishAccentt,
      @NonNull LinearLayout llFeedBack, @NonNull LinearLayout llInAppPurchase,
      @NonNull LinearLayout llPrivacyPolicy, @NonNull LinearLayout llRate,
      @NonNull LinearLayout llSetLanguage, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llStore, @NonNull LinearLayout llTermOfUse,
      @NonNull LinearLayout llWidgets, @NonNull SwitchCompat swAmericanAccent,
      @NonNull SwitchCompat swBritishAccent, @NonNull SwitchCompat swLockScreenNotifications,
      @NonNull SwitchCompat swNightMode, @NonNull SwitchCompat swNotificationsOnTop,
      @NonNull TextView tvAbout, @NonNull TextView tvAmericanAccent,
      @NonNull TextView tvBritishAccent, @NonNull TextView tvFeedback, @NonNull TextView tvFontSize,
      @NonNull TextView tvHelp, @NonNull TextView tvInAppPurchase, @NonNull TextView tvLanguage,
      @NonNull TextView tvLockScreenNotifications,
      @NonNull TextView tvLockScreenNotificationsDetail, @NonNull TextView tvMembership,
      @NonNull TextView tvNightMode, @NonNull TextView tvNotificationsOnTop,
      @NonNull TextView tvNotificationsOnTopDetail, @NonNull TextView tvOptions,
      @NonNull TextView tvPlaySound, @NonNull TextView tvPreferences,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvRate, @NonNull TextView tvSetLanguage,
      @NonNull TextView tvShare, @NonNull TextView tvStore, @NonNull TextView tvTermOfUse,
      @NonNull TextView tvTitleFontSize, @NonNull TextView tvWidgets,
      @NonNull TextView tvYourLanguage) {
    this.rootView = rootView;
    this.containerSettings = containerSettings;
    this.ibDecrease = ibDecrease;
    this.ibIncreaseFont = ibIncreaseFont;
    this.imbFinish = imbFinish;
    this.ivBackGround = ivBackGround;
    this.llAbout = llAbout;
    this.llAmericanAccent = llAmericanAccent;
    this.llBritishAccentt = llBritishAccentt;
    this.llFeedBack = llFeedBack;
    this.llInAppPurchase = llInAppPurchase;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llRate = llRate;
    this.llSetLanguage = llSetLanguage;
    this.llShare = llShare;
    this.llStore = llStore;
    this.llTermOfUse = llTermOfUse;
    this.llWidgets = llWidgets;
    this.swAmericanAccent = swAmericanAccent;
    this.swBritishAccent = swBritishAccent;
    this.swLockScreenNotifications = swLockScreenNotifications;
    this.swNightMode = swNightMode;
    this.swNotificationsOnTop = swNotificationsOnTop;
    this.tvAbout = tvAbout;
    this.tvAmericanAccent = tvAmericanAccent;
    this.tvBritishAccent = tvBritishAccent;
    this.tvFeedback = tvFeedback;
    this.tvFontSize = tvFontSize;
    this.tvHelp = tvHelp;
    this.tvInAppPurchase = tvInAppPurchase;
    this.tvLanguage = tvLanguage;
    this.tvLockScreenNotifications = tvLockScreenNotifications;
    this.tvLockScreenNotificationsDetail = tvLockScreenNotificationsDetail;
    this.tvMembership = tvMembership;
    this.tvNightMode = tvNightMode;
    this.tvNotificationsOnTop = tvNotificationsOnTop;
    this.tvNotificationsOnTopDetail = tvNotificationsOnTopDetail;
    this.tvOptions = tvOptions;
    this.tvPlaySound = tvPlaySound;
    this.tvPreferences = tvPreferences;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRate = tvRate;
    this.tvSetLanguage = tvSetLanguage;
    this.tvShare = tvShare;
    this.tvStore = tvStore;
    this.tvTermOfUse = tvTermOfUse;
    this.tvTitleFontSize = tvTitleFontSize;
    this.tvWidgets = tvWidgets;
    this.tvYourLanguage = tvYourLanguage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigurationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the root comes back detached and the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigurationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the RelativeLayout root itself rather than the parent,
    // which is what bind casts; the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_configurations, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    // Every instance comes from bind, so inflating and binding an existing view go through the
    // same checks.
    return bind(root);
  }

  @NonNull
  public static FragmentConfigurationsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a failure the code below the block knows which
    // view was absent.
    int id;
    // Each break below leaves this block with id set to the ID that failed, skipping the
    // constructor call and landing on the error code after the block.
    missingId: {
      // The lookups follow the fields' alphabetical order, so when several IDs are missing the one
      // whose field name sorts first is reported; for example, with llRate and tvRate both absent
      // the message names llRate.
      id = R.id.container_settings;
      FrameLayout containerSettings = ViewBindings.findChildViewById(rootView, id);
      if (containerSettings == null) {
        break missingId;
      }

      id = R.id.ibDecrease;
      ImageButton ibDecrease = ViewBindings.findChildViewById(rootView, id);
      if (ibDecrease == null) {
        break missingId;
      }

      id = R.id.ibIncreaseFont;
      ImageButton ibIncreaseFont = ViewBindings.findChildViewById(rootView, id);
      if (ibIncreaseFont == null) {
        break missingId;
      }

      id = R.id.imbFinish;
      ImageButton imbFinish = ViewBindings.findChildViewById(rootView, id);
      if (imbFinish == null) {
        break missingId;
      }

      id = R.id.ivBackGround;
      ImageView ivBackGround = ViewBindings.findChildViewById(rootView, id);
      if (ivBackGround == null) {
        break missingId;
      }

      id = R.id.llAbout;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.llAmericanAccent;
      LinearLayout llAmericanAccent = ViewBindings.findChildViewById(rootView, id);
      if (llAmericanAccent == null) {
        break missingId;
      }

      id = R.id.llBritishAccentt;
      LinearLayout llBritishAccentt = ViewBindings.findChildViewById(rootView, id);
      if (llBritishAccentt == null) {
        break missingId;
      }

      id = R.id.llFeedBack;
      LinearLayout llFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (llFeedBack == null) {
        break missingId;
      }

      id = R.id.llInAppPurchase;
      LinearLayout llInAppPurchase = ViewBindings.findChildViewById(rootView, id);
      if (llInAppPurchase == null) {
        break missingId;
      }

      id = R.id.llPrivacyPolicy;
      LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.llRate;
      LinearLayout llRate = ViewBindings.findChildViewById(rootView, id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.llSetLanguage;
      LinearLayout llSetLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llSetLanguage == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llStore;
      LinearLayout llStore = ViewBindings.findChildViewById(rootView, id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.llTermOfUse;
      LinearLayout llTermOfUse = ViewBindings.findChildViewById(rootView, id);
      if (llTermOfUse == null) {
        break missingId;
      }

      id = R.id.llWidgets;
      LinearLayout llWidgets = ViewBindings.findChildViewById(rootView, id);
      if (llWidgets == null) {
        break missingId;
      }

      id = R.id.swAmericanAccent;
      // From here on the five switch lookups run; a view with one of these IDs that is not a
      // SwitchCompat throws ClassCastException at this assignment rather than the missing-view
      // exception.
      SwitchCompat swAmericanAccent = ViewBindings.findChildViewById(rootView, id);
      if (swAmericanAccent == null) {
        break missingId;
      }

      id = R.id.swBritishAccent;
      SwitchCompat swBritishAccent = ViewBindings.findChildViewById(rootView, id);
      if (swBritishAccent == null) {
        break missingId;
      }

      id = R.id.swLockScreenNotifications;
      SwitchCompat swLockScreenNotifications = ViewBindings.findChildViewById(rootView, id);
      if (swLockScreenNotifications == null) {
        break missingId;
      }

      id = R.id.swNightMode;
      SwitchCompat swNightMode = ViewBindings.findChildViewById(rootView, id);
      if (swNightMode == null) {
        break missingId;
      }

      id = R.id.swNotificationsOnTop;
      SwitchCompat swNotificationsOnTop = ViewBindings.findChildViewById(rootView, id);
      if (swNotificationsOnTop == null) {
        break missingId;
      }

      // Twenty-six TextView lookups follow; pairs such as llRate and tvRate are separate IDs, so
      // each must exist in the layout on its own.
      id = R.id.tvAbout;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvAmericanAccent;
      TextView tvAmericanAccent = ViewBindings.findChildViewById(rootView, id);
      if (tvAmericanAccent == null) {
        break missingId;
      }

      id = R.id.tvBritishAccent;
      TextView tvBritishAccent = ViewBindings.findChildViewById(rootView, id);
      if (tvBritishAccent == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvFontSize;
      TextView tvFontSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSize == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvInAppPurchase;
      TextView tvInAppPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvInAppPurchase == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvLockScreenNotifications;
      TextView tvLockScreenNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvLockScreenNotifications == null) {
        break missingId;
      }

      id = R.id.tvLockScreenNotificationsDetail;
      TextView tvLockScreenNotificationsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLockScreenNotificationsDetail == null) {
        break missingId;
      }

      id = R.id.tvMembership;
      TextView tvMembership = ViewBindings.findChildViewById(rootView, id);
      if (tvMembership == null) {
        break missingId;
      }

      id = R.id.tvNightMode;
      TextView tvNightMode = ViewBindings.findChildViewById(rootView, id);
      if (tvNightMode == null) {
        break missingId;
      }

      id = R.id.tvNotificationsOnTop;
      TextView tvNotificationsOnTop = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsOnTop == null) {
        break missingId;
      }

      id = R.id.tvNotificationsOnTopDetail;
      TextView tvNotificationsOnTopDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsOnTopDetail == null) {
        break missingId;
      }

      id = R.id.tvOptions;
      TextView tvOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions == null) {
        break missingId;
      }

      id = R.id.tvPlaySound;
      TextView tvPlaySound = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaySound == null) {
        break missingId;
      }

      id = R.id.tvPreferences;
      TextView tvPreferences = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferences == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvSetLanguage;
      TextView tvSetLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSetLanguage == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvStore;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tvTermOfUse;
      TextView tvTermOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermOfUse == null) {
        break missingId;
      }

      id = R.id.tvTitleFontSize;
      TextView tvTitleFontSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFontSize == null) {
        break missingId;
      }

      id = R.id.tvWidgets;
      TextView tvWidgets = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgets == null) {
        break missingId;
      }

      // Last of the 48 checks; reaching the constructor call below means every field will be
      // non-null, which is what the @NonNull annotations on the fields rely on.
      id = R.id.tvYourLanguage;
      TextView tvYourLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvYourLanguage == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all lookups pass; a layout whose root is
      // another type throws ClassCastException here instead of the missing-view exception.
      return new FragmentConfigurationsBinding((RelativeLayout) rootView, containerSettings,
          ibDecrease, ibIncreaseFont, imbFinish, ivBackGround, llAbout, llAmericanAccent,
          llBritishAccentt, llFeedBack, llInAppPurchase, llPrivacyPolicy, llRate, llSetLanguage,
          llShare, llStore, llTermOfUse, llWidgets, swAmericanAccent, swBritishAccent,
          swLockScreenNotifications, swNightMode, swNotificationsOnTop, tvAbout, tvAmericanAccent,
          tvBritishAccent, tvFeedback, tvFontSize, tvHelp, tvInAppPurchase, tvLanguage,
          tvLockScreenNotifications, tvLockScreenNotificationsDetail, tvMembership, tvNightMode,
          tvNotificationsOnTop, tvNotificationsOnTopDetail, tvOptions, tvPlaySound, tvPreferences,
          tvPrivacyPolicy, tvRate, tvSetLanguage, tvShare, tvStore, tvTermOfUse, tvTitleFontSize,
          tvWidgets, tvYourLanguage);
    }
    // Builds the message from the resource name of the failed ID, in the form package:id/entry,
    // for example ending in id/tvHelp when tvHelp is the first ID absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it propagates through inflate to whoever inflated or bound
    // the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
