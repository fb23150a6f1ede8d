/*
 * Runs a picture quiz: one picture is shown with four Chinese word choices, and the player taps
 * the word that matches it. playGame reads the options from the "GAME_OPTION" preferences and
 * starts one of two modes. Question mode counts a fixed number of rounds while a Handler runnable
 * counts the clock up. Time mode plays against a CountDownTimer. Both modes then call setupData to
 * deal a round. Each answer button scores through sumMax and animates the point label. A correct
 * pick calls checkForSuccess, which either deals the next round after 3 s or ends the game with
 * AlertGamePointsFragment, and restartGame resets everything and calls playGame again.
 */
package com.garmedor.chinese5000wordswithpictures.games

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.customfun.SetImagesView
import com.garmedor.chinese5000wordswithpictures.database.Datum
import com.garmedor.chinese5000wordswithpictures.database.FetchDatabase
import com.garmedor.chinese5000wordswithpictures.download.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.games.Fragment.AlertGameOptionMenu
import com.garmedor.chinese5000wordswithpictures.games.Fragment.AlertGamePointsFragment
import com.garmedor.chinese5000wordswithpictures.games.Fragment.ButtonRestartGameListener
import com.garmedor.chinese5000wordswithpictures.games.helper.AudioEffectFiles
import com.garmedor.chinese5000wordswithpictures.games.helper.AudioGame
import com.garmedor.chinese5000wordswithpictures.translator.Translator
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import java.util.Locale
import kotlin.math.max

/**
 * Implements ButtonRestartGameListener so that onRestartGameButtonClick can restart the game in
 * place instead of recreating the activity.
 */
class GamePopQuizActivity : AppCompatActivity(), ButtonRestartGameListener {

    /**
     * The four choices of the current round, in button order A to D; setupData refills it and the
     * click handlers index it directly.
     */
    private var data = ArrayList<Datum>()
    /**
     * The correct choice for the round, picked at random from data, so it is always one of the
     * four buttons.
     */
    private var _selectedData: Datum? = null
    /**
     * Milliseconds, not seconds: time elapsed in question mode (counted up by mStatusChecker) and
     * time remaining in time mode (set by onTick); either value is passed to the result dialog.
     */
    private var secondsLeft = 0L
    private var mHandler: Handler? = null
    /**
     * True for question mode, false for time mode; playGame sets it from the preferences.
     */
    private var isChallengeQuestion  = true
    /**
     * Blocks a second correct tap in the same round from scoring again; setupData clears it for
     * each new round.
     */
    private var isAnswered = false

    private var correctAnswer = 0
    private var inCorrectAnswer = 0

    /**
     * Points added for a correct answer; a wrong answer subtracts half of it. The
     * setupPointAndTime methods choose the value.
     */
    private var pointsPerRight = 0

    private var currentPoint =  0
    /**
     * The number of rounds dealt so far, including the one on screen; setupData raises it and
     * checkForSuccess compares it with numberQuestionsPlay.
     */
    private var numberQuestionsUserDidPlay = 0

    private var numberQuestionsPlay = 1
    private var numberMinutesPlay = 1

    private var player = AudioGame.instance

    /**
     * Read once when the activity is constructed; the click handlers use it to look up the word in
     * the user's language.
     */
    private val codeLanguage = AppPreferences.codeLanguage



    companion object {
        var timer: CountDownTimer? = null
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_pop_quiz)

        // Hides the action bar when there is one; when there is none, the NullPointerException
        // from !! is swallowed.
        try {
            supportActionBar!!.hide()
        } catch (e: NullPointerException) {
        }
        // Posts mStatusChecker for the upward clock of question mode. It must exist before
        // playGame calls startRepeatingTask.
        mHandler = Handler()
        // Listeners are attached once here. Later rounds only change the data they read, so they
        // are not attached again when a new round is dealt.
        initActionMethod()
        playGame()


    }

    override fun onRestartGameButtonClick() {
        restartGame()
    }

    /**
     * Stops both clocks so that neither keeps posting updates to this activity's views after it is
     * gone.
     */
    override fun onDestroy() {
        stopRepeatingTask()
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * Deals one round: it takes the first four entries of a shuffled copy of the database's random
     * source, picks the answer among them, clears the tick and cross marks, and updates the
     * picture and the instruction label.
     */
    private fun setupData() {
        data.clear()
        isAnswered = false
        val temp: List<Datum>? =  FetchDatabase.sharedInstance.tempDataSourceRandom
        val dataTemp = temp?.shuffled()

        dataTemp?.get(0)?.let { data.add(it) }
        dataTemp?.get(1)?.let { data.add(it) }
        dataTemp?.get(2)?.let { data.add(it) }
        dataTemp?.get(3)?.let { data.add(it) }

        // Picked after data is filled, so the answer always matches one of the four buttons.
        _selectedData = data.random()

        findViewById<ImageView>(R.id.isCorrectImageViewA).setBackgroundResource(0)
        findViewById<ImageView>(R.id.isCorrectImageViewB).setBackgroundResource(0)
        findViewById<ImageView>(R.id.isCorrectImageViewC).setBackgroundResource(0)
        findViewById<ImageView>(R.id.isCorrectImageViewD).setBackgroundResource(0)

        // The buttons start with only the Chinese word; a click handler adds the translation once
        // that button is tapped.
        findViewById<Button>(R.id.idButtonA).text =  data[0].vocabularyTranslate["zh-CN"]
        findViewById<Button>(R.id.idButtonB).text =  data[1].vocabularyTranslate["zh-CN"]
        findViewById<Button>(R.id.idButtonC).text =  data[2].vocabularyTranslate["zh-CN"]
        findViewById<Button>(R.id.idButtonD).text =  data[3].vocabularyTranslate["zh-CN"]

        _selectedData?.let {
            val image = it.image
            val view = findViewById<ImageView>(R.id.imageViewData)
            SetImagesView.sharedInstance.setImagesView(image,view)
        }


        val questions = Translator.getTranslator(FileNameTranslator.Questions.fileName)?: "Questions"

        val methodToCompletePictureSelect = Translator.getTranslator(FileNameTranslator.LookAtThePicturesAndChooseTheCorrectWords.fileName) ?: "Look at the picture and choose the correct words"


        // Incremented before the label is built, so the first round reads 1, not 0.
        numberQuestionsUserDidPlay = numberQuestionsUserDidPlay.plus(1)
        if (isChallengeQuestion) {
            // For example, in round 3 of 20 the label reads "Questions 3 : 20 Look at the picture
            // and choose the correct words" when the fallback strings are used.
            findViewById<TextView>(R.id.idMethodToplayLabel).text = "$questions $numberQuestionsUserDidPlay : $numberQuestionsPlay $methodToCompletePictureSelect"
        } else if (!isChallengeQuestion) {
            findViewById<TextView>(R.id.idMethodToplayLabel).text = "$questions $numberQuestionsUserDidPlay  $methodToCompletePictureSelect"
        }

    }

    /**
     * Animates the point label from the old score to the new one over 5000 ms. Only the display
     * changes, and callers set currentPoint themselves right after starting it.
     */
    private fun startCountAnimation(minValue: Int, maxValue: Int) {
        val animator = ValueAnimator.ofInt(minValue, maxValue)
        animator.duration = 5000
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue.toString()
            findViewById<TextView>(R.id.idPointGame).text = value
        }
        animator.start()

    }

    /**
     * Chooses points per right answer from the time-mode length, and sets the countdown in
     * milliseconds. The first matching range wins, so 5 minutes gives 60 and 7 gives 80. Any value
     * outside 1..15, including 0, gives 240. The default of 5 minutes yields a secondsLeft of
     * 300000.
     */
    private fun setupPointAndTimeChallengeTime() {
        pointsPerRight = if (numberMinutesPlay in 1..5) {
            60
        } else if (numberMinutesPlay in 5..10) {
            80
        } else if (numberMinutesPlay in 10..15) {
            120
        } else {
            240
        }
        secondsLeft = (numberMinutesPlay*60*1000).toLong()

    }

    /**
     * Same tiering for question mode, using the number of questions. The default of 20 gives 60
     * and 40 gives 80. secondsLeft starts at 0 because the clock counts up from there.
     */
    private fun setupPointAndTimeChallengeQuestion() {
        pointsPerRight = if (numberQuestionsPlay in 1..30) {
            60
        } else if (numberQuestionsPlay in 30..50) {
            80
        } else if (numberQuestionsPlay in 50..70) {
            120
        } else {
            240
        }

        secondsLeft = 0
    }

    /**
     * Called only after a correct answer. In question mode, the game ends once the round on screen
     * is the last one. For example, with 20 questions, a correct answer in round 20 plays the win
     * sound, stops the clock and shows the results. Otherwise, the next round is dealt after a 3 s
     * pause so that the marks stay visible.
     */
    private fun checkForSuccess() {

        if (isChallengeQuestion) {
            if (numberQuestionsUserDidPlay == numberQuestionsPlay ) {
                player.playAudio(AudioEffectFiles.SoundWin.fileName)
                stopRepeatingTask()
                alertShowGamePoints()
            } else {
                Handler(Looper.getMainLooper()).postDelayed({
                    setupData()
                }, 3000)
            }
        } else {
            // Time mode never ends here; only the CountDownTimer's onFinish ends it.
            Handler(Looper.getMainLooper()).postDelayed({
                setupData()
            }, 3000)
        }

    }

    /**
     * Passes the final counters and clock value to the result dialog as arguments. Its keys are
     * the names the dialog reads back.
     */
    private fun alertShowGamePoints() {
        val bundle = Bundle()
        bundle.putLong("secondsLeft", secondsLeft)
        bundle.putInt("correctAnswer", correctAnswer)
        bundle.putInt("inCorrectAnswer", inCorrectAnswer)
        bundle.putInt("currentPoint", currentPoint)

        val dialog = AlertGamePointsFragment()

        dialog.arguments = bundle

        dialog.show(supportFragmentManager, "Dialog")
    }

    /**
     * Upward clock for question mode. It adds 1000 ms, shows mm:ss, and schedules itself again 1 s
     * later. Scheduling sits in finally, so the clock keeps going even if updating the label
     * throws. For example, 65000 ms shows "01:05".
     */
    private val mStatusChecker: Runnable = object : Runnable {
        override fun run() {
            try {
                secondsLeft = secondsLeft.plus(1000)
                val minuties = ((secondsLeft / 1000) / 60).toInt()
                val seconds = (((secondsLeft / 1000) % 60)).toInt()
                val timeLeft = String.format(Locale.getDefault(),"%02d:%02d", minuties, seconds)
                findViewById<TextView>(R.id.idTimerGame).text = timeLeft
            } finally {
                mHandler?.postDelayed(this, 1000)
            }
        }
    }

    /**
     * Runs the first tick at once rather than posting it, so the label reads 00:01 immediately
     * after the start.
     */
    private fun startRepeatingTask() {
        mStatusChecker.run()
    }

    /**
     * Removes any pending tick; because each tick only reschedules itself from run, this stops the
     * clock.
     */
    private fun stopRepeatingTask() {
        mHandler?.removeCallbacks(mStatusChecker)
    }

    /**
     * Cancels both clocks before zeroing the counters, so no pending tick or onTick can write
     * stale time after the reset. playGame then re-reads the options, which may have changed in
     * the option menu.
     */
    private fun restartGame() {
        stopRepeatingTask()
        timer?.cancel()
        secondsLeft = 0
        numberQuestionsUserDidPlay = 0
        inCorrectAnswer = 0
        correctAnswer = 0
        currentPoint = 0


        val timeLeft = String.format(Locale.getDefault(),"%02d:%02d", 0, 0)
        findViewById<TextView>(R.id.idTimerGame).text = timeLeft
        findViewById<TextView>(R.id.idPointGame).text = "000"



        playGame()
    }

    private fun playGame() {
        //0. get data
        val sharedPreferences = getSharedPreferences("GAME_OPTION", Context.MODE_PRIVATE)
        numberMinutesPlay = sharedPreferences.getInt("numberMinutesPlay", 5)
        numberQuestionsPlay = sharedPreferences.getInt("numberQuestionsPlay", 20)
        isChallengeQuestion  = sharedPreferences.getBoolean("idSwitchQuestionsChallenge", true)
        Log.d("numberQuestionsPlay",numberQuestionsPlay.toString())

        if (isChallengeQuestion) {
            setupPointAndTimeChallengeQuestion()
            startRepeatingTask()
        } else {
            setupPointAndTimeChallengeTime()
            // Kept in the companion object; restartGame cancels it before a new one is created,
            // and onDestroy cancels it when the activity goes away.
            timer = object : CountDownTimer(secondsLeft, 1000) {
                override fun onFinish() {
                    player.playAudio(AudioEffectFiles.SoundWin.fileName)

                    alertShowGamePoints()
                }
                // Stores the remaining time so that the result dialog gets the last value shown.
                override fun onTick(millisUntilFinished: Long) {
                    secondsLeft = millisUntilFinished
                    val minuties = ((secondsLeft / 1000) / 60).toInt()
                    val seconds = (((secondsLeft / 1000) % 60)).toInt()
                    val timeLeft = String.format(Locale.getDefault(),"%02d:%02d", minuties, seconds)
                    findViewById<TextView>(R.id.idTimerGame).text = timeLeft
                }
            }.start()
        }
        // Runs after the mode setup, so pointsPerRight and isChallengeQuestion are already set for
        // the first round.
        setupData()
    }


    /**
     * Adds and clamps at zero, so the score never goes negative. For example, with 30 points and a
     * penalty of -40, max(-10, 0) gives 0.
     */
    private fun  sumMax (a: Int, b : Int ) : Int {
        return max (a+b,0)
    }


    private fun initActionMethod() {
        // Opens the options menu rather than ending the game directly.
        findViewById<ImageButton>(R.id.btnFinnishGame).setOnClickListener {
            val dialog = AlertGameOptionMenu()
            dialog.show(supportFragmentManager, "Dialog")
        }
        // Each answer button behaves the same and differs only in its index into data and its own
        // mark view. Any tap reveals the translation next to the Chinese word, whether right or
        // wrong.
        findViewById<Button>(R.id.idButtonA).setOnClickListener {
            val vocabulary  = data[0].vocabularyTranslate["zh-CN"]
            val vocabTranslate  = data[0].vocabularyTranslate[codeLanguage]
            if (vocabTranslate != ""){
                findViewById<Button>(R.id.idButtonA).text = "$vocabulary ($vocabTranslate)"
            } else {
                findViewById<Button>(R.id.idButtonA).text = vocabulary.toString()
            }

            // Matches by code, not by text, so a choice that shares the answer's Chinese word but
            // has a different entry counts as wrong.
            if (data[0].code == _selectedData?.code) {
                if (isAnswered) return@setOnClickListener
                isAnswered = true
                player.playAudio(AudioEffectFiles.SoundDing.fileName)
                findViewById<ImageView>(R.id.isCorrectImageViewA).setBackgroundResource(R.drawable.icon_correct)
                correctAnswer = correctAnswer.plus(1)
                startCountAnimation(currentPoint, sumMax(currentPoint,pointsPerRight))
                currentPoint = sumMax(currentPoint,pointsPerRight)
                checkForSuccess()
            } else {
                player.playAudio(AudioEffectFiles.SoundWrong.fileName)
                findViewById<ImageView>(R.id.isCorrectImageViewA).setBackgroundResource(R.drawable.icon_incorrect)
                inCorrectAnswer = inCorrectAnswer.plus(1)
                // A wrong tap costs half the correct reward, rounded toward zero by integer
                // division. With 60 per right answer, 120 points drop to 90. Wrong taps do not
                // call checkForSuccess, so the round stays open until the right word is picked.
                startCountAnimation(currentPoint, sumMax(currentPoint,-pointsPerRight/2))
                currentPoint = sumMax(currentPoint,-pointsPerRight/2)
            }
        }

        findViewById<Button>(R.id.idButtonB).setOnClickListener {
            val vocabulary  = data[1].vocabularyTranslate["zh-CN"]
            val vocabTranslate  = data[1].vocabularyTranslate[codeLanguage]
            if (vocabTranslate != ""){
                findViewById<Button>(R.id.idButtonB).text = "$vocabulary ($vocabTranslate)"
            } else {
                findViewById<Button>(R.id.idButtonB).text = vocabulary.toString()
            }

            if (data[1].code == _selectedData?.code) {
                if (isAnswered) return@setOnClickListener
                isAnswered = true
                player.playAudio(AudioEffectFiles.SoundDing.fileName)
                findViewById<ImageView>(R.id.isCorrectImageViewB).setBackgroundResource(R.drawable.icon_correct)
                correctAnswer = correctAnswer.plus(1)
                startCountAnimation(currentPoint, sumMax(currentPoint,pointsPerRight))
                currentPoint = sumMax(currentPoint,pointsPerRight)
                checkForSuccess()
            } else {
                player.playAudio(AudioEffectFiles.SoundWrong.fileName)
                findViewById<ImageView>(R.id.isCorrectImageViewB).setBackgroundResource(R.drawable.icon_incorrect)
                inCorrectAnswer = inCorrectAnswer.plus(1)
                startCountAnimation(currentPoint, sumMax(currentPoint,-pointsPerRight/2))
                currentPoint = sumMax(currentPoint,-pointsPerRight/2)
            }
        }

        // Same flow as button A, using data[2] and mark C.
        findViewById<Button>(R.id.idButtonC).setOnClickListener {

            val vocabulary  = data[2].vocabularyTranslate["zh-CN"]
            val vocabTranslate  = data[2].vocabularyTranslate[codeLanguage]
            if (vocabTranslate != ""){
                findViewById<Button>(R.id.idButtonC).text = "$vocabulary ($vocabTranslate)"
            } else {
                findViewById<Button>(R.id.idButtonC).text = vocabulary.toString()
            }

            if (data[2].code == _selectedData?.code) {
                if (isAnswered) return@setOnClickListener
                isAnswered = true
                player.playAudio(AudioEffectFiles.SoundDing.fileName)
                findViewById<ImageView>(R.id.isCorrectImageViewC).setBackgroundResource(R.drawable.icon_correct)
                correctAnswer = correctAnswer.plus(1)
                startCountAnimation(currentPoint, sumMax(currentPoint,pointsPerRight))
                currentPoint = sumMax(currentPoint,pointsPerRight)
                checkForSuccess()
            } else {
                player.playAudio(AudioEffectFiles.SoundWrong.fileName)
                findViewById<ImageView>(R.id.isCorrectImageViewC).setBackgroundResource(R.drawable.icon_incorrect)
                inCorrectAnswer = inCorrectAnswer.plus(1)
                startCountAnimation(currentPoint, sumMax(currentPoint,-pointsPerRight/2))
                currentPoint = sumMax(currentPoint,-pointsPerRight/2)
            }
        }

        // Same flow as button A, using data[3] and mark D.
        findViewById<Button>(R.id.idButtonD).setOnClickListener {
            val vocabulary  =  data[3].vocabularyTranslate["zh-CN"]
            val vocabTranslate  = data[3].vocabularyTranslate[codeLanguage]
            if (vocabTranslate != ""){
                findViewById<Button>(R.id.idButtonD).text = "$vocabulary ($vocabTranslate)"
            } else {
                findViewById<Button>(R.id.idButtonD).text = vocabulary.toString()
            }

            if (data[3].code == _selectedData?.code) {
                if (isAnswered) return@setOnClickListener
                isAnswered = true
                player.playAudio(AudioEffectFiles.SoundDing.fileName)
                findViewById<ImageView>(R.id.isCorrectImageViewD).setBackgroundResource(R.drawable.icon_correct)
                correctAnswer = correctAnswer.plus(1)
                startCountAnimation(currentPoint, sumMax(currentPoint,pointsPerRight))
                currentPoint = sumMax(currentPoint,pointsPerRight)
                checkForSuccess()
            } else {
                player.playAudio(AudioEffectFiles.SoundWrong.fileName)
                findViewById<ImageView>(R.id.isCorrectImageViewD).setBackgroundResource(R.drawable.icon_incorrect)
                inCorrectAnswer = inCorrectAnswer.plus(1)
                startCountAnimation(currentPoint, sumMax(currentPoint,-pointsPerRight/2))
                currentPoint = sumMax(currentPoint,-pointsPerRight/2)
            }
        }
    }


}
