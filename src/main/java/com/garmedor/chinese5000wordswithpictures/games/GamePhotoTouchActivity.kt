/*
 * Runs a picture quiz in which four pictures are drawn from a shared random word pool and the
 * player taps the one that matches a target word. The target is shown either as Chinese text or as
 * audio. playGame reads the saved options and starts the clock, then calls setupData to build a
 * round. The tap handlers score each answer and call checkForSuccess, which either schedules the
 * next round three seconds later or ends the game with the score dialog. In question mode a
 * handler-driven ticker counts elapsed time upward; in time mode a CountDownTimer runs down and
 * its onFinish ends the game.
 */
package com.garmedor.chinese5000wordswithpictures.games

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsPreferences
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsSetting
import com.garmedor.chinese5000wordswithpictures.customfun.PlayAudio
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
import java.util.Locale
import java.util.Random
import kotlin.math.max
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences

/**
 * Implements ButtonRestartGameListener so the score or option dialog can ask this activity to
 * start a new game without being recreated.
 */
class GamePhotoTouchActivity : AppCompatActivity(), ButtonRestartGameListener {
    companion object {
        /**
         * Lives in the companion object, so one value is shared by every instance of this activity
         * rather than held per screen.
         */
        var timer: CountDownTimer? = null
    }

    override fun onRestartGameButtonClick() {
        restartGame()
    }


    /**
     * Holds the four words of the current round; index 0 to 3 maps to image slots A to D, and the
     * click handlers index into it directly.
     */
    private var data = ArrayList<Datum>()

    /**
     * The target word of the round, picked from the four entries in data, so at least one slot
     * always matches its code.
     */
    private var _selectedData: Datum? = null

    /**
     * True for a fixed number of questions with a count-up clock, false for a timed game with a
     * countdown; loaded from preferences in playGame.
     */
    private var isChallengeQuestion = true
    private var numberQuestionsPlay = 1
    private var numberMinutesPlay = 1


    /**
     * Milliseconds, despite the name: elapsed time in question mode, time remaining in time mode,
     * and sent to the score dialog either way.
     */
    private var secondsLeft: Long = 0
    private var mHandler: Handler? = null

    /**
     * Points added for a right tap; a wrong tap subtracts half of it, rounded toward zero by
     * integer division.
     */
    private var pointsPerRight = 0

    private var correctAnswer = 0
    private var inCorrectAnswer = 0
    private var currentPoint = 0

    /**
     * Incremented by setupData each time a round is built, so it counts the round now on screen,
     * not the rounds already finished.
     */
    private var numberQuestionsUserDidPlay = 0

    /**
     * Read once when the activity object is built, not refreshed later.
     */
    private var didAdsRemovalPurchased = AdsPreferences.isAdsRemove()

    private var player = AudioGame.instance

    private val codeLanguage = AppPreferences.codeLanguage

    private val playerData = PlayAudio.sharedInstance


    /**
     * Order matters here: mHandler must exist before playGame, because question mode calls
     * startRepeatingTask, and that posts through mHandler.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_photo_touch)

        try {
            // supportActionBar is null when the theme has no action bar; the NullPointerException
            // from !! is caught and ignored so the screen still opens.
            supportActionBar!!.hide()
        } catch (e: NullPointerException) {
        }

        mHandler = Handler()

        initActionMethod()

        playGame()
    }

    override fun onDestroy() {
        // Stops both clocks so no tick keeps updating views of a destroyed activity.
        stopRepeatingTask()
        GamePopQuizActivity.timer?.cancel()
        super.onDestroy()
    }

    /**
     * Builds one round by refilling data, choosing the target, clearing all four slots, loading
     * the pictures, and then picking a prompt style at random.
     */
    private fun setupData(){
        data.clear()

        // The pool must hold at least four entries; with fewer, get throws an index error. If it
        // is null, data stays empty and data.random throws.
        val tempData = FetchDatabase.sharedInstance.tempDataSourceRandom

        // Shuffling a copy gives four distinct positions, so the same list entry cannot appear
        // twice in one round.
        val tempDataRandom = tempData?.shuffled()

        tempDataRandom?.get(0)?.let { data.add(it) }
        tempDataRandom?.get(1)?.let { data.add(it) }
        tempDataRandom?.get(2)?.let { data.add(it) }
        tempDataRandom?.get(3)?.let { data.add(it) }


        _selectedData = data.random()

        // Resets the slots left over from the last round: clears the picture, turns the tap back
        // on, removes the tick or cross icon, empties both labels and hides the label panel.
        findViewById<ImageView>(R.id.image_A_ImageView).setImageResource(0)
        findViewById<ImageView>(R.id.image_B_ImageView).setImageResource(0)
        findViewById<ImageView>(R.id.image_C_ImageView).setImageResource(0)
        findViewById<ImageView>(R.id.image_D_ImageView).setImageResource(0)

        findViewById<ImageView>(R.id.image_A_ImageView).setEnabled(true)
        findViewById<ImageView>(R.id.image_B_ImageView).setEnabled(true)
        findViewById<ImageView>(R.id.image_C_ImageView).setEnabled(true)
        findViewById<ImageView>(R.id.image_D_ImageView).setEnabled(true)

        findViewById<ImageView>(R.id.checkbox_A_ImageView).setBackgroundResource(0)
        findViewById<ImageView>(R.id.checkbox_B_ImageView).setBackgroundResource(0)
        findViewById<ImageView>(R.id.checkbox_C_ImageView).setBackgroundResource(0)
        findViewById<ImageView>(R.id.checkbox_D_ImageView).setBackgroundResource(0)

        findViewById<TextView>(R.id.vocabulary_A_TextView).setText("")
        findViewById<TextView>(R.id.vocabulary_B_TextView).setText("")
        findViewById<TextView>(R.id.vocabulary_C_TextView).setText("")
        findViewById<TextView>(R.id.vocabulary_D_TextView).setText("")

        findViewById<TextView>(R.id.translateVocabulary_A_TextView).setText("")
        findViewById<TextView>(R.id.translateVocabulary_B_TextView).setText("")
        findViewById<TextView>(R.id.translateVocabulary_C_TextView).setText("")
        findViewById<TextView>(R.id.translateVocabulary_D_TextView).setText("")

        findViewById<LinearLayout>(R.id.linearLayout_A).setVisibility(View.INVISIBLE)
        findViewById<LinearLayout>(R.id.linearLayout_B).setVisibility(View.INVISIBLE)
        findViewById<LinearLayout>(R.id.linearLayout_C).setVisibility(View.INVISIBLE)
        findViewById<LinearLayout>(R.id.linearLayout_D).setVisibility(View.INVISIBLE)


        SetImagesView.sharedInstance.setImagesView(data[0].image, findViewById(R.id.image_A_ImageView))

        SetImagesView.sharedInstance.setImagesView(data[1].image, findViewById(R.id.image_B_ImageView))

        SetImagesView.sharedInstance.setImagesView(data[2].image, findViewById(R.id.image_C_ImageView))

        SetImagesView.sharedInstance.setImagesView(data[3].image, findViewById(R.id.image_D_ImageView))



        // Counted before the prompt is built, so the first round reads as question 1.
        numberQuestionsUserDidPlay += 1

        if (Random().nextBoolean()){
            userReadTextThenPlay()
        }else{
            userListenThenPlay()
        }


    }

    /**
     * Text prompt: hides the speaker and shows the target's Chinese word, taken from the "zh-CN"
     * entry of its translations.
     */
    private fun userReadTextThenPlay(){

        findViewById<ImageButton>(R.id.speakerButton).setVisibility(View.INVISIBLE)
        findViewById<TextView>(R.id.vocabularySelectedDataTextView).setVisibility(View.VISIBLE)

        findViewById<TextView>(R.id.vocabularySelectedDataTextView)
            .setText(_selectedData?.vocabularyTranslate?.get("zh-CN"))

        // When the translator returns null, these English defaults are used instead.
        val titleQuestionText = Translator.getTranslator(FileNameTranslator.Questions.fileName) ?: "Questions"
        val labelDes = Translator.getTranslator(
            FileNameTranslator.LookAtThePicturesAndChooseTheCorrectWords
                .fileName) ?: "Look at the picture and choose the correct words"

        // Question mode shows progress as current : total, e.g. "Questions 3 : 20 ..."; time mode
        // has no total and shows only the current number.
        if (isChallengeQuestion){
            findViewById<TextView>(R.id.idMethodToPlayLabel).setText( "${titleQuestionText} ${numberQuestionsUserDidPlay} : ${numberQuestionsPlay} ${labelDes}")
        }else{
            findViewById<TextView>(R.id.idMethodToPlayLabel).setText( "${titleQuestionText} ${numberQuestionsUserDidPlay}  ${labelDes}")
        }
    }

    /**
     * Audio prompt: hides the text, shows the speaker button and plays the target word once at
     * once; if the chosen accent's audio is null, nothing plays.
     */
    private fun userListenThenPlay(){
        findViewById<ImageButton>(R.id.speakerButton).setVisibility(View.VISIBLE)
        findViewById<TextView>(R.id.vocabularySelectedDataTextView).setVisibility(View.INVISIBLE)

        // The accent preference picks the British or American recording; the speaker button below
        // uses the same rule for replays.
        if (AppPreferences.isBritishAccentAudio){
            _selectedData?.britishAccentAudio?.let { playerData.playAudio(it) }
        }else{
            _selectedData?.americanAccentAudio?.let { playerData.playAudio(it) }
        }

        val titleQuestionText = Translator.getTranslator(FileNameTranslator.Questions.fileName) ?: "Questions"
        val labelDes = Translator.getTranslator(
            FileNameTranslator.LookAtThePicturesAndChooseTheCorrectWords
                .fileName) ?: "Look at the picture and choose the correct words"

        if (isChallengeQuestion){
            findViewById<TextView>(R.id.idMethodToPlayLabel).setText( "${titleQuestionText} ${numberQuestionsUserDidPlay} : ${numberQuestionsPlay} ${labelDes}")
        }else{
            findViewById<TextView>(R.id.idMethodToPlayLabel).setText( "${titleQuestionText} ${numberQuestionsUserDidPlay}  ${labelDes}")
        }
    }

    /**
     * Animates the score label from the old to the new value over 5000 ms. currentPoint is updated
     * at once by the caller, so the label catches up after it.
     */
    private fun startCountAnimation(minNumber: Int, maxNumber: Int) {
        val animator = ValueAnimator.ofInt(minNumber, maxNumber)
        animator.duration = 5000
        animator.addUpdateListener {
            findViewById<TextView>(R.id.idPointGame).setText(it.animatedValue.toString())
        }
        animator.start()
    }

    /**
     * Time mode: sets the points per right answer from the game length and loads the countdown
     * length in milliseconds. The ranges touch at 5 and 10, and the first match wins, so 5 minutes
     * gives 60 and 10 gives 80. Any value outside 1..15, including 0, gives 240.
     */
    private fun setupPointAndTimeChallengeTime(){
        val minuteNumber = numberMinutesPlay


        if (minuteNumber in 1..5){
            pointsPerRight = 60
        }else if (minuteNumber in 5..10){
            pointsPerRight = 80
        } else if (minuteNumber in 10..15){
            pointsPerRight = 120
        }else{
            pointsPerRight = 240
        }

        // Example: 5 minutes gives 5 * 60000 = 300000 ms for the CountDownTimer.
        secondsLeft = minuteNumber * 60000L

    }

    /**
     * Question mode: sets the points per right answer from the question count, and starts the
     * count-up clock at 0. Example: 30 gives 60 because the first range wins, 31 gives 80, 70
     * gives 120, and 71 or 0 gives 240.
     */
    private fun setupPointAndTimeChallengeQuestion(){
        val minuteNumber = numberQuestionsPlay


        if (minuteNumber in 1..30){
            pointsPerRight = 60
        }else if (minuteNumber in 30..50){
            pointsPerRight = 80
        } else if (minuteNumber in 50..70){
            pointsPerRight = 120
        }else{
            pointsPerRight = 240
        }

        secondsLeft = 0L

    }

    /**
     * Called only after a right tap. A wrong tap leaves the round open, so the player can keep
     * trying the remaining slots.
     */
    private fun checkForSuccess(){
        if (isChallengeQuestion){
            // The count includes the current round, so with 20 questions the game ends on the
            // right answer to round 20.
            if (numberQuestionsUserDidPlay == numberQuestionsPlay){
                player.playAudio(AudioEffectFiles.SoundWin.fileName)


                // Stops the count-up ticker so the elapsed time sent to the dialog is frozen.
                stopRepeatingTask()
                alertShowGamePoints()
            }else{
                // The 3000 ms delay keeps the revealed answers and the icons on screen before
                // setupData clears them.
                Handler(Looper.getMainLooper()).postDelayed({

                    setupData()

                }, 3000)
            }
        }else{
            // Time mode never ends here; rounds go on until the countdown's onFinish shows the
            // dialog.
            Handler(Looper.getMainLooper()).postDelayed({

                setupData()

            }, 3000)
        }
    }

    /**
     * Passes the final figures to the score dialog under these exact keys, so the fragment must
     * read the same key names.
     */
    private fun alertShowGamePoints() {
        val bundle = Bundle()
        bundle.putLong("secondsLeft",secondsLeft)
        bundle.putInt("correctAnswer",correctAnswer)
        bundle.putInt("inCorrectAnswer",inCorrectAnswer)
        bundle.putInt("currentPoint",currentPoint)

        val fragment = AlertGamePointsFragment()
        val manager = supportFragmentManager
        fragment.setArguments(bundle)
        fragment.show(manager, "Dialog")
    }


    /**
     * Count-up clock for question mode. Each run adds 1000 ms and shows the time as mm:ss, e.g.
     * 75000 ms gives 01:15. The finally block posts the next run one second later, even if
     * updating the label throws.
     */
    var mStatusChecker: Runnable? = object : Runnable {
        override fun run() {
            try {
                secondsLeft += 1000 // increase by 1 second
                val minutes = (secondsLeft / 1000 / 60).toInt()
                val seconds = (secondsLeft / 1000 % 60).toInt()

                findViewById<TextView>(R.id.idTimerGame)
                    .setText(String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds))
            } finally {
                // run again in one second
                mHandler?.postDelayed(this, 1000)
            }
        }
    }

    private fun startRepeatingTask() {
        // Runs the first tick at once instead of posting it, so the clock reads 00:01 as soon as
        // the game starts.
        mStatusChecker?.run()
    }

    private fun stopRepeatingTask() {
        // Removes the pending posted run; the !! fails only if mStatusChecker has been set to
        // null.
        mHandler?.removeCallbacks(mStatusChecker!!)

    }

    /**
     * Clears both clocks and all counters before playGame; otherwise a running timer or old score
     * would carry into the new game.
     */
    private fun restartGame() {
        stopRepeatingTask()
        GamePopQuizActivity.timer?.cancel()

        secondsLeft = 0L
        numberQuestionsUserDidPlay = 0
        inCorrectAnswer = 0
        correctAnswer = 0
        currentPoint = 0

        findViewById<TextView>(R.id.idTimerGame)
            .setText(String.format(Locale.getDefault(), "%02d:%02d", 0, 0))
        findViewById<TextView>(R.id.idPointGame).setText("000")

        // playGame reads the preferences again, so options changed in the menu dialog apply to the
        // restarted game.
        playGame()
    }

    private fun playGame() {
        // Defaults when nothing is saved are 5 minutes, 20 questions and question mode.
        val sharedPref = getSharedPreferences("GAME_OPTION", MODE_PRIVATE)

        numberMinutesPlay = sharedPref.getInt("numberMinutesPlay",5)
        numberQuestionsPlay = sharedPref.getInt("numberQuestionsPlay",20)
        isChallengeQuestion = sharedPref
            .getBoolean("idSwitchQuestionsChallenge",true)

        Log.d("numberQuestionsPlay", numberQuestionsPlay.toString())

        if (isChallengeQuestion){
            setupPointAndTimeChallengeQuestion()
            startRepeatingTask()
        }else{
            setupPointAndTimeChallengeTime()

            // onTick receives the remaining milliseconds, so the label counts down, e.g. 299000
            // shows 04:59.
            GamePopQuizActivity.timer = object : CountDownTimer(secondsLeft, 1000) {
                override fun onTick(countdownTick: Long) {
                    secondsLeft = countdownTick

                    val minutes = (secondsLeft / 1000 / 60).toInt()
                    val seconds = (secondsLeft / 1000 % 60).toInt()

                    findViewById<TextView>(R.id.idTimerGame)
                        .setText(String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds))
                }

                // Reaching zero ends a time-mode game with the win sound and the score dialog,
                // whatever the score is.
                override fun onFinish() {
                    player.playAudio(AudioEffectFiles.SoundWin.fileName)

                    alertShowGamePoints()
                }
            }.start()
        }

        // The first round is built only after the clock and points per answer are set.
        setupData()
    }

    /**
     * Adds a change to the score but never goes below zero, e.g. 20 plus -30 gives max(-10, 0) =
     * 0.
     */
    private fun sumMax(a: Int, b: Int): Int {
        return max(a + b, 0)
    }



    private fun initActionMethod(){

        // Opens the options dialog; a restart from there comes back through
        // onRestartGameButtonClick.
        findViewById<ImageButton>(R.id.btnFinnishGame).setOnClickListener{
            val fragment = AlertGameOptionMenu()
            val manager = supportFragmentManager
            fragment.show(manager, "Dialog")

        }



        // The four slot handlers differ only in their index and view ids. Each one disables its
        // picture so it can be scored only once, reveals both labels, and compares the slot's code
        // with the target.
        findViewById<ImageView>(R.id.image_A_ImageView).setOnClickListener{
            findViewById<ImageView>(R.id.image_A_ImageView).setEnabled(false)
            findViewById<LinearLayout>(R.id.linearLayout_A).setVisibility(View.VISIBLE)

            findViewById<TextView>(R.id.translateVocabulary_A_TextView).setText(data[0].vocabularyTranslate?.get(codeLanguage))
            findViewById<TextView>(R.id.vocabulary_A_TextView).setText(data[0].vocabularyTranslate?.get("zh-CN"))

            // Only codes are compared, so a slot is right when its word has the same code as the
            // target.
            if (data[0].code == _selectedData?.code){


                player.playAudio(AudioEffectFiles.SoundDing.fileName)

                findViewById<ImageView>(R.id.checkbox_A_ImageView).setBackgroundResource(R.drawable.icon_correct)

                // Example with 60 per right: a score of 90 animates to 150, and currentPoint
                // becomes 150.
                correctAnswer += 1
                val currentValue = currentPoint
                startCountAnimation(currentValue, sumMax(currentValue,pointsPerRight))
                currentPoint = sumMax(currentPoint,pointsPerRight)


                checkForSuccess()
            }else{
                player.playAudio(AudioEffectFiles.SoundWrong.fileName)

                findViewById<ImageView>(R.id.checkbox_A_ImageView).setBackgroundResource(R.drawable.icon_incorrect)

                // Example with 60 per right: the penalty is -30, so a score of 20 drops to 0
                // rather than -10.
                inCorrectAnswer += 1
                val currentValue = currentPoint
                startCountAnimation(currentValue, sumMax(currentValue,-pointsPerRight/2))
                currentPoint = sumMax(currentPoint,-pointsPerRight/2)
            }

        }

        findViewById<ImageView>(R.id.image_B_ImageView).setOnClickListener{
            findViewById<ImageView>(R.id.image_B_ImageView).setEnabled(false)
            findViewById<LinearLayout>(R.id.linearLayout_B).setVisibility(View.VISIBLE)

            findViewById<TextView>(R.id.translateVocabulary_B_TextView).setText(data[1].vocabularyTranslate?.get(codeLanguage))
            findViewById<TextView>(R.id.vocabulary_B_TextView).setText(data[1].vocabularyTranslate?.get("zh-CN"))

            if (data[1].code == _selectedData?.code){


                player.playAudio(AudioEffectFiles.SoundDing.fileName)

                findViewById<ImageView>(R.id.checkbox_B_ImageView).setBackgroundResource(R.drawable.icon_correct)

                correctAnswer += 1
                val currentValue = currentPoint
                startCountAnimation(currentValue, sumMax(currentValue,pointsPerRight))
                currentPoint = sumMax(currentPoint,pointsPerRight)

                checkForSuccess()
            }else{
                player.playAudio(AudioEffectFiles.SoundWrong.fileName)

                findViewById<ImageView>(R.id.checkbox_B_ImageView).setBackgroundResource(R.drawable.icon_incorrect)


                inCorrectAnswer += 1
                val currentValue = currentPoint
                startCountAnimation(currentValue, sumMax(currentValue,-pointsPerRight/2))
                currentPoint = sumMax(currentPoint,-pointsPerRight/2)
            }

        }

        findViewById<ImageView>(R.id.image_C_ImageView).setOnClickListener{
            findViewById<ImageView>(R.id.image_C_ImageView).setEnabled(false)
            findViewById<LinearLayout>(R.id.linearLayout_C).setVisibility(View.VISIBLE)

            findViewById<TextView>(R.id.translateVocabulary_C_TextView).setText(data[2].vocabularyTranslate?.get(codeLanguage))
            findViewById<TextView>(R.id.vocabulary_C_TextView).setText(data[2].vocabularyTranslate?.get("zh-CN"))

            if (data[2].code == _selectedData?.code){


                player.playAudio(AudioEffectFiles.SoundDing.fileName)

                findViewById<ImageView>(R.id.checkbox_C_ImageView).setBackgroundResource(R.drawable.icon_correct)

                correctAnswer += 1
                val currentValue = currentPoint
                startCountAnimation(currentValue, sumMax(currentValue,pointsPerRight))
                currentPoint = sumMax(currentPoint,pointsPerRight)

                checkForSuccess()
            }else{
                player.playAudio(AudioEffectFiles.SoundWrong.fileName)


                findViewById<ImageView>(R.id.checkbox_C_ImageView).setBackgroundResource(R.drawable.icon_incorrect)

                inCorrectAnswer += 1
                val currentValue = currentPoint
                startCountAnimation(currentValue, sumMax(currentValue,-pointsPerRight/2))
                currentPoint = sumMax(currentPoint,-pointsPerRight/2)
            }

        }

        findViewById<ImageView>(R.id.image_D_ImageView).setOnClickListener{
            findViewById<ImageView>(R.id.image_D_ImageView).setEnabled(false)
            findViewById<LinearLayout>(R.id.linearLayout_D).setVisibility(View.VISIBLE)

            findViewById<TextView>(R.id.translateVocabulary_D_TextView).setText(data[3].vocabularyTranslate?.get(codeLanguage))
            findViewById<TextView>(R.id.vocabulary_D_TextView).setText(data[3].vocabularyTranslate?.get("zh-CN"))

            if (data[3].code == _selectedData?.code){


                player.playAudio(AudioEffectFiles.SoundDing.fileName)


                findViewById<ImageView>(R.id.checkbox_D_ImageView)
                    .setBackgroundResource(R.drawable.icon_correct)

                correctAnswer += 1
                val currentValue = currentPoint
                startCountAnimation(currentValue, sumMax(currentValue,pointsPerRight))
                currentPoint = sumMax(currentPoint,pointsPerRight)

                checkForSuccess()
            }else{
                player.playAudio(AudioEffectFiles.SoundWrong.fileName)


                findViewById<ImageView>(R.id.checkbox_D_ImageView).setBackgroundResource(R.drawable.icon_incorrect)

                inCorrectAnswer += 1
                val currentValue = currentPoint
                startCountAnimation(currentValue, sumMax(currentValue,-pointsPerRight/2))
                currentPoint = sumMax(currentPoint,-pointsPerRight/2)
            }

        }


        // Replays the target audio, using the same accent rule as userListenThenPlay.
        findViewById<ImageButton>(R.id.speakerButton).setOnClickListener{
            if (AppPreferences.isBritishAccentAudio){
                _selectedData?.britishAccentAudio?.let { it1 -> playerData.playAudio(it1) }
            }else{
                _selectedData?.americanAccentAudio?.let { it1 -> playerData.playAudio(it1) }
            }
        }

    }

    /**
     * Initializes the ads SDK, adds a smart banner to contentLinearLayout and requests an ad. The
     * listener callbacks take no action.
     */
    private fun initBannerAds() {
        MobileAds.initialize(this) {}
        val adView = AdView(this)
        adView.setAdSize(AdSize.SMART_BANNER)
        adView.setAdUnitId(AdsSetting.sharedInstance.adUnitIdBanner())
        findViewById<LinearLayout>(R.id.contentLinearLayout).addView(adView)


        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

        adView.setAdListener(object : AdListener() {
            override fun onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            override fun onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }

            override fun onAdFailedToLoad(adError : LoadAdError) {
                // Code to be executed when an ad request fails.
            }

            override fun onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            override fun onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }
        })
    }
}
