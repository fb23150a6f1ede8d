/*
 * Turns a mixed, growable list into RecyclerView flashcards. LanguageDatasets and ObjectWordAPI
 * elements become word cards, NativeAd elements become ad cards, and null or any other value
 * becomes a loading row. getItemViewType picks the card kind from each element's runtime class,
 * and onCreateViewHolder inflates a basic or advanced layout according to isLearnEnglishBasic,
 * styling it once from preferences read at construction. onBindViewHolder then fills the text,
 * image carousel, result pager, audio buttons and the two learn-state buttons, whose membership is
 * read from and toggled through TopicVocabularyViewModel so the two states stay exclusive. Callers
 * grow the list with the add helpers, and the loading-row helpers post their changes to the main
 * looper.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.tabs.TabLayoutMediator
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.books.reading_books.models.ModelFont
import com.garmedor.chinese5000wordswithpictures.databinding.AdUnifiedBinding
import com.garmedor.chinese5000wordswithpictures.databinding.ItemFlashcardAdsBinding
import com.garmedor.chinese5000wordswithpictures.databinding.ItemFlashcardLanguageDatasetsAdvancesBinding
import com.garmedor.chinese5000wordswithpictures.databinding.ItemFlashcardLanguageDatasetsBasicBinding
import com.garmedor.chinese5000wordswithpictures.databinding.ItemFlashcardLoadingBinding
import com.garmedor.chinese5000wordswithpictures.databinding.ItemFlashcardsObjectApiBasicBinding
import com.garmedor.chinese5000wordswithpictures.databinding.ItemFlashcardsObjectApiBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.PlayAudio
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeView
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.pulse
import com.garmedor.chinese5000wordswithpictures.settings.helpers.whynotimagecarousel.ImageCarousel
import com.garmedor.chinese5000wordswithpictures.settings.helpers.whynotimagecarousel.listener.CarouselListener
import com.garmedor.chinese5000wordswithpictures.settings.helpers.whynotimagecarousel.listener.CarouselOnScrollListener
import com.garmedor.chinese5000wordswithpictures.settings.helpers.whynotimagecarousel.models.CarouselItem
import com.garmedor.chinese5000wordswithpictures.settings.helpers.whynotimagecarousel.models.CarouselType
import com.garmedor.chinese5000wordswithpictures.settings.helpers.whynotimagecarousel.utils.Utils
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.LanguageDatasets
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.ObjectWordAPI
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.Result
import com.garmedor.chinese5000wordswithpictures.vocabularies.topic_vocabulary_list.viewmodel.TopicVocabularyViewModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementWord
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.result.word.adapter.ResultWordFragmentPagerAdapter
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.result.word.model.ResultWordFragmentPagerExamplesModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.result.word.model.ResultWordFragmentPagerModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.worddetail.fragments.DetailFragment

import java.net.URL
import java.util.ArrayList
import java.util.Locale

import kotlin.properties.Delegates

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * dataList is shared with the caller and changed in place by the add and remove helpers, each of
 * which follows its change with a matching notifyItem call, so changes made to the list anywhere
 * else must be reported by whoever makes them. isLearnEnglishBasic must keep the same value
 * between creating and binding holders, because both steps branch on it and a generated binding's
 * bind() throws NullPointerException when the layout lacks a required view.
 */
class TopicVocabularyAdapter(
    val mContext: Context,
    private val mActivity: FragmentActivity,
    private val dataList: ArrayList<Any?>,
    private val viewModel: TopicVocabularyViewModel,
    private var isLearnEnglishBasic: Boolean = false
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes returned by getItemViewType and matched again in onCreateViewHolder and
     * onBindViewHolder; the loading code also serves as the fallback for null and for any element
     * of an unrecognised class.
     */
    object ConstantTopicVocabulary {
        const val VIEW_TYPE_ITEM_LANGUAGE_DATASETS = 0
        const val VIEW_TYPE_ITEM_OBJECT_WORD_API = 1
        const val VIEW_TYPE_ADS = 2
        const val VIEW_TYPE_LOADING = 3
    }

    /**
     * Running count shown in tvPages; each bind of a word card increments it, so the displayed
     * number follows how many binds have happened, not the adapter position of the card.
     */
    private var positionItem = 0
    /**
     * Font choices; fontStyle indexes this list when holders are created and tabs are styled, so a
     * stored index outside its range throws IndexOutOfBoundsException at those points.
     */
    private val modelFront: ArrayList<ModelFont> = ModelFont.getModes()
    /**
     * Preferences are read once, when the adapter is constructed; later preference changes reach
     * the cards only through a new adapter instance.
     */
    private var fontStyle = AppPreferences.fontStyle
    private var fontSize = AppPreferences.fontSize
    private var textColor = AppPreferences.textColor

    /**
     * Scale factors multiplied by fontSize and closeFrameSizeView to give text sizes in sp. For
     * example, with fontSize 50 and closeFrameSizeView 1000, fontBig gives 50 × 4e-4 × 1000 = 20
     * sp, fontMedium 15 sp, fontSmall 10 sp and fontSmaller 7.5 sp.
     */
    private var fontBig = 4e-4f
    private val fontMedium = 3e-4f
    private val fontSmall = 2e-4f
    private val fontSmaller = 1.5e-4f
    /**
     * Assigned from bestFrameSizeView(parent) at the start of every onCreateViewHolder. The
     * notNull delegate throws IllegalStateException if read before the first assignment, which is
     * why the assignment precedes building any holder whose init block reads it.
     */
    private var closeFrameSizeView by Delegates.notNull<Int>()

    @SuppressLint("NotifyDataSetChanged")
    fun addData(arrData: Any?) {
        dataList.add(arrData)
        notifyItemInserted(dataList.size - 1)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addDataADS(element: Any?) {
        dataList.add(element)
        notifyItemInserted(dataList.size - 1)
    }

    /**
     * Posts the insertion to the main looper, so the null placeholder is added after the current
     * message finishes. Because removeLoadingView posts to the same queue, a removal requested
     * after an add always runs after it.
     */
    fun addLoadingView() {
        //Add loading item
        Handler(Looper.getMainLooper()).post {
            dataList.add(null)
            notifyItemInserted(dataList.size - 1)
        }
    }

    /**
     * Removes whatever element is last, relying on the loading placeholder being there. After
     * removal the size equals the old last index, so notifyItemRemoved(dataList.size) reports the
     * right slot: with 5 items, removeAt(4) leaves 4 and notifies position 4. An empty list is
     * left untouched.
     */
    fun removeLoadingView() {
        //Remove loading item
        Handler(Looper.getMainLooper()).post {
            if (dataList.size != 0) {
                dataList.removeAt(dataList.size - 1)
                notifyItemRemoved(dataList.size)
            }
        }
    }

    /**
     * Returns the raw element, which is null for a loading row; an index outside 0 until size
     * throws IndexOutOfBoundsException.
     */
    fun getItemAtPosition(position: Int): Any? {
        return dataList[position]
    }

    /**
     * null matches none of the is checks and falls to the loading type, as does any element that
     * is none of the three recognised classes.
     */
    override fun getItemViewType(position: Int): Int {
        return when (dataList[position]) {
            is ObjectWordAPI -> ConstantTopicVocabulary.VIEW_TYPE_ITEM_OBJECT_WORD_API
            is LanguageDatasets -> ConstantTopicVocabulary.VIEW_TYPE_ITEM_LANGUAGE_DATASETS
            is NativeAd -> ConstantTopicVocabulary.VIEW_TYPE_ADS
            else -> ConstantTopicVocabulary.VIEW_TYPE_LOADING
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Measures the parent again on each call before inflating, so every holder's init block uses
     * the latest closeFrameSizeView. Word cards have two layouts per data type, chosen by
     * isLearnEnglishBasic; ad and loading rows have a single layout each.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        closeFrameSizeView = bestFrameSizeView(parent)
        return when (viewType) {
            ConstantTopicVocabulary.VIEW_TYPE_ITEM_LANGUAGE_DATASETS -> {
                if (isLearnEnglishBasic) {
                    val binding = ItemFlashcardLanguageDatasetsBasicBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    ItemViewHolderLanguageDatasetsBasic(binding)
                } else {
                    val binding = ItemFlashcardLanguageDatasetsAdvancesBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    ItemViewHolderLanguageDatasetsAdvances(binding)
                }

            }

            ConstantTopicVocabulary.VIEW_TYPE_ITEM_OBJECT_WORD_API -> {
                if (isLearnEnglishBasic) {
                    val binding = ItemFlashcardsObjectApiBasicBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    ItemViewHolderObjectWordAPIBasic(binding)
                } else {
                    val binding = ItemFlashcardsObjectApiBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    ItemViewHolderObjectWordAPI(binding)
                }

            }

            ConstantTopicVocabulary.VIEW_TYPE_ADS -> {
                //holder ads
                val binding = ItemFlashcardAdsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Ad and loading holders get no styling at creation; their content is filled in
                // onBindViewHolder.
                AdsViewHolder(binding.root)
            }

            else -> {
                val binding = ItemFlashcardLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LoadingViewHolder(binding.root)
            }
        }
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            ConstantTopicVocabulary.VIEW_TYPE_ITEM_LANGUAGE_DATASETS -> {
                if (isLearnEnglishBasic) {
                    val binding = ItemFlashcardLanguageDatasetsBasicBinding.bind(holder.itemView)
                    if (dataList[position] != null) {
                        val item = dataList[position] as LanguageDatasets
                        // translate, definition, examples, partOfSpeech, phoneticTranscription and
                        // audio are looked up by language code; a missing key yields null, which
                        // the blocks below use to hide the matching views.
                        binding.tvWord.text = item.translate[codeLanguageLearn]
                        //image
                        val imageList = ArrayList<CarouselItem>()
                        // A null imageEdited leaves the list empty, and initCarouselBasic still
                        // runs with no items.
                        item.imageEdited?.let {
                            it.forEach { urlImage ->
                                imageList.add(CarouselItem(imageFireBaseURL = urlImage))
                            }
                        }
                        initCarouselBasic(imageList, binding.carouselBasic)
                        // The auto-play flag lives only in this bind: every rebind starts it at
                        // false with the repeat-off icon, and each tap flips it, updates the icon
                        // and starts or stops the carousel to match.
                        var isAutoRepeatImage = false
                        isAutoRepeatImage.setDrawableRepeat(binding.imbAutoImageSlider)
                        binding.imbAutoImageSlider.setOnClickListener {
                            isAutoRepeatImage = !isAutoRepeatImage

                            isAutoRepeatImage.setDrawableRepeat(binding.imbAutoImageSlider)

                            if (isAutoRepeatImage) {
                                binding.carouselBasic.start()
                            } else {
                                binding.carouselBasic.stop()
                            }

                        }
                        //pronoun
                        if (item.partOfSpeech[codeLanguageLearn] != null) {
                            // In this layout tvPronounce shows the part of speech; INVISIBLE keeps
                            // the view's space so the card does not shift between words.
                            binding.tvPronounce.text = item.partOfSpeech[codeLanguageLearn]
                            binding.tvPronounce.visibility = VISIBLE

                        } else {
                            binding.tvPronounce.visibility = INVISIBLE
                        }
                        //translate
                        if (item.definition[codeLanguageLearn] != null) {
                            // The heading and body are shown or hidden together, so a definition
                            // heading never appears without its text.
                            binding.tvDescription.text = item.definition[codeLanguageLearn]
                            binding.tvDescription.visibility = VISIBLE
                            //title definition
                            binding.tvTitleDescription.text =
                                Translator.getTranslator(FileNameTranslator.Definition.fileName)
                            binding.tvTitleDescription.visibility = VISIBLE
                            binding.tvDescription.visibility = VISIBLE
                        } else {
                            binding.tvTitleDescription.visibility = INVISIBLE
                            binding.tvDescription.visibility = INVISIBLE

                        }
                        //example
                        if (item.examples[codeLanguageLearn] != null) {
                            // Each example is trimmed, parsed as compact HTML and prefixed with "-
                            // ", one per line. The string template turns the parsed Spanned into
                            // plain text, so styling is dropped: [" <b>go</b> home "] becomes "-
                            // go home \n".
                            var exs = ""
                            item.examples[codeLanguageLearn].let {
                                it!!.forEach { example ->
                                    exs+= "- ${Html.fromHtml(example.trim(), Html.FROM_HTML_MODE_COMPACT)} \n"
                                }
                            }
                            binding.tvExample.text = exs
                            binding.tvTitleExample.text =
                                Translator.getTranslator(FileNameTranslator.Example.fileName)

                            binding.tvTitleExample.visibility = VISIBLE
                            binding.tvExample.visibility = VISIBLE
                        } else {
                            binding.tvTitleExample.visibility = INVISIBLE
                            binding.tvExample.visibility = INVISIBLE
                        }
                        //phonetic
                        if (item.phoneticTranscription[codeLanguageLearn] != null) {
                            // The UK row is hidden further down for this data type, so only
                            // tvIpaUS carries a transcription here.
                            binding.tvIpaUS.text = item.phoneticTranscription[codeLanguageLearn]
                            binding.tvIpaUS.visibility = VISIBLE
                        } else {
                            binding.tvIpaUS.visibility = INVISIBLE
                        }
                        //translate word
                        if (item.translate[codeLanguageSpeak] != null) {
                            // The word above uses codeLanguageLearn and this translation uses
                            // codeLanguageSpeak; either entry can be missing independently of the
                            // other.
                            binding.tvWordTranslate.text = item.translate[codeLanguageSpeak]
                            binding.tvWordTranslate.visibility = VISIBLE

                        } else {
                            binding.tvWordTranslate.visibility = INVISIBLE

                        }

                        // Incremented before formatting, so the first bound card shows 1 over the
                        // view model's total.
                        positionItem++
                        binding.tvPages.text =
                            "$positionItem/${viewModel.totalElementWordCount}"
                        //button speaker US use codeLanguage of LIBRARY
                        binding.btnUSSpeaker.text = codeLanguageLearn
                        // The button was labelled with codeLanguageLearn just above; a tap plays
                        // the audio entry for that code and only pulses the button when there is
                        // none. playAudio is a shared instance, not one per card.
                        binding.btnUSSpeaker.setOnClickListener { btn ->
                            btn.pulse()
                            if (item.audio[codeLanguageLearn] != null) {
                                playAudio.playAudio(item.audio[codeLanguageLearn]!!)
                            }

                        }

                        //button speaker UK
                        binding.llPronounUK.visibility = View.GONE

                        // The learn-state key always uses the English translation, so
                        // translate["en"]!! throws NullPointerException for an entry with no "en"
                        // key. getValidFileName turns that text into the file-style name stored in
                        // the ElementWord.
                        val wordDetail =
                            ElementWord(
                                item.translate["en"]!!,
                                item.translate["en"]!!.getValidFileName()
                            )
                        // Local copies of the two memberships, captured by both click lambdas
                        // below so each tap updates the same pair without asking the view model
                        // again.
                        var isShouldLearn = viewModel.isShouldLearn(wordDetail)
                        var isAlreadyKnew = viewModel.isAlreadyKnew(wordDetail)

                        // Each label falls back to English text when the translator returns null.
                        val btnAlreadyKnew =
                            Translator.getTranslator(FileNameTranslator.Learned.fileName)
                                ?: "Learned"
                        val btnShouldLearn =
                            Translator.getTranslator(FileNameTranslator.ShouldLearn.fileName)
                                ?: "Should Learn"

                        binding.btnAlreadyKnew.text = btnAlreadyKnew
                        binding.btnShouldLearn.text = btnShouldLearn
                        isShouldLearn.setDrawableShouldLearn(binding.btnShouldLearn)

                        // Should Learn and Learned are kept exclusive. Example: a word in Learned
                        // and not in Should Learn; tapping Should Learn adds it there, flips
                        // isShouldLearn to true, and because isAlreadyKnew is true it also toggles
                        // Learned off and clears its check icon. A second tap only removes it from
                        // Should Learn, leaving both off.
                        binding.btnShouldLearn.setOnClickListener { btn ->
                            btn.pulse()
                            viewModel.addOrRemoveArrShouldLearn(wordDetail)

                            isShouldLearn = !isShouldLearn

                            isShouldLearn.setDrawableShouldLearn(binding.btnShouldLearn)
                            if (isShouldLearn && isAlreadyKnew) {
                                viewModel.addOrRemoveAlreadyKnew(wordDetail)
                                isAlreadyKnew = !isAlreadyKnew
                                isAlreadyKnew.setDrawableAlreadyKnew(binding.btnAlreadyKnew)
                            }
                        }

                        isAlreadyKnew.setDrawableAlreadyKnew(binding.btnAlreadyKnew)

                        // Mirror of the Should Learn handler: turning Learned on removes Should
                        // Learn when it was on, while turning Learned off changes nothing else.
                        binding.btnAlreadyKnew.setOnClickListener { btn ->
                            btn.pulse()

                            viewModel.addOrRemoveAlreadyKnew(wordDetail)

                            isAlreadyKnew = !isAlreadyKnew

                            isAlreadyKnew.setDrawableAlreadyKnew(binding.btnAlreadyKnew)
                            if (isAlreadyKnew && isShouldLearn) {
                                viewModel.addOrRemoveArrShouldLearn(wordDetail)
                                isShouldLearn = !isShouldLearn
                                isShouldLearn.setDrawableShouldLearn(binding.btnShouldLearn)
                            }
                        }

                        // Cards of this data type open no detail screen; the search view is hidden
                        // and its listener does nothing.
                        binding.tvSearch.visibility = View.INVISIBLE
                        binding.tvSearch.setOnClickListener { btn ->


                        }

                    }
                } else {
                    // Advanced LanguageDatasets card: a carousel stepped by previous and next
                    // buttons, with the definition and examples shown as pages of vpResults
                    // instead of plain text views.
                    val binding = ItemFlashcardLanguageDatasetsAdvancesBinding.bind(holder.itemView)
                    if (dataList[position] != null) {
                        val item = dataList[position] as LanguageDatasets
                        binding.tvWord.text = item.translate[codeLanguageLearn]
                        //image
                        val imageList = ArrayList<CarouselItem>()
                        item.imageEdited?.let {
                            it.forEach { urlImage ->
                                imageList.add(CarouselItem(imageFireBaseURL = urlImage))
                            }
                        }
                        // Logs the carousel items under the tag imageList on every bind.
                        Log.d("imageList", imageList.toString())
                        initCarousel(imageList, binding.carousel)
                        // The buttons step the carousel directly; the lambda parameter is not
                        // used.
                        binding.btnGotoPrevious.setOnClickListener { btn ->
                            binding.carousel.previous()
                        }
                        binding.btnGotoNext.setOnClickListener { btn ->
                            binding.carousel.next()
                        }
                        //pronoun
                        if (item.partOfSpeech[codeLanguageLearn] != null) {
                            // tvIpaUS receives the part of speech here and is written again by the
                            // phonetic block further down, which therefore decides its final text
                            // and visibility.
                            binding.tvIpaUS.text = item.partOfSpeech[codeLanguageLearn]
                            binding.tvIpaUS.visibility = VISIBLE

                        } else {
                            binding.tvIpaUS.visibility = INVISIBLE
                        }
                        //result
                        val results = arrayListOf<ResultWordFragmentPagerModel>()
                        // Pages are built in a fixed order: a definition page wrapped in Result,
                        // then an examples page. When both are missing the list stays empty, and
                        // vpResults gets an adapter with no pages and no tabs.
                        if (item.definition[codeLanguageLearn] != null) {
                            val result = Result(item.definition[codeLanguageLearn])
                            val te = arrayListOf<ResultWordFragmentPagerModel>()
                            te.add(ResultWordFragmentPagerModel(results = result))
                            results.addAll(te)
                        }
                        //Add examples
                        if (item.examples[codeLanguageLearn] != null) {
                            var exs = ""
                            item.examples[codeLanguageLearn].let {
                                it!!.forEach { example ->
                                    exs+= "- ${Html.fromHtml(example.trim(), Html.FROM_HTML_MODE_COMPACT)} \n"
                                }
                            }
                            // The raw example list is passed to the page model; the cast requires
                            // the stored list to be an ArrayList and throws ClassCastException for
                            // any other List.
                            val t = ResultWordFragmentPagerModel(
                                examples = ResultWordFragmentPagerExamplesModel(
                                    examples = item.examples[codeLanguageLearn] as ArrayList<String>
                                )
                            )
                            results.add(t)
                        }
                        // Posted to the main looper, so the pager adapter, tab mediator and tab
                        // styling run after this bind returns. Tab styling has to follow attach(),
                        // because the mediator creates the tabs; closeFrameSizeView is read when
                        // the posted block runs, not when it is posted.
                        Handler(Looper.getMainLooper()).post {
                            val resultWordFragmentPagerAdapter =
                                ResultWordFragmentPagerAdapter(
                                    mActivity,
                                    results
                                )
                            // A new pager adapter, tied to mActivity, is created on every bind and
                            // replaces any adapter left from the previous word on this holder.
                            binding.vpResults.adapter = resultWordFragmentPagerAdapter
                            // Each tab takes its title from the first non-null field of its page
                            // model; a page with none of the three keeps an empty title.
                            TabLayoutMediator(
                                binding.tabLayout,
                                binding.vpResults
                            ) { tab, position ->
                                if (results[position].results != null) {
                                    tab.text = "Definition"

                                } else if (results[position].examples != null) {
                                    tab.text = "examples"
                                } else if (results[position].collocationExamples != null) {
                                    tab.text = "collocation"
                                }

                            }.attach()
                            // A TabLayout's first child is its strip of tab views. Each tab view
                            // is scanned for TextView children, which get the chosen font,
                            // textColor and the fontSmaller size. For example, fontSize 80 with
                            // closeFrameSizeView 500 gives 80 × 1.5e-4 × 500 = 6 sp.
                            val tabStrip = binding.tabLayout.getChildAt(0) as ViewGroup
                            for (i in 0 until tabStrip.childCount) {
                                val tabView = tabStrip.getChildAt(i) as ViewGroup
                                for (j in 0 until tabView.childCount) {
                                    when (val tabViewChild = tabView.getChildAt(j)) {
                                        is TextView -> {
                                            tabViewChild.typeface = ResourcesCompat.getFont(
                                                mContext,
                                                modelFront[fontStyle].raw
                                            )
                                            tabViewChild.setTextSize(TypedValue.COMPLEX_UNIT_SP, (fontSize * fontSmaller * closeFrameSizeView))
                                            tabViewChild.setTextColor(textColor)
                                        }

                                    }
                                }
                            }
                        }

                        //ipa
                        if (item.phoneticTranscription[codeLanguageLearn] != null) {
                            binding.tvIpaUS.text = item.phoneticTranscription[codeLanguageLearn]
                            binding.tvIpaUS.visibility = VISIBLE
                        } else {
                            binding.tvIpaUS.visibility = INVISIBLE
                        }
                        //translate word
                        if (item.translate[codeLanguageSpeak] != null) {
                            binding.tvWordTranslate.text = item.translate[codeLanguageSpeak]
                            binding.tvWordTranslate.visibility = VISIBLE

                        } else {
                            binding.tvWordTranslate.visibility = INVISIBLE

                        }

                        positionItem++
                        binding.tvPages.text =
                            "$positionItem/${viewModel.totalElementWordCount}"

                        // The button differs from the basic layout, but the lookup is the same:
                        // the audio entry for codeLanguageLearn, and a tap with no entry only
                        // pulses the button.
                        binding.imbAudioEnUs.setOnClickListener { btn ->
                            btn.pulse()
                            if (item.audio[codeLanguageLearn] != null) {
                                playAudio.playAudio(item.audio[codeLanguageLearn]!!)
                            }

                        }

                        // The same English-keyed learn state as in the basic layout, including the
                        // NullPointerException when "en" is absent.
                        val wordDetail =
                            ElementWord(
                                item.translate["en"]!!,
                                item.translate["en"]!!.getValidFileName()
                            )
                        var isShouldLearn = viewModel.isShouldLearn(wordDetail)
                        var isAlreadyKnew = viewModel.isAlreadyKnew(wordDetail)

                        val btnAlreadyKnew =
                            Translator.getTranslator(FileNameTranslator.Learned.fileName)
                                ?: "Learned"
                        val btnShouldLearn =
                            Translator.getTranslator(FileNameTranslator.ShouldLearn.fileName)
                                ?: "Should Learn"

                        binding.btnAlreadyKnew.text = btnAlreadyKnew
                        binding.btnShouldLearn.text = btnShouldLearn
                        isShouldLearn.setDrawableShouldLearn(binding.btnShouldLearn)

                        // The same exclusive toggling as in the basic layout: turning one state on
                        // turns the other off when it was on.
                        binding.btnShouldLearn.setOnClickListener { btn ->
                            btn.pulse()
                            viewModel.addOrRemoveArrShouldLearn(wordDetail)

                            isShouldLearn = !isShouldLearn

                            isShouldLearn.setDrawableShouldLearn(binding.btnShouldLearn)
                            if (isShouldLearn && isAlreadyKnew) {
                                viewModel.addOrRemoveAlreadyKnew(wordDetail)
                                isAlreadyKnew = !isAlreadyKnew
                                isAlreadyKnew.setDrawableAlreadyKnew(binding.btnAlreadyKnew)
                            }
                        }

                        isAlreadyKnew.setDrawableAlreadyKnew(binding.btnAlreadyKnew)

                        binding.btnAlreadyKnew.setOnClickListener { btn ->
                            btn.pulse()

                            viewModel.addOrRemoveAlreadyKnew(wordDetail)

                            isAlreadyKnew = !isAlreadyKnew

                            isAlreadyKnew.setDrawableAlreadyKnew(binding.btnAlreadyKnew)
                            if (isAlreadyKnew && isShouldLearn) {
                                viewModel.addOrRemoveArrShouldLearn(wordDetail)
                                isShouldLearn = !isShouldLearn
                                isShouldLearn.setDrawableShouldLearn(binding.btnShouldLearn)
                            }
                        }

                        // Hidden with an empty listener, as in the basic layout.
                        binding.tvSearch.visibility = View.INVISIBLE
                        binding.tvSearch.setOnClickListener { btn ->


                        }

                    }
                }

            }

            // ObjectWordAPI cards take their text from item.word and from the optional
            // extensionWord, whose ipa, audios, translate, images and examples may each be null.
            ConstantTopicVocabulary.VIEW_TYPE_ITEM_OBJECT_WORD_API -> {
                if (isLearnEnglishBasic) {
                    val binding = ItemFlashcardsObjectApiBasicBinding.bind(holder.itemView)
                    if (dataList[position] != null) {
                        val item = dataList[position] as ObjectWordAPI
                        binding.tvWord.text = item.word
                        // Everything below is filled only when results is non-null and non-empty;
                        // otherwise only tvWord is updated for this card.
                        if (item.results != null && item.results!!.isNotEmpty()) {
                            //image
                            val imageList = ArrayList<CarouselItem>()
                            // Stored images go straight to the carousel. When extensionWord exists
                            // but imageEdited is null, the elvis branch runs, because the inner
                            // let ends in setOnClickListener and yields Unit for any non-null
                            // list. Internet image links are then handed to linkImagesCollector in
                            // a GlobalScope coroutine on Dispatchers.IO, along with this adapter
                            // and the card binding. With no extensionWord, neither branch runs.
                            item.extensionWord?.let {
                                it.imageEdited?.let { imageEdited ->
                                    imageEdited.forEach { urlImage ->
                                        imageList.add(CarouselItem(imageFireBaseURL = urlImage))
                                    }
                                    initCarouselBasic(imageList, binding.carouselBasic)
                                    var isAutoRepeatImage = false
                                    isAutoRepeatImage.setDrawableRepeat(binding.imbAutoImageSlider)
                                    binding.imbAutoImageSlider.setOnClickListener {
                                        isAutoRepeatImage = !isAutoRepeatImage

                                        isAutoRepeatImage.setDrawableRepeat(binding.imbAutoImageSlider)

                                        if (isAutoRepeatImage) {
                                            binding.carouselBasic.start()
                                        } else {
                                            binding.carouselBasic.stop()
                                        }

                                    }
                                } ?: kotlin.run {
                                    item.extensionWord?.let { item2 ->
                                        if (item2.internetImages != null) {
                                            //quét ảnh trên tải thông tin liên kết internet
                                            GlobalScope.launch(Dispatchers.IO) {
                                                linkImagesCollector(
                                                    scope = this,
                                                    linkInternetImages = item2.internetImages!!,
                                                    adapter = this@TopicVocabularyAdapter,
                                                    binding = binding
                                                )
                                            }
                                        }

                                    }
                                }
                            }
                            //translate
                            if (item.results!!.isNotEmpty()) {
                                // The labelled run lets return@definition leave the loop at the
                                // first result that has a definition. Results before it with a
                                // null definition hide the definition views, and the one found
                                // shows them again. Example: results [no definition, "to move
                                // fast"] hide the views, then show them and stop at the second; if
                                // no result has a definition, the views stay GONE.
                                run definition@{
                                    item.results!!.forEach { result ->
                                        if (result.definition == null) {
                                            binding.tvTitleDescription.visibility = GONE
                                            binding.tvDescription.visibility = GONE
                                        } else {
                                            //pronoun
                                            if (result.partOfSpeech != null) {
                                                binding.tvPronounce.text = result.partOfSpeech
                                                binding.tvPronounce.visibility = VISIBLE
                                            } else {
                                                binding.tvPronounce.visibility = GONE

                                            }

                                            binding.tvDescription.text =
                                                result.definition
                                            binding.tvTitleDescription.text =
                                                Translator.getTranslator(FileNameTranslator.Definition.fileName)
                                            binding.tvTitleDescription.visibility = VISIBLE
                                            binding.tvDescription.visibility = VISIBLE
                                            // Examples start hidden and are shown only when this
                                            // result or, failing that, extensionWord supplies a
                                            // list; the result's own examples take precedence.
                                            binding.tvTitleExample.visibility = GONE
                                            binding.tvExample.visibility = GONE
                                            if (result.examples != null) {
                                                //example
                                                var exs = ""
                                                result.examples!!.forEach { example ->
                                                    exs += "- ${
                                                        Html.fromHtml(
                                                            example.trim(),
                                                            Html.FROM_HTML_MODE_COMPACT
                                                        )
                                                    } \n"
                                                }
                                                binding.tvExample.text = exs
                                                binding.tvTitleExample.text =
                                                    Translator.getTranslator(FileNameTranslator.Example.fileName)
                                                binding.tvTitleExample.visibility = VISIBLE
                                                binding.tvExample.visibility = VISIBLE

                                            } else {

                                                if (item.extensionWord != null && item.extensionWord!!.examples != null) {
                                                    //example
                                                    var exs = ""
                                                    item.extensionWord!!.examples!!.forEach { example ->
                                                        exs += "- ${
                                                            Html.fromHtml(
                                                                example.trim(),
                                                                Html.FROM_HTML_MODE_COMPACT
                                                            )
                                                        } \n"
                                                    }

                                                    binding.tvExample.text = exs

                                                    binding.tvTitleExample.text =
                                                        Translator.getTranslator(FileNameTranslator.Example.fileName)
                                                    binding.tvTitleExample.visibility = VISIBLE
                                                    binding.tvExample.visibility = VISIBLE

                                                }
                                            }

                                            return@definition
                                        }
                                    }
                                }

                            }
                            //ipa
                            if (item.extensionWord != null && item.extensionWord!!.ipa != null) {
                                if (item.extensionWord!!.ipa!!.enUS != null) {
                                    binding.tvIpaUS.text = item.extensionWord!!.ipa!!.enUS
                                    binding.tvIpaUS.visibility = VISIBLE
                                } else {
                                    binding.tvIpaUS.visibility = GONE

                                }
                            }
                            if (item.extensionWord != null && item.extensionWord!!.ipa != null) {
                                if (item.extensionWord!!.ipa!!.enGB != null) {
                                    binding.tvIpaUK.text = item.extensionWord!!.ipa!!.enGB
                                    binding.tvIpaUK.visibility = VISIBLE

                                } else {
                                    binding.tvIpaUK.visibility = GONE

                                }
                            }
                            //translate word
                            if (item.extensionWord != null && item.extensionWord!!.translate != null) {
                                if (item.extensionWord!!.translate!![codeLanguageSpeak] != null) {
                                    binding.tvWordTranslate.text =
                                        item.extensionWord!!.translate!![codeLanguageSpeak]
                                    binding.tvWordTranslate.visibility = VISIBLE

                                } else {
                                    binding.tvWordTranslate.visibility = GONE

                                }
                            }

                            // Counted only for cards that reach this point, that is, words with
                            // non-empty results.
                            positionItem++
                            binding.tvPages.text =
                                "$positionItem/${viewModel.totalElementWordCount}"

                            //button speaker US
                            binding.btnUSSpeaker.setOnClickListener { btn ->
                                btn.pulse()
                                // The file name comes from extensionWord.audios; a null anywhere
                                // in that chain means the tap only pulses the button.
                                val fileName = item.extensionWord?.audios?.enUS?.fileName
                                if (fileName != null) {
                                    playAudio.playAudio(fileName)
                                }

                            }

                            //button speaker UK
                            binding.btnUKSpeaker.setOnClickListener { btn ->
                                btn.pulse()
                                // The UK button follows the same rule, using the enGB entry.
                                val fileName = item.extensionWord?.audios?.enGB?.fileName
                                if (fileName != null) {
                                    playAudio.playAudio(fileName)
                                }

                            }

                            // The learn-state key here is item.word and its file-style name, with
                            // no map lookup that could throw as the "en" lookup for
                            // LanguageDatasets does.
                            val wordDetail =
                                ElementWord(
                                    item.word,
                                    item.word.getValidFileName()
                                )
                            var isShouldLearn = viewModel.isShouldLearn(wordDetail)
                            var isAlreadyKnew = viewModel.isAlreadyKnew(wordDetail)

                            val btnAlreadyKnew =
                                Translator.getTranslator(FileNameTranslator.Learned.fileName)
                                    ?: "Learned"
                            val btnShouldLearn =
                                Translator.getTranslator(FileNameTranslator.ShouldLearn.fileName)
                                    ?: "Should Learn"

                            binding.btnAlreadyKnew.text = btnAlreadyKnew
                            binding.btnShouldLearn.text = btnShouldLearn
                            isShouldLearn.setDrawableShouldLearn(binding.btnShouldLearn)

                            // The same exclusive toggling of the two learn states as for the other
                            // card kinds.
                            binding.btnShouldLearn.setOnClickListener { btn ->
                                btn.pulse()
                                viewModel.addOrRemoveArrShouldLearn(wordDetail)

                                isShouldLearn = !isShouldLearn

                                isShouldLearn.setDrawableShouldLearn(binding.btnShouldLearn)
                                if (isShouldLearn && isAlreadyKnew) {
                                    viewModel.addOrRemoveAlreadyKnew(wordDetail)
                                    isAlreadyKnew = !isAlreadyKnew
                                    isAlreadyKnew.setDrawableAlreadyKnew(binding.btnAlreadyKnew)
                                }
                            }

                            isAlreadyKnew.setDrawableAlreadyKnew(binding.btnAlreadyKnew)

                            binding.btnAlreadyKnew.setOnClickListener { btn ->
                                btn.pulse()

                                viewModel.addOrRemoveAlreadyKnew(wordDetail)

                                isAlreadyKnew = !isAlreadyKnew

                                isAlreadyKnew.setDrawableAlreadyKnew(binding.btnAlreadyKnew)
                                if (isAlreadyKnew && isShouldLearn) {
                                    viewModel.addOrRemoveArrShouldLearn(wordDetail)
                                    isShouldLearn = !isShouldLearn
                                    isShouldLearn.setDrawableShouldLearn(binding.btnShouldLearn)
                                }
                            }

                            // Opens DetailFragment for this word in container_topic_vocabulary
                            // with the tag "SettingsFragment". It uses add, not replace, so the
                            // list stays underneath, and the transaction is committed without a
                            // back-stack entry. The cast requires mContext to be a
                            // FragmentActivity and throws ClassCastException otherwise.
                            binding.tvSearch.setOnClickListener { btn ->
                                btn.pulse()
                                (mContext as FragmentActivity).supportFragmentManager
                                    .beginTransaction()
                                    .apply {
                                        setCustomAnimations(R.anim.slide_in, R.anim.fade_in)
                                        add(
                                            R.id.container_topic_vocabulary,
                                            DetailFragment.newInstance(
                                                modelObjectWordAPI = item,
                                                modelElementWord = null

                                            ), "SettingsFragment"
                                        )
                                        commit()
                                    }

                            }
                        }

                    }
                } else {
                    // Advanced ObjectWordAPI card: unlike the basic one, it is filled even when
                    // results is null or empty, and results, examples and collocations become
                    // pages of vpResults.
                    val binding = ItemFlashcardsObjectApiBinding.bind(holder.itemView)
                    if (dataList[position] != null) {
                        val item = dataList[position] as ObjectWordAPI
                        binding.tvWord.text = item.word
                        //image
                        val imageList = ArrayList<CarouselItem>()
                        // Images are chosen the same way as in the basic branch, but internet
                        // links go to carouselLinkCollector, and stored images get previous and
                        // next buttons instead of an auto-play toggle.
                        item.extensionWord?.let {
                            it.imageEdited?.let { imageEdited ->
                                imageEdited.forEach { urlImage ->
                                    imageList.add(CarouselItem(imageFireBaseURL = urlImage))
                                }
                                Log.d("imageList", imageList.toString())
                                initCarousel(imageList, binding.carousel)
                                binding.btnGotoPrevious.setOnClickListener { btn ->
                                    binding.carousel.previous()
                                }
                                binding.btnGotoNext.setOnClickListener { btn ->
                                    binding.carousel.next()
                                }
                            } ?: kotlin.run {
                                item.extensionWord?.let { item2 ->
                                    if (item2.internetImages != null) {
                                        //quét ảnh trên tải thông tin liên kết internet
                                        GlobalScope.launch(Dispatchers.IO) {
                                            carouselLinkCollector(
                                                scope = this,
                                                linkInternetImages = item2.internetImages!!,
                                                adapter = this@TopicVocabularyAdapter,
                                                binding = binding
                                            )
                                        }
                                    }

                                }
                            }
                        }
                        //result
                        val results = arrayListOf<ResultWordFragmentPagerModel>()
                        // Pages are added in a fixed order: one per result, then an examples page,
                        // then a collocation page. All three depend on results being non-null, so
                        // a word with null results gets no pages even when extensionWord has
                        // examples. Example: 2 results plus examples give 3 tabs, two titled by
                        // part of speech and then examples.
                        if (item.results != null) {
                            if (item.results!!.isNotEmpty()) {
                                results.addAll(item.results!!.map {
                                    ResultWordFragmentPagerModel(results = it)
                                })
                            }
                            if (item.extensionWord != null) {
                                // && binds tighter than ||, so this reads as (example audios
                                // non-empty) or (examples non-empty); either list can reach the
                                // page model as null.
                                if (item.extensionWord!!.examplesAudios != null && item.extensionWord!!.examplesAudios!!.isNotEmpty()
                                    || item.extensionWord!!.examples != null && item.extensionWord!!.examples!!.isNotEmpty()){
                                    //Add examples and example audios
                                    results.add(
                                        ResultWordFragmentPagerModel(
                                            examples = ResultWordFragmentPagerExamplesModel(
                                                examplesAudios = item.extensionWord!!.examplesAudios,
                                                examples = item.extensionWord!!.examples
                                            )
                                        )
                                    )
                                }
                                //Collocation
                                if (item.extensionWord!!.collocationExamples != null && item.extensionWord!!.collocationExamples!!.isNotEmpty()){
                                    results.add(
                                        ResultWordFragmentPagerModel(
                                            collocationExamples = item.extensionWord!!.collocationExamples
                                        )
                                    )
                                }
                            }
                        }
                        // Posted for the same reason as in the LanguageDatasets branch: tabs exist
                        // only after attach(), so styling must follow it.
                        Handler(Looper.getMainLooper()).post {
                            val resultWordFragmentPagerAdapter =
                                ResultWordFragmentPagerAdapter(
                                    mActivity,
                                    results
                                )
                            binding.vpResults.adapter = resultWordFragmentPagerAdapter
                            TabLayoutMediator(
                                binding.tabLayout,
                                binding.vpResults
                            ) { tab, position ->
                                if (results[position].results != null) {
                                    // Result pages are titled by part of speech, which may be null
                                    // and then leaves the tab untitled.
                                    tab.text = results[position].results?.partOfSpeech

                                } else if (results[position].examples != null) {
                                    tab.text = "examples"
                                } else if (results[position].collocationExamples != null) {
                                    tab.text = "collocation"
                                }

                            }.attach()
                            val tabStrip = binding.tabLayout.getChildAt(0) as ViewGroup
                            for (i in 0 until tabStrip.childCount) {
                                val tabView = tabStrip.getChildAt(i) as ViewGroup
                                for (j in 0 until tabView.childCount) {
                                    when (val tabViewChild = tabView.getChildAt(j)) {
                                        is TextView -> {
                                            tabViewChild.typeface = ResourcesCompat.getFont(
                                                mContext,
                                                modelFront[fontStyle].raw
                                            )
                                            tabViewChild.setTextSize(TypedValue.COMPLEX_UNIT_SP, (fontSize * fontSmaller * closeFrameSizeView))
                                            tabViewChild.setTextColor(textColor)
                                        }

                                    }
                                }
                            }
                        }



                        //ipa
                        if (item.extensionWord != null && item.extensionWord!!.ipa != null) {
                            // Unlike the basic layout, a missing transcription clears the text
                            // instead of hiding the view, so the row keeps its place.
                            if (item.extensionWord!!.ipa!!.enUS != null) {

                                binding.tvIpaUS.text = item.extensionWord!!.ipa!!.enUS
                            } else {

                                binding.tvIpaUS.text = ""
                            }
                        }
                        if (item.extensionWord != null && item.extensionWord!!.ipa != null) {
                            if (item.extensionWord!!.ipa!!.enGB != null) {
                                binding.tvIpaEnGb.text = item.extensionWord!!.ipa!!.enGB
                            } else {

                                binding.tvIpaEnGb.text = ""
                            }
                        }
                        //translate word
                        if (item.extensionWord != null && item.extensionWord!!.translate != null) {
                            if (item.extensionWord!!.translate!![codeLanguageSpeak] != null) {
                                binding.tvWordTranslate.text =
                                    item.extensionWord!!.translate!![codeLanguageSpeak]
                                binding.tvWordTranslate.visibility = VISIBLE

                            } else {
                                // A missing translation hides this view, and a later card with a
                                // translation makes it visible again.
                                binding.tvWordTranslate.visibility = GONE
                            }
                        }

                        // Counted for every non-null advanced card, whether or not it has results.
                        positionItem++
                        binding.tvPages.text =
                            "$positionItem/${viewModel.totalElementWordCount}"

                        //button speaker US
                        binding.imbAudioEnUs.setOnClickListener { btn ->
                            btn.pulse()
                            val fileName = item.extensionWord?.audios?.enUS?.fileName
                            if (fileName != null) {
                                playAudio.playAudio(fileName)
                            }

                        }

                        //button speaker UK
                        binding.imbAudioEnGb.setOnClickListener { btn ->
                            btn.pulse()
                            val fileName = item.extensionWord?.audios?.enGB?.fileName
                            if (fileName != null) {
                                playAudio.playAudio(fileName)
                            }

                        }

                        val wordDetail =
                            ElementWord(
                                item.word,
                                item.word.getValidFileName()
                            )
                        var isShouldLearn = viewModel.isShouldLearn(wordDetail)
                        var isAlreadyKnew = viewModel.isAlreadyKnew(wordDetail)

                        val btnAlreadyKnew =
                            Translator.getTranslator(FileNameTranslator.Learned.fileName)
                                ?: "Learned"
                        val btnShouldLearn =
                            Translator.getTranslator(FileNameTranslator.ShouldLearn.fileName)
                                ?: "Should Learn"

                        binding.btnAlreadyKnew.text = btnAlreadyKnew
                        binding.btnShouldLearn.text = btnShouldLearn
                        isShouldLearn.setDrawableShouldLearn(binding.btnShouldLearn)

                        // The same exclusive toggling of the two learn states as in every other
                        // word card.
                        binding.btnShouldLearn.setOnClickListener { btn ->
                            btn.pulse()
                            viewModel.addOrRemoveArrShouldLearn(wordDetail)

                            isShouldLearn = !isShouldLearn

                            isShouldLearn.setDrawableShouldLearn(binding.btnShouldLearn)
                            if (isShouldLearn && isAlreadyKnew) {
                                viewModel.addOrRemoveAlreadyKnew(wordDetail)
                                isAlreadyKnew = !isAlreadyKnew
                                isAlreadyKnew.setDrawableAlreadyKnew(binding.btnAlreadyKnew)
                            }
                        }

                        isAlreadyKnew.setDrawableAlreadyKnew(binding.btnAlreadyKnew)

                        binding.btnAlreadyKnew.setOnClickListener { btn ->
                            btn.pulse()

                            viewModel.addOrRemoveAlreadyKnew(wordDetail)

                            isAlreadyKnew = !isAlreadyKnew

                            isAlreadyKnew.setDrawableAlreadyKnew(binding.btnAlreadyKnew)
                            if (isAlreadyKnew && isShouldLearn) {
                                viewModel.addOrRemoveArrShouldLearn(wordDetail)
                                isShouldLearn = !isShouldLearn
                                isShouldLearn.setDrawableShouldLearn(binding.btnShouldLearn)
                            }
                        }

                        // The same detail-screen transaction as the basic ObjectWordAPI card, with
                        // the same FragmentActivity requirement on mContext.
                        binding.tvSearch.setOnClickListener { btn ->
                            btn.pulse()
                            (mContext as FragmentActivity).supportFragmentManager
                                .beginTransaction()
                                .apply {
                                    setCustomAnimations(R.anim.slide_in, R.anim.fade_in)
                                    add(
                                        R.id.container_topic_vocabulary,
                                        DetailFragment.newInstance(
                                            modelObjectWordAPI = item,
                                            modelElementWord = null

                                        ), "SettingsFragment"
                                    )
                                    commit()
                                }

                        }

                    }
                }


            }

            ConstantTopicVocabulary.VIEW_TYPE_ADS -> {
                val binding = ItemFlashcardAdsBinding.bind(holder.itemView)
                // The ads view type is returned only for NativeAd elements, so this cast succeeds
                // unless the element at this position changed after its type was read; in that
                // case !! throws NullPointerException.
                val wordWithAds = dataList[position] as? NativeAd
                populateNativeAdView(wordWithAds!!, binding.ads)

            }

            ConstantTopicVocabulary.VIEW_TYPE_LOADING -> {
                // Loading rows only get their label; nothing is read from dataList.
                val binding = ItemFlashcardLoadingBinding.bind(holder.itemView)
                binding.loading.text = "loading..."
            }
        }
    }

    /**
     * Fills the ad layout from a NativeAd. Every asset view is registered with the ad view,
     * optional assets are shown or hidden by null checks, and setNativeAd is called only after all
     * content is in place. A missing icon is GONE, while other missing assets are INVISIBLE and
     * keep their space.
     */
    private fun populateNativeAdView(
        nativeAd: NativeAd,
        unifiedAdBinding: AdUnifiedBinding
    ) {
        nativeAd.let {
            val adView = unifiedAdBinding.root

            // Set the media view. Media content will be automatically populated in the media view once
            // adView.setNativeAd() is called.

            adView.mediaView = unifiedAdBinding.adMedia

            // Set other ad assets.

            adView.headlineView = unifiedAdBinding.adHeadline
            adView.bodyView = unifiedAdBinding.adBody
            adView.callToActionView = unifiedAdBinding.adCallToAction
            adView.iconView = unifiedAdBinding.adAppIcon
            adView.priceView = unifiedAdBinding.adPrice
            adView.starRatingView = unifiedAdBinding.adStars
            adView.storeView = unifiedAdBinding.adStore
            adView.advertiserView = unifiedAdBinding.adAdvertiser

            // The headline is set without a check; every other asset is tested for null before it
            // is shown.
            unifiedAdBinding.adHeadline.text = it.headline

            // These assets aren't guaranteed to be in every native ad, so check
            // before trying to display them.
            it.mediaContent?.let { content -> unifiedAdBinding.adMedia.mediaContent = content }
            if (it.body == null) {
                unifiedAdBinding.adBody.visibility = INVISIBLE
            } else {
                unifiedAdBinding.adBody.visibility = VISIBLE
                unifiedAdBinding.adBody.text = it.body
            }

            if (it.callToAction == null) {
                unifiedAdBinding.adCallToAction.visibility = INVISIBLE
            } else {
                unifiedAdBinding.adCallToAction.visibility = VISIBLE
                unifiedAdBinding.adCallToAction.text = it.callToAction
            }
            if (it.icon == null) {
                unifiedAdBinding.adAppIcon.visibility = GONE
            } else {
                unifiedAdBinding.adAppIcon.setImageDrawable(it.icon?.drawable)
                unifiedAdBinding.adAppIcon.visibility = VISIBLE
            }

            if (it.price == null) {
                unifiedAdBinding.adPrice.visibility = INVISIBLE
            } else {
                unifiedAdBinding.adPrice.visibility = VISIBLE
                unifiedAdBinding.adPrice.text = it.price
            }

            if (it.store == null) {
                unifiedAdBinding.adStore.visibility = INVISIBLE
            } else {
                unifiedAdBinding.adStore.visibility = VISIBLE
                unifiedAdBinding.adStore.text = it.store
            }

            if (it.starRating == null) {
                unifiedAdBinding.adStars.visibility = INVISIBLE
            } else {
                // starRating is a Double, and the RatingBar takes a Float.
                it.starRating?.toFloat()?.let { rating -> unifiedAdBinding.adStars.rating = rating }
                unifiedAdBinding.adStars.visibility = VISIBLE
            }

            if (it.advertiser == null) {
                unifiedAdBinding.adAdvertiser.visibility = INVISIBLE
            } else {
                unifiedAdBinding.adAdvertiser.text = it.advertiser
                unifiedAdBinding.adAdvertiser.visibility = VISIBLE
            }

            // Tells the Google Mobile Ads SDK that the native ad view is populated.
            adView.setNativeAd(it)

            val vc = it.mediaContent?.videoController

            // When the media holds video, a VideoLifecycleCallbacks object that overrides nothing
            // is attached, so video events trigger no action here.
            if (vc?.hasVideoContent() == true) {
                vc.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {}
            }
        }

    }

    /**
     * Builds a lowercase .json file name: trim, turn spaces into underscores, then drop every
     * character other than ASCII letters, digits, '_', '.', ';' and ','. Examples: " Ice cream! "
     * becomes "ice_cream.json" and "café au lait" becomes "caf_au_lait.json". Lowercasing uses the
     * device's default locale.
     */
    private fun String.getValidFileName() : String{
        return "${this.trim()
                    .replace(" ", "_")
                    .replace("[^A-Za-z0-9_.;,]".toRegex(), "")
            .lowercase(
                Locale.getDefault()
            )}.json"
    }

    /**
     * Shows the check icon at the start of the Learned button when true, and clears every compound
     * drawable when false.
     */
    private fun Boolean.setDrawableAlreadyKnew(btn: Button) {
        if (this) {
            btn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check, 0, 0, 0)
        } else {
            btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * Same as above for Should Learn, but the check sits at the end of the button; false clears
     * every compound drawable.
     */
    private fun Boolean.setDrawableShouldLearn(btn: Button) {
        if (this) {
            btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0)
        } else {
            btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * Swaps the button background between the repeat and repeat-off icons to show the carousel's
     * auto-play state.
     */
    fun Boolean.setDrawableRepeat(btn: ImageButton) {
        if (this) {
            btn.setBackgroundResource(R.drawable.ic_repeat)
        } else {
            btn.setBackgroundResource(R.drawable.ic_repeat_off)
        }
    }

     fun isValid(link: String?): Boolean {
        return try {
            URL(link).toURI()
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Ids are the positions themselves, so an item's id changes whenever earlier items are
     * inserted or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Styles the basic LanguageDatasets card once, at creation, using fontSize × factor ×
     * closeFrameSizeView, the chosen typeface and textColor. The word gets fontBig, the page label
     * fontSmaller and every other view fontMedium. A reused holder keeps these values even when
     * later holders measure a different closeFrameSizeView.
     */
    inner class ItemViewHolderLanguageDatasetsBasic(val binding: ItemFlashcardLanguageDatasetsBasicBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.tvWord.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontBig * closeFrameSizeView
            )
            binding.tvWordTranslate.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontMedium * closeFrameSizeView
            )
            binding.tvPronounce.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontMedium * closeFrameSizeView
            )
            binding.tvIpaUS.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontMedium * closeFrameSizeView
            )
            binding.tvIpaUK.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontMedium * closeFrameSizeView
            )
            binding.tvTitleDescription.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontMedium * closeFrameSizeView
            )
            binding.tvDescription.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontMedium * closeFrameSizeView
            )
            binding.tvTitleExample.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontMedium * closeFrameSizeView
            )
            binding.tvExample.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontMedium * closeFrameSizeView
            )
            binding.tvSearch.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontMedium * closeFrameSizeView
            )
            binding.btnAlreadyKnew.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontMedium * closeFrameSizeView
            )
            binding.btnShouldLearn.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontMedium * closeFrameSizeView
            )
            binding.tvPages.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontSmaller * closeFrameSizeView
            )
            binding.btnUSSpeaker.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontMedium * closeFrameSizeView
            )
            binding.btnUKSpeaker.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontMedium * closeFrameSizeView
            )


            // The font resource of the selected ModelFont is loaded once per holder and shared by
            // every view of the card.
            val typeface =
                ResourcesCompat.getFont(
                    mContext,
                    modelFront[fontStyle].raw
                )
            binding.tvWord.typeface = typeface
            binding.tvWordTranslate.typeface = typeface
            binding.tvPronounce.typeface = typeface
            binding.tvIpaUS.typeface = typeface
            binding.tvIpaUK.typeface = typeface
            binding.tvTitleDescription.typeface = typeface
            binding.tvDescription.typeface = typeface
            binding.tvTitleExample.typeface = typeface
            binding.tvExample.typeface = typeface
            binding.tvSearch.typeface = typeface
            binding.btnAlreadyKnew.typeface = typeface
            binding.btnShouldLearn.typeface = typeface
            binding.tvPages.typeface = typeface
            binding.btnUSSpeaker.typeface = typeface
            binding.btnUKSpeaker.typeface = typeface


            binding.tvWord.setTextColor(textColor)
            binding.tvWordTranslate.setTextColor(textColor)
            binding.tvPronounce.setTextColor(textColor)
            binding.tvIpaUS.setTextColor(textColor)
            binding.tvIpaUK.setTextColor(textColor)
            binding.tvTitleDescription.setTextColor(textColor)
            binding.tvDescription.setTextColor(textColor)
            binding.tvTitleExample.setTextColor(textColor)
            binding.tvExample.setTextColor(textColor)
            binding.tvSearch.setTextColor(textColor)
            binding.btnAlreadyKnew.setTextColor(textColor)
            binding.btnShouldLearn.setTextColor(textColor)
            binding.tvPages.setTextColor(textColor)
            binding.btnUSSpeaker.setTextColor(textColor)
            binding.btnUKSpeaker.setTextColor(textColor)

        }
    }

    /**
     * Advanced LanguageDatasets card styling: the word gets fontBig, the translation and IPA
     * fontMedium, the page label fontSmaller, and the two learn-state buttons and the search view
     * fontSmall. Views inside the result pager are not styled here; their tab labels are styled at
     * bind time.
     */
    inner class ItemViewHolderLanguageDatasetsAdvances(val binding: ItemFlashcardLanguageDatasetsAdvancesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.tvWord.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontBig * closeFrameSizeView
            )
            binding.tvWordTranslate.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontMedium * closeFrameSizeView
            )
            binding.tvIpaUS.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontMedium * closeFrameSizeView
            )
            binding.tvPages.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontSmaller * closeFrameSizeView
            )
            binding.btnAlreadyKnew.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontSmall * closeFrameSizeView
            )
            binding.btnShouldLearn.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontSmall * closeFrameSizeView
            )
            binding.tvSearch.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontSmall * closeFrameSizeView
            )
            //font
            val typeface =
                ResourcesCompat.getFont(
                    mContext,
                    modelFront[fontStyle].raw
                )
            binding.tvWord.typeface = typeface
            binding.tvWordTranslate.typeface = typeface
            binding.tvIpaUS.typeface = typeface
            binding.tvPages.typeface = typeface
            binding.btnAlreadyKnew.typeface = typeface
            binding.btnShouldLearn.typeface = typeface
            binding.tvSearch.typeface = typeface

            //textColor
            binding.tvWord.setTextColor(textColor)
            binding.tvWordTranslate.setTextColor(textColor)
            binding.tvIpaUS.setTextColor(textColor)
            binding.tvPages.setTextColor(textColor)
            binding.btnAlreadyKnew.setTextColor(textColor)
            binding.btnShouldLearn.setTextColor(textColor)
            binding.tvSearch.setTextColor(textColor)

        }
    }

    /**
     * Basic ObjectWordAPI card styling, with the same size split as the basic LanguageDatasets
     * card; the two speaker buttons get a size and typeface here but keep the text colour from
     * their layout.
     */
    inner class ItemViewHolderObjectWordAPIBasic(val binding: ItemFlashcardsObjectApiBasicBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.tvWord.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontBig * closeFrameSizeView
            )
            binding.tvWordTranslate.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontMedium * closeFrameSizeView
            )
            binding.tvPronounce.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontMedium * closeFrameSizeView
            )
            binding.tvIpaUS.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontMedium * closeFrameSizeView
            )
            binding.tvIpaUK.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontMedium * closeFrameSizeView
            )
            binding.tvTitleDescription.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontMedium * closeFrameSizeView
            )
            binding.tvDescription.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontMedium * closeFrameSizeView
            )
            binding.tvTitleExample.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontMedium * closeFrameSizeView
            )
            binding.tvExample.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontMedium * closeFrameSizeView
            )
            binding.tvSearch.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontMedium * closeFrameSizeView
            )
            binding.btnAlreadyKnew.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontMedium * closeFrameSizeView
            )
            binding.btnShouldLearn.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontMedium * closeFrameSizeView
            )
            binding.tvPages.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontSmaller * closeFrameSizeView
            )
            binding.btnUSSpeaker.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontMedium * closeFrameSizeView
            )
            binding.btnUKSpeaker.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontMedium * closeFrameSizeView
            )
            //font
            val typeface =
                ResourcesCompat.getFont(
                    mContext,
                    modelFront[fontStyle].raw
                )
            binding.tvWord.typeface = typeface
            binding.tvWordTranslate.typeface = typeface
            binding.tvPronounce.typeface = typeface
            binding.tvIpaUS.typeface = typeface
            binding.tvIpaUK.typeface = typeface
            binding.tvTitleDescription.typeface = typeface
            binding.tvDescription.typeface = typeface
            binding.tvTitleExample.typeface = typeface
            binding.tvExample.typeface = typeface
            binding.tvSearch.typeface = typeface
            binding.btnAlreadyKnew.typeface = typeface
            binding.btnShouldLearn.typeface = typeface
            binding.tvPages.typeface = typeface
            binding.btnUSSpeaker.typeface = typeface
            binding.btnUKSpeaker.typeface = typeface

            //textColor
            binding.tvWord.setTextColor(textColor)
            binding.tvWordTranslate.setTextColor(textColor)
            binding.tvPronounce.setTextColor(textColor)
            binding.tvIpaUS.setTextColor(textColor)
            binding.tvIpaUK.setTextColor(textColor)
            binding.tvTitleDescription.setTextColor(textColor)
            binding.tvDescription.setTextColor(textColor)
            binding.tvTitleExample.setTextColor(textColor)
            binding.tvExample.setTextColor(textColor)
            binding.tvSearch.setTextColor(textColor)
            binding.btnAlreadyKnew.setTextColor(textColor)
            binding.btnShouldLearn.setTextColor(textColor)
            binding.tvPages.setTextColor(textColor)

        }
    }

    /**
     * Advanced ObjectWordAPI card styling; tvIpaEnGb takes the place of tvIpaUK, and sizes follow
     * the advanced LanguageDatasets card.
     */
    inner class ItemViewHolderObjectWordAPI(val binding: ItemFlashcardsObjectApiBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.tvWord.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontBig * closeFrameSizeView
            )
            binding.tvWordTranslate.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontMedium * closeFrameSizeView
            )
            binding.tvIpaUS.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontMedium * closeFrameSizeView
            )
            binding.tvIpaEnGb.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontMedium * closeFrameSizeView
            )
            binding.tvPages.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontSmaller * closeFrameSizeView
            )
            binding.btnAlreadyKnew.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontSmall * closeFrameSizeView
            )
            binding.btnShouldLearn.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontSmall * closeFrameSizeView
            )
            binding.tvSearch.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontSmall * closeFrameSizeView
            )

            //font
            val typeface =
                ResourcesCompat.getFont(
                    mContext,
                    modelFront[fontStyle].raw
                )
            binding.tvWord.typeface = typeface
            binding.tvWordTranslate.typeface = typeface
            binding.tvIpaUS.typeface = typeface
            binding.tvIpaEnGb.typeface = typeface
            binding.tvPages.typeface = typeface
            binding.btnAlreadyKnew.typeface = typeface
            binding.btnShouldLearn.typeface = typeface
            binding.tvSearch.typeface = typeface

            //textColor
            binding.tvWord.setTextColor(textColor)
            binding.tvWordTranslate.setTextColor(textColor)
            binding.tvIpaUS.setTextColor(textColor)
            binding.tvIpaEnGb.setTextColor(textColor)
            binding.tvPages.setTextColor(textColor)
            binding.btnAlreadyKnew.setTextColor(textColor)
            binding.btnShouldLearn.setTextColor(textColor)
            binding.tvSearch.setTextColor(textColor)

        }
    }

    /**
     * Configures the basic-layout carousel in code. It sets zero padding on every side and faint
     * shadows of 32 dp at the top and 64 dp at the bottom, and shows captions, an indicator and
     * navigation buttons built from previous_button_layout and next_button_layout. The carousel
     * uses the BLOCK type with infinite scrolling and autoPlay off, so playback starts through the
     * repeat button wired in onBindViewHolder.
     */
    fun initCarouselBasic(imageList: ArrayList<CarouselItem>, carousel: ImageCarousel) {
        carousel.apply {
            setCarouselPadding(Utils.dpToPx(0, mContext))
            setCarouselPaddingStart(Utils.dpToPx(0, mContext))
            setCarouselPaddingTop(Utils.dpToPx(0, mContext))
            setCarouselPaddingEnd(Utils.dpToPx(0, mContext))
            setCarouselPaddingBottom(Utils.dpToPx(0, mContext))
            showTopShadow = true
            topShadowAlpha = 0.02f
            topShadowHeight = Utils.dpToPx(32, mContext)
            showBottomShadow = true
            bottomShadowAlpha = 0.02f
            bottomShadowHeight = Utils.dpToPx(64, mContext)
            showCaption = true
            captionMargin = Utils.dpToPx(0, mContext)
            captionTextSize = Utils.spToPx(14, mContext)
            showIndicator = true
            indicatorMargin = Utils.dpToPx(0, mContext)
            showNavigationButtons = true
            setImageScaleType(ImageView.ScaleType.FIT_XY)
            setCarouselBackground(ColorDrawable(Color.WHITE))
            setPreviousButtonLayout(R.layout.previous_button_layout)
            previousButtonId = R.id.btn_previous
            previousButtonMargin = Utils.dpToPx(4, mContext)
            setNextButtonLayout(R.layout.next_button_layout)
            nextButtonId = R.id.btn_next
            nextButtonMargin = Utils.dpToPx(4, mContext)
            carouselType = CarouselType.BLOCK
            scaleOnScroll = false
            scalingFactor = .15f
            autoWidthFixing = true
            autoPlay = false
            autoPlayDelay = 3000
            touchToPause = true
            infiniteCarousel = true
            // A scroll listener that overrides nothing, so scroll callbacks have no effect; item
            // events go to a new CarouselImageListener.
            onScrollListener = object : CarouselOnScrollListener {}
            carouselListener = CarouselImageListener()
            setData(imageList)
        }
    }

    /**
     * Used by the advanced layouts: only the listener and data are set, so every other carousel
     * setting comes from the layout or the carousel's own defaults.
     */
    fun initCarousel(imageList: ArrayList<CarouselItem>, carousel: ImageCarousel) {
        carousel.apply {
            carouselListener = CarouselImageListener()
            setData(imageList)
        }
    }

    /**
     * Ad and loading holders need no fields, because their bindings are recreated from itemView on
     * each bind.
     */
    class AdsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * These initialisers run after the properties above, in declaration order, and are first read
     * during binding, after construction has finished.
     */
    private var playAudio: PlayAudio = PlayAudio.sharedInstance

    /**
     * codeLanguageSpeak picks the translation shown under the word. codeLanguageLearn picks the
     * word, definition, examples, IPA and audio of LanguageDatasets entries, and also labels the
     * basic speaker button.
     */
    private var codeLanguageSpeak = AppPreferences.codeLanguageSpeak
    private val codeLanguageLearn = AppPreferences.codeLanguageLearn
}
