/*
 * Binds the fragment_progress_day layout: a RelativeLayout root holding a PieChart named chart and
 * a TextView named timer. Both inflate overloads pass through bind, which finds the two views by
 * id and stores them as final fields.
 */
package com.garmedor.chinese5000wordswithpictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.garmedor.chinese5000wordswithpictures.R;

public final class FragmentProgressDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PieChart chart;

  @NonNull
  public final TextView timer;

  private FragmentProgressDayBinding(@NonNull RelativeLayout rootView, @NonNull PieChart chart,
      @NonNull TextView timer) {
    this.rootView = rootView;
    this.chart = chart;
    this.timer = timer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds afterwards, so bind gets the layout's RelativeLayout root that
    // its cast requires, not the parent.
    View root = inflater.inflate(R.layout.fragment_progress_day, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * chart is checked before timer, so if both are missing the error names chart. A root that is
   * not a RelativeLayout fails with ClassCastException at the cast in the return.
   */
  @NonNull
  public static FragmentProgressDayBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.chart;
      PieChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      return new FragmentProgressDayBinding((RelativeLayout) rootView, chart, timer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
