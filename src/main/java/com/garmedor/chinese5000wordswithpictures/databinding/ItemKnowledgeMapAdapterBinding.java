/*
 * Binds item_knowledge_map_adapter, a ConstraintLayout root, to nine views beneath it: a PieChart
 * from MPAndroidChart, a RelativeLayout, four TextViews and three plain Views. inflate creates the
 * view tree and passes its root to bind. bind checks the nine IDs one after another and builds the
 * object only when every lookup succeeds. The first lookup that fails ends the search with a
 * NullPointerException carrying that ID's resource name.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.garmedor.chinese5000wordswithpictures.R;

public final class ItemKnowledgeMapAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MPAndroidChart's PieChart, so chart methods can be called on it without a cast.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RelativeLayout rlChart;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvKnewCount;

  @NonNull
  public final TextView tvLearningCount;

  @NonNull
  public final TextView tvShouldLearnCount;

  /**
   * viewGreen, viewOrange and viewRed are typed only as View, so anything beyond View methods
   * needs a cast by the caller.
   */
  @NonNull
  public final View viewGreen;

  @NonNull
  public final View viewOrange;

  @NonNull
  public final View viewRed;

  private ItemKnowledgeMapAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull PieChart pieChart, @NonNull RelativeLayout rlChart, @NonNull TextView tvDateTime,
      @NonNull TextView tvKnewCount, @NonNull TextView tvLearningCount,
      @NonNull TextView tvShouldLearnCount, @NonNull View viewGreen, @NonNull View viewOrange,
      @NonNull View viewRed) {
    this.rootView = rootView;
    this.pieChart = pieChart;
    this.rlChart = rlChart;
    this.tvDateTime = tvDateTime;
    this.tvKnewCount = tvKnewCount;
    this.tvLearningCount = tvLearningCount;
    this.tvShouldLearnCount = tvShouldLearnCount;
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
  public static ItemKnowledgeMapAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledgeMapAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used to build the root's layout params, and attaching waits for the flag.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_knowledge_map_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgeMapAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The lookup order is pieChart, rlChart, tvDateTime, the three count TextViews, then
      // viewGreen, viewOrange and viewRed. If rlChart and viewRed were both missing, id would be
      // R.id.rlChart at the break, so only rlChart is reported.
      id = R.id.pieChart;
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

      id = R.id.tvKnewCount;
      TextView tvKnewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvKnewCount == null) {
        break missingId;
      }

      id = R.id.tvLearningCount;
      TextView tvLearningCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLearningCount == null) {
        break missingId;
      }

      id = R.id.tvShouldLearnCount;
      TextView tvShouldLearnCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShouldLearnCount == null) {
        break missingId;
      }

      id = R.id.viewGreen;
      // The result is assigned to a plain View, so any view carrying this ID passes without a type
      // check.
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // nine children were found.
      return new ItemKnowledgeMapAdapterBinding((ConstraintLayout) rootView, pieChart, rlChart,
          tvDateTime, tvKnewCount, tvLearningCount, tvShouldLearnCount, viewGreen, viewOrange,
          viewRed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
