/*
 * A true-or-false vocabulary quiz: each round draws two random words, shows the Chinese text of
 * one and the picture of one (possibly the same), and the player judges whether they belong
 * together. playGame reads the options from the "GAME_OPTION" preferences and picks a mode. In
 * question mode a Handler loop counts elapsed time upward and the game ends after the chosen
 * number of rounds. In timed mode a CountDownTimer runs and ends the game when it finishes. Scores
 * and times go to AlertGamePointsFragment, and a restart comes back through
 * ButtonRestartGameListener.
 */
package com.garmedor.chinese5000wordswithpictures.games

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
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
import kotlinx.android.synthetic.main.activity_game_true_or_false.*
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import java.util.Locale

class GameTrueOrFalseActivity: AppCompatActivity(), ButtonRestartGameListener {

    /**
     * The two candidate words of the current round; setupData clears and refills it each round.
     */
    private val data = arrayListOf<Datum>()
    /**
     * True means a fixed number of questions with an upward clock; false means a timed countdown.
     * playGame overwrites it from preferences.
     */
    private var isChallengeQuestion = true
    /**
     * Rounds shown so far; setupData increments it before building the label, so the first round
     * reads 1.
     */
    private var numberQuestionsUserDidPlay = 0
    private var numberQuestionsPlay = 1
    private var numberMinutesPlay = 1
    private var inCorrectAnswer = 0
    private var correctAnswer = 0
    /**
     * The word whose Chinese text is displayed. It is drawn independently of _imagedData from the
     * same two entries, so with two distinct words they match about half the time.
     */
    private var _selectedData : Datum? = null
    private var _imagedData : Datum? = null
    private val player = AudioGame.instance
    private val codeLanguage = AppPreferences.codeLanguage

    companion object {
        var timer: CountDownTimer? = null
    }

    private var mHandler: Handler? = null
    /**
     * Holds milliseconds, not seconds: the elapsed time in question mode and the remaining time in
     * timed mode. It is passed to the results dialog.
     */
    private var secondsLeft: Long = 0
    private var currentPoint = 0
    private var pointsPerRight = 0

    /**
     * Each run adds 1000 ms and shows mm:ss, so 61000 becomes "01:01". The finally block reposts
     * the runnable even if the text update throws, so the loop stops only through removeCallbacks.
     */
    var mStatusChecker: Runnable? = object : Runnable {
        override fun run() {
            try {
                secondsLeft += 1000
                val minutes = (secondsLeft / 1000 / 60).toInt()
                val seconds = (secondsLeft / 1000 % 60).toInt()
                val time = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
                idTimerGame.text = time
            } finally {
                mHandler?.postDelayed(this,(1000).toLong())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_true_or_false)
        // supportActionBar!! throws when there is no action bar; the exception is caught so the
        // screen still opens.
        try { supportActionBar!!.hide()
        } catch (e: NullPointerException) {}
        // This Handler binds to the main looper and must exist before playGame starts the clock
        // loop.
        mHandler = Handler()
        initActionMethod()
        playGame()
    }

    /**
     * Stops both the upward loop and the countdown, so no tick touches views after destruction.
     */
    override fun onDestroy() {
        stopRepeatingTask()
        GamePopQuizActivity.timer?.cancel()
        GamePopQuizActivity.timer = null
        super.onDestroy()
    }

    override fun onRestartGameButtonClick() { restartGame() }

    private fun setupData(){
        data.clear()
        // Shuffles the source and keeps its first two entries. If the source is null nothing is
        // added, and data.random() then throws on the empty list.
        val randomWords = FetchDatabase.sharedInstance.tempDataSourceRandom?.shuffled()
        randomWords?.get(0)?.let { data.add(it) }
        randomWords?.get(1)?.let { data.add(it) }

        _selectedData = data.random()
        vocabularyTextView.text = _selectedData?.vocabularyTranslate?.get("zh-CN")

        _imagedData = data.random()
        _imagedData?.let {
            SetImagesView.sharedInstance.setImagesView(it.image, imageViewData)
        }

        // Resets the round's UI: answer buttons shown, Next hidden, verdict icon cleared.
        trueButton.visibility = View.VISIBLE
        falseButon.visibility = View.VISIBLE
        nextButton.visibility = View.INVISIBLE
        isCorrectImageView.setBackgroundResource(0)

        // Falls back to English text when the translator returns null.
        val translatedTitleFirst = Translator.getTranslator(FileNameTranslator.Questions.fileName) ?:
                                                "Questions"
        val translatedTitleSecond = Translator.getTranslator(FileNameTranslator.LookAtThePicturesAndChooseTheCorrectWords.fileName) ?:
                                                "Look at the picture and choose the correct words"

        numberQuestionsUserDidPlay += 1
        // With 20 questions, the third round reads "Questions 3 : 20 Look at…"; timed mode leaves
        // out the total.
        if (isChallengeQuestion) {
            idMethodToplayLabel.text = "$translatedTitleFirst $numberQuestionsUserDidPlay : " +
                    "$numberQuestionsPlay $translatedTitleSecond"
        } else if (!isChallengeQuestion){ idMethodToplayLabel.text = "$translatedTitleFirst $numberQuestionsUserDidPlay  $translatedTitleSecond"}
    }

    /**
     * Animates the score display from old to new value over 5 seconds, the same delay
     * userChooseTrue waits before the next round.
     */
    private fun startCountAnimation(minValue: Int, maxValue: Int) {
        val animator = ValueAnimator.ofInt(minValue, maxValue)
        animator.duration = 5000
        animator.addUpdateListener { animation -> idPointGame.text = animation.animatedValue.toString() }
        animator.start()
    }

    private fun setupPointAndTimeChallengeTime(){
        // The ranges overlap at their edges and when takes the first match: 5 gives 60, 10 gives
        // 80, 15 gives 120, and 0 or 16+ gives 240. Five minutes sets secondsLeft to 300000 ms.
        pointsPerRight = when (numberMinutesPlay) { in 1..5 -> 60
        in 5..10 -> 80; in 10..15 -> 120 else -> 240 }
        secondsLeft = (numberMinutesPlay * 60000).toLong()
    }

    private fun setupPointAndTimeChallengeQuestion(){
        // With the same first-match rule, the default of 20 questions gives 60, and 71 or more
        // gives 240. The clock starts at zero because it counts up.
        pointsPerRight =  when(numberQuestionsPlay){ in 1..30 -> 60
        in 30..50 -> 80; in 50..70 -> 120 else -> 240 }
        secondsLeft = 0
    }

    /**
     * Runs after each answered round. In question mode it ends the game once the round just
     * answered is the last one; in timed mode it always continues, because only the countdown ends
     * the game.
     */
    private fun checkForSuccess(){
        if (isChallengeQuestion){ if (numberQuestionsUserDidPlay == numberQuestionsPlay){
            player.playAudio(AudioEffectFiles.SoundWin.fileName)
            stopRepeatingTask()
            alertShowGamePoints()
        } else { setupData() } } else { setupData() }
    }

    /**
     * The bundle keys are what AlertGamePointsFragment reads for its summary.
     */
    private fun alertShowGamePoints(){
        val bundle = Bundle()
        bundle.putLong("secondsLeft", secondsLeft)
        bundle.putInt("correctAnswer", correctAnswer)
        bundle.putInt("inCorrectAnswer", inCorrectAnswer)
        bundle.putInt("currentPoint", currentPoint)
        val alertResult = AlertGamePointsFragment()
        val transitionApp = supportFragmentManager
        alertResult.arguments = bundle
        alertResult.show(transitionApp, "Dialog")
    }

    /**
     * Calls run directly, so the first tick happens at once and the clock shows 00:01 immediately;
     * later ticks follow every second.
     */
    private fun startRepeatingTask() { mStatusChecker?.run() }
    private fun stopRepeatingTask() { mHandler?.removeCallbacks(mStatusChecker!!) }

    /**
     * Clears counters and displays, then playGame reads the options again, so changes made in the
     * option menu take effect on restart.
     */
    private fun restartGame(){
        stopRepeatingTask()
        GamePopQuizActivity.timer?.cancel()
        secondsLeft = 0
        numberQuestionsUserDidPlay = 0
        inCorrectAnswer = 0
        correctAnswer = 0
        currentPoint = 0

        val time = String.format(Locale.getDefault(), "%02d:%02d", 0, 0)
        idTimerGame.text = time
        idPointGame.text = "000"
        playGame()
    }

    private fun playGame(){
        // Defaults are 5 minutes, 20 questions and question mode.
        val retrieveOptionGame = getSharedPreferences("GAME_OPTION", MODE_PRIVATE)

        numberMinutesPlay = retrieveOptionGame.getInt("numberMinutesPlay", 5)
        numberQuestionsPlay = retrieveOptionGame.getInt("numberQuestionsPlay", 20)
        isChallengeQuestion = retrieveOptionGame.getBoolean("idSwitchQuestionsChallenge", true)

        Log.d("numberQuestionsPlay", numberQuestionsPlay.toString())

        if (isChallengeQuestion) { setupPointAndTimeChallengeQuestion()
            startRepeatingTask()
        } else { setupPointAndTimeChallengeTime()

            // Each tick stores the remaining ms in secondsLeft, so the results dialog gets the
            // time left. The timer is kept in GamePopQuizActivity.timer, which onDestroy and
            // restartGame cancel.
            GamePopQuizActivity.timer = object : CountDownTimer(secondsLeft, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    secondsLeft = millisUntilFinished
                    val minutes = (secondsLeft / 1000 / 60).toInt()
                    val seconds = (secondsLeft / 1000 % 60).toInt()
                    val time = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
                    idTimerGame.text = time
                }
                override fun onFinish() {
                    player.playAudio(AudioEffectFiles.SoundWin.fileName)
                    alertShowGamePoints()
                }
            }.start()
        }
        // Runs after the mode setup, so pointsPerRight is set before the first answer.
        setupData()
    }

    /**
     * Clamps the sum at zero so the score never goes negative: 20 + (-30) gives 0.
     */
    private fun sumMax(a: Int, b: Int): Int{ return (a+b).coerceAtLeast(0) }

    /**
     * Handles a correct judgment. With pointsPerRight 60 and a score of 120, the score animates to
     * 180. The picture is then replaced by the shown word's own image, with its translation added
     * unless empty, and the next round starts after 5 s without a Next press.
     */
    private fun userChooseTrue(){
        player.playAudio(AudioEffectFiles.SoundDing.fileName)

        correctAnswer += 1
        startCountAnimation(currentPoint, sumMax(currentPoint, pointsPerRight))
        currentPoint = sumMax(currentPoint, pointsPerRight)
        _selectedData?.let { data ->
            SetImagesView.sharedInstance.setImagesView(data.image, imageViewData)
        }
        val word = _selectedData?.vocabularyTranslate?.get("zh-CN")
        val translation = _selectedData?.vocabularyTranslate?.get(codeLanguage)
        if (translation != "") { vocabularyTextView.text = "$word ($translation)"

        } else { vocabularyTextView.text = word.toString() }

        isCorrectImageView.setBackgroundResource(R.drawable.icon_correct)
        trueButton.visibility = View.INVISIBLE
        falseButon.visibility = View.INVISIBLE

        Handler(Looper.getMainLooper()).postDelayed({
                checkForSuccess()
            }, 5000)
    }

    /**
     * Handles a wrong judgment. The buttons and icon update at once, but the penalty waits 3 s:
     * half of pointsPerRight, so 60 costs 30 and a score of 120 drops to 90. Afterwards the Next
     * button appears, so the player advances manually.
     */
    private fun userChooseFalse(){
        trueButton.visibility = View.INVISIBLE
        falseButon.visibility = View.INVISIBLE
        isCorrectImageView.setBackgroundResource(R.drawable.icon_false)
        player.playAudio(AudioEffectFiles.SoundWrong.fileName)
        Handler(Looper.getMainLooper()).postDelayed({
            inCorrectAnswer += 1
            startCountAnimation(currentPoint, sumMax(currentPoint, -pointsPerRight / 2))
            currentPoint = sumMax(currentPoint, -pointsPerRight / 2)
            _selectedData?.let { data ->
                SetImagesView.sharedInstance.setImagesView(data.image, imageViewData)
            }
            val word = _selectedData?.vocabularyTranslate?.get("zh-CN")
            val translation = _selectedData?.vocabularyTranslate?.get(codeLanguage)
            if (translation != "") { vocabularyTextView.text = "$word ($translation)"
            } else { vocabularyTextView.text = word.toString() }
            nextButton.visibility = View.VISIBLE
        }, 3000)
    }

    private fun initActionMethod(){
        // Opens the option menu; a restart chosen there comes back via onRestartGameButtonClick.
        btnFinnishGame.setOnClickListener {
            val menuOptionGame = AlertGameOptionMenu()
            val transitionApp = supportFragmentManager
            menuOptionGame.show(transitionApp, "Dialog")
        }

        // Choosing "false" is right when the shown word and picture differ
        falseButon.setOnClickListener {
            if (_selectedData?.code != _imagedData?.code) { userChooseTrue()
            } else { userChooseFalse() }
        }

        // "True" is right when both shown items come from the same word code.
        trueButton.setOnClickListener {
            if (_selectedData?.code == _imagedData?.code) { userChooseTrue()
            } else { userChooseFalse() }
        }

        // Next is visible only after a wrong answer, because correct answers advance on their own.
        nextButton.setOnClickListener { checkForSuccess() }
    }
}
