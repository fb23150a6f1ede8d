/*
 * Ties the views of R.layout.fragment_holder_review_word to typed final fields, along the same
 * path: the inflate overloads inflate the layout detached, add it to the parent by hand when
 * asked, and hand the root to bind. bind checks each required id in turn and either builds the
 * object through the private constructor or throws a NullPointerException that names the first
 * missing id.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garmedor.chinese5000wordswithpictures.R;

public final class FragmentHolderReviewWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final ImageButton imbFinish;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTopicTitle;

  /**
   * Bound next to tabLayout, but binding does not connect the two; any link between the tabs and
   * the pages is left to the caller.
   */
  @NonNull
  public final ViewPager2 vpReviewWord;

  /**
   * Private, so bind is the only way to get an object, and every field it receives has already
   * been checked for null.
   */
  private FragmentHolderReviewWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUpgrade, @NonNull ImageButton imbFinish,
      @NonNull RelativeLayout relativeLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView tvTopicTitle, @NonNull ViewPager2 vpReviewWord) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.imbFinish = imbFinish;
    this.relativeLayout = relativeLayout;
    this.tabLayout = tabLayout;
    this.tvTopicTitle = tvTopicTitle;
    this.vpReviewWord = vpReviewWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHolderReviewWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHolderReviewWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true; parent is used only to build the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_holder_review_word, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHolderReviewWordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each lookup, so a break leaves it at the failing id. For example, with
    // btnUpgrade and imbFinish found but relativeLayout missing, the message names relativeLayout.
    missingId: {
      id = R.id.btnUpgrade;
      Button btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.imbFinish;
      // Declared here as ImageButton, while the hang-man binding declares an id of the same name
      // as ImageView; a view of another class under this id throws ClassCastException.
      ImageButton imbFinish = ViewBindings.findChildViewById(rootView, id);
      if (imbFinish == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvTopicTitle;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      id = R.id.vpReviewWord;
      ViewPager2 vpReviewWord = ViewBindings.findChildViewById(rootView, id);
      if (vpReviewWord == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException only after every lookup has succeeded.
      return new FragmentHolderReviewWordBinding((ConstraintLayout) rootView, btnUpgrade, imbFinish,
          relativeLayout, tabLayout, tvTopicTitle, vpReviewWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
