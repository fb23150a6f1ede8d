/*
 * Shows vocabulary flashcards in a RecyclerView on the full-screen lock view, binding three kinds
 * of entries into one flashcard layout: LockFullScreenData, ObjectWordAPI (English study) and
 * LanguageDatasets (other-language study). Null entries serve as loading rows. getItemViewType
 * picks a holder by the entry's runtime class. onBindViewHolder then fills the word, an image
 * carousel, the IPA and translation texts, and the speaker buttons. Two mutually exclusive
 * toggles, Should Learn and Already Knew, write through to LockFullScreenViewModel. State shared
 * across binds is the caller-owned dataList, the language codes read once from AppPreferences, and
 * the view model, which must be assigned before any dataset row is bound.
 */
package com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.ui.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.databinding.ItemCustomFixedSizeLayout1Binding
import com.garmedor.chinese5000wordswithpictures.databinding.ItemFlashcardLockScreenBinding
import com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.ui.data.LockFullScreenData
import com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.ui.viewmodel.LockFullScreenViewModel
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.PlayAudio
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageView
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.pulse
import com.garmedor.chinese5000wordswithpictures.settings.helpers.whynotimagecarousel.ImageCarousel
import com.garmedor.chinese5000wordswithpictures.settings.helpers.whynotimagecarousel.listener.CarouselListener
import com.garmedor.chinese5000wordswithpictures.settings.helpers.whynotimagecarousel.models.CarouselItem
import com.garmedor.chinese5000wordswithpictures.settings.helpers.whynotimagecarousel.utils.Utils
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.LanguageDatasets
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.ObjectWordAPI
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementWord
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.worddetail.fragments.DetailFragment

import java.net.URL
import java.util.Locale

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The adapter mutates dataList in place, so items added here also appear in the caller's list.
 * mContext is cast to FragmentActivity when a LEARN_ENGLISH card's Should Learn toggle is switched
 * on. viewModel may start null and be set later; LockFullScreenData rows tolerate null, but
 * dataset rows dereference it with !!.
 */
class LockFullScreenAdapter(
    val mContext: Context,
    private val dataList: ArrayList<Any?>,
    var viewModel: LockFullScreenViewModel?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both ids inflate the same ItemFlashcardLockScreenBinding layout. The id only selects the
     * holder class and which branch of onBindViewHolder fills the views.
     */
    object Constant {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_ITEM_LOCK_FULL_SCREEN_DATA = 1
    }
    /**
     * Holds the 1-based adapter position of the last bound item, shown as the "n/total" page
     * number.
     */
    private var positionItem = 0
    /**
     * A shared player instance. Every speaker button passes it an audio path or file name.
     */
    private var playAudio = PlayAudio.sharedInstance
    /**
     * Read once when the adapter is constructed, so a preference change made later does not affect
     * this adapter. It is the key for the translation maps of both dataset types.
     */
    private var codeLanguageSpeak: String = AppPreferences.codeLanguageSpeak.toString()
    /**
     * Also read once at construction. It is the key into every LanguageDatasets map, and it
     * becomes the US speaker button's label in that branch.
     */
    private val codeLanguageLearn: String = AppPreferences.codeLanguageLearn.toString()

    /**
     * Appends at the end and notifies one insertion at the new last index. For example, a list of
     * 3 items gets the new one at index 3.
     */
    fun addData(arrData: Any?) {
        dataList.add(arrData)
        notifyItemInserted(dataList.size - 1)
    }


    fun addLoadingView() {
        // The list change and the notify are posted to the main looper, so this can be called from
        // a background thread without touching RecyclerView off the UI thread. The appended null
        // is typed VIEW_TYPE_ITEM_LOCK_FULL_SCREEN_DATA, and its bind returns before touching any
        // view.
        Handler(Looper.getMainLooper()).post {
            dataList.add(null)
            notifyItemInserted(dataList.size - 1)
        }
    }

    //remove loading item
    fun removeLoadingView() {
        // Removes the last entry whatever it is, so this must pair with a preceding
        // addLoadingView, with no addData in between. The empty check avoids removeAt(-1). After
        // removal, size equals the old last index: size 5 drops index 4, leaves size 4, and
        // notifies position 4.
        if (dataList.size != 0) {
            dataList.removeAt(dataList.size - 1)
            notifyItemRemoved(dataList.size)
        }
    }

    /**
     * Direct index access. It returns null for a loading row and throws IndexOutOfBoundsException
     * outside 0 until size.
     */
    fun getItemAtPosition(position: Int): Any? {
        return dataList[position]
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * ObjectWordAPI and LanguageDatasets entries get VIEW_TYPE_ITEM. Every other entry, including
     * null loading rows, gets VIEW_TYPE_ITEM_LOCK_FULL_SCREEN_DATA.
     */
    override fun getItemViewType(position: Int): Int {
        if (dataList[position] is ObjectWordAPI || dataList[position] is LanguageDatasets) {
            return Constant.VIEW_TYPE_ITEM
        } else {
            return Constant.VIEW_TYPE_ITEM_LOCK_FULL_SCREEN_DATA
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself. The two branches
        // differ only in the holder class they wrap around the same inflated root.
        return if (viewType == Constant.VIEW_TYPE_ITEM) {
            val binding: ItemFlashcardLockScreenBinding = ItemFlashcardLockScreenBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ItemViewObjectWordAPIHolder(binding.root)
        } else {
            val binding: ItemFlashcardLockScreenBinding = ItemFlashcardLockScreenBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ItemViewLockFullScreenHolder(binding.root)
        }
    }


    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The activity hands the view model over after the adapter is built; one read per bind.
        val viewModel = this.viewModel
        // Branches on the type recorded when the holder was created, which mirrors getItemViewType
        // for the current position.
        when (holder.itemViewType) {
            Constant.VIEW_TYPE_ITEM_LOCK_FULL_SCREEN_DATA -> {
                // bind() wraps the holder's existing root instead of inflating, so recycled views
                // are reused as they are.
                val binding = ItemFlashcardLockScreenBinding.bind(holder.itemView)

                // Loading rows return here before any text, image or listener is set.
                if (dataList[position] == null) {
                    return
                }
                // Every non-null entry that is neither ObjectWordAPI nor LanguageDatasets reaches
                // this cast. Anything other than LockFullScreenData throws ClassCastException.
                val l: LockFullScreenData = dataList[position] as LockFullScreenData

                binding.apply {
                    tvWord.text = l.word

                    //Load carousel
                    val imageList = l.images
                    // Each image string becomes a CarouselItem loaded through imageFireBaseURL. A
                    // null list yields an empty carousel, and the previous/next buttons are wired
                    // only when images exist.
                    if (imageList != null) {
                        val carouselItems: ArrayList<CarouselItem> = ArrayList()
                        for (image in imageList) {
                            carouselItems.add(CarouselItem(imageFireBaseURL = image))
                        }
                        initCarousel(carouselItems, binding.carousel)
                        // Handle navigation button clicks
                        btnGotoPrevious.setOnClickListener {
                            binding.carousel.previous()
                        }
                        btnGotoNext.setOnClickListener {
                            binding.carousel.next()
                        }
                    } else {
                        initCarousel(ArrayList(), binding.carousel)
                    }


                    //Load partOfSpeech
                    if (l.partOfSpeech != null) {
                        // The part of speech is shown in tvPronounce. INVISIBLE, rather than GONE,
                        // keeps its layout space when the value is absent.
                        binding.tvPronounce.text = l.partOfSpeech

                        tvPronounce.visibility = View.VISIBLE
                        tvPronounce.visibility = View.VISIBLE
                    } else {
                        tvPronounce.visibility = View.INVISIBLE
                        tvPronounce.visibility = View.INVISIBLE
                    }

                    //Load definition
                    if (l.description != null) {
                        // Section titles come from Translator by file name. When a lookup returns
                        // null, the English literal is used instead.
                        val definitionTitle: String? =
                            Translator.getTranslator(FileNameTranslator.Definition.fileName)
                        binding.tvTitleDescription.text = definitionTitle ?: "Description"
                        binding.tvDescription.text = l.description
                        binding.tvTitleDescription.visibility = View.VISIBLE
                        binding.tvDescription.visibility = View.VISIBLE
                    } else {
                        tvTitleDescription.visibility = View.INVISIBLE
                        tvDescription.visibility = View.INVISIBLE
                    }

                    //Load Label example
                    if (l.examples != null) {
                        val exampleTitle: String? =
                            Translator.getTranslator(FileNameTranslator.Example.fileName)
                        binding.tvTitleExample.text = exampleTitle ?: "Example"
                        // Each example becomes "- <text> \n". HTML is parsed by fromHtml, but
                        // concatenating the Spanned into a String keeps only its plain text, so
                        // styling is dropped. For example, ["<b>run</b> fast", " go "] gives "-
                        // run fast \n- go \n".
                        var str = ""
                        for (exp in l.examples!!) {
                            // Sử dụng đối tượng Spanned trực tiếp trong phép nối chuỗi
                            val spanned = exp?.let { HtmlCompat.fromHtml(it.trim(), HtmlCompat.FROM_HTML_MODE_COMPACT) }
                            str = str + "- " + spanned + " \n"
                        }
                        binding.tvExample.text = str
                        binding.tvTitleExample.visibility = View.VISIBLE
                        binding.tvExample.visibility = View.VISIBLE
                    } else {
                        tvTitleExample.visibility = View.INVISIBLE
                        tvExample.visibility = View.INVISIBLE
                    }


                    //Load tvIpaUS
                    if (l.ipaEnUs != null) {
                        // The text is cleared as well as hidden, so a recycled view never carries
                        // over the previous card's IPA.
                        binding.tvIpaUS.text = l.ipaEnUs
                        tvIpaUS.visibility = View.VISIBLE
                    } else {
                        binding.tvIpaUS.text = ""
                        tvIpaUS.visibility = View.INVISIBLE
                    }

                    //Load ipaEnUK
                    if (l.ipaEnUK != null) {
                        binding.tvIpaUK.text = l.ipaEnUK
                        tvIpaUK.visibility = View.VISIBLE
                        tvIpaUK.visibility = View.VISIBLE
                    } else {
                        binding.tvIpaUK.text = ""
                        tvIpaUK.visibility = View.INVISIBLE
                        tvIpaUK.visibility = View.INVISIBLE
                    }

                    //Load words translate
                    if (l.translate != null) {
                        // The translation line is shown only when this entry has a translation.
                        binding.tvWordTranslate.text = l.translate
                        binding.tvWordTranslate.visibility = View.VISIBLE
                    } else {
                        binding.tvWordTranslate.visibility = View.GONE
                        binding.tvWordTranslate.visibility = View.INVISIBLE
                    }

                    // The page counter is hidden for this entry type. Only the dataset branches
                    // write tvPages.
                    cvPages.visibility = View.GONE


                    // Tapping a speaker always pulses the button. Audio plays only when the
                    // matching path is non-null.
                    btnUSSpeaker.setOnClickListener {
                        it.pulse()
                        if (l.audioEnUs != null) {
                            playAudio.playAudio(l.audioEnUs!!)
                        }
                    }
                    btnUKSpeaker.setOnClickListener {
                        it.pulse()
                        if (l.audioEnUk != null) {
                            playAudio.playAudio(l.audioEnUk!!)
                        }
                    }


                    // The learn flags are keyed by the word plus a derived file name, for example
                    // "Ice cream" gives "ice_cream.json". l.word must be non-null, or the !!
                    // throws.
                    var elementWord = ElementWord(
                        word = l.word!!,
                        fileName = getValidFileName(l.word!!)
                    )
                    // These flags start from the view model when there is one, and each toggle is
                    // stored there as well.
                    var isShouldLearn = viewModel?.isShouldLearn(elementWord) ?: false
                    var isAlreadyKnew = viewModel?.isAlreadyKnew(elementWord) ?: false




                    // Button labels follow the same Translator lookup with an English fallback as
                    // the section titles.
                    val learned = Translator.getTranslator(FileNameTranslator.Learned.fileName)
                    val shouldLearn = Translator.getTranslator(FileNameTranslator.ShouldLearn.fileName)
                    btnAlreadyKnew.setText(learned ?: "Learned")
                    btnShouldLearn.setText(shouldLearn ?: "Should Learn")

                    // The two flags are kept mutually exclusive. Switching one on also switches
                    // the other off through the view model, while switching one off leaves the
                    // other unchanged. Example: a known word (knew=true, should=false) tapped on
                    // Should Learn becomes should=true, and because both are then true, knew is
                    // toggled back to false. The flags are locals captured by the click lambdas,
                    // so each bind restarts them from the view model. With a null view model they
                    // only change the icons.
                    setDrawableShouldLearn(isShouldLearn, btnShouldLearn)
                    btnShouldLearn.setOnClickListener {
                        it.pulse()
                        viewModel?.addOrRemoveArrShouldLearn(elementWord)
                        isShouldLearn = !isShouldLearn
                        setDrawableShouldLearn(isShouldLearn, btnShouldLearn)

                        if (isShouldLearn && isAlreadyKnew) {
                            viewModel?.addOrRemoveAlreadyKnew(elementWord)
                            isAlreadyKnew = !isAlreadyKnew
                            setDrawableAlreadyKnew(isAlreadyKnew, btnAlreadyKnew)
                        }
                    }

                    // Mirrors the Should Learn handler. Switching Already Knew on clears Should
                    // Learn if it was set.
                    setDrawableAlreadyKnew(isAlreadyKnew, btnAlreadyKnew)
                    btnAlreadyKnew.setOnClickListener {
                        it.pulse()
                        viewModel?.addOrRemoveAlreadyKnew(elementWord)
                        isAlreadyKnew = !isAlreadyKnew
                        setDrawableAlreadyKnew(isAlreadyKnew, btnAlreadyKnew)

                        if (isAlreadyKnew && isShouldLearn) {
                            viewModel?.addOrRemoveArrShouldLearn(elementWord)
                            isShouldLearn = !isShouldLearn
                            setDrawableShouldLearn(isShouldLearn, btnShouldLearn)
                        }
                    }
                }
            }

            // The branch is chosen by AppPreferences.typeOfDataTypeStudy, not by the entry's
            // class, so each cast must match that preference. For example, a LanguageDatasets
            // entry bound while the preference is "LEARN_ENGLISH" throws ClassCastException. Any
            // other preference value leaves the card unfilled.
            Constant.VIEW_TYPE_ITEM -> {
                val binding = ItemFlashcardLockScreenBinding.bind(holder.itemView)

                if (dataList[position] == null) {
                    return
                } else {

                    when (AppPreferences.typeOfDataTypeStudy) {

                        "LEARN_ENGLISH" -> {
                            val t: ObjectWordAPI = dataList[position] as ObjectWordAPI
                            binding.tvWord.text = t.word


                            //-----------------------------------------------------------------
                            //-----------------------LOAD IMAGE CAROUSEL-----------------------
                            //-----------------------------------------------------------------

                            val imageEdited = t.extensionWord?.imageEdited
                            // Image sources are tried in order: imageEdited first, then
                            // internetImages validated in the background, otherwise an empty
                            // carousel.
                            if (imageEdited != null) {
                                val carouselItems: ArrayList<CarouselItem> = ArrayList()
                                for (s in imageEdited) {
                                    carouselItems.add(CarouselItem(imageFireBaseURL = s))
                                }
                                initCarousel(carouselItems, binding.carousel)

                                // Handle navigation button clicks
                                binding.btnGotoPrevious.setOnClickListener {
                                    binding.carousel.previous()
                                }
                                binding.btnGotoNext.setOnClickListener {
                                    binding.carousel.next()
                                }

                            } else {
                                val imgAPI = t.extensionWord?.internetImages
                                if (imgAPI != null) {
                                    // Link checking runs on the IO dispatcher. The carousel is
                                    // filled afterwards on Main, so it appears after this bind has
                                    // already returned.
                                    GlobalScope.launch(Dispatchers.IO) {
                                        val carouselItems: ArrayList<CarouselItem> = ArrayList()

                                        // Keep at most 4 valid image links
                                        for (s in imgAPI.indices) {
                                            // isValid checks only the URL syntax. No request is
                                            // made, so an unreachable link still passes.
                                            if (isValid(imgAPI[s].link)) {
                                                carouselItems.add(CarouselItem(imgAPI[s].link))
                                            }
                                            // The loop stops once 4 links have been accepted. For
                                            // example, with 10 links where index 1 is invalid,
                                            // indices 0, 2, 3 and 4 are kept.
                                            if (carouselItems.size == 4) {
                                                break
                                            }
                                        }

                                        // A child coroutine on Main, because the carousel and its
                                        // buttons are views and must be touched on the UI thread.
                                        launch(Dispatchers.Main) {
                                            initCarousel(carouselItems, binding.carousel)
                                            // Handle navigation button clicks
                                            binding.btnGotoPrevious.setOnClickListener {
                                                binding.carousel.previous()
                                            }
                                            binding.btnGotoNext.setOnClickListener {
                                                binding.carousel.next()
                                            }
                                        }
                                    }
                                } else {
                                    initCarousel(ArrayList(), binding.carousel)
                                }

                            }


                            //-----------------------------------------------------------------
                            //----------------------------WORD API-----------------------------
                            //-----------------------------------------------------------------
                            if (t.results != null && !t.results.isEmpty()) {
                                // One of the API results is picked at random on every bind. With 3
                                // results the index is 0, 1 or 2, so rebinding the same position
                                // can show a different sense.
                                val randomIndex = Random.nextInt(t.results.size)
                                val result = t.results[randomIndex]

                                // A missing part of speech clears the text but keeps the view
                                // visible.
                                if (result.partOfSpeech != null) {
                                    binding.tvPronounce.text = result.partOfSpeech
                                } else {
                                    binding.tvPronounce.text = ""
                                }

                                //Load definition
                                if (result.definition != null) {
                                    val definitionTitle =
                                        Translator.getTranslator(FileNameTranslator.Definition.fileName)
                                    binding.tvTitleDescription.text = definitionTitle ?: "Description"
                                    binding.tvDescription.text = result.definition
                                    binding.tvTitleDescription.visibility = View.VISIBLE
                                    binding.tvDescription.visibility = View.VISIBLE
                                } else {
                                    binding.tvTitleDescription.visibility = View.INVISIBLE
                                    binding.tvDescription.visibility = View.INVISIBLE
                                }



                                // Load example
                                if (result.examples != null) {
                                    // Examples from the word API are plain strings and are not
                                    // parsed as HTML.
                                    val exampleTitle = Translator.getTranslator(FileNameTranslator.Example.fileName)
                                    binding.tvTitleExample.text = exampleTitle ?: "Example"
                                    var str = ""
                                    for (exp in result.examples) {
                                        str = "$str- ${exp.trim()} \n"
                                    }
                                    binding.tvExample.text = str
                                    binding.tvTitleExample.visibility = View.VISIBLE
                                    binding.tvExample.visibility = View.VISIBLE
                                } else {
                                    binding.tvTitleExample.visibility = View.INVISIBLE
                                    binding.tvExample.visibility = View.INVISIBLE
                                }
                            }


                            //-----------------------------------------------------------------
                            //-----------------------EXTENSION WORD----------------------------
                            //-----------------------------------------------------------------
                            if (t.extensionWord != null) {
                                //Load example
                                if (t.extensionWord.examples != null) {
                                    // This block runs after the word API block. When extensionWord
                                    // has examples, they overwrite any examples set above. When
                                    // extensionWord exists but its examples are null, the example
                                    // section is hidden even if the word API supplied some.
                                    val exampleTitle =
                                        Translator.getTranslator(FileNameTranslator.Example.fileName)
                                    binding.tvTitleExample.text = exampleTitle ?: "Example"
                                    var str = ""
                                    for (exp in t.extensionWord.examples) {
                                        val spanned = HtmlCompat.fromHtml(
                                            exp.trim(),
                                            HtmlCompat.FROM_HTML_MODE_COMPACT
                                        )
                                        str = "$str- ${spanned} \n"
                                    }
                                    binding.tvExample.text = str
                                    binding.tvTitleExample.visibility = View.VISIBLE
                                    binding.tvExample.visibility = View.VISIBLE
                                } else {
                                    binding.tvTitleExample.visibility = View.INVISIBLE
                                    binding.tvExample.visibility = View.INVISIBLE
                                }
                            }

                            //Load tvIpaUS
                            if (t.extensionWord != null && t.extensionWord.ipa != null) {
                                // The text is written only when the ipa object exists. A null enUS
                                // inside it clears the text.
                                if (t.extensionWord.ipa.enUS != null) {
                                    binding.tvIpaUS.text = t.extensionWord.ipa.enUS
                                } else {
                                    binding.tvIpaUS.text = ""
                                }
                            }

                            //Load ipaEnUK
                            if (t.extensionWord != null && t.extensionWord.ipa != null) {
                                // Same rule for the British transcription, read from enGB.
                                if (t.extensionWord.ipa.enGB != null) {
                                    binding.tvIpaUK.text = t.extensionWord.ipa.enGB
                                } else {
                                    binding.tvIpaUK.text = ""
                                }
                            }

                            //Load words translate
                            if (t.extensionWord != null && t.extensionWord.translate != null) {
                                // The translation is looked up by the speaking-language code. When
                                // it is missing the view is hidden, and it is made visible
                                // again when a later word has one.
                                if (t.extensionWord.translate[codeLanguageSpeak] != null) {
                                    binding.tvWordTranslate.text =
                                        t.extensionWord.translate[codeLanguageSpeak]
                                    binding.tvWordTranslate.visibility = View.VISIBLE
                                } else {
                                    binding.tvWordTranslate.visibility = View.GONE
                                }
                            }

                            // 1-based page text, for example position 0 with a total of 500 gives
                            // "1/500". The !! makes a view model mandatory here, and the later
                            // plain viewModel calls rely on the smart cast it creates.
                            positionItem = position + 1
                            binding.tvPages.text =
                                "$positionItem/${viewModel!!.totalElementWordCount}"


                            binding.btnUSSpeaker.setOnClickListener {
                                it.pulse()
                                // The audio file name is resolved when the button is tapped, and a
                                // missing entry anywhere in the chain skips playback.
                                val s: String? = t.extensionWord?.audios?.enUS?.fileName
                                if (s != null) playAudio.playAudio(s)
                            }
                            binding.btnUKSpeaker.setOnClickListener {
                                it.pulse()
                                val s: String? = t.extensionWord?.audios?.enGB?.fileName
                                if (s != null) playAudio.playAudio(s)
                            }
                            var elementWord = ElementWord(
                                word = t.word,
                                fileName = getValidFileName(t.word)
                            )
                            // No null-safe call is needed: the !! above already smart-casts
                            // viewModel to non-null.
                            var isShouldLearn: Boolean = viewModel.isShouldLearn(elementWord)
                            var isAlreadyKnew: Boolean = viewModel.isAlreadyKnew(elementWord)

                            val learned = Translator.getTranslator(FileNameTranslator.Learned.fileName)
                            val shouldLearn = Translator.getTranslator(FileNameTranslator.ShouldLearn.fileName)
                            binding.btnAlreadyKnew.setText(learned ?: "Learned")
                            binding.btnShouldLearn.setText(shouldLearn ?: "Should Learn")

                            setDrawableShouldLearn(isShouldLearn, binding.btnShouldLearn)
                            binding.btnShouldLearn.setOnClickListener {
                                it.pulse()
                                viewModel.addOrRemoveArrShouldLearn(elementWord)
                                isShouldLearn = !isShouldLearn
                                setDrawableShouldLearn(isShouldLearn, binding.btnShouldLearn)

                                if (isShouldLearn && isAlreadyKnew) {
                                    viewModel.addOrRemoveAlreadyKnew(elementWord)
                                    isAlreadyKnew = !isAlreadyKnew
                                    setDrawableAlreadyKnew(isAlreadyKnew, binding.btnAlreadyKnew)
                                }

                                // Only switching Should Learn on opens the word's DetailFragment,
                                // and switching it off does nothing extra. The fragment is added,
                                // not replaced, into container_lock_full_screen, so the lock
                                // screen stays underneath. No back-stack entry is recorded.
                                // mContext must be a FragmentActivity, or the cast throws.
                                if (isShouldLearn) {
                                    val fragment = DetailFragment.newInstance(t, null)
                                    (mContext as FragmentActivity).supportFragmentManager
                                        .beginTransaction()
                                        .apply {
                                            setCustomAnimations(R.anim.slide_in, R.anim.fade_in)
                                            add(
                                                R.id.container_lock_full_screen,
                                                fragment,
                                                "SettingsFragment"
                                            )
                                            commit()
                                        }
                                }
                            }

                            // Switching Already Knew on only updates the flags and icons; it opens
                            // no detail view.
                            setDrawableAlreadyKnew(isAlreadyKnew, binding.btnAlreadyKnew)
                            binding.btnAlreadyKnew.setOnClickListener {
                                it.pulse()
                                viewModel.addOrRemoveAlreadyKnew(elementWord)
                                isAlreadyKnew = !isAlreadyKnew
                                setDrawableAlreadyKnew(isAlreadyKnew, binding.btnAlreadyKnew)

                                if (isAlreadyKnew && isShouldLearn) {
                                    viewModel.addOrRemoveArrShouldLearn(elementWord)
                                    isShouldLearn = !isShouldLearn
                                    setDrawableShouldLearn(isShouldLearn, binding.btnShouldLearn)
                                }
                            }
                        }

                        "LEARN_OTHER_LANGUAGES" -> {
                            val t: LanguageDatasets = dataList[position] as LanguageDatasets
                            // Every LanguageDatasets field is a map keyed by language code. The
                            // headword is the entry for the learning language, for example
                            // translate["fr"] when learning "fr".
                            binding.tvWord.text = t.translate[codeLanguageLearn]

                            //-----------------------------------------------------------------
                            //-----------------------LOAD IMAGE CAROUSEL-----------------------
                            //-----------------------------------------------------------------

                            val carouselItems: ArrayList<CarouselItem> = ArrayList()
                            // Only imageEdited feeds this carousel, and a null value yields an
                            // empty one. The previous/next buttons get no listeners in this
                            // branch.
                            val imageEdited = t.imageEdited
                            if (imageEdited != null) {
                                for (s in imageEdited) {
                                    carouselItems.add(CarouselItem(imageFireBaseURL = s))
                                }
                            }
                            initCarousel(carouselItems, binding.carousel)

                            //-----------------------------------------------------------------
                            //------------------------WORD DATASET-----------------------------
                            //-----------------------------------------------------------------

                            if (t.partOfSpeech[codeLanguageLearn] != null) {
                                // Each field is read under the learning-language key, and an
                                // absent key hides the view but keeps its space. This branch never
                                // writes the section title texts.
                                binding.tvPronounce.text = t.partOfSpeech[codeLanguageLearn]
                                binding.tvPronounce.visibility = View.VISIBLE
                            } else {
                                binding.tvPronounce.visibility = View.INVISIBLE
                            }

                            //Load definition

                            if (t.definition[codeLanguageLearn] != null) {
                                binding.tvDescription.text = t.definition[codeLanguageLearn]
                                binding.tvDescription.visibility = View.VISIBLE
                            } else {
                                binding.tvDescription.visibility = View.INVISIBLE
                            }

                            // Load example
                            if (t.examples[codeLanguageLearn] != null) {
                                var str = ""
                                for (exp in t.examples[codeLanguageLearn]!!) {
                                    str = "$str- ${exp.trim()} \n"
                                }
                                binding.tvExample.text = str
                                binding.tvExample.visibility = View.VISIBLE
                            } else {
                                binding.tvExample.visibility = View.INVISIBLE
                            }

                            //Load tvIpaUS
                            if (t.phoneticTranscription[codeLanguageLearn] != null) {
                                binding.tvIpaUS.text = t.phoneticTranscription[codeLanguageLearn]
                                binding.tvIpaUS.visibility = View.VISIBLE
                            } else {

                                binding.tvIpaUS.visibility = View.INVISIBLE
                            }

                            // Other languages have a single pronunciation, so the whole UK row is
                            // removed from the layout.
                            binding.llPronounUK.visibility = View.GONE

                            //Load words translate
                            if (t.translate[codeLanguageSpeak] != null) {
                                binding.tvWordTranslate.text = t.translate[codeLanguageSpeak]
                                binding.tvWordTranslate.visibility = View.VISIBLE
                            } else {
                                binding.tvWordTranslate.visibility = View.INVISIBLE
                            }

                            positionItem = position + 1
                            // 1-based page text, built the same way as in the English branch.
                            binding.tvPages.text =
                                "$positionItem/${viewModel?.totalElementWordCount}"

                            // The US speaker button is relabelled with the learning-language code,
                            // for example "fr", and plays that language's audio.
                            binding.btnUSSpeaker.setText("${codeLanguageLearn}")
                            binding.btnUSSpeaker.setOnClickListener {
                                it.pulse()
                                val s: String? = t.audio[codeLanguageLearn]
                                if (s != null) playAudio.playAudio(s)
                            }

                            //for learn or no learn
                            var elementWord = ElementWord(
                                word = t.translate["en"]!!,
                                fileName = getValidFileName(t.translate["en"]!!)
                            )
                            // The flags are keyed by the English translation, whichever language
                            // is being learned. A missing "en" entry throws at the !! above, and
                            // this !! requires a view model.
                            var isShouldLearn: Boolean = viewModel!!.isShouldLearn(elementWord)
                            var isAlreadyKnew: Boolean = viewModel.isAlreadyKnew(elementWord)

                            val learned = Translator.getTranslator(FileNameTranslator.Learned.fileName)
                            val shouldLearn = Translator.getTranslator(FileNameTranslator.ShouldLearn.fileName)
                            binding.btnAlreadyKnew.setText(learned ?: "Learned")
                            binding.btnShouldLearn.setText(shouldLearn ?: "Should Learn")

                            setDrawableShouldLearn(isShouldLearn, binding.btnShouldLearn)
                            binding.btnShouldLearn.setOnClickListener {
                                it.pulse()
                                viewModel.addOrRemoveArrShouldLearn(elementWord)
                                isShouldLearn = !isShouldLearn
                                setDrawableShouldLearn(isShouldLearn, binding.btnShouldLearn)

                                if (isShouldLearn && isAlreadyKnew) {
                                    viewModel.addOrRemoveAlreadyKnew(elementWord)
                                    isAlreadyKnew = !isAlreadyKnew
                                    setDrawableAlreadyKnew(isAlreadyKnew, binding.btnAlreadyKnew)
                                }
                            }

                            setDrawableAlreadyKnew(isAlreadyKnew, binding.btnAlreadyKnew)
                            binding.btnAlreadyKnew.setOnClickListener {
                                it.pulse()
                                viewModel.addOrRemoveAlreadyKnew(elementWord)
                                isAlreadyKnew = !isAlreadyKnew
                                setDrawableAlreadyKnew(isAlreadyKnew, binding.btnAlreadyKnew)

                                if (isAlreadyKnew && isShouldLearn) {
                                    viewModel.addOrRemoveArrShouldLearn(elementWord)
                                    isShouldLearn = !isShouldLearn
                                    setDrawableShouldLearn(isShouldLearn, binding.btnShouldLearn)
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Normalises a word into a lower-case ".json" name. It trims, turns spaces into underscores,
     * drops every character outside A-Z, a-z, 0-9, _ . ; and ",", lowercases with the default
     * locale, then appends the suffix. Example: " Ice Cream! " becomes "Ice_Cream!", then
     * "Ice_Cream", then "ice_cream", then "ice_cream.json".
     */
    private fun getValidFileName(fileName: String): String {
        var s = fileName.trim()
            .replace(" ", "_");
        s = s.replace("[^A-Za-z0-9_.;,]".toRegex(), "");
        s = s.lowercase(Locale.getDefault());
        s = "$s.json";
        return s;
    }


    /**
     * The Already Knew check icon sits at the start (left) position. All zeros remove every
     * compound drawable.
     */
    private fun setDrawableAlreadyKnew(isAlreadyKnew: Boolean, btn: Button) {
        if (isAlreadyKnew) {
            btn.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_check,
                0,
                0,
                0
            )
        } else {
            btn.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
        }
    }

    /**
     * The Should Learn check icon sits at the end (right) position, so the two toggles show their
     * checks on opposite sides.
     */
    private fun setDrawableShouldLearn(isShouldLearn: Boolean, btn: Button) {
        if (isShouldLearn) {
            btn.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_check,
                0
            )
        } else {
            btn.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
        }
    }


    fun isValid(url: String?): Boolean {
        return try {
            URL(url).toURI()
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Each call installs a fresh listener, then replaces the carousel's items with imageList. An
     * empty list leaves the carousel with no pages.
     */
    fun initCarousel(
        imageList: ArrayList<CarouselItem>,
        carousel: ImageCarousel
    ) {

        //1.Define an object CarouselListener when init Carousel:
        val carouselListener: CarouselListener = object : CarouselListener {
            // Every carousel page is inflated from the fixed-size item layout and is not attached
            // to the parent.
            override fun onCreateViewHolder(
                layoutInflater: LayoutInflater,
                parent: ViewGroup
            ): ViewBinding? {
                return ItemCustomFixedSizeLayout1Binding.inflate(
                    layoutInflater,
                    parent, false
                )
            }

            override fun onBindViewHolder(
                binding: ViewBinding,
                item: CarouselItem,
                position: Int
            ) {
                // The cast matches the binding type returned by onCreateViewHolder above.
                val customBinding = binding as ItemCustomFixedSizeLayout1Binding
                val imageView: ImageView = customBinding.imageView
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP


                // The placeholder is applied through Utils first. When imageFireBaseURL is set,
                // SetImageView then loads that image into the same view.
                Utils.setImage(
                    imageView, item, R.drawable.carousel_default_placeholder
                )
                item.imageFireBaseURL?.let {
                    SetImageView.sharedInstance.setImageView(
                        it,
                        imageView
                    )
                }
            }
        }

        carousel.setCarouselListener(carouselListener)


        //2. Add data to Carousel Item.
        carousel.setData(imageList)
    }

    /**
     * The id equals the position, so an item's id changes whenever entries before it are inserted
     * or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Neither holder keeps a binding field. onBindViewHolder recreates the binding from itemView
     * on every bind.
     */
    class ItemViewObjectWordAPIHolder(view: View) : RecyclerView.ViewHolder(view)

    class ItemViewLockFullScreenHolder(view: View) : RecyclerView.ViewHolder(view)

}
