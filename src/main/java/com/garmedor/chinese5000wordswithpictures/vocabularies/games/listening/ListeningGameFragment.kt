/*
 * Runs a pronunciation game: a random vocabulary card's picture and word are shown, the player
 * records themselves saying it, and the clip is sent to Google Cloud Speech-to-Text to check the
 * answer. A click on the record button toggles between startRecording and stopRecording. One
 * second after stopping, analyze uploads the file on a worker thread and posts the match result to
 * setupGame on the main-thread handler. setupGame updates the score or the ten lives, then two
 * seconds later draws the next card and checkSuccess shows a win or lose dialog. A Timer feeds
 * microphone amplitude to a visualiser while recording, and lifecycle callbacks pause, resume and
 * release the background music and recorder.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.listening

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.auth.oauth2.GoogleCredentials
import com.google.cloud.speech.v1.RecognitionAudio
import com.google.cloud.speech.v1.RecognitionConfig
import com.google.cloud.speech.v1.RecognizeResponse
import com.google.cloud.speech.v1.SpeechClient
import com.google.cloud.speech.v1.SpeechSettings
import com.google.protobuf.ByteString
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.activities.topic_vocabulary.OnRateApp
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsPreferences
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsSetting
import com.garmedor.chinese5000wordswithpictures.databinding.BottomSheetDialogShowExitBinding
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentListeningGameBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageView
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageViewWallpaper
import com.garmedor.chinese5000wordswithpictures.settings.helpers.dialog.dialoger.Dialoger
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.pulseHeart
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.helper.AudioEffectFiles
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.helper.AudioGameSound
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.helper.BackgroundGame
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.ultis.CongratulationsGif
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.LanguageDatasets
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.ObjectWordAPI
import com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.viewmodel.TopicVocabularyViewModel
import java.io.File
import java.io.FileInputStream
import java.util.Timer
import java.util.TimerTask
import kotlin.properties.Delegates

/**
 * Needs a host activity that shares TopicVocabularyViewModel; that activity may also implement
 * OnRateApp to be told when the player exits.
 */
class ListeningGameFragment : Fragment() {

    /**
     * Scoped to the activity, so the card lists, topic name and on-topic flag are the ones the
     * activity set before showing this fragment.
     */
    private val mTopicVocabularyViewModel: TopicVocabularyViewModel by activityViewModels()
    private lateinit var mBinding: FragmentListeningGameBinding
    /**
     * Pool that cards are drawn from with random(). Its elements are cast to ObjectWordAPI or
     * LanguageDatasets depending on AppPreferences.typeOfDataTypeStudy, and it must not be empty,
     * because random() throws on an empty list.
     */
    private lateinit var mDataList: ArrayList<Any>
    // Speech client authorised with the credential file stored in the app's data directory
    private val mSpeechClient: SpeechClient by lazy {
        val credentialsPath = File(
            "${Environment.getDataDirectory()}" +
                    "/data/com.garmedor.chinese5000wordswithpictures/google_credentials", "credential.json"
        )
        // The client is built on first use, which is the first analyze call, so a missing file or
        // bad credentials surface as an exception inside analyze's try block on the worker thread.
        val stream = FileInputStream(credentialsPath)
        val settings = SpeechSettings.newBuilder().setCredentialsProvider {
            GoogleCredentials.fromStream(stream)
        }.build()
        SpeechClient.create(settings)
    }
    /**
     * Temp file in the cache dir for the current clip; it is set to null when the recorder fails
     * to stop, so no analysis runs for that clip.
     */
    private var mAudioFile: File? = null
    private val mCodeLanguageLearn = AppPreferences.codeLanguageLearn
    private var mOnRateApp: OnRateApp? = null
    private val mIsAdsRemove: Boolean = AdsPreferences.isAdsRemove()
    /**
     * Reading this before onViewCreated assigns it throws IllegalStateException, because of the
     * notNull delegate.
     */
    private var mIsPlayGameOnTopic: Boolean by Delegates.notNull()
    /**
     * Denominator for the progress bar: with 7 right answers the bar shows 7 * 100 / 30 = 23,
     * using integer division.
     */
    private var mTotalQuestion = 30
    private var mUserChooseRightQuestion = 0
    /**
     * Holds the lives left rather than a count of wrong answers: it starts at 10, drops by one per
     * miss, and the lose dialog appears at 0.
     */
    private var mUserChooseWrongQuestion = 10
    private val mImageBackground = AppPreferences.imageBackground
    /**
     * True between the click that starts a recording and the click that stops it; onDestroy checks
     * it to release a recorder that is still running.
     */
    private var mIsStartRecording = false
    private var mMediaRecorder: MediaRecorder?= null
    /**
     * Drives the amplitude visualiser every 100 ms while recording; it is cancelled in stopDrawing
     * and in onDestroy.
     */
    private var mTimer: Timer ?= null
    private lateinit var player: AudioGameSound
    /**
     * The card now on screen; setupCards writes its word to the view that analyze later compares
     * the transcript against.
     */
    private lateinit var mSelectedCardModel: Any
    /**
     * Main-thread handler for the delayed steps (analysis after stopping, the next card after a
     * result) and for results coming back from the recognition thread.
     */
    private lateinit var mHandler: Handler
    private  var TAG = "ListeningGameFragment"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is kept as the rating callback only if it implements OnRateApp; otherwise
        // exiting triggers no rating prompt.
        if (context is OnRateApp) {
            mOnRateApp = context
        }
    }

    override fun onDestroy() {
        // player is created in onViewCreated, so these lifecycle callbacks assume the view was
        // created first.
        player.releasedMediaPlayerBackGroundMusic()
        // Removes every callback queued so far, such as a pending analysis or next-card step, so
        // it does not run against a destroyed fragment.
        mHandler.removeCallbacksAndMessages(null)
        // The recorder is released here only when a recording is in progress; otherwise
        // stopRecording has already released it.
        if (mIsStartRecording) {
            mTimer?.cancel()
            mMediaRecorder?.release()
            mIsStartRecording = false
        }
        super.onDestroy()
    }

    override fun onResume() {
        player.resumeAudioBackground()
        super.onResume()
    }

    override fun onPause() {
        player.pauseAudioBackground()
        super.onPause()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentListeningGameBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        player = AudioGameSound()
        mIsPlayGameOnTopic = mTopicVocabularyViewModel.isPlayGameOnTopic

        // Topic mode plays only the cards the player marked unknown, hides rlOuter, and uses no
        // music or custom background. Free mode uses all data, the saved wallpaper or a random
        // background, and background music.
        if (mIsPlayGameOnTopic) {
            mDataList = arrayListOf()
            mDataList = mTopicVocabularyViewModel.arrDataUnKnownCard
            mBinding.rlOuter.visibility = View.GONE
        } else {
            mDataList = arrayListOf()
            mDataList = mTopicVocabularyViewModel.arrAllData
            if (mImageBackground != null) {
                SetImageViewWallpaper.sharedInstance.setImageViewWallpaper(mImageBackground,
                    mBinding.ivBackGround)
            } else {
                // With no saved wallpaper, a random drawable from BackgroundGame's list is used.
                val data = BackgroundGame.backgroundGameArray.random()
                mBinding.clRoot.setBackgroundResource(data)
            }
            player.initMediaPlayerBackground()
            player.playAudioBackground()
        }

        // Created before initActionMethod, so the record button's delayed analysis always has a
        // handler to post to.
        mHandler = Handler(Looper.getMainLooper())
        setupCards()
        initActionMethod()
        setupTranslator()

        // Interstitial ads are requested only when the user has not removed ads.
        if (!mIsAdsRemove) {
            initInterstitialAds()
        }
    }

    private fun initActionMethod() {
        // Each permitted click toggles the state: the first starts a recording, the next stops it
        // and schedules analysis. The flag flips only after a click that had permission.
        mBinding.flStartRecording.setOnClickListener {
            player.playSoundEffect(AudioEffectFiles.SoundTick.fileName)
            if (checkPermissions()) {
                if (!mIsStartRecording) {
                    startRecording()
                } else {
                    stopRecording()
                    // Analysis waits one second after stopping; if stop failed, mAudioFile is null
                    // and nothing is analysed.
                    mHandler.postDelayed({
                        mAudioFile?.let {
                            analyze(it)
                        }
                    }, 1000)
                }
                mIsStartRecording = !mIsStartRecording
            } else {
                // checkPermissions has already asked for the permission here;
                // onRequestPermissionsResult starts recording once it is granted.
                Toast.makeText(requireContext(), "Allow Microphone Permission", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun setupTranslator() {
        // Each label keeps its layout text when Translator returns null for its key.
        val translator = Translator.getTranslator(FileNameTranslator.Recording.fileName)
        translator?.let {
            mBinding.tvRecord.text = it
        }
        val translator2 = Translator.getTranslator(FileNameTranslator.CantSpeakAtTheMoment.fileName)
        translator2?.let {
            mBinding.tvSubRecord.text = it
        }
    }

    /**
     * Shows the outcome for the current card, where isBool is the match that analyze computed. The
     * checked panel replaces the card and shows its word again before the right or wrong feedback
     * plays.
     */
    private fun setupGame(isBool: Boolean) {
        mBinding.rlChildFlGameThree.visibility = View.INVISIBLE
        mBinding.flCheckedFlGameThree.visibility = View.VISIBLE
        when(AppPreferences.typeOfDataTypeStudy) {
            "LEARN_ENGLISH" -> {
                mBinding.tvSubFlGameThree.text = (mSelectedCardModel as ObjectWordAPI).word
            }
            "LEARN_OTHER_LANGUAGES" -> {
                mBinding.tvSubFlGameThree.text = (mSelectedCardModel as LanguageDatasets).translate[mCodeLanguageLearn]
            }
        }
        if (isBool) {
            mUserChooseRightQuestion += 1
            // Percentage with integer division, for example 15 right out of 30 gives 50.
            val process = mUserChooseRightQuestion * 100 / mTotalQuestion
            mBinding.apply {
                progressbar.setProgress(process)
                tvPage.text = "$mUserChooseRightQuestion / $mTotalQuestion"
                lottieAnimationView.setAnimation(R.raw.check_done)
                lottieAnimationView.playAnimation()
            }
            this.vibratePhone()
            player.playSoundEffect(AudioEffectFiles.SoundDing.fileName)
        } else {
            // A miss costs a life; the number next to the heart is the lives remaining, and both
            // are pulsed.
            mUserChooseWrongQuestion -= 1
            mBinding.tvUserChooseWrongQuestion.text = mUserChooseWrongQuestion.toString()
            mBinding.imgHeart.pulseHeart()
            mBinding.tvUserChooseWrongQuestion.pulseHeart()
            mBinding.lottieAnimationView.setAnimation(R.raw.error)
            mBinding.lottieAnimationView.playAnimation()
            player.playSoundEffect(AudioEffectFiles.SoundWrong.fileName)
        }
        // After two seconds the next card replaces the result, and only then does checkSuccess
        // decide whether the round has ended.
        mHandler.postDelayed({
            setupCards()
            checkSuccess()
        }, 2000)
    }

    /**
     * Ends the round at exactly 30 right answers or at 0 lives; otherwise it does nothing. Both
     * dialogs offer leaving, which removes this fragment, or restarting, which resets the score to
     * 0 of 30 and the lives to 10 and draws a new card.
     */
    private fun checkSuccess() {
        if (mUserChooseRightQuestion == 30) {
            Dialoger(context!!, 0)
                .setTitle("Congratulations")
                .setDescription("You earn rewards :)")
                .setGifDrawable(CongratulationsGif.iconCongratulationsGifArray.random())
                .setButtonQuickOnClickListener {
                    // The activity check keeps requireActivity from throwing if the fragment was
                    // detached while the dialog was open.
                    if (activity != null) requireActivity().supportFragmentManager
                        .beginTransaction()
                        .setCustomAnimations(
                            R.anim.slide_out,
                            R.anim.fade_out
                        )
                        .remove(this)
                        .commit()
                }
                .setButtonRestartOnClickListener {
                    mUserChooseRightQuestion = 0
                    mUserChooseWrongQuestion = 10
                    mBinding.progressbar.progress = 0
                    mBinding.tvPage.text = "$mUserChooseRightQuestion / $mTotalQuestion"
                    mBinding.tvUserChooseWrongQuestion.text = mUserChooseWrongQuestion.toString()
                    setupCards()
                }
                .show()
            player.playSoundEffect(AudioEffectFiles.SoundWin.fileName)
        } else if (mUserChooseWrongQuestion == 0) {
            Dialoger(context!!, 0)
                .setTitle("You Lose")
                .setDescription("wanna try again? :D")
                .setGifDrawable(R.drawable.gif_try_again)
                .setButtonQuickOnClickListener {
                    if (activity != null) requireActivity().supportFragmentManager
                        .beginTransaction()
                        .setCustomAnimations(
                            R.anim.slide_out,
                            R.anim.fade_out
                        )
                        .remove(this)
                        .commit()
                }
                .setButtonRestartOnClickListener {
                    mUserChooseRightQuestion = 0
                    mUserChooseWrongQuestion = 10
                    mBinding.progressbar.progress = 0
                    mBinding.tvPage.text = "$mUserChooseRightQuestion / $mTotalQuestion"
                    mBinding.tvUserChooseWrongQuestion.text = mUserChooseWrongQuestion.toString()
                    setupCards()
                }
                .show()
            player.playSoundEffect(AudioEffectFiles.SoundLose.fileName)
        }

    }

    /**
     * One-shot 100 ms vibration at default strength, played on a right answer.
     */
    private fun Fragment.vibratePhone() {
        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    /**
     * Draws a random card, which can be the same as the last one, writes its word and first edited
     * image, then shows the card side and hides the checked panel. It also re-binds the exit
     * button each time.
     */
    private fun setupCards() {
        mSelectedCardModel = mDataList.random()

        mBinding.tvTitle.text = mTopicVocabularyViewModel.topicName

        mBinding.imbFinish.setOnClickListener {
            showExit()
        }

        // Any study type other than these two leaves the previous word and image on screen.
        when(AppPreferences.typeOfDataTypeStudy) {
            "LEARN_ENGLISH" -> {
                mBinding.tvSubFlGameThree.text = (mSelectedCardModel as ObjectWordAPI).word

                // Only the first edited image is used; when there is none, the image view keeps
                // the previous card's picture.
                val urlImage = (mSelectedCardModel as ObjectWordAPI).extensionWord?.imageEdited?.firstOrNull()

                urlImage?.let {
                    SetImageView.sharedInstance.setImageView(it, mBinding.imgFlGameThree)
                }
            }
            "LEARN_OTHER_LANGUAGES" -> {
                mBinding.tvSubFlGameThree.text = (mSelectedCardModel as LanguageDatasets).translate[mCodeLanguageLearn]

                val urlImage = (mSelectedCardModel as LanguageDatasets).imageEdited?.firstOrNull()

                urlImage?.let {
                    SetImageView.sharedInstance.setImageView(it, mBinding.imgFlGameThree)
                }
            }
        }
        mBinding.rlChildFlGameThree.visibility = View.VISIBLE
        mBinding.flCheckedFlGameThree.visibility = View.INVISIBLE
    }

    /**
     * Returns true only when RECORD_AUDIO is already granted. Otherwise it requests the permission
     * with request code 0 and returns false, so the click goes no further.
     */
    private fun checkPermissions(): Boolean {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.RECORD_AUDIO), 0)
            return false
        }
        return true
    }


    private fun analyze(fileName: File) {
        // The word is read on the main thread before the worker starts, so the comparison uses the
        // card that was on screen when recording stopped.
        val word = mBinding.tvSubFlGameThree.text.toString()
        // The recognition call goes to the network, so it runs on a worker thread; the result (or
        // the failure, e.g. no credential file) is handed back to the main thread.
        Thread {
            try {
                val data = ByteString.copyFrom(fileName.readBytes())
                // Audio is sent inline as bytes, declared as AMR-WB at 16 kHz, in the language of
                // the card's word: US English, or the learned language in other-language study.
                val config = RecognitionConfig.newBuilder()
                    .setEncoding(RecognitionConfig.AudioEncoding.AMR_WB)
                    .setSampleRateHertz(16000)
                    .setEnableWordTimeOffsets(true)
                    .setLanguageCode(if (AppPreferences.typeOfDataTypeStudy == "LEARN_OTHER_LANGUAGES") mCodeLanguageLearn else "en-US")
                    .build()
                val audio = RecognitionAudio.newBuilder()
                    .setContent(data)
                    .build()

                // Synchronous call: it blocks this worker thread until the service answers or
                // throws.
                val response : RecognizeResponse = mSpeechClient.recognize(config, audio)
                Log.d("TUT", "Response, count ${response.resultsCount}")
                // The answer is right when any alternative transcript is the card's word.
                val isMatch = response.resultsList.any { result ->
                    result.alternativesList.any { it.transcript.trim().equals(word.trim(), ignoreCase = true) }
                }
                // The result is posted to the main thread because setupGame changes views.
                mHandler.post { setupGame(isMatch) }
            } catch (e: Exception) {
                Log.d(TAG, e.toString())
                mHandler.post {
                    // context is null once the fragment is detached, and then no toast is shown.
                    context?.let {
                        val text = Translator.getTranslator(FileNameTranslator.PleaseCheckYourInternetConnectionAndTryAgain.fileName)
                        Toast.makeText(it, text ?: "Please check your internet connection and try again", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }.start()
    }

    /**
     * Shows the visualiser, creates a fresh temp file for each recording, and starts the
     * microphone at 16 kHz AMR-WB, matching the encoding and sample rate that analyze declares to
     * the recogniser.
     */
    private fun startRecording() {
        mBinding.visualizerAudioRecordView.visibility = View.VISIBLE
        mBinding.audioRecordImageView.visibility = View.INVISIBLE
        mAudioFile = File.createTempFile("audio", ".flac", requireContext().cacheDir)
        mMediaRecorder = MediaRecorder()

        mMediaRecorder!!.apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.AMR_WB)
            setAudioEncoder(MediaRecorder.AudioEncoder.AMR_WB)
            setOutputFile(mAudioFile?.absolutePath)
            setAudioSamplingRate(16000)
            setAudioEncodingBitRate(16000)
            // prepare must come after all the setters and before start, as MediaRecorder requires.
            prepare()
            start()
        }
        // Visualiser polling starts only after the recorder is running, since each tick reads its
        // maxAmplitude.
        startDrawing()
    }

    /**
     * Restores the static image, stops and releases the recorder, and stops the visualiser ticks.
     */
    private fun stopRecording() {
        mBinding.visualizerAudioRecordView.visibility = View.INVISIBLE
        mBinding.audioRecordImageView.visibility = View.VISIBLE
        mMediaRecorder?.apply {
            try {
                // stop throws a RuntimeException when no valid audio was captured, for example on
                // a very short press; the file is then dropped so analysis is skipped.
                stop()
            } catch (e: RuntimeException) {
                Log.d(TAG, e.toString())
                mAudioFile = null
            }
            // Released in both cases; startRecording creates a new recorder for every recording,
            // so this instance is never reused.
            release()
        }
        stopDrawing()
    }

    private fun startDrawing() {
        mTimer = Timer()
        // With a delay of 0 and a period of 100 ms, the first amplitude is read at once and then
        // ten times a second.
        mTimer?.schedule(object : TimerTask() {
            override fun run() {
                try {
                    // The TimerTask runs on the timer's own thread every 100 ms, so the amplitude
                    // is read here and drawn on the main thread. Exceptions are logged so one
                    // failed read does not stop later ticks.
                    val amplitude = mMediaRecorder?.maxAmplitude ?: 0
                    mBinding.visualizerAudioRecordView.post { mBinding.visualizerAudioRecordView.update(amplitude) }
                } catch (e: java.lang.Exception) {
                    Log.d(TAG, e.toString())
                }
            }
        }, 0, 100)
    }

    private fun stopDrawing() {
        // Cancelling stops the amplitude ticks before the visualiser's recreate call.
        mTimer?.cancel()
        mBinding.visualizerAudioRecordView.recreate()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Recording starts only when every grant result is 0, the PERMISSION_GRANTED value, and
        // any denial returns early. An empty result array also passes this check.
        if (grantResults.any { i -> i != 0 }) return
        startRecording()
    }

    /**
     * Initialises the ads SDK, with test device ids when AdsSetting is in test mode, then loads
     * one interstitial.
     */
    private fun initInterstitialAds() {
        if (AdsSetting.sharedInstance.isTestAds) {
            MobileAds.initialize(requireContext()) {}
            val configuration = RequestConfiguration.Builder()
                .setTestDeviceIds(AdsSetting.sharedInstance.listTestId)
                .build()
            MobileAds.setRequestConfiguration(configuration)
        } else {
            MobileAds.initialize(requireContext()) {}
            val configuration = RequestConfiguration.Builder().build()
            MobileAds.setRequestConfiguration(configuration)
        }


        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            requireActivity(),
            AdsSetting.sharedInstance.adUnitIdInterstitialTextImages(),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(
                        "onAdFailedToLoad",
                        "domain: ${adError.domain}, code: ${adError.code}, " +
                                "message: ${adError.message}"
                    )
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // The ad is shown as soon as it loads, if the fragment is still attached to an
                    // activity; load failures are only logged.
                    activity?.let { interstitialAd.show(it) }
                    interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback(){
                        override fun onAdShowedFullScreenContent() {
                        }
                        override fun onAdDismissedFullScreenContent() {
                        }
                    }
                }
            }
        )
    }

    /**
     * Bottom sheet asking whether to finish. Continue just closes it; Exit removes the fragment,
     * closes the sheet, asks the host to prompt for a rating and releases the background music.
     */
    private fun showExit() {
        val dialog = BottomSheetDialog(requireContext())
        val bottomSheetBinding =
            BottomSheetDialogShowExitBinding.inflate(LayoutInflater.from(requireContext()))

        val translator = Translator.getTranslator(FileNameTranslator.FinishYourHomeWork.fileName)
        translator?.let {
            bottomSheetBinding.tvTitle.text = it
        }

        bottomSheetBinding.btnContinue.setOnClickListener {
            dialog.dismiss()
        }

        val translator2 = Translator.getTranslator(FileNameTranslator.Continue.fileName)
        translator2?.let {
            bottomSheetBinding.btnContinue.text = it
        }

        bottomSheetBinding.btnExit.setOnClickListener {
            // Guarded like the dialog buttons, so a detached fragment does not throw in
            // requireActivity.
            if (activity != null) requireActivity().supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_out,
                    R.anim.fade_out
                )
                .remove(this)
                .commit()
            dialog.dismiss()
            mOnRateApp?.onRateApp()
            player.releasedMediaPlayerBackGroundMusic()
        }
        // Cancelable, so tapping outside the sheet or pressing back closes it the same way
        // Continue does.
        dialog.setCancelable(true)
        dialog.setContentView(bottomSheetBinding.root)
        dialog.show()
    }

    companion object {
        /**
         * Takes no arguments; the game reads its data from the shared view model instead of
         * fragment arguments.
         */
        fun newInstance(): ListeningGameFragment {
            return ListeningGameFragment()
        }
    }
}
