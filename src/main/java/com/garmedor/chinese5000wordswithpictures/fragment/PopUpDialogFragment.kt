/*
 * Dialog shown once a topic's data has loaded. It displays the topic's image and localized name
 * from FetchDatabase.topicElement and offers three actions: finish closes the dialog, slideshow
 * opens SlideShowActivity and leaves the dialog open, and games opens GamesCollectionActivity and
 * closes the dialog. Its labels are replaced with Translator texts where these exist, and each
 * time the view is created it ends by calling FetchDatabase's loadSavedDataDatabase.
 */
package com.garmedor.chinese5000wordswithpictures.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.activity.SlideShowActivity
import com.garmedor.chinese5000wordswithpictures.customfun.SetImagesView
import com.garmedor.chinese5000wordswithpictures.database.FetchDatabase
import com.garmedor.chinese5000wordswithpictures.download.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.games.GamesCollectionActivity
import com.garmedor.chinese5000wordswithpictures.translator.Translator

import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences

class PopUpDialogFragment : DialogFragment() {

    /**
     * Read once when the dialog object is constructed, so a language change made while it exists
     * is not picked up.
     */
    private val codeLanguage = AppPreferences.codeLanguage

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_pop_up_dialog, container, false)
        val btnFinish: Button = view.findViewById(R.id.btnFinish)
        btnFinish.setOnClickListener{
            dismiss()
        }

        val imgBtnSlideShow: ImageButton = view.findViewById(R.id.imgBtnSlideShow)
        imgBtnSlideShow.setOnClickListener{
            val i = Intent(requireActivity(), SlideShowActivity::class.java)
            startActivity(i)
        }

        val imgBtnGame: ImageButton = view.findViewById(R.id.imgBtnGame)
        imgBtnGame.setOnClickListener{
            val i = Intent(requireActivity(), GamesCollectionActivity::class.java)
            startActivity(i)
            dismiss()
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no topicElement the image and topic text keep their layout defaults, but the labels
        // are still translated and saved data is still loaded.
        val topicElement = FetchDatabase.sharedInstance.topicElement
        if (topicElement != null) {
            val url = topicElement.image
            SetImagesView.sharedInstance.setImagesViewTopic(url, requireView().findViewById(R.id.idImageViewTopic) as ImageView)

            // Falls back to the "en" entry when the map has no value for the current language.
            // Example: codeLanguage "fr" with only "en" present shows the English name. If
            // topicTranslate itself is null, the text is set to null.
            if (topicElement.topicTranslate?.get(codeLanguage) == null) {
                view.findViewById<TextView>(R.id.idTextTopic).text = topicElement.topicTranslate?.get("en")

            } else {
                view.findViewById<TextView>(R.id.idTextTopic).text = topicElement.topicTranslate?.get(codeLanguage)
            }
        }

        // Each label keeps its layout text when Translator returns null. Translator is called once
        // for the check and again for the value.
        if (Translator.getTranslator(FileNameTranslator.Slideshow.fileName) != null) {
            requireView().findViewById<TextView>(R.id.idSlideShow).text = Translator.getTranslator(filename = FileNameTranslator.Slideshow.fileName)
        }

        if (Translator.getTranslator(FileNameTranslator.Finish.fileName) != null) {
            requireView().findViewById<Button>(R.id.btnFinish).text = Translator.getTranslator(FileNameTranslator.Finish.fileName)
        }

        if (Translator.getTranslator(FileNameTranslator.Games.fileName) != null) {
            requireView().findViewById<TextView>(R.id.idGameTextView).text = Translator.getTranslator(FileNameTranslator.Games.fileName)
        }

        // Runs on every view creation, after the UI has been filled in.
        FetchDatabase.sharedInstance.loadSavedDataDatabase()
    }
}
