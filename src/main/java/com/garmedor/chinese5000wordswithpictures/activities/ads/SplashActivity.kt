/*
 * Shows a splash screen with translated title and subtitle and a four-column grid of intro
 * dictionary items, then opens NavigationActivity. The item list is built on an IO coroutine and
 * attached to the RecyclerView on the main thread. When ads are not removed, a five-second
 * countdown runs first; at its end the app-open ad is requested from ApplicationConfiguration, and
 * navigation waits for its completion callback. With ads removed, navigation happens straight from
 * onCreate.
 */
package com.garmedor.chinese5000wordswithpictures.activities.ads

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.garmedor.chinese5000wordswithpictures.ApplicationConfiguration
import com.garmedor.chinese5000wordswithpictures.activities.navigation.NavigationActivity
import com.garmedor.chinese5000wordswithpictures.activities.navigation.adapters.IntroDictionaryAdapter
import com.garmedor.chinese5000wordswithpictures.activities.navigation.model.IntroDictionaryModel
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsPreferences
import com.garmedor.chinese5000wordswithpictures.databinding.ActivitySplashBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Countdown length in seconds; createTimer multiplies it by 1000, so 5 gives a 5000 ms timer.
 */
private const val COUNTER_TIME = 5L
private const val LOG_TAG = "SplashActivity"


@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {
    lateinit var mBinding: ActivitySplashBinding


    private var secondsRemaining: Long = 0L
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Read once when the activity instance is constructed, and used in onCreate to choose between
     * the timer and immediate navigation.
     */
    private var mIsAdsRemove = AdsPreferences.isAdsRemove()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(mBinding.root)


        // Each text is replaced only when the translator returns non-null; otherwise the layout's
        // own text stays.
        Translator.getTranslator(FileNameTranslator.WithContentFrom.fileName)?.let {
            mBinding.tvTitle.text = it
        }
        Translator.getTranslator(FileNameTranslator.YouWillLearnCorrectWordUsage.fileName)?.let {
            mBinding.tvSubTitle.text = it
        }

        initIntroDictionaryData()

        if (!mIsAdsRemove) {
            createTimer(COUNTER_TIME)
        } else {
            // Navigates without waiting for the intro grid coroutine to finish.
            startMainActivity()
        }


    }

    private fun initIntroDictionaryData() {
        // The list is built off the main thread, and the adapter is attached on Main because views
        // may only be touched from the main thread.
        GlobalScope.launch(Dispatchers.IO) {
            val list = IntroDictionaryModel.introductionList()
            launch(Dispatchers.Main) {
                val adapter = IntroDictionaryAdapter(list)

                // Four columns match the adapter's cell width of a quarter of the screen width.
                val manager = GridLayoutManager(this@SplashActivity, 4)
                mBinding.rvDictionary.apply {
                    layoutManager = manager
                    this.adapter = adapter
                }
            }
        }
    }

    private fun createTimer(time: Long) {
        // Runs for time * 1000 ms and ticks every 1000 ms.
        mCountDownTimer = object : CountDownTimer(time * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up to whole seconds, for example 4300 ms left gives 4300 / 1000 + 1 = 5.
                secondsRemaining = millisUntilFinished / 1000 + 1
            }

            override fun onFinish() {
                secondsRemaining = 0
                // The safe cast yields null instead of throwing when the application is a
                // different class.
                val application = application as? ApplicationConfiguration
                // If the application is not an ApplicationConfiguration, log an error message and
                // start the NavigationActivity immediately.
                if (application == null) {
                    Log.e(LOG_TAG, "Failed to cast application to MyApplication.")
                    startMainActivity()
                    return
                }
                // Show the app open ad.
                application.showAdIfAvailable(
                    this@SplashActivity,
                    object : ApplicationConfiguration.OnShowAdCompleteListener {
                        override fun onShowAdComplete() {
                            // Navigation is deferred until the ad flow reports completion.
                            startMainActivity()
                        }
                    })
            }

        }.start()
    }

    override fun onDestroy() {
        // Cancelling stops onFinish from requesting an ad or opening NavigationActivity after the
        // splash is destroyed.
        mCountDownTimer?.cancel()
        mCountDownTimer = null
        super.onDestroy()
    }

     fun startMainActivity() {
        startActivity(Intent(this, NavigationActivity::class.java))
        // Finishing removes the splash from the back stack, so Back does not return to it.
        finish()
    }
}
