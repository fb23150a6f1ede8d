package com.garmedor.chinese5000wordswithpictures

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsPreferences
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsSetting
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.data.ReminderData
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.notif.NotificationHelper
import com.garmedor.chinese5000wordswithpictures.notifications.foregroundservice.preferences.Config
import com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.preferences.ConfigLockFullScreen
import com.garmedor.chinese5000wordswithpictures.notifications.lockscreenmessage.preferences.ConfigLockScreenMessage
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.FirebaseConfigPreferences
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.WordDetailsPreferences
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * The Application class: opens the preference files every screen reads, creates the reminder
 * notification channels, and shows the app-open ad that the splash screen asks for before it moves
 * on.
 */
class ApplicationConfiguration : Application() {

    companion object {
        /**
         * Set in onCreate. Because it is lateinit, calling getInstance before the Application is
         * created throws UninitializedPropertyAccessException.
         */
        private lateinit var instance: ApplicationConfiguration

        /** The running application, for the database helpers that are built without a Context. */
        fun getInstance(): ApplicationConfiguration = instance
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before the preference objects are opened, so getInstance works from this point
        // on.
        instance = this
        // Application.onCreate runs before any activity is created, so every screen finds these
        // preference files already opened.
        AppPreferences.init(this)
        AdsPreferences.init(this)
        FirebaseConfigPreferences.init(this)
        WordDetailsPreferences.init(this)
        Config.init(this)
        ConfigLockFullScreen.init(this)
        ConfigLockScreenMessage.init(this)
        // Reminder notifications post to the channel "<package>-<type name>" of their type.
        ReminderData.DataType.values().forEach {
            // This runs on every start, one channel per DataType. A newly added type gets its
            // channel with no other change.
            NotificationHelper.createNotificationChannel(this, NotificationManager.IMPORTANCE_HIGH, true, it.name, it.name)
        }
    }

    /** Called when the app-open ad is closed, fails to show, or none could be loaded. */
    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }

    /** Loads an app-open ad and shows it over [activity]; [listener] runs once it is over. */
    fun showAdIfAvailable(activity: Activity, listener: OnShowAdCompleteListener) {
        // A fresh ad is loaded on every call and nothing is kept between calls, so the caller
        // waits for the load. Exactly one of the three callbacks below ends the wait.
        AppOpenAd.load(
            this,
            AdsSetting.sharedInstance.adUnitIdAppOpen(),
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            listener.onShowAdComplete()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
                            listener.onShowAdComplete()
                        }
                    }
                    // The callback is set before show, so a dismissal or a failure to show is
                    // always reported to the listener.
                    ad.show(activity)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    listener.onShowAdComplete()
                }
            })
    }
}
