/*
 * Binds fragment_flash_card and exposes fifteen child views as public final fields beside the
 * ConstraintLayout root, including a ViewPager2, a LottieAnimationView, a PieChart, a
 * FloatingActionButton and several buttons, layouts and text views. inflate builds the tree from
 * the layout, and bind resolves each child by id in declaration order. The holder is created only
 * when all fifteen are found; otherwise bind throws NullPointerException naming the first missing
 * id. Callers then work on the fields directly; the class holds no state besides these references.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garmedor.chinese5000wordswithpictures.R;

// viewbinding is a feature that allows you to more easily write code that interacts with views.
public final class FragmentFlashCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final FrameLayout containerFlashCard;

  @NonNull public final FrameLayout flWaiting;

  @NonNull public final FloatingActionButton floatingActionButton;

  /**
   * Typed as RelativeLayout. bind's assignment casts the view found under this id, so declaring
   * the id on another widget type makes bind throw ClassCastException.
   */
  @NonNull public final RelativeLayout frameLayout;

  /**
   * The layout must put this id on a LottieAnimationView; the lookup result is cast to that class
   * when bind assigns it.
   */
  @NonNull public final LottieAnimationView idLottieAnimationView;

  @NonNull public final ImageButton imbAutoPlayAudio;

  @NonNull public final ImageButton imbShowHideChart;

  @NonNull public final ImageButton imgReviewKnowledgeMap;

  @NonNull public final LinearLayout llContentAds;

  @NonNull public final LinearLayout llKnowledgeMap;

  @NonNull public final PieChart pieChart;

  @NonNull public final RelativeLayout rlChart;

  @NonNull public final TextView tvDateTime;

  @NonNull public final TextView tvWordOfTheDay;

  @NonNull public final ViewPager2 viewPagerFlashCard;

  /**
   * Private, with sixteen parameters in field order. Instances come only from bind, after every
   * argument has been checked for null.
   */
  private FragmentFlashCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerFlashCard, @NonNull FrameLayout flWaiting,
      @NonNull FloatingActionButton floatingActionButton, @NonNull RelativeLayout frameLayout,
      @NonNull LottieAnimationView idLottieAnimationView, @NonNull ImageButton imbAutoPlayAudio,
      @NonNull ImageButton imbShowHideChart, @NonNull ImageButton imgReviewKnowledgeMap,
      @NonNull LinearLayout llContentAds, @NonNull LinearLayout llKnowledgeMap,
      @NonNull PieChart pieChart, @NonNull RelativeLayout rlChart, @NonNull TextView tvDateTime,
      @NonNull TextView tvWordOfTheDay, @NonNull ViewPager2 viewPagerFlashCard) {
    this.rootView = rootView;
    this.containerFlashCard = containerFlashCard;
    this.flWaiting = flWaiting;
    this.floatingActionButton = floatingActionButton;
    this.frameLayout = frameLayout;
    this.idLottieAnimationView = idLottieAnimationView;
    this.imbAutoPlayAudio = imbAutoPlayAudio;
    this.imbShowHideChart = imbShowHideChart;
    this.imgReviewKnowledgeMap = imgReviewKnowledgeMap;
    this.llContentAds = llContentAds;
    this.llKnowledgeMap = llKnowledgeMap;
    this.pieChart = pieChart;
    this.rlChart = rlChart;
    this.tvDateTime = tvDateTime;
    this.tvWordOfTheDay = tvWordOfTheDay;
    this.viewPagerFlashCard = viewPagerFlashCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlashCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. The root is added later by addView, and only
    // when attachToParent is true, which with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_flash_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlashCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id and then searches, and a null result leaves the block. For example,
    // if the first eight views exist but llContentAds does not, id is R.id.llContentAds when the
    // block is left, and the remaining six are never searched.
    missingId:
    {
      id = R.id.container_flashCard;
      FrameLayout containerFlashCard = ViewBindings.findChildViewById(rootView, id);
      if (containerFlashCard == null) {
        break missingId;
      }

      id = R.id.flWaiting;
      FrameLayout flWaiting = ViewBindings.findChildViewById(rootView, id);
      if (flWaiting == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      RelativeLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.idLottieAnimationView;
      LottieAnimationView idLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (idLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.imbAutoPlayAudio;
      ImageButton imbAutoPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (imbAutoPlayAudio == null) {
        break missingId;
      }

      id = R.id.imbShowHideChart;
      ImageButton imbShowHideChart = ViewBindings.findChildViewById(rootView, id);
      if (imbShowHideChart == null) {
        break missingId;
      }

      id = R.id.imgReviewKnowledgeMap;
      ImageButton imgReviewKnowledgeMap = ViewBindings.findChildViewById(rootView, id);
      if (imgReviewKnowledgeMap == null) {
        break missingId;
      }

      id = R.id.llContentAds;
      LinearLayout llContentAds = ViewBindings.findChildViewById(rootView, id);
      if (llContentAds == null) {
        break missingId;
      }

      id = R.id.llKnowledgeMap;
      LinearLayout llKnowledgeMap = ViewBindings.findChildViewById(rootView, id);
      if (llKnowledgeMap == null) {
        break missingId;
      }

      id = R.id.pieChart;
      // The found view is cast to PieChart on assignment, so the layout must declare pieChart with
      // that chart class or bind throws ClassCastException.
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.rlChart;
      RelativeLayout rlChart = ViewBindings.findChildViewById(rootView, id);
      if (rlChart == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvWordOfTheDay;
      TextView tvWordOfTheDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWordOfTheDay == null) {
        break missingId;
      }

      id = R.id.viewPagerFlashCard;
      ViewPager2 viewPagerFlashCard = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFlashCard == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping two of the same type,
      // such as tvDateTime and tvWordOfTheDay or imbAutoPlayAudio and imbShowHideChart, still
      // compiles but binds the wrong views.
      return new FragmentFlashCardBinding((ConstraintLayout) rootView, containerFlashCard, flWaiting,
          floatingActionButton, frameLayout, idLottieAnimationView, imbAutoPlayAudio,
          imbShowHideChart, imgReviewKnowledgeMap, llContentAds, llKnowledgeMap, pieChart, rlChart,
          tvDateTime, tvWordOfTheDay, viewPagerFlashCard);
    }
    // getResourceName turns the numeric id left by the failed lookup into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
