/*
 * Shows one vocabulary topic as a swipeable ViewPager2 deck of word cards, with a half-pie
 * progress chart, optional auto-advance, automatic pronunciation and timed ads. A
 * TopicVocabularyViewModel scoped to the activity supplies the data: its loading state sets the
 * title and triggers the chart, its model stream appends words to the adapter, and three value
 * streams hold the learned, should-learn and unknown counts the chart draws. Setup in
 * onViewCreated has a fixed order, because the observers need the adapter and the chart toggle
 * needs the size that initActionMethod saves. Unless ads are removed, a 30-second timer started on
 * each resume adds a native ad to the adapter and shows or loads an interstitial when it runs out.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.activities.topic_vocabulary.OnRateApp
import com.garmedor.chinese5000wordswithpictures.advertising.activity.PurchaseActivity
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsPreferences
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsSetting
import com.garmedor.chinese5000wordswithpictures.books.reading_books.models.ModelFont
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentTopicVocabularyBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.PlayAudio
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageViewWallpaper
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeScreen
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.dpToPx
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.getScreenHeight
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.pulse
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.ResizeAnimation
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.LanguageDatasets
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.ObjectWordAPI
import com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.adapters.TopicVocabularyAdapter
import com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.viewmodel.LoadingStateTopicVocabulary
import com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.viewmodel.TopicVocabularyViewModel

import kotlin.math.abs
import kotlin.properties.Delegates

/**
 * Build it through newInstance: mIsLearnEnglishBasic calls requireArguments, which throws if the
 * fragment has no arguments.
 */
class TopicVocabularyFragment : Fragment() {
    companion object{
        /**
         * mIsLearnEnglishBasic goes into arguments, so a fragment recreated by the system still
         * has it when setAdapter reads it.
         */
        fun newInstance(isLearnEnglishBasic: Boolean): TopicVocabularyFragment {
            val topicVocabularyFragment = TopicVocabularyFragment()
            topicVocabularyFragment.arguments = Bundle().apply { putBoolean("isLearnEnglishBasic", isLearnEnglishBasic) }
            return topicVocabularyFragment
        }
    }
    private var TAG: String = "TopicVocabularyFragment"
    /**
     * Ad countdown that createTimer replaces; it stays null when ads are removed, so every use is
     * a ?. call.
     */
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Set in setAdapter; an observer or ad callback that touches it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mTopicVocabularyAdapter : TopicVocabularyAdapter
    /**
     * Backing list handed to the adapter; the model-stream observer checks new words against it to
     * skip ones already present.
     */
    private val mDataList = arrayListOf<Any?>()
    private lateinit var mBinding : FragmentTopicVocabularyBinding
    /**
     * Scoped to the host activity, so fragments in that activity share one instance and its loaded
     * data outlives this fragment's view.
     */
    private val mTopicVocabularyViewModel by activityViewModels<TopicVocabularyViewModel>()

    /**
     * Interstitial ready for showInterstitial; loadInterstitialAds sets it on success, and it is
     * cleared after dismissal or a failed show so a spent ad is not shown twice.
     */
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Set only when the host activity implements OnRateApp; otherwise the finish button skips the
     * rate callback.
     */
    private var mOnRateApp : OnRateApp? = null

    /**
     * Read from the arguments newInstance sets.
     */
    private val mIsLearnEnglishBasic get() = requireArguments().getBoolean("isLearnEnglishBasic")
    private var mPlayAudio :PlayAudio = PlayAudio.Companion.sharedInstance
    /**
     * Pronounce each newly selected page; on by default and toggled by imbAutoPlayAudio.
     */
    private var mIsAutoPlayAudio : Boolean = true
    /**
     * Starts true, but the call to isShowOrHideChart in onViewCreated flips it, so the chart opens
     * collapsed.
     */
    private var mIsShowChart : Boolean = true
    /**
     * Property initialisers run once per instance, so a later change to the accent preference is
     * seen only by a new fragment.
     */
    private var mIsAmericanAccent : Boolean = AppPreferences.isAmericanAccent
    /**
     * Chart counts stay 0 until the matching view-model stream emits; setDataChart reads whatever
     * they hold when CHART_LOADED arrives.
     */
    private var mShouldLearn :Float = 0f
    private var mAlreadyKnew :Float = 0f
    private var mUnKnown :Float = 0f
    /**
     * Full chart size saved by initActionMethod; Delegates.notNull throws if isShowOrHideChart
     * reads it first, which is why initActionMethod runs before it.
     */
    private var mChartHeight :Float by Delegates .notNull()
    private var mChartWidth :Float by Delegates .notNull()
    private val mCodeLanguageSpeak = AppPreferences.codeLanguageSpeak
    private val mCodeLanguageLearn = AppPreferences.codeLanguageLearn


    //auto play
    private var mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Milliseconds before the first automatic page advance and between each later one.
     */
    private var autoPlayDelay: Long = 3000
    /**
     * True while auto-advance runs; the FAB handler flips it only after calling pause or resume,
     * and both of those test its old value.
     */
    private var autoPlay : Boolean = false

    //ads
    private var mAdIsLoading: Boolean = false


    //start setting font -- start -- start -- start
    private val mModelFont = ModelFont.getModes()
    private var mFontStyle = AppPreferences.fontStyle
    private var mFontSize = AppPreferences.fontSize
    private var mTextColor = AppPreferences.textColor
    private var mFontBig = 0.0005f
    private val mFontMedium = 0.0004f
    private var mBestFrameSizeScreen : Int by Delegates.notNull()
    private val mImageBackground = AppPreferences.imageBackground
    /**
     * Read once at creation; it gates the timer, its cancellations and all ad setup for this
     * instance.
     */
    private var mIsAdsRemove = AdsPreferences.isAdsRemove()

    /**
     * Applies the stored font style, size and colour to the title and upgrade label; mFontStyle
     * indexes the list from ModelFont.getModes, so it must be a valid position in it.
     */
    private fun setupFont(){
        mBestFrameSizeScreen = bestFrameSizeScreen(requireActivity())
        // Size is fontSize × factor × frame size; for example, a font size of 40 on a frame size
        // of 1000 gives 20 sp for the title and 16 sp for the upgrade label.
        mBinding.tvTopicTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontSize * mFontBig * mBestFrameSizeScreen)
        mBinding.tvUpgrade.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontSize * mFontMedium * mBestFrameSizeScreen)
        val font = mModelFont[mFontStyle].raw
        val typeFace : Typeface? = ResourcesCompat.getFont(requireContext(), font)
        mBinding.tvTopicTitle.typeface = typeFace
        mBinding.tvUpgrade.typeface = typeFace
        mBinding.tvTopicTitle.setTextColor(mTextColor)
        mBinding.tvUpgrade.setTextColor(mTextColor)
    }
    //end setting font -- end -- end -- end


    //start -- setup flow when actions in view lifecycle -- start -- start
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Holding the host as OnRateApp lets the finish button hand control back to it.
        if(context is OnRateApp){
            mOnRateApp = context
        }
    }

    /**
     * Stops the ad countdown while the fragment is not in the foreground.
     */
    override fun onPause() {
        if(!mIsAdsRemove){mCountDownTimer?.cancel()}
        super.onPause()
    }

    /**
     * Each resume builds a new 30-second timer and starts it, so the countdown restarts from the
     * full interval instead of continuing.
     */
    override fun onResume() {
        if(!mIsAdsRemove){
            createTimer(30000)
            mCountDownTimer?.start()
        }
        // Replays the chart's 1400 ms rise each time the fragment returns to the foreground.
        animateChart()
        super.onResume()
    }

    override fun onDestroyView() {
        if(!mIsAdsRemove){mCountDownTimer?.cancel()}
        // Stops a running auto-advance so its runnable no longer moves the pager once the view is
        // gone; pauseAutoPlay does nothing while auto-advance is off.
        pauseAutoPlay()
        super.onDestroyView()
    }
    //end -- setup flow when actions in view lifecycle -- end -- end





    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentTopicVocabularyBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Title stays blank until the view model reports END_SETUP_MODEL.
        mBinding.tvTopicTitle.text = ""
        // A chosen wallpaper image takes priority; without one, the root gets the plain background
        // colour.
        if(mImageBackground != null){
            SetImageViewWallpaper.sharedInstance.setImageViewWallpaper(mImageBackground, mBinding.ivBackGround)
        }else{
            mBinding.clRoot.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.backgroundColor))
        }
        // Order matters: the adapter must exist before the observers add to it, and
        // initActionMethod saves mChartHeight and mChartWidth before isShowOrHideChart reads them.
        setAdapter()
        setUpObservation()
        initActionMethod()
        initPieChart()
        animateChart()
        // Runs the toggle once, flipping mIsShowChart from true to false, so the chart starts
        // collapsed with the down arrow.
        isShowOrHideChart()
        setupFont()

        // initInterstitialAds loads one interstitial and shows it as soon as it arrives,
        // loadInterstitialAds loads another into mInterstitialAd for the timer, and the timer
        // created here is started by onResume.
        if(!mIsAdsRemove){
            initInterstitialAds()
            initBannerAds()
            loadInterstitialAds()
            createTimer(30000)
        }

    }


    /**
     * Flips the chart state, updates the arrow and animates rlChart over 1000 ms; showing passes
     * the saved size and the current layout size to ResizeAnimation, and hiding passes 50f with
     * the saved height while keeping the saved width.
     */
    private fun isShowOrHideChart(){
        mIsShowChart = !mIsShowChart
        setDrawableShowHideChart(mIsShowChart, mBinding.imbShowHideChart)
        if(mIsShowChart){
            val resizeAnimation = ResizeAnimation(mBinding.rlChart, mChartHeight, mBinding.rlChart.layoutParams.height.toFloat(), mChartWidth, mBinding.rlChart.layoutParams.width.toFloat(), 1000)
            mBinding.rlChart.startAnimation(resizeAnimation)
        }else{
            val resizeAnimation = ResizeAnimation(mBinding.rlChart, 50f, mChartHeight, mChartWidth, mChartWidth, 1000)
            mBinding.rlChart.startAnimation(resizeAnimation)
        }
    }

    private fun setDrawableAutoPlay(isAutoPlay: Boolean, btn : ImageButton){
        if(isAutoPlay){
            btn.setBackgroundResource(R.drawable.ic_speak)
        }else{
            btn.setBackgroundResource(R.drawable.ic_speak_off)
        }
    }
    private fun setDrawableShowHideChart(isShowChart: Boolean, btn : ImageButton){
        if(isShowChart){
            btn.setBackgroundResource(R.drawable.ic_arrow_up)
        }else{
            btn.setBackgroundResource(R.drawable.ic_arrow_down)
        }
    }

    /**
     * Wires the buttons and the auto-advance FAB; it also records the chart's full layout size, so
     * it must run before isShowOrHideChart.
     */
    private fun initActionMethod(){
        mBinding.imbFinish.setOnClickListener {
            it.pulse()
            // Removal runs only while attached; onRateApp is still called afterwards if the host
            // implements it.
            if (activity != null) {
                requireActivity().supportFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_out, R.anim.fade_out)
                    .remove(this).commit()
            }
            mOnRateApp?.onRateApp()
        }

        mBinding.rlUpgrade.setOnClickListener {
            it.pulse()
            val intent = Intent(requireContext() as Activity, PurchaseActivity::class.java)
            requireContext().startActivity(intent)
        }

        // Draws the icon for the current state before the first click.
        setDrawableAutoPlay(mIsAutoPlayAudio, mBinding.imbAutoPlayAudio)
        mBinding.imbAutoPlayAudio.setOnClickListener {
            it.pulse()
            mIsAutoPlayAudio = !mIsAutoPlayAudio
            setDrawableAutoPlay(mIsAutoPlayAudio, mBinding.imbAutoPlayAudio)
        }

        setDrawableShowHideChart(mIsShowChart, mBinding.imbShowHideChart)
        // Saved before any resize animation has run, so this is the full size that showing the
        // chart restores.
        mChartHeight = mBinding.rlChart.layoutParams.height.toFloat()
        mChartWidth = mBinding.rlChart.layoutParams.width.toFloat()
        mBinding.imbShowHideChart.setOnClickListener {
            isShowOrHideChart()
        }
        // Example: with autoPlay false, a tap calls resumeAutoPlay, which starts the runnable
        // because it still sees false, and then the flag becomes true; the next tap sees true,
        // removes the callbacks and sets the flag back to false.
        mBinding.floatingActionButton.setOnClickListener {
            if(autoPlay){
                pauseAutoPlay()
                mBinding.floatingActionButton.setImageResource(R.drawable.ic_play)
            }else{
                resumeAutoPlay()
                mBinding.floatingActionButton.setImageResource(R.drawable.ic_pause)
            }
            autoPlay = !autoPlay
        }
    }

    /**
     * Clears every pending message on mHandler, including the self-reposting page runnable; it
     * acts only while autoPlay is true.
     */
    private fun pauseAutoPlay() {
        if (autoPlay) {
            mHandler.removeCallbacksAndMessages(null)
        }
    }

    private fun resumeAutoPlay() {
        if (!autoPlay) {
            initAutoPlay()
        }
    }

    /**
     * Clears earlier callbacks first so that two chains never advance pages at once, then posts a
     * runnable that moves one page forward with smooth scrolling after 3000 ms and reposts itself
     * with the same delay.
     */
    private fun initAutoPlay(){
        mHandler.removeCallbacksAndMessages(null)
        if(!autoPlay){
            mHandler.postDelayed(object : Runnable {
                override fun run() {
                    // Moving onto a page fires onPageSelected, so auto-advance also triggers the
                    // pronunciation and load-more checks.
                    mBinding.viewPagerTopicVocabulary.setCurrentItem(mBinding.viewPagerTopicVocabulary.currentItem + 1, true)
                    mHandler.postDelayed(this, autoPlayDelay)
                }
            }, autoPlayDelay)
        }

    }


    /**
     * Subscribes with viewLifecycleOwner, so observers stop when the view is destroyed and are
     * added again for a new view.
     */
    private fun setUpObservation(){
        mTopicVocabularyViewModel.loadingStateTopicVocabulary.observe(viewLifecycleOwner){
            if (it == LoadingStateTopicVocabulary.SETUP_MODEL){
                Log.d("LoadingStateVocabulary", "SETUP_MODEL")
            }
            // Sets the title and asks the view model to compute the learning counts.
            if (it == LoadingStateTopicVocabulary.END_SETUP_MODEL){
                mBinding.tvTopicTitle.text = mTopicVocabularyViewModel.topicName
                mTopicVocabularyViewModel.calculatorProcess()
                Log.d("LoadingStateVocabulary", "END_SETUP_MODEL")
            }
            // Draws from the count fields as they stand; a stream that has not emitted yet leaves
            // its slice at 0.
            if(it == LoadingStateTopicVocabulary.CHART_LOADED){
                setDataChart(mAlreadyKnew, mShouldLearn, mUnKnown)
            }
        }
        // Each emission appends every loaded word the deck does not hold yet, so a deck opened
        // later (handed only the latest word) shows them all. Together with updateDataViewModel,
        // this builds up the list page by page.
        mTopicVocabularyViewModel.modelStream.observe(viewLifecycleOwner) {
            // ArrayList copies arrAllData first, so filtering runs over a snapshot, and membership
            // in mDataList is judged by equals.
            ArrayList(mTopicVocabularyViewModel.arrAllData).filterNot { it in mDataList }.forEach { mTopicVocabularyAdapter.addData(it) }
        }

        // These three observers only store the value; the chart redraws when CHART_LOADED arrives,
        // not on each emission.
        mTopicVocabularyViewModel.streamValueShouldLearn.observe(viewLifecycleOwner){
            mShouldLearn = it
            Log.d("streamValueShouldLearn", it.toString())
        }

        mTopicVocabularyViewModel.streamValueAlreadyKnew.observe(viewLifecycleOwner){
            mAlreadyKnew = it
            Log.d("streamValueAlreadyKnew", it.toString())
        }

        mTopicVocabularyViewModel.streamValueUnKnown.observe(viewLifecycleOwner){
            mUnKnown = it
            Log.d("streamValueUnKnown", it.toString())
        }

    }

    /**
     * Creates the adapter over mDataList and styles the pager so the neighbouring cards show at
     * the sides.
     */
    private fun setAdapter(){
        mTopicVocabularyAdapter = TopicVocabularyAdapter(context!!, requireActivity(), mDataList, mTopicVocabularyViewModel, mIsLearnEnglishBasic)
        mBinding.viewPagerTopicVocabulary.adapter = mTopicVocabularyAdapter
        // The 68 px side padding, with clipping off, leaves room for the neighbouring pages to
        // show beside the current one.
        mBinding.viewPagerTopicVocabulary.setPadding(68, 8, 68, 8)
        mBinding.viewPagerTopicVocabulary.clipToPadding = false
        mBinding.viewPagerTopicVocabulary.clipChildren = false
        // Keeps three pages on each side laid out, so nearby cards are ready before they scroll
        // in.
        mBinding.viewPagerTopicVocabulary.offscreenPageLimit = 3
        // ViewPager2's first child is its internal RecyclerView; turning off its overscroll
        // removes the edge effect at the ends of the deck.
        mBinding.viewPagerTopicVocabulary.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

        // Worked values: the centred page (position 0) gets scaleY 1.0 and alpha 1.25, a page half
        // off (±0.5) gets 0.925 and 0.75, and a page one slot away (±1) gets 0.85 and 0.25.
        val animationTransformer = ViewPager2.PageTransformer { page, position ->
            val absPosition = 1 - abs(position)
            page.alpha = 0.25f + absPosition
            page.scaleY = 0.85f + absPosition * 0.15f
        }

        // A 1 dp gap between pages, applied after the fade and scale transformer.
        val pageMarginPx: Int = 1.dpToPx(resources.displayMetrics)
        val marginTransformer = MarginPageTransformer(pageMarginPx)

        val compositePageTransformer = CompositePageTransformer()
        compositePageTransformer.addTransformer(animationTransformer)
        compositePageTransformer.addTransformer(marginTransformer)

        mBinding.viewPagerTopicVocabulary.setPageTransformer(compositePageTransformer)
        mBinding.viewPagerTopicVocabulary.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            // Each selection may pronounce the word and, near the end of the list, asks the view
            // model for more data.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                //auto play audio
                if(mIsAutoPlayAudio){
                    // Plays the sound 500 ms after selection; the study type is read when the
                    // delayed block runs, not when the page was chosen.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        val typeOfDataTypeStudy = AppPreferences.typeOfDataTypeStudy
                        // Items of any other type, such as a NativeAd, fail the is checks and
                        // produce no sound.
                        if (typeOfDataTypeStudy == "LEARN_ENGLISH") {
                            if (mIsAmericanAccent){
                                if (mTopicVocabularyAdapter.getItemAtPosition(position) is ObjectWordAPI){
                                    playAudioUS(mTopicVocabularyAdapter.getItemAtPosition(position) as ObjectWordAPI)
                                }
                            }else{
                                if (mTopicVocabularyAdapter.getItemAtPosition(position) is ObjectWordAPI){
                                    playAudioUK(mTopicVocabularyAdapter.getItemAtPosition(position) as ObjectWordAPI)
                                }
                            }
                        } else if (typeOfDataTypeStudy == "LEARN_OTHER_LANGUAGES") {
                            if (mTopicVocabularyAdapter.getItemAtPosition(position) is LanguageDatasets){
                                (mTopicVocabularyAdapter.getItemAtPosition(position) as  LanguageDatasets).audio[mCodeLanguageLearn]?.let {
                                    mPlayAudio.playAudio(it)
                                }
                            }
                        }
                    },500)
                }

                // Example: with 20 items this fires on page 15 and again on page 19; the last-page
                // check also covers decks shorter than five and jumps that skip page 15.
                if (position == mTopicVocabularyAdapter.itemCount - 5 || position == mTopicVocabularyAdapter.itemCount - 1){
                    mTopicVocabularyViewModel.updateDataViewModel()
                }
            }
        })
    }

    /**
     * Plays the US recording named in the word's extension data; if any link in that chain is
     * null, nothing plays.
     */
    fun playAudioUS(wordAPI: ObjectWordAPI){
        wordAPI.extensionWord?.audios?.enUS?.fileName?.let {
            mPlayAudio.playAudio(it)
        }
    }
    /**
     * Same as playAudioUS, but for the British recording.
     */
    fun playAudioUK(wordAPI: ObjectWordAPI){
        wordAPI.extensionWord?.audios?.enGB?.fileName?.let {
            mPlayAudio.playAudio(it)
        }
    }

    //Chart start init -- start --
    private fun initPieChart(){
        // A negative bottom margin set by moveOffScreen pulls the chart's lower part down before
        // it is styled as a half pie.
        moveOffScreen()
        val pieChart = mBinding.pieChart
        // Slices show shares, not raw counts: counts 2, 3 and 5 appear as 20 %, 30 % and 50 %.
        pieChart.setUsePercentValues(true)
        pieChart.description.isEnabled = true

        // Note, you will need to either create the font file in your assets directory,
        // or download it and include on your project.
        val tfLight = Typeface.createFromAsset(requireActivity().assets, "OpenSans-Light.ttf")
        pieChart.setCenterTextTypeface(tfLight)

        //Enable the hole drawing
        pieChart.isDrawHoleEnabled = true

        //Set the hole color to white
        pieChart.setHoleColor(Color.WHITE)

        //Set the color for the transparent circle
        pieChart.setTransparentCircleColor(Color.WHITE)

        // Set the transparent circle transparency (0-255)
        pieChart.setTransparentCircleAlpha(110)

        //Set the hole radius
        pieChart.holeRadius = 58f

        //sets the size the transparent circel around the hole
        pieChart.transparentCircleRadius = 61f

        //Draw the value inside the hole
        pieChart.setDrawCenterText(true)

        //highlight slices on tap
        pieChart.isHighlightPerTapEnabled = true

        //draw a fixed half pie
        pieChart.maxAngle = 180f
        // With maxAngle 180, starting the rotation at 180 degrees draws only the upper half; touch
        // rotation is off so it stays fixed.
        pieChart.rotationAngle = 180f
        pieChart.isRotationEnabled = false
        // Moves the centre text up by 20 so it sits inside the drawn half.
        pieChart.setCenterTextOffset(0.0f, -20f)
        pieChart.getLegend().setEnabled(true);

        //ANimating the chart in y axis
        pieChart.animateY(1400, Easing.EaseInOutQuad);

        val mLegend = mBinding.pieChart.legend


        mLegend.verticalAlignment = Legend.LegendVerticalAlignment.TOP

        //the legend's horizontal alignment
        mLegend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER

        //setting the orientation of the legend
        mLegend.orientation = Legend.LegendOrientation.HORIZONTAL


        //set wether the legend will draw inside the chart or outside
        mLegend.setDrawInside(false)

        //set the space between two legend entries on the x-axis
        mLegend.xEntrySpace = 7f

        //set the space between two legend entries on the y-axis
        mLegend.yEntrySpace = 0f

        //vertical offset of the legend
        mLegend.yOffset = 0f


        //set the text color to white
        pieChart.setEntryLabelColor(Color.WHITE);
        // Typeface.createFromAsset throws if the named file is not in the app's assets.
        val tfRegular = Typeface.createFromAsset(requireActivity().assets, "OpenSans-Regular.ttf")
        pieChart.setEntryLabelTypeface(tfRegular);
        pieChart.setEntryLabelTextSize(12f);

    }
    /**
     * Builds the three slices in a fixed order; that order sets their place around the half pie
     * and pairs them index for index with the colour list below.
     */
    private fun setDataChart(mAlreadyKnew : Float, mShouldLearn : Float, unKnown : Float) {

        val entries: ArrayList<PieEntry> = ArrayList()

        // NOTE: The order of the entries when being added to the entries array determines their position around the center of
        // the chart.

        val learned = Translator.getTranslator(FileNameTranslator.Learned.fileName) ?: "Learned"
        val shouldLearn = Translator.getTranslator(FileNameTranslator.ShouldLearn.fileName) ?: "Should Learn"
        entries.add(PieEntry(mAlreadyKnew, learned))
        entries.add(PieEntry(mShouldLearn, shouldLearn))
        // The third label is a fixed string with no translation lookup.
        entries.add(PieEntry(unKnown, "unKnown"))

        val dataSet = PieDataSet(entries, null)
        dataSet.sliceSpace = 3f
        dataSet.selectionShift = 5f


        //here you can set the colors of the model (chart)
        val c = ArrayList<Int>()
        c.add(ColorTemplate.rgb("#2ecc71"))
        c.add(ColorTemplate.rgb("#e74c3c"))
        // First colour goes to learned, second to should learn and third to unknown, matching the
        // entry order.
        c.add(ColorTemplate.rgb("#ff9e9e9e"))
        dataSet.colors = c


        val data = PieData(dataSet)

        // PercentFormatter adds a percent sign to the shares produced by setUsePercentValues.
        data.setValueFormatter(PercentFormatter())
        data.setValueTextSize(11f)
        data.setValueTextColor(Color.WHITE)
        val tfLight = Typeface.createFromAsset(requireActivity().assets, "OpenSans-Light.ttf")
        data.setValueTypeface(tfLight)
        mBinding.pieChart.setData(data)

        // Forces a redraw with the new data.
        mBinding.pieChart.invalidate()
    }
    /**
     * Re-applies the legend layout and entry label style and restarts the 1400 ms vertical
     * animation; onResume calls it so the chart rises again each time the fragment returns.
     */
    private fun animateChart(){

        //================start setup the legend
        val mLegend = mBinding.pieChart.legend
        mLegend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        mLegend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        mLegend.orientation = Legend.LegendOrientation.HORIZONTAL
        mLegend.setDrawInside(false)
        mLegend.xEntrySpace = 7f
        mLegend.yEntrySpace = 0f
        mLegend.yOffset = 0f
        //================end setup the legend



        mBinding.pieChart.animateY(1400, Easing.EaseInOutQuad);
        mBinding.pieChart.setEntryLabelColor(Color.WHITE);
        val tfRegular = Typeface.createFromAsset(requireActivity().assets, "OpenSans-Regular.ttf")
        mBinding.pieChart.setEntryLabelTypeface(tfRegular);
        mBinding.pieChart.setEntryLabelTextSize(12f);

    }

    /**
     * Example: on a 2000 px tall screen, height is 1300, so the chart gets a bottom margin of
     * -1300 px; the cast needs a RelativeLayout parent.
     */
    private fun moveOffScreen() {
        //Get 65% of the height of the screen
        val height: Int = (getScreenHeight(requireActivity()) * 0.65).toInt()

        //Moving pie chart off screen.
        val params = mBinding.pieChart.layoutParams as RelativeLayout.LayoutParams
        params.setMargins(0, 0, 0, -height)
        mBinding.pieChart.layoutParams = params
    }
    //Chart start init -- end --



    //start -- setup ad -- start -- start
    fun showInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd!!.fullScreenContentCallback = object: FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Log.d(TAG, "Ad was dismissed.")
                    // The spent ad is dropped, a new one is requested and a fresh 30-second timer
                    // replaces the old one; the timer counts only once start is called, as
                    // onResume does.
                    mInterstitialAd = null
                    loadInterstitialAds()
                    createTimer(30000)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.d(TAG, "Ad failed to show.")
                    // Don't forget to set the ad reference to null so you
                    // don't show the ad a second time.
                    mInterstitialAd = null
                }

                override fun onAdShowedFullScreenContent() {
                    Log.d(TAG, "Ad showed fullscreen content.")
                }
            }
            mInterstitialAd?.show(requireActivity())
        } else {
            loadInterstitialAds()
        }
    }
    /**
     * Cancels any running timer before replacing it, so at most one countdown can fire; it ticks
     * every second but acts only in onFinish.
     */
    private fun createTimer(milliseconds : Long) {
        mCountDownTimer?.cancel()
        mCountDownTimer = object : CountDownTimer(milliseconds, 1000) {
            override fun onTick(p0: Long) {}
            override fun onFinish() {
                initNativeAd()
                showInterstitial()
            }
        }
    }
    /**
     * Initialises the Mobile Ads SDK, listing the test device IDs when AdsSetting asks for test
     * ads, then loads an interstitial that is stored on success and cleared on failure.
     */
    private fun loadInterstitialAds( ) {
        if(AdsSetting.sharedInstance.isTestAds){
            MobileAds.initialize(requireActivity()) {}
            val configuration = RequestConfiguration.Builder()
                .setTestDeviceIds(AdsSetting.sharedInstance.listTestId)
                .build()
            MobileAds.setRequestConfiguration(configuration)
        }else{
            MobileAds.initialize(requireActivity()) {}
            val configuration = RequestConfiguration.Builder()
                .build()
            MobileAds.setRequestConfiguration(configuration)
        }
        var adRequest = AdRequest.Builder().build()
        InterstitialAd.load(requireActivity(), AdsSetting.sharedInstance.adUnitIdInterstitialTextImages(), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("onAdFailedToLoad" , "domain: ${adError.domain}, code: ${adError.code}, message: ${adError.message}")
                mInterstitialAd = null
                mAdIsLoading = false
            }
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d("onAdLoaded", "Ad was loaded.")
                mInterstitialAd = interstitialAd
                mAdIsLoading = false
            }
        })

    }
    /**
     * Loads its own interstitial with the same unit and shows it at once if the fragment is still
     * attached; this ad is never stored in mInterstitialAd.
     */
    private fun initInterstitialAds() {
        //init Ad
        if(AdsSetting.sharedInstance.isTestAds){
            MobileAds.initialize(requireActivity()) {}
            val configuration = RequestConfiguration.Builder()
                .setTestDeviceIds(AdsSetting.sharedInstance.listTestId)
                .build()
            MobileAds.setRequestConfiguration(configuration)
        }else{
            MobileAds.initialize(requireActivity()) {}
            val configuration = RequestConfiguration.Builder()
                .build()
            MobileAds.setRequestConfiguration(configuration)
        }
        var adRequest = AdRequest.Builder().build()
        InterstitialAd.load(requireActivity(), AdsSetting.sharedInstance.adUnitIdInterstitialTextImages(), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("onAdFailedToLoad" , "domain: ${adError.domain}, code: ${adError.code}, message: ${adError.message}")
            }
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                activity?.let { interstitialAd.show(it) }
                interstitialAd.fullScreenContentCallback = object: FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                    }
                    override fun onAdShowedFullScreenContent() {
                    }
                }
            }
        })

    }
    /**
     * Adds a smart-banner AdView to llContentAds and requests an ad; every listener callback is
     * empty.
     */
    private fun initBannerAds(){
        if(AdsSetting.sharedInstance.isTestAds){
            MobileAds.initialize(requireActivity()) {}
            val configuration = RequestConfiguration.Builder()
                .setTestDeviceIds(AdsSetting.sharedInstance.listTestId)
                .build()
            MobileAds.setRequestConfiguration(configuration)
        }else{
            MobileAds.initialize(requireActivity()) {}
            val configuration = RequestConfiguration.Builder()
                .build()
            MobileAds.setRequestConfiguration(configuration)
        }
        val adView = AdView(requireActivity())
        adView.adUnitId = AdsSetting.sharedInstance.adUnitIdBanner()
        adView.setAdSize(AdSize.SMART_BANNER)
        mBinding.llContentAds.addView(adView)

        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        adView.adListener = object : AdListener() {
            override fun onAdClicked() {
            }
            override fun onAdClosed() {
            }
            override fun onAdFailedToLoad(adError: LoadAdError) {
            }
            override fun onAdLoaded() {
            }
            override fun onAdOpened() {
            }
        }
    }
    /**
     * Runs on each timer finish: requests one native ad with video muted and hands it to the
     * adapter through addDataADS when it arrives.
     */
    fun initNativeAd(){
        if(AdsSetting.sharedInstance.isTestAds){
            MobileAds.initialize(requireActivity()) {}
            val configuration = RequestConfiguration.Builder()
                .setTestDeviceIds(AdsSetting.sharedInstance.listTestId)
                .build()
            MobileAds.setRequestConfiguration(configuration)
        }else{
            MobileAds.initialize(requireActivity()) {}
            val configuration = RequestConfiguration.Builder()
                .build()
            MobileAds.setRequestConfiguration(configuration)
        }

        val adLoader: AdLoader = AdLoader.Builder(requireActivity(), AdsSetting.sharedInstance.adUnitIdNativeAdvanced())
            .forNativeAd { ad : NativeAd ->
                mTopicVocabularyAdapter.addDataADS(ad)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                }
                override fun onAdLoaded() {
                    super.onAdLoaded()
                }
            })
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    // Methods in the NativeAdOptions.Builder class can be used here to specify individual options settings.
                    .setVideoOptions(VideoOptions.Builder().setStartMuted(true).build())
                    .build()
            )
            .build()

        adLoader.loadAd( AdRequest.Builder().build())
    }

    //end -- setup ad -- end -- end

}
