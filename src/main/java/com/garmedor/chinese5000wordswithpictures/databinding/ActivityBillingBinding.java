/*
 * Holds typed references to the views of the activity_billing layout, so callers do not have to
 * look each one up by id. Either inflate overload builds the tree from R.layout.activity_billing
 * and passes its root to bind; bind can also be called on a tree that was built elsewhere. bind
 * looks up every required child in a fixed order and calls the private constructor only when all
 * of them are found. Every field of a returned instance is therefore non-null, and none of the
 * fields changes after construction.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;

public final class ActivityBillingBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the view it is given to ScrollView, so a
   * layout with a root of any other type fails with ClassCastException, not with the missing-view
   * error.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonRestorePurchase;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final TextView buyOnceUseForeverTextView;

  @NonNull
  public final ImageButton finishButton;

  @NonNull
  public final TextView learnFasterWithPremiumTextView;

  @NonNull
  public final TextView masterMoreVocabularyTextView;

  @NonNull
  public final TextView noAdsOfflineAccessTextView;

  /**
   * Declared as RelativeLayout. findChildViewById returns whatever view carries this id, so if the
   * layout declares a different widget type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout outerLinerLayout;

  @NonNull
  public final TextView priceTexView;

  @NonNull
  public final TextView topicTextView;

  @NonNull
  public final TextView unlockAllContentTextView;

  @NonNull
  public final TextView upgradeTodayTextView;

  /**
   * Called only from bind, after all lookups have succeeded; it just stores the references it
   * receives.
   */
  private ActivityBillingBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonRestorePurchase, @NonNull Button buyButton,
      @NonNull TextView buyOnceUseForeverTextView, @NonNull ImageButton finishButton,
      @NonNull TextView learnFasterWithPremiumTextView,
      @NonNull TextView masterMoreVocabularyTextView, @NonNull TextView noAdsOfflineAccessTextView,
      @NonNull RelativeLayout outerLinerLayout, @NonNull TextView priceTexView,
      @NonNull TextView topicTextView, @NonNull TextView unlockAllContentTextView,
      @NonNull TextView upgradeTodayTextView) {
    this.rootView = rootView;
    this.buttonRestorePurchase = buttonRestorePurchase;
    this.buyButton = buyButton;
    this.buyOnceUseForeverTextView = buyOnceUseForeverTextView;
    this.finishButton = finishButton;
    this.learnFasterWithPremiumTextView = learnFasterWithPremiumTextView;
    this.masterMoreVocabularyTextView = masterMoreVocabularyTextView;
    this.noAdsOfflineAccessTextView = noAdsOfflineAccessTextView;
    this.outerLinerLayout = outerLinerLayout;
    this.priceTexView = priceTexView;
    this.topicTextView = topicTextView;
    this.unlockAllContentTextView = unlockAllContentTextView;
    this.upgradeTodayTextView = upgradeTodayTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a parent given here only supplies layout params. Attachment
    // is done explicitly below, which lets the method return the binding instead of the parent.
    View root = inflater.inflate(R.layout.activity_billing, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this labeled block, past the return, with id still holding
    // the id that was not found. For example, if buttonRestorePurchase exists but buyButton does
    // not, the second check breaks with id equal to R.id.buyButton, and the remaining ten ids are
    // never searched.
    missingId: {
      id = R.id.buttonRestorePurchase;
      Button buttonRestorePurchase = ViewBindings.findChildViewById(rootView, id);
      if (buttonRestorePurchase == null) {
        break missingId;
      }

      id = R.id.buyButton;
      Button buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.buyOnceUseForeverTextView;
      TextView buyOnceUseForeverTextView = ViewBindings.findChildViewById(rootView, id);
      if (buyOnceUseForeverTextView == null) {
        break missingId;
      }

      id = R.id.finishButton;
      ImageButton finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.learnFasterWithPremiumTextView;
      TextView learnFasterWithPremiumTextView = ViewBindings.findChildViewById(rootView, id);
      if (learnFasterWithPremiumTextView == null) {
        break missingId;
      }

      id = R.id.masterMoreVocabularyTextView;
      TextView masterMoreVocabularyTextView = ViewBindings.findChildViewById(rootView, id);
      if (masterMoreVocabularyTextView == null) {
        break missingId;
      }

      id = R.id.noAdsOfflineAccessTextView;
      TextView noAdsOfflineAccessTextView = ViewBindings.findChildViewById(rootView, id);
      if (noAdsOfflineAccessTextView == null) {
        break missingId;
      }

      id = R.id.outerLinerLayout;
      RelativeLayout outerLinerLayout = ViewBindings.findChildViewById(rootView, id);
      if (outerLinerLayout == null) {
        break missingId;
      }

      id = R.id.priceTexView;
      TextView priceTexView = ViewBindings.findChildViewById(rootView, id);
      if (priceTexView == null) {
        break missingId;
      }

      id = R.id.topicTextView;
      TextView topicTextView = ViewBindings.findChildViewById(rootView, id);
      if (topicTextView == null) {
        break missingId;
      }

      id = R.id.unlockAllContentTextView;
      TextView unlockAllContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (unlockAllContentTextView == null) {
        break missingId;
      }

      id = R.id.upgradeTodayTextView;
      TextView upgradeTodayTextView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTodayTextView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The arguments must follow the
      // constructor's parameter order; many share the TextView type, so a swap between them would
      // still compile.
      return new ActivityBillingBinding((ScrollView) rootView, buttonRestorePurchase, buyButton,
          buyOnceUseForeverTextView, finishButton, learnFasterWithPremiumTextView,
          masterMoreVocabularyTextView, noAdsOfflineAccessTextView, outerLinerLayout, priceTexView,
          topicTextView, unlockAllContentTextView, upgradeTodayTextView);
    }
    // Turns the numeric id into its full resource name, so the message names the view rather than
    // showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
