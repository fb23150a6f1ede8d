/*
 * Shows one vocabulary word in detail: the word, an optional translation, IPA pronunciations with
 * audio buttons, a horizontal strip of pictures and a tabbed pager of part-of-speech, example and
 * collocation pages. The word comes in one of two ways. An ElementWord's file name points to a
 * JSON word file, which is read from app storage or downloaded first. Otherwise a ready
 * ObjectWordAPI is passed in the arguments. Both paths end in updateCards, which reads the
 * WordDetailsPreferences switches to decide which rows and pages appear, then posts the image and
 * pager adapter setup to the main looper. A waiting overlay with a Lottie animation covers the
 * content while a file is fetched or parsed, and an activity-scoped SpannableStringDataModel can
 * push another word, which reloads the screen through the same file path.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.worddetail.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayoutMediator
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.advertising.activity.PurchaseActivity
import com.garmedor.chinese5000wordswithpictures.advertising.utils.AdsPreferences
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentDetailBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.PlayAudio
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.DataDownloadType
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.DownloadManagerFirebase
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.MyDownloadListener
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.MyDownloadManager
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeScreen
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.pulse
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.WordDetailsPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.ObjectWordAPI
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.klaxon
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementWord
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.image.adapter.ImageWordAdapter
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.image.fragments.ImageShowFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.image.model.ImageWordModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.result.word.adapter.ResultWordFragmentPagerAdapter
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.result.word.model.ResultWordFragmentPagerExamplesModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.result.word.model.ResultWordFragmentPagerModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.wordconfiguration.fragments.WordDetailsConfigurationFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.worddetail.model.SpannableStringDataModel
import java.io.File
import kotlin.properties.Delegates

/**
 * onCreate parses the arguments, onCreateView inflates the binding and onViewCreated loads data
 * and wires the views. Every later method touches binding, so none of them may run before
 * onCreateView.
 */
class DetailFragment : Fragment() {
    internal lateinit var binding: FragmentDetailBinding
    /**
     * Filled in onCreate from the JSON text that newInstance stores; a missing argument key leaves
     * the field null.
     */
    private var elementWord: ElementWord? = null
    private var objectWordAPI: ObjectWordAPI? = null
    /**
     * Assigned in setUpObservation and read again in onDestroyView, so that method must have run
     * before the view is destroyed.
     */
    private lateinit var spannableStringDataModel: SpannableStringDataModel
    /**
     * Read once, when the fragment object is built, and used as the target language for
     * translations; the !! throws at construction if the preference is null.
     */
    private var codeLanguage: String = AppPreferences.codeLanguageSpeak!!
    private var fontSize: Float = AppPreferences.fontSize
    /**
     * The notNull delegate throws if this is read before setFontSize assigns it.
     */
    private var closeFrameSizeView by Delegates.notNull<Int>()
    /**
     * Multipliers that turn the font preference and the screen frame size into sp sizes for the
     * headword (big) and the smaller rows (medium).
     */
    private var fontBig = 0.0009f
    private val fontMedium = 0.0006f
    private var playAudio: PlayAudio = PlayAudio.sharedInstance
    private var downloadManagerFireBase:DownloadManagerFirebase= DownloadManagerFirebase.sharedInstance
    private var didAdsRemovalPurchased= AdsPreferences.isAdsRemove()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        elementWord = arguments?.getString("elementWord")?.let { klaxon.parse<ElementWord>(it) }
        objectWordAPI = arguments?.getString("objectWordAPI")?.let { klaxon.parse<ObjectWordAPI>(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the shared activity-scoped model when this view goes away.
        spannableStringDataModel.resetSetElementSpannableString()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("onDestroy", "onDestroy")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDetailBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // apply returns its non-null receiver, so the run branch executes only when elementWord is
        // null. An ElementWord therefore always wins over a passed ObjectWordAPI, and with neither
        // one no data is loaded.
        elementWord?.apply {
            setupData(fileName)
        } ?: run {
            objectWordAPI?.apply { updateCards(this) }
        }

        // This must run in this method, because it assigns the lateinit model that onDestroyView
        // later uses.
        setUpObservation()
        initActionMethods()
        setFontSize()
    }


    private fun initActionMethods() {
        binding.imbFinish.setOnClickListener {
            // Removes this fragment through the activity's supportFragmentManager, so it assumes
            // the fragment was added there.
            requireActivity().supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_out, R.anim.fade_out)
                .remove(this).commit()
        }

        binding.imbSettings.setOnClickListener {
            val transaction = requireActivity().supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.slide_in, R.anim.fade_in)
            // Adds the settings fragment on top, inside container_detail, without removing this
            // one.
            transaction.add(R.id.container_detail, WordDetailsConfigurationFragment.newInstance(), "SettingsFragment")
            transaction.commit()
        }

        binding.imbAudioEnUs.setOnClickListener {
            // Plays only when the word has an en-US audio file name; otherwise the tap does
            // nothing.
            objectWordAPI?.extensionWord?.audios?.enUS?.fileName?.let { it1 ->
                playAudio.playAudio(it1)
            }
        }

        binding.imbAudioEnGb.setOnClickListener {
            objectWordAPI?.extensionWord?.audios?.enGB?.fileName?.let { it1 ->
                playAudio.playAudio(it1)
            }
        }

        binding.btnUpgrade.setOnClickListener {
            it.pulse()
            // The pulse animation runs, then the purchase screen opens from this fragment's
            // context cast to an Activity.
            startActivity(Intent(requireContext() as Activity,PurchaseActivity::class.java))
        }
    }

    private fun setUpObservation() {
        spannableStringDataModel =
            ViewModelProvider(requireActivity())[SpannableStringDataModel::class.java]
        spannableStringDataModel.getElementSpannableString.observe(viewLifecycleOwner) {
            it?.apply {
                setupData(fileName)
            }
        }
    }

    private fun setFontSize() {
        // With a font preference of 20 and a frame size of 1000, the headword gets 20 × 0.0009 ×
        // 1000 = 18 sp and the other rows get 20 × 0.0006 × 1000 = 12 sp.
        closeFrameSizeView = bestFrameSizeScreen(requireActivity())

        binding.tvWordVocabulary.setTextSize(TypedValue.COMPLEX_UNIT_SP, (fontSize * fontBig * closeFrameSizeView))
        binding.tvWordVocabularyTranslate.setTextSize(TypedValue.COMPLEX_UNIT_SP, (fontSize * fontMedium * closeFrameSizeView))
        binding.tvIpaEnUS.setTextSize(TypedValue.COMPLEX_UNIT_SP, (fontSize * fontMedium * closeFrameSizeView))
        binding.tvIpaEnGb.setTextSize(TypedValue.COMPLEX_UNIT_SP, (fontSize * fontMedium * closeFrameSizeView))

    }

    internal fun updateCards(objectWordAPI: ObjectWordAPI) {
        // The Translation switch shows or hides the translation row; while it is off no
        // translation is looked up. With no translate map at all, neither the stored nor the ML
        // Kit path runs.
        binding.ivTranslate.isVisible = WordDetailsPreferences.isTranslate
        binding.tvWordVocabularyTranslate.isVisible = WordDetailsPreferences.isTranslate
        // takeIf yields null when the Translation switch is off, so the whole lookup block is
        // skipped and the two rows stay hidden from the lines above.
        objectWordAPI.extensionWord?.translate?.takeIf { WordDetailsPreferences.isTranslate }?.apply {
            // The translate map is keyed by language code. A stored entry for codeLanguage is
            // shown directly and needs no network or model.
            var translate = get(codeLanguage)
            if (translate != null) {
                binding.ivTranslate.isVisible = true
                binding.tvWordVocabularyTranslate.isVisible = true
                binding.tvWordVocabularyTranslate.text = translate
            } else {
                //translate with ml kit
                if (TranslateLanguage.getAllLanguages().contains(codeLanguage) &&
                    objectWordAPI.word.isNotEmpty()
                ) {
                    val options = TranslatorOptions.Builder()
                        .setSourceLanguage(TranslateLanguage.ENGLISH)
                        .setTargetLanguage(codeLanguage)
                        .build()
                    val translator = Translation.getClient(options)
                    // The ML Kit translator observes the fragment's own lifecycle, not the view's,
                    // and so is closed when the fragment is destroyed.
                    lifecycle.addObserver(translator)
                    // isInvisible keeps the row's space in the layout while the model downloads,
                    // so the layout does not jump when the text arrives.
                    binding.ivTranslate.isInvisible = true
                    binding.tvWordVocabularyTranslate.isInvisible = true
                    // The model download (if needed) and the translation are chained into one
                    // task, always from English to codeLanguage. Success fills and shows the row,
                    // and any failure in either step hides it.
                    val task = translator.downloadModelIfNeeded()
                        .onSuccessTask { translator.translate(objectWordAPI.word) }
                    task.addOnSuccessListener {
                        binding.ivTranslate.isVisible = true
                        binding.tvWordVocabularyTranslate.isVisible = true
                        binding.tvWordVocabularyTranslate.text = it
                    }.addOnFailureListener {
                        binding.ivTranslate.isVisible = false
                        binding.tvWordVocabularyTranslate.isVisible = false
                    }
                } else {
                    binding.ivTranslate.isVisible = false
                    binding.tvWordVocabularyTranslate.isVisible = false
                }
            }
        }

        // The Pronunciation switch and the chosen accent pick the pronunciation rows shown.
        binding.llPronunciationEnUS.isVisible = WordDetailsPreferences.isPronunciation && WordDetailsPreferences.isAmericanEnglishAccent
        binding.llPronunciationEnGb.isVisible = WordDetailsPreferences.isPronunciation && WordDetailsPreferences.isBritishAccent
        // The audio buttons copy their row's visibility, so they must be set after the two row
        // lines above.
        binding.imbAudioEnUs.isVisible = binding.llPronunciationEnUS.isVisible
        binding.imbAudioEnGb.isVisible = binding.llPronunciationEnGb.isVisible
        // A null IPA value becomes an empty string, so its text view is cleared rather than left
        // holding another word's text.
        objectWordAPI.extensionWord?.apply {
            ipa?.apply {
                binding.tvIpaEnUS.text = enUS ?: ""
                binding.tvIpaEnGb.text = enGB ?: ""
            }
        }


        // Both builders post their adapter work to the main looper, so the strip and the pager
        // fill in after this method returns.
        setItemsDataImages(objectWordAPI)
        setItemsDataWordFragmentPager(objectWordAPI)

        binding.tvWordVocabulary.text = objectWordAPI.word

        // Ends by showing the content and hiding the waiting overlay. A passed ObjectWordAPI never
        // goes through the file listeners, so this is where it leaves the waiting state.
        binding.scrollViewDetailFragment.isVisible = true

        binding.idLottieAnimationView.pauseAnimation()
        binding.flWaiting.isGone = true

    }

    private fun setItemsDataImages(objectWordAPI: ObjectWordAPI) {
        // The Pictures switch hides the strip, but the image list is still built.
        binding.rvHorizontalImage.isVisible = WordDetailsPreferences.isPictures
        val data = ArrayList<ImageWordModel>()

        // Edited images take priority, and internet images are used only when imageEdited is null.
        // An empty imageEdited list still counts as present, so the strip stays empty even if
        // internetImages has entries.
        objectWordAPI.extensionWord?.imageEdited?.apply {
            this.forEach {
                val modelImageWord = ImageWordModel()
                modelImageWord.imageEdited = it
                modelImageWord.internetImages = null
                modelImageWord.internetImagesFirebase = null
                data.add(modelImageWord)
            }

        } ?: kotlin.run {
               objectWordAPI.extensionWord?.internetImages?.forEach {
                val modelImageWord = ImageWordModel()
                // Each internet image model keeps both the web link and the stored file name, and
                // ImageWordAdapter decides which one to load.
                modelImageWord.internetImages = it.link
                modelImageWord.internetImagesFirebase = it.fileName
                data.add(modelImageWord)
            }

        }


        // Posted to the main looper. The adapter and layout manager are then attached on a later
        // pass of the UI thread, after updateCards has finished.
        Handler(Looper.getMainLooper()).post {
            val adapter = ImageWordAdapter(data)
            adapter.notifyDataSetChanged()
            val mLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            binding.rvHorizontalImage.layoutManager = mLayoutManager
            binding.rvHorizontalImage.setHasFixedSize(true)
            binding.rvHorizontalImage.adapter = adapter

            adapter.setOnItemClickListener(object : ImageWordAdapter.ClickListener {
                override fun onItemClick(v: View, position: Int) {
                    // The click position indexes the same data list that the adapter was built
                    // from, so the two lists stay aligned.
                    val modelImage = data[position]
                    val dialog = ImageShowFragment.newInstance(modelImage)
                    // Opens the picture as a dialog on the activity's fragment manager; context
                    // must be an AppCompatActivity here.
                    dialog.show((context as AppCompatActivity).supportFragmentManager, "Dialog")
                }
            })
        }
    }

    /**
     * Builds one page model per tab, and each model sets just one of results, examples or
     * collocationExamples. The tab title later depends on which one is set.
     */
    private fun setItemsDataWordFragmentPager(objectWordAPI: ObjectWordAPI) {
        val data = ArrayList<ResultWordFragmentPagerModel>()

        // Pages are grouped by part of speech in a fixed order (noun, verb, adverb, pronoun,
        // adjective) regardless of their order in results. Results with any other part of speech,
        // or one whose switch is off, get no page; so do examples and collocations switched off.
        objectWordAPI.results?.apply {
            if (this.isNotEmpty()) {
                val nounModelList = ArrayList<ResultWordFragmentPagerModel>()
                val verbModelList = ArrayList<ResultWordFragmentPagerModel>()
                val adverbModelList = ArrayList<ResultWordFragmentPagerModel>()
                val pronounModelList = ArrayList<ResultWordFragmentPagerModel>()
                val adjectiveModelList = ArrayList<ResultWordFragmentPagerModel>()

                // For example, results of verb, noun, verb with all switches on give the pages
                // noun, verb, verb. A result tagged "pronoun" while isPronoun is off gives no
                // page.
                this.forEach { results ->
                    if (results.partOfSpeech == "noun" && WordDetailsPreferences.isNoun) {
                        val modelResultWordReview = ResultWordFragmentPagerModel()
                        modelResultWordReview.results = results
                        nounModelList.add(modelResultWordReview)
                    }
                    if (results.partOfSpeech == "verb" && WordDetailsPreferences.isVerb) {
                        val modelResultWordReview = ResultWordFragmentPagerModel()
                        modelResultWordReview.results = results
                        verbModelList.add(modelResultWordReview)
                    }
                    if (results.partOfSpeech == "adverb" && WordDetailsPreferences.isAdverb) {
                        val modelResultWordReview = ResultWordFragmentPagerModel()
                        modelResultWordReview.results = results
                        adverbModelList.add(modelResultWordReview)
                    }
                    if (results.partOfSpeech == "pronoun" && WordDetailsPreferences.isPronoun) {
                        val modelResultWordReview = ResultWordFragmentPagerModel()
                        modelResultWordReview.results = results
                        pronounModelList.add(modelResultWordReview)
                    }
                    if (results.partOfSpeech == "adjective" && WordDetailsPreferences.isAdjective) {
                        val modelResultWordReview = ResultWordFragmentPagerModel()
                        modelResultWordReview.results = results
                        adjectiveModelList.add(modelResultWordReview)
                    }
                }
                data.addAll(nounModelList)
                data.addAll(verbModelList)
                data.addAll(adverbModelList)
                data.addAll(pronounModelList)
                data.addAll(adjectiveModelList)
            }

            // This block sits inside results?.apply, so example and collocation pages are built
            // only when results is non-null, even if that list is empty.
            objectWordAPI.extensionWord?.apply {
                // The examples page needs the Examples switch plus at least one non-empty list,
                // either audio examples or text examples.
                if (WordDetailsPreferences.isExamples && (!examplesAudios.isNullOrEmpty() || !examples.isNullOrEmpty())) {
                    val modelResultWordReview = ResultWordFragmentPagerModel()

                    val modelExamples = ResultWordFragmentPagerExamplesModel()
                    modelExamples.examplesAudios = examplesAudios
                    modelExamples.examples = examples

                    modelResultWordReview.examples = modelExamples
                    data.add(modelResultWordReview)
                }

                if (WordDetailsPreferences.isCollocation && !collocationExamples.isNullOrEmpty()) {
                    val modelResultWordReview = ResultWordFragmentPagerModel()
                    modelResultWordReview.collocationExamples = collocationExamples
                    data.add(modelResultWordReview)
                }
            }
        }

        Handler(Looper.getMainLooper()).post {
            // create an adapter to hold the result pages
            val adapter = ResultWordFragmentPagerAdapter(requireActivity(), data)
            binding.vpResults.adapter = adapter

            // Result pages use their part of speech as the tab text. Pages without results are
            // labelled "examples" or "collocation", depending on which field they hold.
            TabLayoutMediator(binding.tabLayout, binding.vpResults) { tab, position ->
                data[position].results?.apply {
                    tab.text = partOfSpeech
                } ?: kotlin.run {
                    data[position].examples?.apply {
                        tab.text = "examples"
                    } ?: data[position].collocationExamples?.apply {
                        tab.text = "collocation"
                    }
                }
            }.attach()
        }
    }

    /**
     * Callbacks for parseData. onLoading fires first, then at most one of onComplete or onFail.
     */
    interface ParseDataListener {
        fun onLoading()
        fun onComplete(objectWordAPI: ObjectWordAPI)
        fun onFail(errorInfo: String)
    }

    /**
     * Parsing runs on the caller's thread. onComplete fires only when fromJson returns a non-null
     * object, and onFail fires only when it throws, with the exception's toString as the message.
     * If the file does not exist, only onLoading runs.
     */
    private fun parseData(file: File, listener: ParseDataListener) {
        listener.onLoading()
        if (file.exists()) {
            try {
                ObjectWordAPI.fromJson(file)?.apply {
                    listener.onComplete(this)
                }
            } catch (e: Exception) {
                listener.onFail(e.toString())
            }
        }
    }

    private fun setupData(fileName: String) {
        // Environment.getDataDirectory() gives the system data root, so the file lives in this
        // package's data/json folder under the name from ElementWord.
        val fileJson = File(
            Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/data/json",
            fileName
        )
        // A word file already on disk is parsed at once. The listener shows the waiting overlay
        // while parsing, and after success or failure it hides the overlay and shows the content
        // again.
        if (fileJson.exists()) {
            parseData(fileJson, object : ParseDataListener {
                override fun onLoading() {
                    binding.flWaiting.isVisible = true
                    binding.idLottieAnimationView.playAnimation()
                    binding.scrollViewDetailFragment.isGone = true
                }

                override fun onComplete(objectWordAPI: ObjectWordAPI) {
                    // updateCards draws the word first, then downloadAudio starts the audio file
                    // fetches in the background.
                    updateCards(objectWordAPI)
                    downloadAudio(objectWordAPI)
                    binding.scrollViewDetailFragment.isVisible = true
                    binding.idLottieAnimationView.pauseAnimation()
                    binding.flWaiting.isGone = true
                }

                override fun onFail(errorInfo: String) {
                    binding.scrollViewDetailFragment.isVisible = true
                    binding.idLottieAnimationView.pauseAnimation()
                    binding.flWaiting.isGone = true
                }
            })

        } else {
            // start download manager
            val myDownloadManager = MyDownloadManager(object : MyDownloadListener {
                // The overlay covers the content while the JSON word file downloads.
                override fun onStartDownload() {
                    binding.flWaiting.isVisible = true
                    binding.idLottieAnimationView.playAnimation()
                    binding.scrollViewDetailFragment.isGone = true
                }

                override fun onFinishDownload() {
                    // When the download finishes, the same path is parsed with the same overlay
                    // handling as the on-disk case.
                    parseData(fileJson, object : ParseDataListener {
                        override fun onLoading() {
                            binding.flWaiting.isVisible = true
                            binding.idLottieAnimationView.playAnimation()
                            binding.scrollViewDetailFragment.isGone = true
                        }

                        override fun onComplete(objectWordAPI: ObjectWordAPI) {
                            updateCards(objectWordAPI)
                            downloadAudio(objectWordAPI)
                            binding.scrollViewDetailFragment.isVisible = true
                            binding.idLottieAnimationView.pauseAnimation()
                            binding.flWaiting.isGone = true
                        }

                        override fun onFail(errorInfo: String) {
                            binding.scrollViewDetailFragment.isVisible = true
                            binding.idLottieAnimationView.pauseAnimation()
                            binding.flWaiting.isGone = true
                        }
                    })
                }

                // Download progress is not shown; only the waiting animation signals activity.
                override fun onProgress(progress: Int) {
                }

                // A failed download still restores the content view, which keeps whatever it held
                // before.
                override fun onFail(errorInfo: String) {
                    binding.scrollViewDetailFragment.isVisible = true
                    binding.idLottieAnimationView.pauseAnimation()
                    binding.flWaiting.isGone = true
                }
            })
            // Asks MyDownloadManager to fetch the word file as the Json type, by the same file
            // name that the local path uses.
            myDownloadManager.download(DataDownloadType.Json, fileName)
        }
    }

    /**
     * Runs on a new background thread and requests the en-US and en-GB audio files of the word by
     * file name. Each listener is empty, so results and failures are not reported back to the
     * screen.
     */
    internal fun downloadAudio(objectWordAPI: ObjectWordAPI) {
        Thread {
            objectWordAPI.extensionWord?.audios?.apply {
                enUS?.fileName?.let {

                    // Uses the shared DownloadManagerFirebase instance with the all-languages
                    // audio type. The audio buttons later play the same file names through
                    // PlayAudio.
                    downloadManagerFireBase.download(DataDownloadType.DataAllLanguagesAudio,
                        it,
                        object : DownloadManagerFirebase.DownloadListener {
                            override fun onStartDownload() {
                            }

                            override fun onFinishDownload() {
                            }

                            override fun onFail(errorInfo: String) {
                            }

                            override fun onProgress(progress: Int) {
                            }
                        })
                }

                enGB?.fileName?.let {
                    downloadManagerFireBase.download(DataDownloadType.DataAllLanguagesAudio,
                        it,
                        object : DownloadManagerFirebase.DownloadListener {
                            override fun onStartDownload() {
                            }

                            override fun onFinishDownload() {
                            }

                            override fun onFail(errorInfo: String) {
                            }

                            override fun onProgress(progress: Int) {
                            }
                        })
                }
            }
        }.start()
    }


    companion object {
        /**
         * The word and its word file go into arguments as JSON text, so a fragment recreated by
         * the system reads them back in onCreate.
         */
        fun newInstance(modelObjectWordAPI: ObjectWordAPI?, modelElementWord: ElementWord?): DetailFragment {
            val detailFragment = DetailFragment()
            detailFragment.arguments = Bundle().apply {
                // Either argument may be null. ElementWord is stored with klaxon.toJsonString, the
                // ObjectWordAPI with its own toJson, and onCreate parses both back with klaxon.
                modelElementWord?.let { putString("elementWord", klaxon.toJsonString(it)) }
                modelObjectWordAPI?.let { putString("objectWordAPI", it.toJson()) }
            }
            return detailFragment
        }
    }
}
