/*
 * Hosts the main screen: a bottom bar switches between a vocabulary tab and a profile tab, and a
 * floating button opens a wallpaper screen, all as fragments added once to one container and then
 * shown or hidden. onCreate sizes the window, hides the system bars and sets the background.
 * initNaviActivity then either sends a first-run user to the intro or builds the tabs, copies
 * remote configuration into FirebaseConfigPreferences, starts the date-time view model, and checks
 * on a background thread whether the translation service supports the chosen language codes.
 * Notification toggles arrive through callbacks and start or stop services that share one
 * foreground service and its boot flag, so each stop path checks the other feature's preference.
 */
package com.garmedor.chinese5000wordswithpictures.activities.navigation

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationManager.IMPORTANCE_NONE
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat.Type
import androidx.core.view.WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.auth.oauth2.GoogleCredentials
import com.google.cloud.translate.Translate
import com.google.cloud.translate.TranslateOptions
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.advertising.activity.PurchaseActivity
import com.garmedor.chinese5000wordswithpictures.advertising.model.DateTimePurchaseViewModel
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsPreferences
import com.garmedor.chinese5000wordswithpictures.app_introductions.AppIntroActivity
import com.garmedor.chinese5000wordswithpictures.databinding.ActivityNavigationBinding
import com.garmedor.chinese5000wordswithpictures.notifications.foregroundservice.preferences.Config
import com.garmedor.chinese5000wordswithpictures.notifications.foregroundservice.service.MyForegroundService
import com.garmedor.chinese5000wordswithpictures.notifications.foregroundservice.utils.AutoStartHelper
import com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.preferences.ConfigLockFullScreen
import com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.service.LockScreenService
import com.garmedor.chinese5000wordswithpictures.notifications.lockscreenmessage.preferences.ConfigLockScreenMessage
import com.garmedor.chinese5000wordswithpictures.notifications.lockscreenmessage.service.NotificationService
import com.garmedor.chinese5000wordswithpictures.profiles.fragments.ProfileFragment
import com.garmedor.chinese5000wordswithpictures.profiles.progress.progress.model.DateTimeViewModel
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageViewWallpaper
import com.garmedor.chinese5000wordswithpictures.settings.helpers.dialog.BeautifulDialog
import com.garmedor.chinese5000wordswithpictures.settings.helpers.dialog.body
import com.garmedor.chinese5000wordswithpictures.settings.helpers.dialog.hideNegativeButton
import com.garmedor.chinese5000wordswithpictures.settings.helpers.dialog.onNegative
import com.garmedor.chinese5000wordswithpictures.settings.helpers.dialog.onPositive
import com.garmedor.chinese5000wordswithpictures.settings.helpers.dialog.position
import com.garmedor.chinese5000wordswithpictures.settings.helpers.dialog.title
import com.garmedor.chinese5000wordswithpictures.settings.helpers.dialog.type
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.showAlertDialog
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.FirebaseConfigPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.fragments.TopicVocabFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.models.CategoriesTopicsDataViewModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.models.LoadingStateCategoriesTopics
import com.garmedor.chinese5000wordswithpictures.wallpapers.fragments.WallpaperFragment
import com.garmedor.chinese5000wordswithpictures.wallpapers.model.CategoriesWallpaperDataViewModel
import com.garmedor.chinese5000wordswithpictures.wallpapers.model.LoadingStateCategoriesWallpaper
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException

/**
 * Acts as the callback target, through the three interfaces it implements, for bottom-bar
 * visibility, restart requests and the two notification toggles.
 */
class NavigationActivity :
    AppCompatActivity(),
    BottomNavigationViewListener,
    RecreateListener,
    NotificationServiceListener
{
    // MARK: Properties View
    private lateinit var mBinding: ActivityNavigationBinding
    // Read once when the activity instance is built, so a background saved later only shows after
    // onRecreate relaunches the activity.
    private val mImageBackground: String? = AppPreferences.imageBackground
    // Every tab and wallpaper transaction in this class goes through this one reference.
    private var fragmentManager: FragmentManager = supportFragmentManager
    private lateinit var mCategoriesTopicsDataViewModel: CategoriesTopicsDataViewModel
    private lateinit var mDateTimeViewModel: DateTimeViewModel
    private lateinit var mDateTimePurchaseViewModel: DateTimePurchaseViewModel
    private lateinit var mCategoriesWallpaperDataViewModel: CategoriesWallpaperDataViewModel
    // lateinit and set only in initBottomNavigationView, which the first-run path skips.
    // showBottomNav, hideBottomNav, hideIntroApp and showIntroApp all need it set, or they throw
    // UninitializedPropertyAccessException.
    private lateinit var mBottomNavigationView: BottomNavigationView
    // The vocabulary fragment is added at startup, while the wallpaper and profile fragments are
    // created on first use.
    private lateinit var mTabHostVocabularyFragment: Fragment
    private lateinit var mWallpaperFragment: Fragment
    private lateinit var mProfileFragment: Fragment
    // Holds whichever fragment is currently shown, so each switch hides exactly that one before
    // showing the next. It starts as the vocabulary fragment.
    private lateinit var mActiveFragment: Fragment
    private val TAG = "NavigationActivity"

    //MARK: Properties Remote Configuration
    private lateinit var mFirebaseRemoteConfig: FirebaseRemoteConfig
    // Requests a single runtime permission. Only POST_NOTIFICATIONS is launched through it, and
    // only on API 33 and later.
    private lateinit var mActivityResultLauncher: ActivityResultLauncher<String>

    //MARK: Properties Vocabulary
    private var codeLanguageSpeak: String? = AppPreferences.codeLanguageSpeak
    // Both language codes are read from AppPreferences at construction and passed to
    // checkCodeLanguageTranslate through toString, so a null arrives there as the text "null".
    private val codeLanguageLearn: String? = AppPreferences.codeLanguageLearn
    // Built on first access only, and that access happens inside the background thread of
    // checkCodeLanguageTranslate, so the file read and credential parsing stay off the main
    // thread. If the credential file cannot be opened, the FileInputStream constructor throws
    // FileNotFoundException, which that thread's catch turns into a false result. A lazy whose
    // initializer threw tries again on the next access.
    private val translateClient: Translate by lazy {
        val credentialsStream = FileInputStream(File(
            Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/google_credentials", "credential.json"))
        TranslateOptions.newBuilder().setCredentials(
                GoogleCredentials.fromStream(credentialsStream)).build().service
    }

    // Read once at construction, so a purchase completed while this activity lives only takes
    // effect after the activity is recreated.
    private var didAdsRemovalPurchased: Boolean = AdsPreferences.isAdsRemove()

    // Relaunches the same intent right after finishing. The new instance re-reads every
    // construction-time field: the background, the language codes and the purchase flag.
    override fun onRecreate() {
        val intent = intent
        finish()
        startActivity(intent)
    }
    override fun onResume() {
        super.onResume()
        Log.d(TAG,"onResume")
    }
    override fun onBackPressed() {
        // None of the transactions in this class add to the back stack. With no entries, back
        // opens a quit confirmation whose positive action finishes the activity.
        if (supportFragmentManager.backStackEntryCount > 0) {
            super.onBackPressed()
        } else {
            showAlertDialog(R.string.dialog_title_quit_app, R.string.dialog_message_quit_app) { _: DialogInterface, _: Int ->
                finish()
            }
        }
    }
    override fun onSupportNavigateUp(): Boolean {
        // Routes the toolbar up arrow through the same back logic, and returns true to mark the up
        // event as handled.
        onBackPressed()
        return true
    }

    private fun hideSystemBars() {
        // Returns without changing anything if the decor view has no insets controller. With swipe
        // behaviour, an edge swipe shows the bars for a short time and they hide again by
        // themselves.
        val windowInsetsController = ViewCompat.getWindowInsetsController(window.decorView) ?: return
        windowInsetsController.systemBarsBehavior = BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        windowInsetsController.hide(Type.systemBars())
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stretches the window to fill the screen in both directions before any content is set.
        window?.let {
            val attributes = it.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes = attributes
        }
        hideSystemBars()
        // Keeps the screen from dimming or locking while this activity is in front.
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mBinding = ActivityNavigationBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // A stored background value is drawn into the background image view. Without one, the root
        // layout gets the plain background colour instead.
        if (mImageBackground != null) {
            SetImageViewWallpaper.sharedInstance.setImageViewWallpaper(mImageBackground, mBinding.ivBackGround)
        } else {
            mBinding.clRoot.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.backgroundColor))
        }
        // Must be registered before initNaviActivity, because the notification toggles called
        // there may launch it and the field is lateinit. Registration also has to happen before
        // the activity starts. The callback ignores whether permission was granted.
        mActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()) { isGranted: Boolean -> }
        // Comes after setContentView because it looks up views, and after the launcher
        // registration because it may request a permission.
        initNaviActivity()
        //Open the purchase screen
        val mIntent = Intent(this, PurchaseActivity::class.java)
        // Starts the purchase screen on every creation, whatever the purchase state. A finish call
        // inside initNaviActivity does not end onCreate, so this line also runs on the first-run
        // path.
        startActivity(mIntent)
        // Without an ad-removal purchase the in-house banner is prepared. Otherwise the ad frame
        // is removed from the layout.
        if (!didAdsRemovalPurchased) {
            //Setting Up Load Banner Ads
            loadBannerAds()
        } else {
            mBinding.flAds.visibility = View.GONE
        }
    }
    private fun initNaviActivity() {
        // On a first run, only the notification settings are applied and the intro is opened. The
        // bottom navigation, remote config, timers and language check are not set up, so this
        // activity finishes: the intro's Continue starts a new one with the tabs.
        if (!AppPreferences.isFirstBuildRemastered) {
            val isLockScreenNotifications: Boolean = AppPreferences.isLockScreenNotifications
            val isNotificationsOnTop: Boolean = AppPreferences.isNotificationsOnTop
            // On first run the saved toggle values are applied at once, which may start services
            // and post permission dialogs before the intro opens.
            isLockScreenNotificationsEnable(isLockScreenNotifications)
            isNotificationsOnTopEnable(isNotificationsOnTop)
            val mIntent = Intent(this, AppIntroActivity::class.java)
            startActivity(mIntent)
            finish()
        } else {
            //Setting Up Bottom Navigation View
            initBottomNavigationView()
            //Setting Up Floating Action Button
            initFloatingActionButton()
            //Setting Up Remote Configuration
            setupRemoteConfiguration()
            //Setting up DateTimeViewModel
            observerDateTimeViewModel()

            // Returns at once, and the answer is written to AppPreferences later from the worker
            // thread.
            checkCodeLanguageTranslate(codeLanguageSpeak.toString(), codeLanguageLearn.toString())

            // A second call sets a fresh click listener with its own setup flag, which replaces
            // the first one. No click can happen between the two calls, so no wallpaper fragment
            // exists yet.
            initFloatingActionButton()
        }
    }

    override fun showBottomNav() {
        // GONE removes the bar from layout as well as from view, unlike INVISIBLE.
        mBottomNavigationView.visibility = View.VISIBLE
    }

    override fun hideBottomNav() {
        mBottomNavigationView.visibility = View.GONE
    }
    override fun hideIntroApp() {
        // Makes the fragment container and the bottom bar visible, and showIntroApp hides both.
        // Neither adds, removes or switches fragments.
        mBinding.container.visibility = View.VISIBLE
        showBottomNav()
    }
    override fun showIntroApp() {
        mBinding.container.visibility = View.GONE
        hideBottomNav()
    }
    private fun setupObservationTopic() {
        // ViewModelProvider with this activity as owner gives an activity-scoped instance, so
        // fragments that ask the activity for this view model get the same object. Loading starts
        // with the arguments 0 and 3.
        mCategoriesTopicsDataViewModel = ViewModelProvider(this)[CategoriesTopicsDataViewModel::class.java]
        mCategoriesTopicsDataViewModel.initDataTopic(0, 3)
        // The observer keeps the LiveData active while the activity is started, but it takes no
        // action for any state.
        mCategoriesTopicsDataViewModel.loadingStateCategoriesTopics.observe(this
        ) { loadingState: LoadingStateCategoriesTopics? -> when (loadingState) {
            LoadingStateCategoriesTopics.LOADING -> {}

            LoadingStateCategoriesTopics.LOADED_FIRST_FIVE_MODEL -> {}
            else -> {}
        }}
    }
    @RequiresApi(Build.VERSION_CODES.O)
    private fun observerDateTimeViewModel() {
        // The view model survives configuration changes. A rotation reruns onCreate, so these
        // three calls run again on the same instance.
        mDateTimeViewModel = ViewModelProvider(this)[DateTimeViewModel::class.java]
        // Loads the stored date-time data, sets up the current day, then starts the timer, in that
        // order.
        mDateTimeViewModel.getArrDateTimeProcess_2()
        mDateTimeViewModel.setupCurrentDay()
        mDateTimeViewModel.startTimer()

    }

    @RequiresApi(Build.VERSION_CODES.O)
    @Throws(FileNotFoundException::class)
    private fun observerDateTimePurchaseViewModel() {
        // Sets up the purchase date-time data before starting its timer. The annotation declares
        // that FileNotFoundException may escape to the caller.
        mDateTimePurchaseViewModel = ViewModelProvider(this)[DateTimePurchaseViewModel::class.java]
        mDateTimePurchaseViewModel.setupData()
        mDateTimePurchaseViewModel.startTimer()

    }
    private fun setupObservationWallpaper() {
        // Called only from the first wallpaper button click, so wallpaper data starts loading only
        // when that screen is first opened. Loading starts with the arguments 0 and 5.
        mCategoriesWallpaperDataViewModel = ViewModelProvider(this)[CategoriesWallpaperDataViewModel::class.java]
        mCategoriesWallpaperDataViewModel.initData(0, 5)
        mCategoriesWallpaperDataViewModel.loadingStateCategoriesWallpaper.observe(
            this
        ) { loadingState: LoadingStateCategoriesWallpaper? -> when (loadingState) {
            LoadingStateCategoriesWallpaper.LOADING -> {}

            LoadingStateCategoriesWallpaper.LOADED, null -> {}
            LoadingStateCategoriesWallpaper.LOADED_MORE -> {}
            else -> {}
        }}
    }

    private fun initBottomNavigationView() {
        mBottomNavigationView = findViewById(R.id.bottom_navigation)
        // A null tint list shows the menu icons in their own colours instead of tinting them with
        // the selection colour.
        mBottomNavigationView.itemIconTintList = null
        val menuBottomNavigation = mBottomNavigationView.menu
        // Tab titles come from the translation lookup. When it returns null, the menu's built-in
        // title stays.
        val titleVocabulary = Translator.getTranslator(FileNameTranslator.Topic.fileName)
        titleVocabulary?.let {
            menuBottomNavigation.findItem(R.id.navigation_vocabulary).title = titleVocabulary
        }
        val titleProfile = Translator.getTranslator(FileNameTranslator.Profile.fileName)
        titleProfile?.let {
            menuBottomNavigation.findItem(R.id.navigation_profile).title = titleProfile
        }
        mTabHostVocabularyFragment = TopicVocabFragment.newInstance()
        // The vocabulary fragment is added eagerly and tagged with the topics string, so it exists
        // before any tab click.
        fragmentManager.beginTransaction().add(
            R.id.container, mTabHostVocabularyFragment, getString(R.string.topics)
        ).setCustomAnimations(R.anim.design_bottom_sheet_slide_in, R.anim.design_bottom_sheet_slide_out).commit()
        //Setting Up active fragment
        mActiveFragment = mTabHostVocabularyFragment
        fragmentManager.beginTransaction().show(mActiveFragment).commit()
        setupObservationTopic()
        // A local flag captured by the listener, so the profile fragment is created and added only
        // once. Later selections only hide the active fragment and show it. A recreated activity
        // gets a new listener with the flag back at false.
        var isSetupProfileFragment = false
        mBottomNavigationView.setOnItemSelectedListener { item: MenuItem ->
            when(item.itemId) {
                R.id.navigation_vocabulary -> {
                    // Choosing the vocabulary tab makes the wallpaper button visible, and nothing
                    // in this class hides it.
                    mBinding.floatingActionWallpaper.visibility = View.VISIBLE
                    fragmentManager.beginTransaction().hide(mActiveFragment).show(mTabHostVocabularyFragment).commit()
                    mActiveFragment = mTabHostVocabularyFragment
                    // Returning true tells the bar to show this item as selected.
                    true
                }

                R.id.navigation_profile -> {
                    if (!isSetupProfileFragment) {
                        // Created on the first profile selection and kept in the field, so its
                        // state survives later tab switches.
                        mProfileFragment = ProfileFragment.newInstance()
                        fragmentManager.beginTransaction().add(
                            R.id.container, mProfileFragment, getString(R.string.setting)
                        ).setCustomAnimations(R.anim.design_bottom_sheet_slide_in, R.anim.design_bottom_sheet_slide_out).commit()
                        isSetupProfileFragment = true
                    }
                    fragmentManager.beginTransaction().hide(mActiveFragment).show(mProfileFragment).commit()
                    mActiveFragment = mProfileFragment
                    true
                }

                else -> super.onOptionsItemSelected(item)
            }
        }
    }


    // The wallpaper fragment is created, added to the shared container and starts data loading on
    // the first click only. Every click then hides the active fragment and shows the wallpaper
    // one. Clicking while the wallpaper fragment is already active hides and shows it in one
    // transaction, which leaves it visible. The bottom bar's selected item does not change here.
    private fun initFloatingActionButton() {
        var isSetupWallpaperFragment = false
        mBinding.floatingActionWallpaper.setOnClickListener {
            if (!isSetupWallpaperFragment) {
                mWallpaperFragment = WallpaperFragment.newInstance()
                fragmentManager.beginTransaction().add(
                    R.id.container, mWallpaperFragment, getString(R.string.setting)
                ).setCustomAnimations(
                    R.anim.design_bottom_sheet_slide_in,
                    R.anim.design_bottom_sheet_slide_out
                ).commit()
                setupObservationWallpaper()
                isSetupWallpaperFragment = true
            }
            fragmentManager.beginTransaction().hide(mActiveFragment).show(mWallpaperFragment).commit()
            mActiveFragment = mWallpaperFragment
        }
    }

    //Remote Configuration
    private fun setupRemoteConfiguration() {
        // Get Remote Config instance.
        mFirebaseRemoteConfig = Firebase.remoteConfig
        // A real server fetch is allowed at most once an hour. Inside that window,
        // fetchAndActivate is answered from the cached values.
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600L
        }
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        // In-app defaults: a key the server does not send keeps the value already stored, which
        // starts as the FirebaseConfigPreferences default (content locked from row 5, ten ads per
        // page), so a missing key never unlocks or locks everything.
        mFirebaseRemoteConfig.setDefaultsAsync(mapOf(
            "isTopicContentLocked" to FirebaseConfigPreferences.isTopicContentLocked,
            "isContentLocked" to FirebaseConfigPreferences.isContentLocked,
            "isAdOnLockScreen" to FirebaseConfigPreferences.isAdOnLockScreen,
            "adLimitsPerPage" to FirebaseConfigPreferences.adLimitsPerPage,
            "adTimerShowAd" to FirebaseConfigPreferences.adTimerShowAd,
            "indexPathRowTopicContentLocked" to FirebaseConfigPreferences.indexPathRowTopicContentLocked,
            "indexPathRowGeneralContentLocked" to FirebaseConfigPreferences.indexPathRowGeneralContentLocked,
            "isRandomTopic" to FirebaseConfigPreferences.isRandomTopic
        ))


        // Update current configuration values in cache and server.
        mFirebaseRemoteConfig
                .fetchAndActivate()
                .addOnCompleteListener(this) { task: Task<Boolean> ->
                    if (task.isSuccessful) {
                        // Reached only on success. A failed fetch leaves every
                        // FirebaseConfigPreferences value as it was. The result is true when this
                        // call activated newly fetched values. Because the listener is tied to
                        // this activity, it is dropped if the activity stops before the fetch
                        // completes.
                        Log.d("remoteConfig", "Config params updated: " + task.result)
                        // A key absent from the server config reads its in-app default above.
                        FirebaseConfigPreferences.isTopicContentLocked = mFirebaseRemoteConfig["isTopicContentLocked"].asBoolean() 
                        FirebaseConfigPreferences.isContentLocked = mFirebaseRemoteConfig["isContentLocked"].asBoolean() 
                        FirebaseConfigPreferences.isAdOnLockScreen = mFirebaseRemoteConfig["isAdOnLockScreen"].asBoolean() 
                        // Numeric keys are read as doubles and truncated toward zero. For example,
                        // 2.9 becomes 2.
                        FirebaseConfigPreferences.adLimitsPerPage = mFirebaseRemoteConfig["adLimitsPerPage"].asDouble().toInt() 
                        FirebaseConfigPreferences.adTimerShowAd = mFirebaseRemoteConfig["adTimerShowAd"].asDouble().toInt() 
                        FirebaseConfigPreferences.indexPathRowTopicContentLocked = mFirebaseRemoteConfig["indexPathRowTopicContentLocked"].asDouble().toInt() 
                        FirebaseConfigPreferences.indexPathRowGeneralContentLocked = mFirebaseRemoteConfig["indexPathRowGeneralContentLocked"].asDouble().toInt() 
                        FirebaseConfigPreferences.isRandomTopic = mFirebaseRemoteConfig["isRandomTopic"].asBoolean() 
                    }
                }
    }

    private fun areNotificationsEnabled(notificationManager: NotificationManagerCompat): Boolean {
        // The app-wide switch is checked first. If there are no channels, any finds nothing and
        // the result is just that switch. For example, with the switch on and one channel at
        // IMPORTANCE_NONE, the result is false.
        if (!notificationManager.areNotificationsEnabled()) return false

        // Notifications count as disabled when any channel is blocked
        return !notificationManager.notificationChannels.any { it.importance == IMPORTANCE_NONE }
    }

    @SuppressLint("NewApi")
    private fun checkNotificationsEnabled() {
        val mNotificationManager = NotificationManagerCompat.from(this)
        val mActionWallpaperEnabled = areNotificationsEnabled(mNotificationManager)
        if (!mActionWallpaperEnabled) {
            val mConfirm = Translator.getTranslator(FileNameTranslator.Confirm.fileName)
            val mCancel = Translator.getTranslator(FileNameTranslator.Cancel.fileName)
            val mTitle = Translator.getTranslator(FileNameTranslator.ReminderNotificationsHaveBeenTurnedOff.fileName)
            val mMessage = Translator.getTranslator(FileNameTranslator.PleaseEnableThisFunctionToGetMoreVocabulary.fileName)
            Handler(Looper.getMainLooper()).post {
                BeautifulDialog.build(this)
                    .title(mTitle ?: "Reminder notifications have been turned off", null,R.color.black)
                    .body(mMessage ?: "Please enable this function to get more vocabulary", null,R.color.black)
                    .type(BeautifulDialog.TYPE.NOTIFICATION_PERMISSION)
                    .position(BeautifulDialog.POSITIONS.CENTER)
                    .onPositive(mConfirm ?: "Confirm") {
                        // performed when the
                        // user clicked on the positive button
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        // Opens settings in its own task instead of on top of this activity's
                        // stack.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // The package scheme with this app's package name selects this app's own
                        // details page in system settings.
                        val uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri
                        startActivity(intent)
                    }
                    .onNegative(mCancel ?: "Cancel") {

                    }
                    .hideNegativeButton(false)
            }
        }
    }

    // Uses the same dialog and texts as the notification check, but it is triggered when the app
    // lacks the overlay permission. Its positive button opens the system screen that grants that
    // permission to this app.
    private fun checkPermissionDrawOverOtherApps() {
        val mDrawOverOtherApps = drawOverOtherAppsEnabled()
        if (!mDrawOverOtherApps) {
            val mConfirm = Translator.getTranslator(FileNameTranslator.Confirm.fileName)
            val mCancel = Translator.getTranslator(FileNameTranslator.Cancel.fileName)
            val mTitle = Translator.getTranslator(FileNameTranslator.ReminderNotificationsHaveBeenTurnedOff.fileName)
            val mMessage = Translator.getTranslator(FileNameTranslator.PleaseEnableThisFunctionToGetMoreVocabulary.fileName)
            Handler(Looper.getMainLooper()).post {
                BeautifulDialog.build(this)
                    .title(mTitle ?: "Reminder notifications have been turned off", null,R.color.black)
                    .body(mMessage ?: "Please enable this function to get more vocabulary", null,R.color.black)
                    .type(BeautifulDialog.TYPE.NOTIFICATION_PERMISSION)
                    .position(BeautifulDialog.POSITIONS.CENTER)
                    .onPositive(mConfirm ?: "Confirm") {
                        startPermissionActivity()
                    }
                    .onNegative(mCancel ?: "Cancel") {

                    }
                    .hideNegativeButton(false)
            }
        }
    }
    // Settings.canDrawOverlays reports whether this app may currently draw over other apps.
    private fun Context.drawOverOtherAppsEnabled(): Boolean = Settings.canDrawOverlays(this)

    // A Context extension, called here on the activity. The package URI points the overlay
    // settings screen at this app.
    internal fun Context.startPermissionActivity() {
        startActivity(Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:$packageName")
        ))
    }
    private fun checkCodeLanguageTranslate(codeLanguageSpeak: String, codeLanguageLearn: String) {
        // Uses a plain thread because listSupportedLanguages is a network call. The thread is not
        // tied to the activity and keeps running after it finishes. Any exception, including an
        // unreadable credential file or no network, stores false.
        val thread = Thread {
            try {
                val listCodeLanguage: MutableList<String?> = ArrayList()
                for (language in translateClient.listSupportedLanguages()) {
                    Log.d("language", language.code)
                    listCodeLanguage.add(language.code)
                }
                // Google Translate lists English only as "en", so the regional codes "en-US" and
                // "en-GB" are folded into it before the lookup, for both the learn code and the
                // speak code.
                val mCodeLanguageLearn = if (codeLanguageLearn == "en-US" || codeLanguageLearn == "en-GB") "en" else codeLanguageLearn
                val mCodeLanguageSpeak = if (codeLanguageSpeak == "en-US" || codeLanguageSpeak == "en-GB") "en" else codeLanguageSpeak
                // Both codes must appear in the list. For example, learn "en-GB" becomes "en", and
                // with speak "fr" the stored value is true only if both "en" and "fr" were listed.
                val checkCodeLanguage = listCodeLanguage.contains(mCodeLanguageLearn) && listCodeLanguage.contains(mCodeLanguageSpeak)
                AppPreferences.checkGoogleTranslateContainLanguageCode = checkCodeLanguage
            } catch (e: Exception) {
                AppPreferences.checkGoogleTranslateContainLanguageCode = false
            }
        }
        thread.start()
    }


    override fun onLockScreenNotificationsEnable(isEnabled: Boolean) {
        // Forwards the toggle value unchanged. Whether services actually start still depends on
        // the stored preference checked inside.
        isLockScreenNotificationsEnable(isEnabled)
    }

    override fun onNotificationsOnTopEnable(isEnabled: Boolean) {
        // Forwards the toggle value unchanged to the on-top handler.
        isNotificationsOnTopEnable(isEnabled)
    }


    // The argument chooses the branch, but services start only while
    // AppPreferences.isLockScreenNotifications is true, so the preference must already be saved.
    // Enabling first checks the overlay permission. On API 33 and later, when notifications are
    // off, it still starts the services, then posts the settings dialog and requests
    // POST_NOTIFICATIONS. Below 33, it calls checkNotificationsEnabled instead.
    private fun isLockScreenNotificationsEnable(isEnable: Boolean) {

        if (isEnable) {

            // The overlay dialog is posted, so it appears after this method returns, possibly
            // together with a notification dialog posted below.
            checkPermissionDrawOverOtherApps()

            // POST_NOTIFICATIONS is a runtime permission from API 33, so it is requested only
            // there.
            if (Build.VERSION.SDK_INT >= 33) {
                val mNotificationManager = NotificationManagerCompat.from(this)
                // Only the app-wide switch is read here. Blocked channels are not considered,
                // unlike in areNotificationsEnabled.
                val mActionMessageEnabled = mNotificationManager.areNotificationsEnabled()
                when (mActionMessageEnabled) {
                    true -> {
                        if (AppPreferences.isLockScreenNotifications) {
                            // Each service's boot flag is set just before that service is started.
                            // The same sequence appears in all three enabled paths.
                            ConfigLockFullScreen.setLoadOnBootEnabled(true)
                            LockScreenService.start(this)

                            Config.setLoadOnBootEnabled(true)
                            MyForegroundService.start(this)

                            AutoStartHelper.shareInstance.getAutoStartPermission(this)
                        }
                    }
                    false -> {
                        if (AppPreferences.isLockScreenNotifications) {
                            ConfigLockFullScreen.setLoadOnBootEnabled(true)
                            LockScreenService.start(this)

                            Config.setLoadOnBootEnabled(true)
                            MyForegroundService.start(this)

                            AutoStartHelper.shareInstance.getAutoStartPermission(this)
                        }

                        val mConfirm = Translator.getTranslator(FileNameTranslator.Confirm.fileName)
                        val mCancel = Translator.getTranslator(FileNameTranslator.Cancel.fileName)
                        val mTitle = Translator.getTranslator(FileNameTranslator.ReminderNotificationsHaveBeenTurnedOff.fileName)
                        val mMessage = Translator.getTranslator(FileNameTranslator.PleaseEnableThisFunctionToGetMoreVocabulary.fileName)
                        Handler(Looper.getMainLooper()).post {
                            BeautifulDialog.build(this)
                                .title(mTitle ?: "Reminder notifications have been turned off", null,R.color.black)
                                .body(mMessage ?: "Please enable this function to get more vocabulary", null,R.color.black)
                                .type(BeautifulDialog.TYPE.NOTIFICATION_PERMISSION)
                                .position(BeautifulDialog.POSITIONS.CENTER)
                                .onPositive(mConfirm ?: "Confirm") {
                                    // performed when the
                                    // user clicked on the positive button
                                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    val uri = Uri.fromParts("package", packageName, null)
                                    intent.data = uri
                                    startActivity(intent)
                                }
                                .onNegative(mCancel ?: "Cancel") {

                                }
                                .hideNegativeButton(false)
                        }
                        // Requested right after the dialog is posted, so the system prompt and the
                        // app's dialog can both be on screen.
                        mActivityResultLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                }
            } else {
                // Below API 33 there is no runtime notification permission, so the user can only
                // be pointed to settings.
                checkNotificationsEnabled()
                if (AppPreferences.isLockScreenNotifications) {
                    ConfigLockFullScreen.setLoadOnBootEnabled(true)
                    LockScreenService.start(this)

                    Config.setLoadOnBootEnabled(true)
                    MyForegroundService.start(this)

                    AutoStartHelper.shareInstance.getAutoStartPermission(this)
                }
            }

        } else {

            // Services are stopped only when the stored preference is also off.
            // MyForegroundService and its boot flag are shared with the notifications-on-top
            // feature, so the shared service is stopped only when that feature is off too.
            if (!AppPreferences.isLockScreenNotifications) {
                ConfigLockFullScreen.setLoadOnBootEnabled(false)
                LockScreenService.stop(this)
                if (!AppPreferences.isNotificationsOnTop) {
                    Config.setLoadOnBootEnabled(false)
                    MyForegroundService.stop(this)
                }
                AutoStartHelper.shareInstance.getAutoStartPermission(this)
            }

        }
    }
    // Mirrors isLockScreenNotificationsEnable for the on-top message service, gated by
    // AppPreferences.isNotificationsOnTop, but without the overlay permission check. It starts the
    // shared MyForegroundService as well, so either feature alone keeps that service running.
    private fun isNotificationsOnTopEnable(isEnable: Boolean) {

        if (isEnable) {

            if (Build.VERSION.SDK_INT >= 33) {
                val mNotificationManager = NotificationManagerCompat.from(this)
                // As in the lock-screen path, only the app-wide switch is read, not individual
                // channels.
                val mActionMessageEnabled = mNotificationManager.areNotificationsEnabled()
                when (mActionMessageEnabled) {
                    true -> {

                        if (AppPreferences.isNotificationsOnTop) {
                            ConfigLockScreenMessage.setLoadOnBootEnabled(true)
                            NotificationService.start(this)

                            Config.setLoadOnBootEnabled(true)
                            MyForegroundService.start(this)

                            AutoStartHelper.shareInstance.getAutoStartPermission(this)
                        }
                    }
                    false -> {

                        if (AppPreferences.isNotificationsOnTop) {
                            ConfigLockScreenMessage.setLoadOnBootEnabled(true)
                            NotificationService.start(this)

                            Config.setLoadOnBootEnabled(true)
                            MyForegroundService.start(this)

                            AutoStartHelper.shareInstance.getAutoStartPermission(this)
                        }

                        val mConfirm = Translator.getTranslator(FileNameTranslator.Confirm.fileName)
                        val mCancel = Translator.getTranslator(FileNameTranslator.Cancel.fileName)
                        val mTitle = Translator.getTranslator(FileNameTranslator.ReminderNotificationsHaveBeenTurnedOff.fileName)
                        val mMessage = Translator.getTranslator(FileNameTranslator.PleaseEnableThisFunctionToGetMoreVocabulary.fileName)
                        Handler(Looper.getMainLooper()).post {
                            BeautifulDialog.build(this)
                                .title(mTitle ?: "Reminder notifications have been turned off", null,R.color.black)
                                .body(mMessage ?: "Please enable this function to get more vocabulary", null,R.color.black)
                                .type(BeautifulDialog.TYPE.NOTIFICATION_PERMISSION)
                                .position(BeautifulDialog.POSITIONS.CENTER)
                                .onPositive(mConfirm ?: "Confirm") {
                                    // performed when the
                                    // user clicked on the positive button
                                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    val uri = Uri.fromParts("package", packageName, null)
                                    intent.data = uri
                                    startActivity(intent)
                                }
                                .onNegative(mCancel ?: "Cancel") {

                                }
                                .hideNegativeButton(false)
                        }
                        mActivityResultLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                }
            } else {

                // The settings dialog is shown first, and the services are then started whether or
                // not notifications are on.
                checkNotificationsEnabled()

                if (AppPreferences.isNotificationsOnTop) {
                    ConfigLockScreenMessage.setLoadOnBootEnabled(true)
                    NotificationService.start(this)

                    Config.setLoadOnBootEnabled(true)
                    MyForegroundService.start(this)

                    AutoStartHelper.shareInstance.getAutoStartPermission(this)
                }
            }

        } else {

            // The shared MyForegroundService is stopped and its boot flag cleared only when
            // lock-screen notifications do not rely on it.
            if (!AppPreferences.isNotificationsOnTop) {
                ConfigLockScreenMessage.setLoadOnBootEnabled(false)
                NotificationService.stop(this)
                if (!AppPreferences.isLockScreenNotifications) {
                    Config.setLoadOnBootEnabled(false)
                    MyForegroundService.stop(this)
                }
                AutoStartHelper.shareInstance.getAutoStartPermission(this)
            }

        }
    }
    private fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
        // Treats NameNotFoundException as not installed. From API 30, package visibility rules
        // apply, and a package hidden from this app also reads as not installed.
        return try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
    // Fills the in-house banner. The banner is hidden when the promoted package is installed.
    // Otherwise it is titled with the translated topic word after a fixed prefix, and a tap opens
    // the store listing. The purchase flag is checked again here, so calling this with ads removed
    // also hides the frame.
    private fun loadBannerAds() {
        val didAdsRemovalPurchased: Boolean = didAdsRemovalPurchased
        if (!didAdsRemovalPurchased) {

            val isPackageInstalled = isPackageInstalled("com.english1.english15000wordwithpicture", packageManager)
            if (isPackageInstalled) {

                mBinding.flAds.visibility = View.GONE

            } else {

                val mTopic: String? = Translator.getTranslator(FileNameTranslator.Topic.fileName)
                mTopic?.let {
                    // For example, a translated topic word "Topics" gives "1024+ Topics". A null
                    // lookup falls back to the English word.
                    mBinding.tvTitleAd.text = "1024+ $mTopic"
                }?: run {
                    mBinding.tvTitleAd.text = "1024+ topic"
                }
                val mProVersion: String? = Translator.getTranslator(FileNameTranslator.ProVersion.fileName )
                mProVersion?.let {
                    // When the pro-version lookup returns null, the layout's own description text
                    // stays.
                    mBinding.tvDescriptionAd.text = mProVersion
                }
                mBinding.flAds.setOnClickListener {
                    // ACTION_VIEW with a web URL lets the system choose which installed app
                    // handles the link.
                    val mIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.english1.english15000wordwithpicture"))
                    startActivity(mIntent)
                }
            }

        } else {
            mBinding.flAds.visibility = View.GONE
        }
    }

}
