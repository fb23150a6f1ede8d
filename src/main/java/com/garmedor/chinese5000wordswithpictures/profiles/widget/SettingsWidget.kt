/*
 * Shows the steps for adding a home screen widget and swaps each default label for a translated
 * one when a translation exists. The binding is inflated in onCreateView, and onViewCreated then
 * wires the close button and applies translations, so translations apply only after the views
 * exist. Closing plays a pulse on the button, removes this fragment and pops the activity's back
 * stack.
 */
package com.garmedor.chinese5000wordswithpictures.profiles.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentSettingsWidgetBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.pulse

class SettingsWidget : Fragment() {

    // binding
    private lateinit var nBinding: FragmentSettingsWidgetBinding

    companion object {
        fun newInstance(): SettingsWidget {
            return SettingsWidget()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        nBinding = FragmentSettingsWidgetBinding.inflate(inflater)
        return nBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nBinding.imbFinish.setOnClickListener {
            // The pulse starts first; the removal and pop below are queued on the fragment
            // manager, not run at once.
            it.pulse()
            requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
            // Besides removing this fragment, this also reverses the top back stack entry, if the
            // activity has one.
            requireActivity().supportFragmentManager.popBackStack()
        }
        setTitleTranslation()
    }

    // ------ CAC HAM XU LI -------
    // cap nhat cac noi dung duoc hien thi len ui
    private fun setTitleTranslation() {
        // Each lookup is keyed by the fileName of one FileNameTranslator entry; a null result
        // leaves the layout's own text in place, so a missing translation never blanks a label.
        val widgets = Translator.getTranslator(FileNameTranslator.Widgets.fileName)
        if (widgets != null) nBinding.tvWidgets.text = widgets
        val howToAddAWidgetToYourHomeScreen =
            Translator.getTranslator(FileNameTranslator.HowToAddAWidgetToYourHomeScreen.fileName)
        if (howToAddAWidgetToYourHomeScreen != null) nBinding.tvHowToAddAWidgetToYourHomeScreen.text =
            howToAddAWidgetToYourHomeScreen
        // The step labels follow the same pattern: if the Step1 lookup returns null, tvStep1 keeps
        // its layout text while the other labels may still change.
        val step1 = Translator.getTranslator(FileNameTranslator.Step1.fileName)
        if (step1 != null) nBinding.tvStep1.text = step1
        val onYourPhonesHomeScreen =
            Translator.getTranslator(FileNameTranslator.OnYourPhonesHomeScreen.fileName)
        if (onYourPhonesHomeScreen != null) nBinding.tvOnYourPhoneSHomeScreen.text =
            onYourPhonesHomeScreen
        val step2 = Translator.getTranslator(FileNameTranslator.Step2.fileName)
        if (step2 != null) nBinding.tvStep2.text = step2
        val tapWidget = Translator.getTranslator(FileNameTranslator.TapWidget.fileName)
        if (tapWidget != null) nBinding.tvTapWidget.text = tapWidget
        val step3 = Translator.getTranslator(FileNameTranslator.Step3.fileName)
        if (step3 != null) nBinding.tvStep3.text = step3
        val lookForTheVocabularyWidgets =
            Translator.getTranslator(FileNameTranslator.LookForTheVocabularyWidgets.fileName)
        if (lookForTheVocabularyWidgets != null) nBinding.tvLookForTheVocabularyWidgets.text =
            lookForTheVocabularyWidgets
        val step4 = Translator.getTranslator(FileNameTranslator.Step4.fileName)
        if (step4 != null) nBinding.tvStep4.text = step4
        // This is the last label handled here; any view not set in this method always shows its
        // layout text.
        val customizeYourWidgetToYour =
            Translator.getTranslator(FileNameTranslator.CustomizeYourWidgetToYour.fileName)
        if (customizeYourWidgetToYour != null) nBinding.tvCustomizeYourWidgetToYour.text =
            customizeYourWidgetToYour
    }
}
