/*
 * Renders each DateTimeProcess record as a row that shows its date and a two-slice pie chart of
 * its timer against a fixed target of 600. onCreateViewHolder stores the parent's context and
 * activity in fields. The chart helpers later read those fields for font assets and screen height,
 * so the helpers can only run after at least one holder has been created. Every bind calls
 * initPieChart, setDataChart and animateChart in that order on the row's chart. A click listener,
 * if one is registered, receives the row view and its layout position.
 */
package com.garmedor.chinese5000wordswithpictures.profiles.progress.adapters

import android.app.Activity
import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.garmedor.chinese5000wordswithpictures.databinding.ItemProgressWeekAdapterBinding
import com.garmedor.chinese5000wordswithpictures.databinding.ProgressLoadingBinding
import com.garmedor.chinese5000wordswithpictures.profiles.progress.progress.model.DateTimeProcess
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.getScreenHeight

class ProgressWeekAdapter(
    private val arrData: ArrayList<DateTimeProcess>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // create interface
    interface ClickListener {
        fun onItemClick(v: View, position: Int)
    }

    /**
     * Call this before the list creates any rows: ItemViewHolder checks the listener only in its
     * init block, so holders built earlier never get a click handler.
     */
    fun setOnItemClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    private var clickListener: ClickListener? = null
    /**
     * Reassigned on every onCreateViewHolder; until the first call, reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mcontext: Context
    /**
     * Used only by moveOffScreen to measure the screen height.
     */
    private lateinit var mactivity: Activity

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        mcontext = parent.context
        // Throws ClassCastException if the RecyclerView's context is not an Activity.
        mactivity = parent.context as Activity
        val viewItem: View
        if (viewType == ConstantProgressWeeK.VIEW_TYPE_ITEM) {
            val binding = ItemProgressWeekAdapterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            viewItem = binding.root
            return ItemViewHolder(viewItem)
        } else {
            val binding = ProgressLoadingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // Tints the loading spinner white, using the BlendMode API on Android 10 and later and
            // the PorterDuff overload on older releases.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                binding.progressbar.indeterminateDrawable.colorFilter =
                    BlendModeColorFilter(Color.WHITE, BlendMode.SRC_ATOP)
            } else {
                binding.progressbar.indeterminateDrawable.setColorFilter(
                    Color.WHITE,
                    PorterDuff.Mode.MULTIPLY
                )
            }

            viewItem = binding.root
            return LoadingViewHolder(viewItem)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return ConstantProgressWeeK.VIEW_TYPE_ITEM
    }


    /**
     * The position is used as the id, so an item's id changes whenever items before it are
     * inserted or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * These codes pick between ItemViewHolder and LoadingViewHolder in onCreateViewHolder and
     * onBindViewHolder.
     */
    object ConstantProgressWeeK {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_LOADING = 1
    }

    override fun getItemCount(): Int {
        return arrData.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        if (holder.itemViewType == ConstantProgressWeeK.VIEW_TYPE_ITEM) {
            // The binding is resolved again from itemView on every bind instead of being kept in
            // the holder.
            val binding: ItemProgressWeekAdapterBinding =
                ItemProgressWeekAdapterBinding.bind(holder.itemView)

            val dateTimeItem: DateTimeProcess = arrData[position]
            binding.tvDateTime.text = dateTimeItem.timerDate.date
            initPieChart(binding.pieChart)
            // pass data to chart
            val valuePercent = dateTimeItem.timerDate.timer / 600f * 100f
            // Converts the timer into a percentage of the 600 target. For example, a timer of 150
            // gives 150 / 600 * 100 = 25, so the slices are 25 and 75.
            setDataChart(binding.pieChart, valuePercent, 100f - valuePercent)
            animateChart(binding.pieChart)
        }
    }

    inner class ItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        init {
            // The listener is read once, when the holder is built, and is not checked again on
            // rebinds.
            if (clickListener != null) {
                itemView.setOnClickListener(this)
            }
        }

        override fun onClick(v: View?) {
            if (v != null) {
                if (v == itemView) {
                    // layoutPosition is the position as currently drawn, which can lag behind the
                    // adapter position while updates are pending.
                    clickListener?.onItemClick(itemView, layoutPosition)
                }
            }
        }
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     *
     * init chart view
     * */
    private fun initPieChart(chart: PieChart) {
        /**
         * This must run first, and it requires the chart's parent to be a RelativeLayout because
         * moveOffScreen casts the chart's layoutParams to that type.
         */
        moveOffScreen(chart)
        /**
         * Each slice is then shown as its share of the total, which is already 100 here because
         * the two values are complementary.
         */
        chart.setUsePercentValues(true)
        chart.description.isEnabled = false

        /**
         * The typeface is loaded from assets on every bind; a missing asset file throws at this
         * point.
         */
        chart.setCenterTextTypeface(
            Typeface.createFromAsset(
                mcontext.assets,
                "OpenSans-Regular.ttf"
            )
        )
        chart.isDrawHoleEnabled = true
        chart.setTouchEnabled(false)
        chart.setDrawEntryLabels(false)
        chart.setHoleColor(Color.WHITE)
        chart.setTransparentCircleColor(Color.WHITE)
        chart.setTransparentCircleAlpha(110)
        chart.holeRadius = 58f
        chart.transparentCircleRadius = 61f
        chart.setDrawCenterText(true)
        chart.isRotationEnabled = false
        chart.isHighlightPerTapEnabled = false
        /**
         * maxAngle 360 draws the full circle, so the two slices together fill the ring.
         */
        chart.maxAngle = 360f
        chart.setRotationAngle(360f)
        chart.setCenterTextOffset(0f, -20f)
    }

    /**
     *
     * pass value to pieChart view
     * */
    private fun setDataChart(
        chart: PieChart,
        timeCount: Float,
        timeLeft: Float,
    ) {
        val valuesPie: ArrayList<PieEntry> = ArrayList()
        // Entry order matters: the first color in colorsPie goes to the counted time and the
        // second to the time remaining.
        valuesPie.add(PieEntry(timeCount, "time count"))
        valuesPie.add(PieEntry(timeLeft, "time left"))
        val dataSetPie = PieDataSet(valuesPie, "timer day")
        dataSetPie.sliceSpace = 3f
        dataSetPie.selectionShift = 5f
        val colorsPie: ArrayList<Int> = ArrayList()
        colorsPie.add(ColorTemplate.rgb("#2ecc71"))
        colorsPie.add(ColorTemplate.rgb("#fdf6da"))
        dataSetPie.colors = colorsPie
        val dataPie = PieData(dataSetPie)
        // PercentFormatter appends a percent sign to each slice's value.
        dataPie.setValueFormatter(PercentFormatter())
        dataPie.setValueTextSize(11f)
        dataPie.setValueTextColor(Color.WHITE)
        dataPie.setValueTypeface(
            Typeface.createFromAsset(
                mcontext.assets,
                "OpenSans-Light.ttf"
            )
        )
        chart.data = dataPie
        chart.invalidate()
    }

    /**
     *
     * set animation and legend of chart
     * */
    private fun animateChart(chart: PieChart) {
        // Runs a 1400 ms reveal animation every time a row is bound, including when a row is
        // rebound while scrolling.
        chart.animateY(1400, Easing.EaseInOutQuad)

        val legendPie = chart.legend
        legendPie.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legendPie.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legendPie.orientation = Legend.LegendOrientation.HORIZONTAL
        legendPie.setDrawInside(false)
        legendPie.xEntrySpace = 7f
        legendPie.yEntrySpace = 0f
        legendPie.yOffset = 0f
        chart.setEntryLabelColor(Color.WHITE)

        chart.setEntryLabelTypeface(
            Typeface.createFromAsset(
                mcontext.assets,
                "OpenSans-Regular.ttf"
            )
        )
        chart.setEntryLabelTextSize(12f)
        chart.legend.isEnabled = false
    }

    private fun moveOffScreen(chart: PieChart) {
        // Example: on a 2000 px tall screen this gives 1300, so the bottom margin becomes -1300
        // px.
        val desiredPosition =
            (getScreenHeight(mactivity) * 0.65).toInt()
        // Negative bottom margin pushes the chart partly off the screen
        val params =
            chart.layoutParams as RelativeLayout.LayoutParams
        params.setMargins(0, 0, 0, -desiredPosition)
        chart.layoutParams = params
    }
}
