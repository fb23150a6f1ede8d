package com.garmedor.chinese5000wordswithpictures.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.customfun.SetImagesView
import com.garmedor.chinese5000wordswithpictures.databinding.ActivityVoiceRecognitionBinding
import com.garmedor.chinese5000wordswithpictures.download.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.translator.Translator

/**
 * Speaking practice for one word of the older version's word lists. Shows the word's picture, the
 * word, its pronunciation and translation (the "imageName", "vocabulary", "vocabularyPronounce" and
 * "vocabularyTranslate" extras). The speak button starts the system speech recognizer; what it
 * heard is shown, with "Correct" when one of its results is the word and "Incorrect" otherwise.
 */
class VoiceRecognitionActivity : AppCompatActivity() {

    private lateinit var binding: ActivityVoiceRecognitionBinding
    /**
     * Kept for the result callback, which compares what was heard against it.
     */
    private var vocabulary: String? = null

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started.
     */
    private val recognizeSpeech = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A cancelled recognition leaves the previous text as it was. With no results, the
            // list is empty: the heard text is cleared and the answer counts as Incorrect.
            val heard = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) ?: arrayListOf()
            binding.txtSpeechInput.text = heard.firstOrNull()
            // The recognizer returns several guesses. Any one of them matches if it equals the
            // word, ignoring case and surrounding spaces. With no "vocabulary" extra, the answer
            // is always Incorrect.
            binding.idNotificationUserSpeedToText.text =
                if (heard.any { it.trim().equals(vocabulary?.trim(), ignoreCase = true) })
                    Translator.getTranslator(FileNameTranslator.Correct.fileName) ?: "Correct"
                else
                    Translator.getTranslator(FileNameTranslator.Incorrect.fileName) ?: "Incorrect"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVoiceRecognitionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        vocabulary = intent.getStringExtra("vocabulary")
        binding.idVocabulary.text = vocabulary
        binding.idPronunciation.text = intent.getStringExtra("vocabularyPronounce")
        binding.idVocabularyTranslate.text = intent.getStringExtra("vocabularyTranslate")
        intent.getStringExtra("imageName")?.let {
            SetImagesView.sharedInstance.setImagesView(it, binding.imageViewData)
        }

        binding.btnSpeak.setOnClickListener {
            // The word is passed as the prompt, so the recognizer's dialog shows what to say.
            val speech = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_PROMPT, vocabulary)
            // Without a speech recognizer on the device only a message is shown.
            try {
                recognizeSpeech.launch(speech)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "Speech recognition is not available", Toast.LENGTH_SHORT).show()
            }
        }

        binding.idBtnClose.setOnClickListener {
            finish()
            // Called right after finish so this exit uses these animations instead of the default
            // ones.
            overridePendingTransition(R.anim.enter_right_to_left, R.anim.exit_right_to_left)
        }
    }
}
