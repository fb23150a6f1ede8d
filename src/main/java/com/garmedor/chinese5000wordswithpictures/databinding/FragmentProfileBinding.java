/*
 * Gives direct access to the 31 child views of the fragment_profile layout, among them a BarChart,
 * a TabLayout, a ViewPager2, an upgrade button, two image buttons, many labels and three plain
 * Views, with the ConstraintLayout root reached through getRoot. Both inflate overloads end in
 * bind. bind finds each child by id in a fixed order and passes the full set to the private
 * constructor, so a binding exists only once all 31 were found. All references are final and set
 * once, and this class does no configuration of the views.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;
import com.garmedor.chinese5000wordswithpictures.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * getRoot is the only way to reach the root, since no public field also holds it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpgrade;

  /**
   * bind looks this up under the layout id card_view_outer, not under a camelCase id.
   */
  @NonNull
  public final CardView cardViewOuter;

  /**
   * A BarChart from the MPAndroidChart library; the binding only holds it, so data and styling are
   * left to the code using it.
   */
  @NonNull
  public final BarChart chartBar;

  /**
   * Looked up under container_profile; only its FrameLayout type is required here.
   */
  @NonNull
  public final FrameLayout containerProfile;

  @NonNull
  public final ImageButton imbSettings;

  @NonNull
  public final ImageButton imgReview;

  @NonNull
  public final ImageView ivBackGround;

  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlKnew;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final RelativeLayout rlToLearn;

  @NonNull
  public final RelativeLayout rlVocabularyReview;

  /**
   * tabLayout and tabsViewpager are bound independently; nothing here links the tabs to the
   * pager's pages.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Found under the id tabs_viewpager and typed as ViewPager2, so a view of another class under
   * that id fails at the cast in bind.
   */
  @NonNull
  public final ViewPager2 tabsViewpager;

  @NonNull
  public final TextView tvApproximationKnowledge;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvLearned;

  @NonNull
  public final TextView tvLearning;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitleLearning;

  @NonNull
  public final TextView tvTitleValueShouldLearn;

  @NonNull
  public final TextView tvValueAlreadyKnew;

  @NonNull
  public final TextView tvValueShouldLearn;

  @NonNull
  public final TextView tvVocabularyReview;

  @NonNull
  public final TextView tvWordsCount;

  /**
   * viewGreen, viewOrange and viewRed are typed only as View, so bind accepts any view class under
   * those ids.
   */
  @NonNull
  public final View viewGreen;

  @NonNull
  public final View viewOrange;

  @NonNull
  public final View viewRed;

  /**
   * Private; takes the root plus one argument per public field in declaration order, and is called
   * only from bind once every lookup has succeeded.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnUpgrade,
      @NonNull CardView cardViewOuter, @NonNull BarChart chartBar,
      @NonNull FrameLayout containerProfile, @NonNull ImageButton imbSettings,
      @NonNull ImageButton imgReview, @NonNull ImageView ivBackGround, @NonNull ImageView ivTopic,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rlKnew,
      @NonNull RelativeLayout rlProfile, @NonNull RelativeLayout rlProgress,
      @NonNull RelativeLayout rlToLearn, @NonNull RelativeLayout rlVocabularyReview,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 tabsViewpager,
      @NonNull TextView tvApproximationKnowledge, @NonNull TextView tvGoal,
      @NonNull TextView tvLearned, @NonNull TextView tvLearning, @NonNull TextView tvProfile,
      @NonNull TextView tvProgress, @NonNull TextView tvTitleLearning,
      @NonNull TextView tvTitleValueShouldLearn, @NonNull TextView tvValueAlreadyKnew,
      @NonNull TextView tvValueShouldLearn, @NonNull TextView tvVocabularyReview,
      @NonNull TextView tvWordsCount, @NonNull View viewGreen, @NonNull View viewOrange,
      @NonNull View viewRed) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.cardViewOuter = cardViewOuter;
    this.chartBar = chartBar;
    this.containerProfile = containerProfile;
    this.imbSettings = imbSettings;
    this.imgReview = imgReview;
    this.ivBackGround = ivBackGround;
    this.ivTopic = ivTopic;
    this.relativeLayout = relativeLayout;
    this.rlKnew = rlKnew;
    this.rlProfile = rlProfile;
    this.rlProgress = rlProgress;
    this.rlToLearn = rlToLearn;
    this.rlVocabularyReview = rlVocabularyReview;
    this.tabLayout = tabLayout;
    this.tabsViewpager = tabsViewpager;
    this.tvApproximationKnowledge = tvApproximationKnowledge;
    this.tvGoal = tvGoal;
    this.tvLearned = tvLearned;
    this.tvLearning = tvLearning;
    this.tvProfile = tvProfile;
    this.tvProgress = tvProgress;
    this.tvTitleLearning = tvTitleLearning;
    this.tvTitleValueShouldLearn = tvTitleValueShouldLearn;
    this.tvValueAlreadyKnew = tvValueAlreadyKnew;
    this.tvValueShouldLearn = tvValueShouldLearn;
    this.tvVocabularyReview = tvVocabularyReview;
    this.tvWordsCount = tvWordsCount;
    this.viewGreen = viewGreen;
    this.viewOrange = viewOrange;
    this.viewRed = viewRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's LayoutParams from the layout file are not applied until a
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent supplies LayoutParams while bind still receives the
    // layout's own ConstraintLayout, not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field declaration order, and only the first missing view is reported. For
   * example, if tvGoal and viewRed are both absent, the block is left at tvGoal with id set to
   * R.id.tvGoal, and viewRed is never checked.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.btnUpgrade;
      // A view present under this id but of another class makes the implicit cast of
      // findChildViewById's generic result throw ClassCastException instead of reaching the
      // missing-view error.
      Button btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      // The layout id is card_view_outer while the field is cardViewOuter, so search the layout
      // file for the underscore form.
      id = R.id.card_view_outer;
      CardView cardViewOuter = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOuter == null) {
        break missingId;
      }

      id = R.id.chartBar;
      BarChart chartBar = ViewBindings.findChildViewById(rootView, id);
      if (chartBar == null) {
        break missingId;
      }

      // Same naming split: the id container_profile maps to the field containerProfile.
      id = R.id.container_profile;
      FrameLayout containerProfile = ViewBindings.findChildViewById(rootView, id);
      if (containerProfile == null) {
        break missingId;
      }

      id = R.id.imbSettings;
      ImageButton imbSettings = ViewBindings.findChildViewById(rootView, id);
      if (imbSettings == null) {
        break missingId;
      }

      id = R.id.imgReview;
      ImageButton imgReview = ViewBindings.findChildViewById(rootView, id);
      if (imgReview == null) {
        break missingId;
      }

      id = R.id.ivBackGround;
      ImageView ivBackGround = ViewBindings.findChildViewById(rootView, id);
      if (ivBackGround == null) {
        break missingId;
      }

      id = R.id.ivTopic;
      ImageView ivTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivTopic == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rlKnew;
      RelativeLayout rlKnew = ViewBindings.findChildViewById(rootView, id);
      if (rlKnew == null) {
        break missingId;
      }

      id = R.id.rlProfile;
      RelativeLayout rlProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlProfile == null) {
        break missingId;
      }

      id = R.id.rlProgress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.rlToLearn;
      RelativeLayout rlToLearn = ViewBindings.findChildViewById(rootView, id);
      if (rlToLearn == null) {
        break missingId;
      }

      id = R.id.rlVocabularyReview;
      RelativeLayout rlVocabularyReview = ViewBindings.findChildViewById(rootView, id);
      if (rlVocabularyReview == null) {
        break missingId;
      }

      // The ids tab_layout and tabs_viewpager below also use underscores, unlike their camelCase
      // fields.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabs_viewpager;
      ViewPager2 tabsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (tabsViewpager == null) {
        break missingId;
      }

      id = R.id.tvApproximationKnowledge;
      TextView tvApproximationKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (tvApproximationKnowledge == null) {
        break missingId;
      }

      id = R.id.tvGoal;
      TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tvLearned;
      TextView tvLearned = ViewBindings.findChildViewById(rootView, id);
      if (tvLearned == null) {
        break missingId;
      }

      id = R.id.tvLearning;
      TextView tvLearning = ViewBindings.findChildViewById(rootView, id);
      if (tvLearning == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTitleLearning;
      TextView tvTitleLearning = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLearning == null) {
        break missingId;
      }

      id = R.id.tvTitleValueShouldLearn;
      TextView tvTitleValueShouldLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleValueShouldLearn == null) {
        break missingId;
      }

      id = R.id.tvValueAlreadyKnew;
      TextView tvValueAlreadyKnew = ViewBindings.findChildViewById(rootView, id);
      if (tvValueAlreadyKnew == null) {
        break missingId;
      }

      id = R.id.tvValueShouldLearn;
      TextView tvValueShouldLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvValueShouldLearn == null) {
        break missingId;
      }

      id = R.id.tvVocabularyReview;
      TextView tvVocabularyReview = ViewBindings.findChildViewById(rootView, id);
      if (tvVocabularyReview == null) {
        break missingId;
      }

      id = R.id.tvWordsCount;
      TextView tvWordsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordsCount == null) {
        break missingId;
      }

      // The three plain Views close the lookup sequence; a missing one still reports its own id
      // through the same break.
      id = R.id.viewGreen;
      View viewGreen = ViewBindings.findChildViewById(rootView, id);
      if (viewGreen == null) {
        break missingId;
      }

      id = R.id.viewOrange;
      View viewOrange = ViewBindings.findChildViewById(rootView, id);
      if (viewOrange == null) {
        break missingId;
      }

      id = R.id.viewRed;
      View viewRed = ViewBindings.findChildViewById(rootView, id);
      if (viewRed == null) {
        break missingId;
      }

      // The root is cast only here, after all 31 lookups. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException only when every child was found; otherwise the
      // missing-view error comes first.
      return new FragmentProfileBinding((ConstraintLayout) rootView, btnUpgrade, cardViewOuter,
          chartBar, containerProfile, imbSettings, imgReview, ivBackGround, ivTopic, relativeLayout,
          rlKnew, rlProfile, rlProgress, rlToLearn, rlVocabularyReview, tabLayout, tabsViewpager,
          tvApproximationKnowledge, tvGoal, tvLearned, tvLearning, tvProfile, tvProgress,
          tvTitleLearning, tvTitleValueShouldLearn, tvValueAlreadyKnew, tvValueShouldLearn,
          tvVocabularyReview, tvWordsCount, viewGreen, viewOrange, viewRed);
    }
    // Reached only through a break, so id names the first absent view; getResourceName gives its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
