/*
 * Bottom sheet with four preference-backed switches: random vocabulary mode, British accent,
 * American accent and volume. The British and American switches form an exclusive pair, and both
 * write the single isBritishAccentAudio flag, with American stored as its negation. Initial states
 * come from AppPreferences values captured when the fragment is constructed. They are applied
 * before any listener is attached, so setting them writes nothing back. After that, each toggle
 * saves to AppPreferences at once, and the labels are replaced with Translator texts where
 * available.
 */
package com.garmedor.chinese5000wordswithpictures.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.download.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.translator.Translator

import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences

class SettingsBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Captured at construction only; toggles made later in the same sheet update AppPreferences
     * but not these fields.
     */
    private val isRandomVocabularyMode = AppPreferences.isRandomVocabularyMode
    private val isBritishAccentAudio = AppPreferences.isBritishAccentAudio
    private val isVolume = AppPreferences.isVolume

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.settings_bottom_sheet_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        view.findViewById<Switch>(R.id.idIsRandomVocabularyMode).isChecked = isRandomVocabularyMode
        view.findViewById<Switch>(R.id.idIsBritishAccentAudio).isChecked = isBritishAccentAudio
        // The American switch always starts as the inverse of the stored British flag.
        view.findViewById<Switch>(R.id.idIsAmericanAccentAudio).isChecked = !isBritishAccentAudio
        view.findViewById<Switch>(R.id.idIsVolume).isChecked = isVolume

        view.findViewById<Switch>(R.id.idIsRandomVocabularyMode).setOnCheckedChangeListener { _, isChecked ->
            // Code in here will be executed whenever the switch state changes
            AppPreferences.isRandomVocabularyMode = isChecked
        }

        // Trace for turning British on: American is set off, and its listener sets British to
        // true. That is unchanged, so no further callback fires, and the listener stores true.
        // This listener then stores true again, so the pair stays opposite without looping.
        view.findViewById<Switch>(R.id.idIsBritishAccentAudio).setOnCheckedChangeListener { _, isChecked ->
            // Code in here will be executed whenever the switch state changes
            view.findViewById<Switch>(R.id.idIsAmericanAccentAudio).isChecked = !isChecked
            AppPreferences.isBritishAccentAudio = isChecked
        }

        // Mirror of the British listener: turning American on unchecks British and stores false in
        // isBritishAccentAudio.
        view.findViewById<Switch>(R.id.idIsAmericanAccentAudio).setOnCheckedChangeListener { _, isChecked ->
            // Code in here will be executed whenever the switch state changes
            view.findViewById<Switch>(R.id.idIsBritishAccentAudio).isChecked = !isChecked
            AppPreferences.isBritishAccentAudio = !isChecked
        }

        view.findViewById<Switch>(R.id.idIsVolume).setOnCheckedChangeListener { _, isChecked ->
            // Code in here will be executed whenever the switch state changes
            AppPreferences.isVolume = isChecked
        }

        // Each label keeps its layout text when Translator returns null for its key.
        if (Translator.getTranslator(filename = FileNameTranslator.RandomVocabularyWordsList.fileName) != null) {
            view.findViewById<TextView>(R.id.randomTextView).text = Translator.getTranslator(filename = FileNameTranslator.RandomVocabularyWordsList.fileName)
        }

        if (Translator.getTranslator(filename = FileNameTranslator.BritishAccent.fileName) != null) {
            view.findViewById<TextView>(R.id.britishAccentTextView).text = Translator.getTranslator(filename = FileNameTranslator.BritishAccent.fileName)
        }

        if (Translator.getTranslator(filename = FileNameTranslator.AmericanAccent.fileName) != null) {
            view.findViewById<TextView>(R.id.americanAccentTextView).text = Translator.getTranslator(filename = FileNameTranslator.AmericanAccent.fileName)
        }

        if (Translator.getTranslator(filename = FileNameTranslator.Volume.fileName) != null) {
            view.findViewById<TextView>(R.id.volumeTextView).text = Translator.getTranslator(filename = FileNameTranslator.Volume.fileName)
        }

    }
}
