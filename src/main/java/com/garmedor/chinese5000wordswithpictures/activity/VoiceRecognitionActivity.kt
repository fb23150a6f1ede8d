package com.garmedor.chinese5000wordswithpictures.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.customfun.SetImagesView

/**
 * Speaking practice for one word of the older version's word lists. Shows the word's picture, the
 * word, its pronunciation and translation (the "imageName", "vocabulary", "vocabularyPronounce" and
 * "vocabularyTranslate" extras); the microphone starts the system speech recognizer, and what it
 * heard is shown with a correct or incorrect mark, correct when one of its results is the word.
 */
class VoiceRecognitionActivity : AppCompatActivity() {

    private var vocabulary: String? = null

    private val recognizeSpeech = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val heard = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) ?: arrayListOf()
            val correct = heard.any { it.trim().equals(vocabulary?.trim(), ignoreCase = true) }
            findViewById<TextView>(R.id.idTextResult).text = heard.firstOrNull()
            findViewById<ImageView>(R.id.idImageResult)
                .setImageResource(if (correct) R.drawable.icon_correct else R.drawable.icon_incorrect)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_voice_recognition)

        vocabulary = intent.getStringExtra("vocabulary")
        findViewById<TextView>(R.id.idVocabulary).text = vocabulary
        findViewById<TextView>(R.id.idVocabularyPronounce).text = intent.getStringExtra("vocabularyPronounce")
        findViewById<TextView>(R.id.idVocabularyTranslate).text = intent.getStringExtra("vocabularyTranslate")
        intent.getStringExtra("imageName")?.let {
            SetImagesView.sharedInstance.setImagesView(it, findViewById(R.id.imageViewData))
        }

        findViewById<ImageButton>(R.id.idMicrophone).setOnClickListener {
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

        findViewById<ImageButton>(R.id.idBtnClose).setOnClickListener {
            finish()
            overridePendingTransition(R.anim.enter_right_to_left, R.anim.exit_right_to_left)
        }
    }
}
