/*
 * Lets the player pick a question-count challenge or a timed challenge before a game starts, and
 * keeps the choice and the seek-bar value in the "GAME_OPTION" shared preferences. onCreate reads
 * the stored values (defaults: question mode, 5 minutes, 20 questions), sets the two opposite
 * switches, then calls setupView to move the seek bar to the active mode's value and fill the
 * labels. The switch and seek-bar listeners update the fields and the preferences, then call
 * setupView again. The play button starts the game named by the "game" intent extra and closes
 * this screen.
 */
package com.garmedor.chinese5000wordswithpictures.games

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.SeekBar

import androidx.appcompat.app.AppCompatActivity

import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.download.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.games.helper.BackGroundThemeMode
import com.garmedor.chinese5000wordswithpictures.translator.Translator

import kotlinx.android.synthetic.main.activity_game_option.*

class GameOptionActivity : AppCompatActivity() {

    // True means question mode; it decides which stored value the seek bar reads and writes.
    private var switchChallengeQuestion: Boolean = true
    private var numberMinutesPlay : Int = 0
    private var numberQuestionsPlay : Int = 0
    // The number that setupView shows in the value label.
    private var valueSeekBar : Int = 0

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_option)

        //Hide Action Bar
        try {
            // When there is no action bar, `!!` throws and the catch skips the hiding.
            this.supportActionBar!!.hide()
        } catch (e: NullPointerException) {
        }
        // ************** Theme Options to set Background *******************
        BackGroundThemeMode.instance.setImagesViewBackGround(backgroundImageView)

       // *******************  Init Activity Settings **********************
        val preferences = getSharedPreferences("GAME_OPTION", Context.MODE_PRIVATE)
        // All listeners share this one editor: values are put as the user acts and are saved only
        // when apply is called.
        val editor: SharedPreferences.Editor = preferences.edit()

        switchChallengeQuestion = preferences.getBoolean("idSwitchQuestionsChallenge", true)
        numberMinutesPlay  = preferences.getInt("numberMinutesPlay", 5)
        numberQuestionsPlay = preferences.getInt("numberQuestionsPlay", 20)

        // Both switches are set before their listeners exist, so this first setting saves nothing.
        idSwitchQuestionsChallenge.isChecked = switchChallengeQuestion

        idSwitchTimeChallenge.isChecked = !switchChallengeQuestion

        setupView()

        // Setting the other switch from here fires its listener as well, so both switches stay
        // opposite. Both listeners write the same pair of keys, so the saved values agree.
        idSwitchTimeChallenge.setOnCheckedChangeListener { _, isChecked ->

            idSwitchQuestionsChallenge.isChecked = !isChecked

            switchChallengeQuestion = !isChecked

            editor.putBoolean("idSwitchTimeChallenge", isChecked)
            editor.putBoolean("idSwitchQuestionsChallenge", !isChecked)
            editor.apply()
            setupView()
        }

        idSwitchQuestionsChallenge.setOnCheckedChangeListener { _, isChecked ->

            idSwitchTimeChallenge.isChecked = !isChecked

            switchChallengeQuestion = isChecked

            editor.putBoolean("idSwitchTimeChallenge", !isChecked)
            editor.putBoolean("idSwitchQuestionsChallenge", isChecked)
            editor.apply()
            setupView()
        }


        idSeekBarGame.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                // The active mode decides which field and which key take the new progress.
                if (switchChallengeQuestion){
                    editor.putInt("numberQuestionsPlay", progress)
                    numberQuestionsPlay = progress
                }
                else {
                    editor.putInt("numberMinutesPlay", progress)
                    numberMinutesPlay = progress
                }
                valueSeekBar = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Values put while dragging are saved only here, when the drag ends.
                editor.apply()
                setupView()
            }

        })

        idPLayGame.setOnClickListener {

            // The extra picks the game activity. A name not listed below starts nothing, but the
            // screen still closes.
            val value = intent.extras?.get("game") as String

            when(value){
                "GameTrueFalse" -> startActivity(Intent(this, GameTrueOrFalseActivity::class.java))
                "GamePhotoTouch" -> startActivity(Intent(this, GamePhotoTouchActivity::class.java))
                "GamePopQuiz" ->  startActivity(Intent(this, GamePopQuizActivity::class.java))
            }

            // Finishing takes this options screen off the back stack, so Back from the game does
            // not return here.
            this.finish()
        }

        idBtnClose.setOnClickListener {
            this.finish()
        }

    }

    // Moves the seek bar to the active mode's stored value, kept within 10..150 questions or 2..15
    // minutes, and rewrites every label. It runs at start, on each switch change and when each
    // drag ends.
    @SuppressLint("SetTextI18n")
    private fun setupView() {

        if (switchChallengeQuestion) {

            valueSeekBar = numberQuestionsPlay

            // The range checks test this mode's stored value, not the bar, which still holds the
            // other mode's value after a switch.
            if (numberQuestionsPlay < 10)
                idSeekBarGame.progress = 10
            if (numberQuestionsPlay > 150)
                idSeekBarGame.progress = 150

            idSeekBarGame.progress = numberQuestionsPlay
        }
        else {

            valueSeekBar = numberMinutesPlay

            if (numberMinutesPlay < 2)
                idSeekBarGame.progress = 2
            if (numberMinutesPlay > 15)
                idSeekBarGame.progress = 15

            idSeekBarGame.progress = numberMinutesPlay
        }

        // The label is the value plus the translated unit, or an English unit when Translator
        // returns null. For example, 20 in question mode with no translation gives "20 Questions".
        if (switchChallengeQuestion){
            val questionTranslated = Translator.getTranslator(FileNameTranslator.Questions.fileName)
            if (questionTranslated != null)
                idIsTimeOrQuestion.text = valueSeekBar.toString() + " " + questionTranslated
            else
                idIsTimeOrQuestion.text = valueSeekBar.toString() + " Questions"
        }
        else {
            val minutesTranslated = Translator.getTranslator(FileNameTranslator.Minutes.fileName)
            if (minutesTranslated != null)
                idIsTimeOrQuestion.text = valueSeekBar.toString() + " " + minutesTranslated
            else
                idIsTimeOrQuestion.text = valueSeekBar.toString() + " Minutes"
        }

        // When a translation is null, these labels keep their layout text.
        val chooseWayToPlayTranslated = Translator.getTranslator(FileNameTranslator.ChooseWayToPlay.fileName)
        if (chooseWayToPlayTranslated != null)
            idTextChooseWayToPlay.text = chooseWayToPlayTranslated
        val timeChallengeTranslated = Translator.getTranslator(FileNameTranslator.TimeChallenge.fileName)
        if (timeChallengeTranslated != null)
            idTextTimeChallenge.text = timeChallengeTranslated
        val quastionChallengeTranslated = Translator.getTranslator(FileNameTranslator.ChallengeQuestions.fileName)
        if (quastionChallengeTranslated != null)
            idTextQuestionChallenge.text = quastionChallengeTranslated
        val playTranslated = Translator.getTranslator(FileNameTranslator.Play.fileName)
        if (playTranslated != null)
            idIsStart.text = playTranslated
    }
}
