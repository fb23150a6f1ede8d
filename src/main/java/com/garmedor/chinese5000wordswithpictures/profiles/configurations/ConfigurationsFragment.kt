/*
 * Builds a settings screen that reads stored values from AppPreferences, shows them in switches
 * and labels, and writes user changes straight back. onAttach picks up whichever listener
 * interfaces the host activity implements. onViewCreated hides the bottom navigation, wires every
 * control, then restyles all labels through setTitleNavigationView, setFontStyle and setFontColor.
 * onDestroy shows the navigation again. The language and widget screens are added over this one in
 * the settings container, and flipping the theme switch saves the mode, applies it and asks the
 * host to recreate.
 */
package com.garmedor.chinese5000wordswithpictures.profiles.configurations

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.activities.navigation.BottomNavigationViewListener
import com.garmedor.chinese5000wordswithpictures.activities.navigation.NotificationServiceListener
import com.garmedor.chinese5000wordswithpictures.activities.navigation.RecreateListener
import com.garmedor.chinese5000wordswithpictures.advertising.activity.PurchaseActivity
import com.garmedor.chinese5000wordswithpictures.books.reading_books.models.ModelFont
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentConfigurationsBinding
import com.garmedor.chinese5000wordswithpictures.profiles.widget.SettingsWidget
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageViewWallpaper
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeScreen
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.UITheme
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.language.fragments.SetLanguageFragment
import kotlin.properties.Delegates

/**
 * Instances come from newInstance and are removed by their own close button. The host may
 * implement any of the three listener interfaces, and for each one it lacks, the calls are simply
 * skipped.
 */
class ConfigurationsFragment : Fragment() {

    companion object {
        fun newInstance() = ConfigurationsFragment()
    }

    /**
     * Assigned in onCreateView, and every other method reads it, so none of them may run before
     * the view exists.
     */
    private lateinit var mBinding: FragmentConfigurationsBinding
    /**
     * These three are filled in onAttach only when the host context implements the matching
     * interface. Otherwise they stay null and the safe calls on them do nothing.
     */
    private var mBottomNavigationViewListener: BottomNavigationViewListener? = null
    private var mNotificationServiceListener: NotificationServiceListener? = null
    private var mRecreateListener: RecreateListener? = null
    /**
     * The list that setFontStyle indexes with mFontStyle to find the font resource.
     */
    private val mModelFont       = ModelFont.getModes()
    /**
     * Style and color are read once when the fragment is constructed, so later preference changes
     * show only in a new instance. The size is read again in onViewCreated.
     */
    private var mFontStyle       = AppPreferences.fontStyle
    private var mFontSize        = AppPreferences.fontSize
    private var mTextColor       = AppPreferences.textColor
    /**
     * Scale factors for header labels and detail labels. setFontSize multiplies one of them by the
     * stored size and the screen measure. For example, size 20 with a measure of 1000 gives 0.0005
     * × 20 × 1000 = 10 sp for a header and 0.0003 × 20 × 1000 = 6 sp for a detail line.
     */
    private var mFontBig         = 0.0005f
    private val mFontMedium      = 0.0003f
    /**
     * Holds no value until onViewCreated assigns it. The notNull delegate throws
     * IllegalStateException if setFontSize reads it earlier.
     */
    private var mBestFrameSizeScreen by Delegates.notNull<Int>()
    /**
     * Read once at construction. When it is null, the background image view keeps what the layout
     * gives it.
     */
    private val mImageBackground = AppPreferences.imageBackground

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BottomNavigationViewListener) {
            mBottomNavigationViewListener = context
        }
        if (context is RecreateListener) {
            mRecreateListener = context
        }
        if (context is NotificationServiceListener) {
            mNotificationServiceListener = context
        }
    }

    /**
     * Reverses the hideBottomNav call made in onViewCreated, so the bottom navigation comes back
     * once this screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBottomNavigationViewListener?.showBottomNav()
    }

    override fun onResume() {
        super.onResume()
        // Reads the language name again on every resume, so a change saved on the language screen
        // shows up here.
        mBinding.tvSetLanguage.text = AppPreferences.nativeNameLanguage
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentConfigurationsBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBottomNavigationViewListener?.hideBottomNav()
        mBestFrameSizeScreen = bestFrameSizeScreen(requireActivity())

        if (mImageBackground != null) {
            SetImageViewWallpaper.sharedInstance.setImageViewWallpaper(mImageBackground, mBinding.ivBackGround)
        }

        // The accent rows are shown only for LEARN_ENGLISH and hidden for LEARN_OTHER_LANGUAGES.
        // Any other value leaves the layout's own visibility unchanged.
        when (AppPreferences.typeOfDataTypeStudy) {
            "LEARN_ENGLISH" -> {
                mBinding.llAmericanAccent.visibility = View.VISIBLE
                mBinding.llBritishAccentt.visibility = View.VISIBLE
            }
            "LEARN_OTHER_LANGUAGES" -> {
                mBinding.llAmericanAccent.visibility = View.GONE
                mBinding.llBritishAccentt.visibility = View.GONE
            }
        }

        mBinding.imbFinish.setOnClickListener {
            // Removes this fragment with its exit animations. The activity check skips the click
            // once the fragment is detached, where requireActivity would throw.
            if (activity != null) {
                requireActivity().supportFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_out, R.anim.fade_out)
                    .remove(this)
                    .commit()
            }
        }

        mBinding.tvSetLanguage.text = AppPreferences.nativeNameLanguage
        mBinding.llSetLanguage.setOnClickListener {
            // Adds the language screen over this one rather than replacing it, so this fragment
            // stays underneath. The widgets row below uses the same container and the same tag.
            requireActivity().supportFragmentManager.beginTransaction().apply {
                setCustomAnimations(R.anim.slide_in, R.anim.fade_out)
                add(R.id.container_settings, SetLanguageFragment.newInstance(), "SettingsFragment")
                commit()
            }
        }

        mBinding.llWidgets.setOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction().apply {
                setCustomAnimations(R.anim.slide_in, R.anim.fade_out)
                add(R.id.container_settings, SettingsWidget.newInstance(), "SettingsFragment")
                commit()
            }
        }

        setupView()

        // Each switch gets its stored state before its listener is attached, so loading the state
        // neither writes it back nor notifies the host.
        mBinding.swLockScreenNotifications.isChecked = AppPreferences.isLockScreenNotifications
        mBinding.swLockScreenNotifications.setOnCheckedChangeListener { _, isChecked ->
            AppPreferences.isLockScreenNotifications = isChecked
            mNotificationServiceListener?.onLockScreenNotificationsEnable(isChecked)
        }
        mBinding.swNotificationsOnTop.isChecked = AppPreferences.isNotificationsOnTop
        mBinding.swNotificationsOnTop.setOnCheckedChangeListener { _, isChecked ->
            AppPreferences.isNotificationsOnTop = isChecked
            mNotificationServiceListener?.onNotificationsOnTopEnable(isChecked)
        }

        // The two accent switches stay opposite each other. Turning American on saves true and
        // sets British off. That fires British's listener with false, which saves !false = true
        // again and sets American on. American is already on, so CompoundButton fires nothing more
        // and the loop stops.
        mBinding.swAmericanAccent.isChecked = AppPreferences.isAmericanAccent
        mBinding.swAmericanAccent.setOnCheckedChangeListener { _, isChecked ->
            AppPreferences.isAmericanAccent     = isChecked
            mBinding.swBritishAccent.isChecked  = !isChecked
        }

        mBinding.swBritishAccent.isChecked = !AppPreferences.isAmericanAccent
        mBinding.swBritishAccent.setOnCheckedChangeListener { _, isChecked ->
            AppPreferences.isAmericanAccent     = !isChecked
            mBinding.swAmericanAccent.isChecked = !isChecked
        }

        // Read again here because the field was set at construction, and the stored size may have
        // changed since then.
        mFontSize = AppPreferences.fontSize
        setFontSize(mFontSize)
        mBinding.tvFontSize.text = mFontSize.toString()

        // Each press moves the size by exactly 1, restyles every label, updates the counter and
        // saves the new value. No bounds are applied here.
        mBinding.ibIncreaseFont.setOnClickListener {
            mFontSize += 1
            setFontSize(mFontSize)
            mBinding.tvFontSize.text = mFontSize.toString()
            AppPreferences.fontSize = mFontSize
        }
        mBinding.ibDecrease.setOnClickListener {
            mFontSize -= 1
            setFontSize(mFontSize)
            mBinding.tvFontSize.text = mFontSize.toString()
            AppPreferences.fontSize = mFontSize
        }
        mBinding.llInAppPurchase.setOnClickListener {
            val intent = Intent(requireContext() as Activity, PurchaseActivity::class.java)
            requireContext().startActivity(intent)
        }
        mBinding.llRate.setOnClickListener {

        }
        // Opens the store listing with ACTION_VIEW. For this and the other link rows,
        // startActivity throws ActivityNotFoundException when no app on the device handles the
        // intent.
        mBinding.llStore.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.garmedor.chinese5000wordswithpictures")))
        }
        mBinding.llFeedBack.setOnClickListener {
            // ACTION_SENDTO with a mailto URI limits the handlers to email apps.
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data = Uri.parse("mailto: support@vocabulary-site.example")
            emailIntent.putExtra(Intent.EXTRA_EMAIL, "Hello")
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Errors")
            startActivity(emailIntent)
        }
        mBinding.llShare.setOnClickListener {
            // The plain-text share is wrapped in a chooser, so the user picks the target app each
            // time.
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, "Hey Check out this Great app:")
            intent.type = "text/plain"
            startActivity(Intent.createChooser(intent, "Share To:"))
        }
        mBinding.llAbout.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://vocabulary-site.example/")))
        }
        mBinding.llPrivacyPolicy.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://vocabulary-site.example/privacy-policy/")))
        }
        mBinding.llTermOfUse.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://vocabulary-site.example/terms-and-conditions/")))
        }

        // These run last, after every text above has been set. setFontSize already ran earlier,
        // after mBestFrameSizeScreen was assigned.
        setTitleNavigationView()
        setFontStyle()
        setFontColor()
    }

    private fun setTitleNavigationView() {
        // Each label is replaced only when Translator returns a non-null string for its key.
        // Otherwise the layout's text stays.
        Translator.getTranslator(FileNameTranslator.ChangeLanguage.fileName)?.let {
            mBinding.tvYourLanguage.text = it
        }

        // The night-mode label names the current mode, chosen from the stored flag. checkThemeMode
        // changes it again when the switch is toggled.
        if (AppPreferences.isNightMode) {
            Translator.getTranslator(FileNameTranslator.DarkMode.fileName)?.let {
                mBinding.tvNightMode.text = it
            }
        } else {
            Translator.getTranslator(FileNameTranslator.LightMode.fileName)?.let {
                mBinding.tvNightMode.text = it
            }
        }

        Translator.getTranslator(FileNameTranslator.FontSize.fileName)?.let {
            mBinding.tvTitleFontSize.text = it
        }

        Translator.getTranslator(FileNameTranslator.Widgets.fileName)?.let {
            mBinding.tvWidgets.text = it
        }

        Translator.getTranslator(FileNameTranslator.RateThisApp.fileName)?.let {
            mBinding.tvRate.text = it
        }

        Translator.getTranslator(FileNameTranslator.AmericanAccent.fileName)?.let {
            mBinding.tvAmericanAccent.text = it
        }
        Translator.getTranslator(FileNameTranslator.BritishAccent.fileName)?.let {
            mBinding.tvBritishAccent.text = it
        }
        Translator.getTranslator(FileNameTranslator.Store.fileName)?.let {
            mBinding.tvStore.text = it
        }
        Translator.getTranslator(FileNameTranslator.Feedback.fileName)?.let {
            mBinding.tvFeedback.text = it
        }
        Translator.getTranslator(FileNameTranslator.InAppPurchase.fileName)?.let {
            mBinding.tvInAppPurchase.text = it
        }
        Translator.getTranslator(FileNameTranslator.ShareApps.fileName)?.let {
            mBinding.tvShare.text = it
        }
        Translator.getTranslator(FileNameTranslator.PrivacyPolicy.fileName)?.let {
            mBinding.tvPrivacyPolicy.text = it
        }
        Translator.getTranslator(FileNameTranslator.TermsOfUse.fileName)?.let {
            mBinding.tvTermOfUse.text = it
        }
        Translator.getTranslator(FileNameTranslator.AboutApp.fileName)?.let {
            mBinding.tvAbout.text = it
        }
    }

    /**
     * Applies one of two scales to each label: section headers and main row titles use mFontBig,
     * while detail lines and row values use mFontMedium. The size is given in sp, so the device's
     * font scale is applied on top.
     */
    private fun setFontSize(size: Float) {
        mBinding.tvOptions.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontBig * size * mBestFrameSizeScreen)
        mBinding.tvMembership.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontBig * size * mBestFrameSizeScreen)
        mBinding.tvLanguage.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontBig * size * mBestFrameSizeScreen)
        mBinding.tvYourLanguage.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontMedium * size * mBestFrameSizeScreen)
        mBinding.tvPreferences.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontBig * size * mBestFrameSizeScreen)
        mBinding.tvLockScreenNotifications.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontBig * size * mBestFrameSizeScreen)
        mBinding.tvLockScreenNotificationsDetail.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontMedium * size * mBestFrameSizeScreen )
        mBinding.tvNotificationsOnTop.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontBig * size * mBestFrameSizeScreen)
        mBinding.tvNotificationsOnTopDetail.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontMedium * size * mBestFrameSizeScreen )
        mBinding.tvSetLanguage.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontMedium * size * mBestFrameSizeScreen)
        mBinding.tvWidgets.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontMedium * size * mBestFrameSizeScreen)
        mBinding.tvPlaySound.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontMedium * size * mBestFrameSizeScreen)
        mBinding.tvNightMode.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontMedium * size * mBestFrameSizeScreen)
        mBinding.tvTitleFontSize.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontMedium * size * mBestFrameSizeScreen)
        mBinding.tvFontSize.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontMedium * size * mBestFrameSizeScreen)
        mBinding.tvInAppPurchase.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontMedium * size * mBestFrameSizeScreen)
        mBinding.tvHelp.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontBig * size * mBestFrameSizeScreen)
        mBinding.tvRate.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontMedium * size * mBestFrameSizeScreen)
        mBinding.tvStore.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontMedium * size * mBestFrameSizeScreen)
        mBinding.tvFeedback.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontMedium * size * mBestFrameSizeScreen)
        mBinding.tvShare.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontMedium * size * mBestFrameSizeScreen)
        mBinding.tvAbout.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontMedium * size * mBestFrameSizeScreen)
        mBinding.tvBritishAccent.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontMedium * size * mBestFrameSizeScreen)
        mBinding.tvAmericanAccent.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontMedium * size * mBestFrameSizeScreen)
        mBinding.tvTermOfUse.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontMedium * size * mBestFrameSizeScreen)
        mBinding.tvPrivacyPolicy.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontMedium * size * mBestFrameSizeScreen)
    }

    private fun setFontStyle() {
        // mFontStyle is used as an index into ModelFont.getModes(), so the stored style must be within
        // the list's range, or this throws.
        val raw  = mModelFont[mFontStyle].raw
        // ResourcesCompat.getFont may return null, and then each label falls back to the default
        // typeface.
        val font = ResourcesCompat.getFont(requireContext(), raw)
        mBinding.tvOptions.typeface                 = font
        mBinding.tvMembership.typeface               = font
        mBinding.tvLanguage.typeface                = font
        mBinding.tvYourLanguage.typeface            = font
        mBinding.tvPreferences.typeface             = font
        mBinding.tvLockScreenNotifications.typeface = font
        mBinding.tvLockScreenNotificationsDetail.typeface = font
        mBinding.tvNotificationsOnTop.typeface            = font
        mBinding.tvNotificationsOnTopDetail.typeface      = font
        mBinding.tvSetLanguage.typeface             = font
        mBinding.tvWidgets.typeface                 = font
        mBinding.tvPlaySound.typeface               = font
        mBinding.tvNightMode.typeface               = font
        mBinding.tvTitleFontSize.typeface           = font
        mBinding.tvFontSize.typeface                = font
        mBinding.tvInAppPurchase.typeface             = font
        mBinding.tvHelp.typeface                    = font
        mBinding.tvRate.typeface                    = font
        mBinding.tvStore.typeface                   = font
        mBinding.tvFeedback.typeface                = font
        mBinding.tvShare.typeface                   = font
        mBinding.tvAbout.typeface                   = font
        mBinding.tvBritishAccent.typeface                   = font
        mBinding.tvAmericanAccent.typeface                   = font
        mBinding.tvTermOfUse.typeface                   = font
        mBinding.tvPrivacyPolicy.typeface                   = font
    }

    /**
     * setTextColor takes a resolved color int, so the stored value must be an actual color rather
     * than a resource id.
     */
    private fun setFontColor() {
        mBinding.tvOptions.setTextColor(mTextColor)
        mBinding.tvMembership.setTextColor(mTextColor)
        mBinding.tvLanguage.setTextColor(mTextColor)
        mBinding.tvYourLanguage.setTextColor(mTextColor)
        mBinding.tvPreferences.setTextColor(mTextColor)
        mBinding.tvLockScreenNotifications.setTextColor(mTextColor)
        mBinding.tvLockScreenNotificationsDetail.setTextColor(mTextColor)
        mBinding.tvNotificationsOnTop.setTextColor(mTextColor)
        mBinding.tvNotificationsOnTopDetail.setTextColor(mTextColor)
        mBinding.tvSetLanguage.setTextColor(mTextColor)
        mBinding.tvWidgets.setTextColor(mTextColor)
        mBinding.tvPlaySound.setTextColor(mTextColor)
        mBinding.tvNightMode.setTextColor(mTextColor)
        mBinding.tvTitleFontSize.setTextColor(mTextColor)
        mBinding.tvFontSize.setTextColor(mTextColor)
        mBinding.tvInAppPurchase.setTextColor(mTextColor)
        mBinding.tvHelp.setTextColor(mTextColor)
        mBinding.tvRate.setTextColor(mTextColor)
        mBinding.tvStore.setTextColor(mTextColor)
        mBinding.tvFeedback.setTextColor(mTextColor)
        mBinding.tvShare.setTextColor(mTextColor)
        mBinding.tvAbout.setTextColor(mTextColor)
        mBinding.tvBritishAccent.setTextColor(mTextColor)
        mBinding.tvAmericanAccent.setTextColor(mTextColor)
        mBinding.tvTermOfUse.setTextColor(mTextColor)
        mBinding.tvPrivacyPolicy.setTextColor(mTextColor)
    }

    /**
     * The switch is loaded before its listener is attached, so the initial state causes no theme
     * change.
     */
    private fun setupView() {
        val nightMode = AppPreferences.isNightMode
        mBinding.swNightMode.isChecked = nightMode

        mBinding.swNightMode.setOnCheckedChangeListener { _, isChecked ->
            Handler(Looper.getMainLooper()).postDelayed({
                if (isChecked) {
                    checkThemeMode(UITheme.DARK)
                    mRecreateListener?.onRecreate()
                }
                else if (!isChecked) {
                    checkThemeMode(UITheme.LIGHT)
                    mRecreateListener?.onRecreate()
                }
            }, 200)
        }
    }

    /**
     * Sets the app-wide default night mode through AppCompatDelegate. It stores the matching flag
     * so that the switch and setTitleNavigationView read it after recreation, and it relabels the
     * switch. Any other UITheme value does nothing.
     */
    private fun checkThemeMode(uiTheme: UITheme) {
        if (uiTheme == UITheme.LIGHT) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            AppPreferences.isNightMode = false
            Translator.getTranslator(FileNameTranslator.LightMode.fileName)?.let {
                mBinding.tvNightMode.text = it
            }
        } else if (uiTheme == UITheme.DARK) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            AppPreferences.isNightMode = true
            Translator.getTranslator(FileNameTranslator.DarkMode.fileName)?.let {
                mBinding.tvNightMode.text = it
            }
        }
    }
}
