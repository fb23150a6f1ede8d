/*
 * Shows one day's time count as a half-circle pie chart with two slices: time counted and time
 * left, each as a share of a fixed full amount. The count comes from a DateTimeViewModel shared
 * with the host activity and observed for the life of the view. Each new value is turned into two
 * percentages and replaces the chart data. initPieChart sets the chart's look once, and the first
 * data is drawn later, because LiveData delivers values only after the view lifecycle has started.
 * A negative bottom margin pushes the lower, empty half of the chart below the screen.
 */
package com.garmedor.chinese5000wordswithpictures.profiles.progress.fragments

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentProgressDayBinding
import com.garmedor.chinese5000wordswithpictures.profiles.progress.progress.model.DateTimeViewModel
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.getScreenHeight
import kotlin.properties.Delegates

class ProgressDayFragment : Fragment() {

    companion object {
        fun newInstance(): ProgressDayFragment {
            return ProgressDayFragment()
        }
    }

    /**
     * Assigned in onCreateView, so it may only be used from then on.
     */
    private lateinit var mBinding: FragmentProgressDayBinding

    /**
     * activityViewModels scopes this view model to the host activity, so other screens of the same
     * activity can share its timeCount.
     */
    private val mDateTimeViewModel by activityViewModels<DateTimeViewModel>()

    /**
     * Reading this before the first observed value throws IllegalStateException; only
     * calculatorProcess reads it, and it runs after the value is set.
     */
    private var mTimeCount by Delegates.notNull<Float>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentProgressDayBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservation()
        initPieChart()
    }

    private fun setupObservation() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        mDateTimeViewModel.timeCount.observe(viewLifecycleOwner) { time ->
            mTimeCount = time
            calculatorProcess()
        }
    }

    private fun calculatorProcess() {
        // A count of 600 fills the chart: 300 gives 300/600*100 = 50, and 900 gives 150, which is
        // capped at 100; there is no lower bound.
        val timeV1 = (mTimeCount / (10 * 60) * 100).coerceAtMost(100f)
        // The remainder, so the two slices always add up to 100, for example 50 and 50, or 100 and
        // 0.
        val timeV2 = 100 - timeV1
        setDataChart(timeV1, timeV2)
    }

    private fun initPieChart() {
        // Runs first so the layout margin is set in the same pass as the chart setup.
        moveOffScreen()
        mBinding.chart.apply {
            // Slices are labeled as percentages of the total, not as raw values.
            usePercentValues = true
            description.isEnabled = true
            setCenterTextTypeface(
                Typeface.createFromAsset(
                    requireActivity().assets,
                    "OpenSans-Light.ttf"
                )
            )
            isDrawHoleEnabled = true
            holeRadius = 58f
            transparentCircleRadius = 61f
            setDrawCenterText(true)
            setHighlightPerTapEnabled(true)
            // With maxAngle 180 and rotationAngle 180, the pie starts on the left and sweeps over
            // the top, drawing only the upper half.
            maxAngle = 180f // HALF CHART
            rotationAngle = 180f
            isRotationEnabled = false
            // Moves the center text up 20 so it sits inside the visible upper half.
            setCenterTextOffset(0f, -20f)
            holeColor = Color.WHITE
            transparentCircleColor = Color.WHITE
            transparentCircleAlpha = 110
            legend.isEnabled = true
            animateY(1400, Easing.EaseInOutQuad)
            legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
            legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
            legend.orientation = Legend.LegendOrientation.HORIZONTAL
            legend.setDrawInside(false)
            legend.xEntrySpace = 7f
            legend.yEntrySpace = 0f
            legend.yOffset = 0f
            // entry label styling
            setEntryLabelColor(Color.WHITE)
            setEntryLabelTypeface(
                Typeface.createFromAsset(
                    requireActivity().assets,
                    "OpenSans-Regular.ttf"
                )
            )
            setEntryLabelTextSize(12f)
        }
    }

    /**
     * range1 and range2 become the two slices in this order, and colors are matched to entries by
     * position.
     */
    private fun setDataChart(range1: Float, range2: Float) {
        val entries = arrayListOf<PieEntry>()
        entries.add(PieEntry(range1, "time count"))
        entries.add(PieEntry(range2, "time left"))
        val dataSet = PieDataSet(entries, "timer day").apply {
            sliceSpace = 3f
            selectionShift = 5f
        }
        val colors = ArrayList<Int>()
        // First color for "time count", second for "time left"; reordering either list swaps the
        // colors.
        colors.add(ColorTemplate.rgb("#2ecc71"))
        colors.add(ColorTemplate.rgb("#fdf6da"))
        dataSet.colors = colors
        val pieData = PieData(dataSet).apply {
            setValueFormatter(PercentFormatter())
            setValueTextSize(11f)
            setValueTextColor(Color.WHITE)
            setValueTypeface(
                Typeface.createFromAsset(
                    requireActivity().assets,
                    "OpenSans-Light.ttf"
                )
            )
        }
        // Replaces any earlier data, then invalidate forces a redraw with the new values.
        mBinding.chart.data = pieData
        mBinding.chart.invalidate()
    }

    private fun animateChart() {
        // Replays the Y animation and reapplies the same legend and entry-label settings as
        // initPieChart.
        mBinding.chart.animateY(1400, Easing.EaseInOutQuad)
        val legendChart = mBinding.chart.legend
        legendChart.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legendChart.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legendChart.orientation = Legend.LegendOrientation.HORIZONTAL
        legendChart.setDrawInside(false)
        legendChart.xEntrySpace = 7f
        legendChart.yEntrySpace = 0f
        legendChart.yOffset = 0f
        // entry label styling
        mBinding.chart.setEntryLabelColor(Color.WHITE)
        mBinding.chart.setEntryLabelTypeface(
            Typeface.createFromAsset(
                requireActivity().assets,
                "OpenSans-Regular.ttf"
            )
        )
        mBinding.chart.setEntryLabelTextSize(12f)
    }

    private fun generateCenterSpannableText(): SpannableString {
        // The text is 30 characters long. The first span covers indices 0 to 14, the three middle
        // spans cover 14 to 15 (length minus 15 is 15), and the last two cover 16 to 30.
        val spanContent = "Word of the Day Word of the Day"
        val s = SpannableString(spanContent)
        s.setSpan(RelativeSizeSpan(1.7f), 0, 14, 0)
        s.setSpan(StyleSpan(Typeface.NORMAL), 14, s.length - 15, 0)
        s.setSpan(ForegroundColorSpan(Color.GRAY), 14, s.length - 15, 0)
        s.setSpan(RelativeSizeSpan(.8f), 14, s.length - 15, 0)
        s.setSpan(StyleSpan(Typeface.ITALIC), s.length - 14, s.length, 0)
        s.setSpan(ForegroundColorSpan(ColorTemplate.getHoloBlue()), s.length - 14, s.length, 0)
        return s
    }

    private fun moveOffScreen() {
        // Example: a screen height of 2000 gives an offset of 1300, which becomes a bottom margin
        // of -1300.
        val offset = (getScreenHeight(requireActivity()) * 0.65).toInt()

        // The cast throws ClassCastException unless the chart's parent is a RelativeLayout.
        val params = mBinding.chart.layoutParams as RelativeLayout.LayoutParams

        params.setMargins(
            0,
            0,
            0,
            -offset
        )
        // Reassigning the params makes the view request a new layout, so the margin takes effect.
        mBinding.chart.layoutParams = params
    }
}
