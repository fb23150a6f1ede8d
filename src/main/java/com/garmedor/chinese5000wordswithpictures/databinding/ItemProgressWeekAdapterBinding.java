/*
 * Wraps the inflated item_progress_week_adapter layout, a LinearLayout root holding an
 * MPAndroidChart PieChart and a TextView. Inflating always ends in bind, which finds both by ID,
 * pieChart first, and throws a NullPointerException naming the first missing ID.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmedor.chinese5000wordswithpictures.R;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Binding for R.layout.item_progress_week_adapter, one day of the daily progress list: the date
 * and its pie chart, which sits directly inside a RelativeLayout.
 */
public final class ItemProgressWeekAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView tvDateTime;

  /**
   * The two parameters have different types, so swapped arguments would not compile; the
   * constructor is reached only from bind.
   */
  private ItemProgressWeekAdapterBinding(@NonNull LinearLayout rootView, @NonNull PieChart pieChart,
      @NonNull TextView tvDateTime) {
    this.rootView = rootView;
    this.pieChart = pieChart;
    this.tvDateTime = tvDateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressWeekAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressWeekAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root itself, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.item_progress_week_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressWeekAdapterBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the code after the block with id naming the view; if both are
    // missing, only pieChart is reported.
    missingId: {
      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemProgressWeekAdapterBinding((LinearLayout) rootView, pieChart, tvDateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
