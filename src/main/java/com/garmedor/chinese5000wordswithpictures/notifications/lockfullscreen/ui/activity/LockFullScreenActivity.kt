/*
 * Shows a swipeable pager of word cards over the lock screen, with a clock, an unlock button and
 * quick actions for torch, camera, automatic paging, spoken audio and an upgrade screen. onCreate
 * builds the adapter first, fills it from Model.loadAllData, and only then wires the view model
 * and the click listeners, or closes at once when there are ten or fewer cards. The page-change
 * callback plays a card's audio when the speaker toggle is on and asks the view model for more
 * cards near the end of the list. Automatic paging runs on mHandler, which is also cleared when
 * the activity is destroyed.
 */
package com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.util.TypedValue
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.advertising.activity.PurchaseActivity
import com.garmedor.chinese5000wordswithpictures.books.reading_books.models.ModelFont
import com.garmedor.chinese5000wordswithpictures.databinding.ActivityLockFullScreenBinding
import com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.ui.adapter.LockFullScreenAdapter
import com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.ui.data.LockFullScreenData
import com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.ui.data.LockFullScreenDbHelper
import com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.ui.data.Model
import com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.ui.viewmodel.LoadingStateLockFullScreenViewModel
import com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.ui.viewmodel.LockFullScreenViewModel
import com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.utils.SharedPref
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.PlayAudio
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeScreen
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.pulse
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.ObjectWordAPI
import java.io.File
import kotlin.properties.Delegates

class LockFullScreenActivity : AppCompatActivity() {
    private lateinit var mBinding: ActivityLockFullScreenBinding
    private lateinit var mLockFullScreenAdapter: LockFullScreenAdapter
    private var mLockFullScreenViewModel: LockFullScreenViewModel? = null
    private var mSharedPref: SharedPref? = null
    private lateinit var mCameraManager: CameraManager
    /**
     * The accent, font style, size, text colour and background are read once when the activity
     * instance is created, so preference changes made while it is open are not picked up until it
     * is recreated.
     */
    private var mPlayAudio = PlayAudio.sharedInstance
    private var mIsAmericanAccent = AppPreferences.isAmericanAccent

    /**
     * Only the auto-play runnable is posted here; the 500 ms audio posts in onPageSelected use
     * their own Handler, so clearing this one does not cancel them.
     */
    private var mHandler = Handler(Looper.getMainLooper())


    private var mIsAutoPlayAudio = false
    private var mIsFlash = false
    private val mCameraRequestId = 1222
    private val mModelFont = ModelFont.getModes()
    private var mFontStyle = AppPreferences.fontStyle
    private var mFontSize = AppPreferences.fontSize
    private var mTextColor = AppPreferences.textColor


    /**
     * Text size scale factors, multiplied by the font size preference and the screen frame size in
     * setupFont.
     */
    private var mFontBig = 0.0005f
    private val mFontMedium = 0.00040f

    /**
     * Reading this before setupFont assigns it throws IllegalStateException, as Delegates.notNull
     * has no default.
     */
    private var mBestFrameSizeScreen by Delegates.notNull<Int>()
    private val mImageBackground = AppPreferences.imageBackground

    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
        // Resets the shared locking flag whenever the screen goes away, whether it was closed by
        // unlock, the camera button or the too-few-cards path.
        mSharedPref?.setIsLocking(false)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("lifecycle", "onCreate")

        // setShowWhenLocked exists only from API 27, so older versions get the window flag
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        }
        // FLAG_SHOW_WHEN_LOCKED is added again here on every version, alongside the request to
        // dismiss a non-secure keyguard.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                    or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
        )
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        mBinding = ActivityLockFullScreenBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mSharedPref = SharedPref(this)
        mCameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager

        // The adapter must exist before cards are added to it below, and before initActionMethod
        // and setUpObservation use it.
        setAdapter()

        val lockFullScreenDbHelper = LockFullScreenDbHelper()
        val lockFullScreenModel = Model(lockFullScreenDbHelper)
        val lockFullScreenModels = lockFullScreenModel.loadAllData()
        // With 12 loaded models the adapter receives 13 addData calls: one random card plus all
        // 12, so the random one appears twice.
        if(lockFullScreenModels.size > 10){
            // Start with a random card, followed by all cards in order
            mLockFullScreenAdapter.addData(lockFullScreenModels.random())
            for(lockFullScreen in lockFullScreenModels){
                mLockFullScreenAdapter.addData(lockFullScreen)
            }
            setUpObservation()
            initActionMethod()
        }
        else{
            // Too few cards: the activity closes, but setupFont below still runs on the already
            // inflated views.
            finish()
        }

        setupFont()

    }

    private fun setupFont(){
        mBestFrameSizeScreen = bestFrameSizeScreen(this)
        // Example: a font size preference of 40 and a frame size of 1080 give 40 × 0.0005 × 1080 =
        // 21.6 sp for the button and 40 × 0.0004 × 1080 = 17.28 sp for the clock.
        mBinding.btnFinish.setTextSize(TypedValue.COMPLEX_UNIT_SP,mFontSize * mFontBig* mBestFrameSizeScreen)
        mBinding.tcClock.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontSize * mFontMedium * mBestFrameSizeScreen)
        // mFontStyle is used as an index into the font list, so it must be within its bounds.
        val typface = mModelFont[mFontStyle].raw
        val myFont = ResourcesCompat.getFont(this, typface)
        mBinding.btnFinish.typeface = myFont
        mBinding.tcClock.typeface = myFont
        mBinding.btnFinish.setTextColor(mTextColor)
        mBinding.tcClock.setTextColor(mTextColor)
    }

    private var autoPlay = false
    /**
     * Delay in milliseconds between automatic page turns, and before the first one.
     */
    private var autoPlayDelay = 3000L

    private fun initActionMethod() {
        mBinding.imbFlashLight.setOnClickListener {
            it.pulse()
            mBinding.imbFlashLight.background = null
            if (!mIsFlash) {
                // The torch is driven through the first camera id in the list; mIsFlash tracks the
                // state locally rather than querying the device.
                val cameraID = mCameraManager.cameraIdList[0]
                mCameraManager.setTorchMode(cameraID, true)
                mIsFlash = true
                mBinding.imbFlashLight.setImageResource(R.drawable.ic_flash)
            } else {
                val cameraID = mCameraManager.cameraIdList[0]
                mCameraManager.setTorchMode(cameraID, false)
                mIsFlash = false
                mBinding.imbFlashLight.setImageResource(R.drawable.ic_flashlight_off)
            }
        }

        mBinding.imbCamera.setOnClickListener {
            it.pulse()
            // On first denial this only shows the permission prompt; the camera opens on a later
            // tap once the permission is granted.
            if (ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_DENIED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA),
                    mCameraRequestId
                )
            }
            if (ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // The lock screen closes before the capture intent starts, so the camera app does
                // not open on top of it.
                finish()
                val i = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                startActivity(i)
            }
        }

        mBinding.imbAutoPageSlider.setOnClickListener {
            it.pulse()
            mBinding.imbAutoPageSlider.background = null
            mBinding.imbAutoPageSlider.setColorFilter(Color.argb(255, 255, 255, 255))
            // pauseAutoPlay and resumeAutoPlay read the flag before it is flipped below, so each
            // call sees the state from before this tap.
            if (autoPlay) {
                pauseAutoPlay()
                mBinding.imbAutoPageSlider.setImageResource(R.drawable.ic_baseline_play_arrow_24)
            } else {
                resumeAutoPlay()
                mBinding.imbAutoPageSlider.setImageResource(R.drawable.ic_baseline_pause_24)
            }
            autoPlay = !autoPlay
        }

        mBinding.imbUpgrade.setOnClickListener {
            it.pulse()
            startActivity(
                Intent(
                    this@LockFullScreenActivity,
                    PurchaseActivity::class.java
                )
            )
        }

        mBinding.imbAutoPlayAudio.setOnClickListener {
            it.pulse()
            mIsAutoPlayAudio = !mIsAutoPlayAudio
            mBinding.imbAutoPlayAudio.background = null
            if (mIsAutoPlayAudio) {
                mBinding.imbAutoPlayAudio.setBackgroundResource(R.drawable.ic_speak)
            } else {
                mBinding.imbAutoPlayAudio.setBackgroundResource(R.drawable.ic_speak_off)
            }
        }

        // Page steps move one position either way; ViewPager2 ignores positions outside the list.
        mBinding.imbBackPage.setOnClickListener {
            it.pulse()
            mBinding.viewPagerLockFullScreen.setCurrentItem(mBinding.viewPagerLockFullScreen.currentItem - 1, true)
        }

        mBinding.imbNextPage.setOnClickListener {
            it.pulse()
            mBinding.viewPagerLockFullScreen.setCurrentItem(mBinding.viewPagerLockFullScreen.currentItem + 1, true)
        }

        val nameTranslator = Translator.getTranslator(FileNameTranslator.Unlock.fileName)
        // Falls back to the fixed English label when the translator returns null.
        mBinding.btnFinish.text = nameTranslator ?: "Unlock"
        mBinding.btnFinish.setOnClickListener {
            it.pulse()
            // Ends this activity together with the activities below it in the task that share its
            // affinity.
            finishAffinity()
        }
    }

    private fun pauseAutoPlay() {
        if (autoPlay) {
            // Removes the pending self-reposting runnable, which stops the page loop.
            mHandler.removeCallbacksAndMessages(null)
        }
    }

    private fun resumeAutoPlay() {
        if (!autoPlay) {
            initAutoPlay()
        }
    }

    private fun initAutoPlay() {
        // Clears any earlier loop first, so repeated calls never leave two runnables advancing
        // pages.
        mHandler.removeCallbacksAndMessages(null)
        if (!autoPlay) {
            mHandler.postDelayed(object : Runnable {
                override fun run() {
                    mBinding.viewPagerLockFullScreen.setCurrentItem(
                        mBinding.viewPagerLockFullScreen.currentItem + 1,
                        true
                    )
                    // The runnable reposts itself, so once started it turns one page every 3000 ms
                    // until the handler is cleared.
                    mHandler.postDelayed(this, autoPlayDelay)
                }
            }, autoPlayDelay)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setUpObservation() {
        val pathFileTest = File(
            Environment.getDataDirectory()
                .toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_root/element_words", "test.json"
        )
        // The view model is created only when this file exists; otherwise it stays null and every
        // later call on it through ?. does nothing.
        if (pathFileTest.exists()) {
            mLockFullScreenViewModel = ViewModelProvider(this)[LockFullScreenViewModel::class.java]
            mLockFullScreenAdapter.viewModel = mLockFullScreenViewModel
            mLockFullScreenViewModel?.setupModelTopic(pathFileTest, "test.json")
            mLockFullScreenViewModel?.loadingState?.observe(this, Observer { state ->
                when (state) {
                    LoadingStateLockFullScreenViewModel.END_SETUP_MODEL -> {
                        // Data is requested only after the view model reports END_SETUP_MODEL, so
                        // setupData never runs before setupModelTopic has completed.
                        mLockFullScreenViewModel?.setupData(0, 5)
                    }
                    else -> {}
                }
            })
        }
    }

    private fun setAdapter() {
        val mListData = arrayListOf<Any?>()
        // The view model is still null here, because setUpObservation runs after setAdapter, which
        // hands it to the adapter.
        mLockFullScreenAdapter = LockFullScreenAdapter(this, mListData, mLockFullScreenViewModel)
        mBinding.viewPagerLockFullScreen.adapter = mLockFullScreenAdapter
        mBinding.viewPagerLockFullScreen.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                if (mIsAutoPlayAudio) {
                    // The 500 ms delay lets the page settle before audio starts; the item is
                    // looked up when the post runs, not when the page is selected.
                    Handler(Looper.getMainLooper()).postDelayed({
                        val data = mLockFullScreenAdapter.getItemAtPosition(position)
                        if (mIsAmericanAccent) {
                            // A null item at that position plays nothing.
                            data?.let { playAudioUS(it) }
                        } else {
                            data?.let { playAudioUK(it) }
                        }
                    }, 500L)

                }

                // Load more cards when nearing the end of the list
                if (position == mLockFullScreenAdapter.itemCount - 5 || position == mLockFullScreenAdapter.itemCount - 1) {
                    mLockFullScreenViewModel?.updateCards()
                }
            }
        })
    }

    /**
     * Only word objects and lock-screen cards carry audio; any other item type, or a missing file
     * name, plays nothing.
     */
    fun playAudioUS(data: Any) {
        when (data) {
            is ObjectWordAPI -> {
                val pathAudio = data.extensionWord?.audios?.enUS?.fileName
                pathAudio?.let { mPlayAudio.playAudio(it) }
            }
            is LockFullScreenData -> {
                val pathAudio = data.audioEnUs
                pathAudio?.let { mPlayAudio.playAudio(it) }
            }
            else -> {

            }
        }
    }

    /**
     * Same dispatch as playAudioUS, but using the British recording of each item type.
     */
    fun playAudioUK(data: Any) {
        when (data) {
            is ObjectWordAPI -> {
                val pathAudio = data.extensionWord?.audios?.enGB?.fileName
                pathAudio?.let { mPlayAudio.playAudio(it) }
            }
            is LockFullScreenData -> {
                val pathAudio = data.audioEnUk
                pathAudio?.let { mPlayAudio.playAudio(it) }
            }
            else -> {

            }
        }
    }

    // Back navigation is disabled on the lock screen
    override fun onBackPressed() {

    }


}
