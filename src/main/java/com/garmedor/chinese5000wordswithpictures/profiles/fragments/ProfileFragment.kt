/*
 * Shows a learner's profile screen with the number of words already known and still to learn, a
 * two-tab pager, and a bar chart built from saved vocabulary-review files, all styled with stored
 * font preferences. onViewCreated runs a fixed sequence: optional wallpaper, click handlers,
 * view-model observation, tabs, chart axis setup, fonts, then chart data.
 * mVocabularyReviewModelList is shared state: initBarChart fills it, MyAxisFormatter reads it for
 * x-axis labels, and setupBarChartVocabularyReview turns it into bars, so the list must be filled
 * before the data step. The settings and word-review panels are added over container_profile
 * through the activity's fragment manager, and the upgrade button opens PurchaseActivity.
 */
package com.garmedor.chinese5000wordswithpictures.profiles.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Environment
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.ColorTemplate
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayout
import androidx.viewpager2.widget.ViewPager2
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.advertising.activity.PurchaseActivity
import com.garmedor.chinese5000wordswithpictures.books.reading_books.models.ModelFont
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentProfileBinding
import com.garmedor.chinese5000wordswithpictures.profiles.configurations.ConfigurationsFragment
import com.garmedor.chinese5000wordswithpictures.profiles.progress.adapters.TabsPagerAdapter
import com.garmedor.chinese5000wordswithpictures.profiles.progress.model.VocabularyReviewModel
import com.garmedor.chinese5000wordswithpictures.profiles.review_word.fragments.ReviewWordKnewFragment
import com.garmedor.chinese5000wordswithpictures.profiles.review_word.fragments.ReviewWordToLearnFragment
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageViewWallpaper
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeScreen
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.viewmodel.LoadingStateTopicVocabulary
import com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.viewmodel.TopicVocabularyViewModel
import java.io.File
import kotlin.properties.Delegates

class ProfileFragment : Fragment() {
    private lateinit var mBinding: FragmentProfileBinding
    /**
     * Size of the view model's already-knew list, copied when the model reports END_SETUP_MODEL;
     * it stays 0 until then.
     */
    private var mValueAlreadyKnew: Int = 0
    private var mValueShouldLearn: Int = 0
    private val mTopicVocabularyViewModel: TopicVocabularyViewModel by activityViewModels()
    /**
     * Filled by initBarChart in the order the folder listing returns files; entry i becomes bar i
     * and x-axis label i.
     */
    private var mVocabularyReviewModelList = ArrayList<VocabularyReviewModel>()
    private val mModelFont: ArrayList<ModelFont> = ModelFont.getModes()

    /**
     * This value and the size and colour below are read from AppPreferences once, when the
     * fragment object is constructed, so a later preference change shows only in a new instance.
     */
    private var mFontStyle: Int = AppPreferences.fontStyle

    private var mFontSize: Float = AppPreferences.fontSize

    private var mTextColor = AppPreferences.textColor

    /**
     * Text size in sp is mFontSize times this factor times mBestFrameSizeScreen; with a font size
     * of 20 and a frame size of 1000, the big factor gives 20 * 0.0005 * 1000 = 10 sp and the
     * medium factor 8 sp.
     */
    private var mFontBig = 0.0005F
    private val mFontMedium = 0.0004F

    /**
     * Set in setupFont; reading it earlier throws IllegalStateException because of
     * Delegates.notNull.
     */
    private var mBestFrameSizeScreen: Int by Delegates.notNull()

    /**
     * Null means no wallpaper is stored, and onViewCreated then leaves ivBackGround as the layout
     * defines it.
     */
    private val mImageBackground: String? = AppPreferences.imageBackground

    companion object {
        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentProfileBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /*  load wallpaper background  */
        if (mImageBackground != null) {
            SetImageViewWallpaper.sharedInstance.setImageViewWallpaper(
                mImageBackground,
                mBinding.ivBackGround
            )
        }

        initActionMethod()
        setupObservationTopicVocabulary()
        setupTabLayout()
        // initBarChart must come before setupBarChartVocabularyReview, because it loads the review
        // files that the bar entries and axis labels are built from.
        initBarChart()
        setupFont()
        setupBarChartVocabularyReview()


    }

    private fun setupFont() {
        //best size font for small screen
        mBestFrameSizeScreen = bestFrameSizeScreen(requireActivity())

        // Only the profile title uses the big factor; every other text view below uses the medium
        // one.
        mBinding.tvProfile.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontBig * mBestFrameSizeScreen
        )
        mBinding.btnUpgrade.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontMedium * mBestFrameSizeScreen
        )
        mBinding.tvWordsCount.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontMedium * mBestFrameSizeScreen
        )
        mBinding.tvApproximationKnowledge.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontMedium * mBestFrameSizeScreen
        )
        mBinding.tvValueAlreadyKnew.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontMedium * mBestFrameSizeScreen
        )
        mBinding.tvLearned.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontMedium * mBestFrameSizeScreen
        )
        mBinding.tvTitleLearning.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontMedium * mBestFrameSizeScreen
        )
        mBinding.tvLearning.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontMedium * mBestFrameSizeScreen
        )
        mBinding.tvTitleValueShouldLearn.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontMedium * mBestFrameSizeScreen
        )
        mBinding.tvValueShouldLearn.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontMedium * mBestFrameSizeScreen
        )
        mBinding.tvProgress.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontMedium * mBestFrameSizeScreen
        )
        mBinding.tvGoal.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontMedium * mBestFrameSizeScreen)
        mBinding.tvVocabularyReview.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontMedium * mBestFrameSizeScreen
        )


        // mFontStyle is used as an index into ModelFont.getModes(). A stored value outside that list's
        // range throws IndexOutOfBoundsException here.
        val typeFace: Typeface? =
            ResourcesCompat.getFont(requireContext(), mModelFont[mFontStyle].raw)
        // The same typeface goes to the thirteen views that were resized above; a view added to
        // the layout needs a line here, in the size block, and in the colour block to match.
        mBinding.btnUpgrade.typeface = typeFace
        mBinding.tvProfile.typeface = typeFace
        mBinding.tvWordsCount.typeface = typeFace
        mBinding.tvApproximationKnowledge.typeface = typeFace
        mBinding.tvValueAlreadyKnew.typeface = typeFace
        mBinding.tvLearned.typeface = typeFace
        mBinding.tvTitleLearning.typeface = typeFace
        mBinding.tvLearning.typeface = typeFace
        mBinding.tvTitleValueShouldLearn.typeface = typeFace
        mBinding.tvValueShouldLearn.typeface = typeFace
        mBinding.tvProgress.typeface = typeFace
        mBinding.tvGoal.typeface = typeFace
        mBinding.tvVocabularyReview.typeface = typeFace


        // Colour from preferences, applied to the same thirteen views.
        mBinding.tvProfile.setTextColor(mTextColor)
        mBinding.btnUpgrade.setTextColor(mTextColor)
        mBinding.tvWordsCount.setTextColor(mTextColor)
        mBinding.tvApproximationKnowledge.setTextColor(mTextColor)
        mBinding.tvValueAlreadyKnew.setTextColor(mTextColor)
        mBinding.tvLearned.setTextColor(mTextColor)
        mBinding.tvTitleLearning.setTextColor(mTextColor)
        mBinding.tvLearning.setTextColor(mTextColor)
        mBinding.tvTitleValueShouldLearn.setTextColor(mTextColor)
        mBinding.tvValueShouldLearn.setTextColor(mTextColor)
        mBinding.tvProgress.setTextColor(mTextColor)
        mBinding.tvGoal.setTextColor(mTextColor)
        mBinding.tvVocabularyReview.setTextColor(mTextColor)

    }

    private fun setupObservationTopicVocabulary() {
        // The activity-scoped model is set up only by the topic screen, so here it is loaded with
        // the general word list; the saved knew and should-learn lists it reads are the same for
        // every topic.
        mTopicVocabularyViewModel.setupModel(
            File(Environment.getDataDirectory().toString()
                    + "/data/com.garmedor.chinese5000wordswithpictures/data_root/element_words", "test.json"),
            "test.json", ""
        )
        // Observing with viewLifecycleOwner removes this observer when the view is destroyed, and
        // LiveData hands a new observer the latest value, so a model that has already finished
        // setup fills the totals at once; states other than END_SETUP_MODEL are ignored.
        mTopicVocabularyViewModel.loadingStateTopicVocabulary.observe(
            viewLifecycleOwner
        ) { loadingStateTopicVocabulary: LoadingStateTopicVocabulary? ->
            if (loadingStateTopicVocabulary === LoadingStateTopicVocabulary.END_SETUP_MODEL) {
                // Each END_SETUP_MODEL emission sets the totals to the current list sizes, so a
                // repeated emission while this view is alive shows the same numbers.
                mValueAlreadyKnew = mTopicVocabularyViewModel.arrAlreadyKnewElementWord.size
                mValueShouldLearn = mTopicVocabularyViewModel.arrShouldLearnElementWord.size
                mBinding.tvValueAlreadyKnew.text = mValueAlreadyKnew.toString()
                mBinding.tvValueShouldLearn.text = mValueShouldLearn.toString()
            }
        }
    }

    /**
     * Wires the settings, known-words, to-learn and upgrade controls; it only registers listeners,
     * so it can run before the data is loaded.
     */
    private fun initActionMethod() {
        // The panel is added, not replaced, so the profile view stays beneath it, and this
        // transaction records no back-stack entry.
        mBinding.imbSettings.setOnClickListener {
            val fragmentManager: FragmentManager = requireActivity().
            supportFragmentManager
            val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.setCustomAnimations(
                R.anim.slide_in,
                R.anim.fade_out
            )
            fragmentTransaction.add(
                R.id.container_profile,
                ConfigurationsFragment.newInstance(),
                "SettingsFragment"
            )
            fragmentTransaction.commit()
        }
        // Opens the list of words already known over the profile, using the same container and
        // animations as the settings panel.
        mBinding.rlKnew.setOnClickListener {
            val fragmentManager: FragmentManager = requireActivity().
            supportFragmentManager
            val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.setCustomAnimations(
                R.anim.slide_in,
                R.anim.fade_out
            )
            fragmentTransaction.add(
                R.id.container_profile,
                ReviewWordKnewFragment.newInstance(),
                "SettingsFragment"
            )
            fragmentTransaction.commit()
        }

        // Opens the list of words still to learn in the same way.
        mBinding.rlToLearn.setOnClickListener {
            val fragmentManager: FragmentManager = requireActivity().
            supportFragmentManager
            val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.setCustomAnimations(
                R.anim.slide_in,
                R.anim.fade_out
            )
            fragmentTransaction.add(
                R.id.container_profile,
                ReviewWordToLearnFragment.newInstance(),
                "SettingsFragment"
            )
            fragmentTransaction.commit()
        }

        mBinding.btnUpgrade.setOnClickListener {
            // Starts the purchase screen as a new activity on top of this one.
            val intent = Intent(requireContext() as Activity, PurchaseActivity::class.java)
            requireContext().startActivity(intent)
        }
    }

    /**
     * Styles the tab strip, connects it to a two-page ViewPager2, and then bolds the tab titles.
     */
    private fun setupTabLayout() {
        val tabLayout: TabLayout = mBinding.tabLayout
        tabLayout.setSelectedTabIndicatorColor(Color.WHITE)
        tabLayout.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.material_bluegrey100
            )
        )
        tabLayout.setTabTextColors(
            ContextCompat.getColorStateList(
                requireContext(),
                android.R.color.white
            )
        )
        tabLayout.setTabMode(TabLayout.MODE_FIXED)
        tabLayout.isInlineLabel = true
        // The pages are hosted in the child fragment manager and tied to this fragment's
        // lifecycle; the page count of 2 matches the two positions labelled in the mediator below.
        val tabsPagerAdapter =
            TabsPagerAdapter(childFragmentManager, lifecycle, 2)
        val viewPager: ViewPager2 = mBinding.tabsViewpager
        viewPager.adapter = tabsPagerAdapter
        viewPager.isUserInputEnabled = true // needed for swipe
        // The mediator calls this block once per page when attached; positions 0 and 1 get text
        // and icon, and any other position would keep an empty tab.
        val tabLayoutMediator = TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.tabsViewpager
        ) { tab: TabLayout.Tab, position: Int ->

            when (position) {
                0 -> {
                    tab.text = "Today"
                    tab.setIcon(R.drawable.ic_today)
                }
                1 -> {
                    tab.text = "Daily"
                    tab.setIcon(R.drawable.ic_calendar)
                }
            }
            // Tints each tab icon white so it matches the white text and indicator set above.
            tab.icon?.setColorFilter(
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    Color.WHITE,
                    BlendModeCompat.SRC_ATOP
                )
            )
        }
        tabLayoutMediator.attach()
        // Must follow attach, because attach is what creates the tab views that setCustomTabTitles
        // walks.
        setCustomTabTitles()
    }

    /**
     * Treats the TabLayout's first child as the strip that holds the tab views, and each tab view
     * as a group whose TextView children get a bold typeface; a child that is not a ViewGroup
     * makes the cast throw.
     */
    private fun setCustomTabTitles() {
        val tabLayout: TabLayout = mBinding.tabLayout
        val tabs = tabLayout.getChildAt(0) as ViewGroup
        for (p in 0 until tabs.childCount) {
            val tab = tabs.getChildAt(p) as ViewGroup
            for (i in 0 until tab.childCount) {
                val tabViewChild = tab.getChildAt(i)
                if (tabViewChild is TextView) {
                    tabViewChild.typeface = Typeface.DEFAULT_BOLD
                }
            }
        }
    }

    /**
     * Loads every review file in the folder into mVocabularyReviewModelList, then configures the
     * chart axes, legend and animation without setting data.
     */
    private fun initBarChart() {
        val folder = File(
            Environment.getDataDirectory().toString()
                    + "/data/com.garmedor.chinese5000wordswithpictures/vocabulary_review/"
        )
        // listFiles returns null when the folder is missing or cannot be read, and the loop is
        // then skipped, leaving the list empty; it guarantees no order, so bars follow whatever
        // order it returns.
        val files: Array<File>? = folder.listFiles() //get all vocabulary review files in folder
        if (files != null) {
            for (value in files) {
                // Each file is parsed on its own; a file that fails to parse is logged and
                // skipped, so later files move down one index and the chart shows only the
                // readable ones.
                try {
                    val vocabularyReviewModel = VocabularyReviewModel.fromJson(value)
                    mVocabularyReviewModelList.add(vocabularyReviewModel)
                } catch (e: Exception) {
                    Log.d("exception", e.message.toString())
                }
            }
        }

        mBinding.chartBar.axisLeft.setDrawGridLines(false)
        val xAxis = mBinding.chartBar.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM_INSIDE
        xAxis.valueFormatter = MyAxisFormatter()
        xAxis.setDrawLabels(true)
        // A granularity of 1 keeps labels on whole-number positions, which match the integer x
        // values given to the bars.
        xAxis.granularity = 1f
        xAxis.labelRotationAngle = +90f
        mBinding.chartBar.axisRight.isEnabled = false
        mBinding.chartBar.legend.isEnabled = false
        mBinding.chartBar.description.isEnabled = false
        // The Y animation lasts 3000 ms.
        mBinding.chartBar.animateY(3000)
    }

    /**
     * Inner class, so it reads the fragment's current review list each time a label is drawn.
     */
    inner class MyAxisFormatter : IndexAxisValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            // The axis value is truncated to a list index: with three entries, 2.0 gives the third
            // entry's date and 3.0 gives an empty label.
            val index = value.toInt()
            return if (index < mVocabularyReviewModelList.size) {
                mVocabularyReviewModelList[index].date.toString()
            } else {
                ""
            }
        }
    }

    /**
     * Builds one bar per loaded review model and hands the data set to the chart already
     * configured by initBarChart.
     */
    private fun setupBarChartVocabularyReview() {
        val barChart: BarChart = mBinding.chartBar

        val onChartValueSelectedListener: OnChartValueSelectedListener =
            object : OnChartValueSelectedListener {

                override fun onValueSelected(
                    e: Entry?,
                    h: Highlight?
                ) {

                }

                override fun onNothingSelected() {}
            }
        barChart.setOnChartValueSelectedListener(onChartValueSelectedListener)

        val yValues = ArrayList<BarEntry>()
        // Bar x is the list index and height is that model's elementWordsCount; counts of 12 and
        // 30 give bars at x 0 and x 1 with heights 12 and 30, labelled by the formatter with the
        // first and second dates.
        for (i in mVocabularyReviewModelList.indices) {
            val vocabularyReviewModel = mVocabularyReviewModelList[i]
            yValues.add(
                BarEntry(
                    i.toFloat(),
                    vocabularyReviewModel.elementWordsCount.toFloat()
                )
            )
        }

        // The data set label is empty; the legend that would show it is disabled in initBarChart.
        val barDataSet = BarDataSet(yValues, "")
        // Colours are taken from the template in turn and repeat when there are more bars than
        // template colours.
        barDataSet.setColors(*ColorTemplate.COLORFUL_COLORS)
        val data = BarData(barDataSet)

        barChart.data = data
        // Invalidating makes the chart redraw with the newly assigned data.
        barChart.invalidate()
    }

}
