/*
 * Shows a dialog offering to unlock content, filling its title and two button labels from
 * Translator with English fallbacks, then starting Mobile Ads. The view binding is created in
 * onCreateView and only read in onViewCreated, so that order must hold. AdsSetting.sharedInstance
 * decides whether ad requests are configured with test device IDs.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.unlock_content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsSetting
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentUnlockContentBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator

class UnlockContent : DialogFragment() {
    /**
     * Set in onCreateView; reading it any earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentUnlockContentBinding

    companion object {
        /**
         * Takes no arguments, so every instance starts out identical.
         */
        fun newInstance() = UnlockContent()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentUnlockContentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getTranslator may return null when no translation exists, so each label falls back to a
        // fixed English string.
        binding.tvTitle.text =
            Translator.getTranslator(FileNameTranslator.WatchAVideoToUnlockThisContent.fileName)
                ?: "Unlock this lesson"
        binding.btnWatchAd.text =
            Translator.getTranslator(FileNameTranslator.WatchNow.fileName) ?: "Watch an ad"
        binding.btnWatchAd.setOnClickListener {

        }
        binding.btnUnlockAllCourse.text =
            Translator.getTranslator(FileNameTranslator.UnlockAllContent.fileName)
                ?: "Unlock all courses"
        binding.btnUnlockAllCourse.setOnClickListener {

        }

        // In test mode the listed device IDs receive test ads; otherwise a default configuration
        // replaces any earlier one, since setRequestConfiguration applies to later ad requests.
        if (AdsSetting.sharedInstance.isTestAds) {
            MobileAds.initialize(requireActivity()) { initializationStatus -> }
            val configuration = RequestConfiguration.Builder()
                .setTestDeviceIds(AdsSetting.sharedInstance.listTestId).build()
            MobileAds.setRequestConfiguration(configuration)
        } else {
            MobileAds.initialize(requireActivity()) { initializationStatus -> }
            val configuration = RequestConfiguration.Builder().build()
            MobileAds.setRequestConfiguration(configuration)
        }
    }

}
