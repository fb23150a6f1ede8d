/*
 * Builds the flash-card views for a swipeable stack from a list of word items. Each card's content
 * comes from one of two item shapes, picked by a study-type preference that is read again on every
 * getView call. getView inflates a fresh CardViewBinding and fills in the word, image,
 * pronunciation, translation, definition and examples. It then wires a flip animation to both tap
 * targets and applies the preferred text size, typeface and color. Language codes, accent, font
 * and color are copied from AppPreferences when the adapter is built, so later changes to them are
 * not seen by this adapter.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.cards_stacks.adapters

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.books.reading_books.models.ModelFont
import com.garmedor.chinese5000wordswithpictures.databinding.CardViewBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageView
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeScreen
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.cards_stacks.utils.CardContainerAdapter
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.LanguageDatasets
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.ObjectWordAPI
import kotlin.properties.Delegates

/**
 * Each item in dataList is cast in getView to ObjectWordAPI or LanguageDatasets, depending on the
 * study type, so a list whose items do not match the current type throws ClassCastException.
 * mContext must also be an AppCompatActivity, because getView casts it to one.
 */
class CardAdapter // constructor
    (
    var mContext: Context,
    private val dataList: ArrayList<Any>
) :
    CardContainerAdapter() {

    private val setImageView = SetImageView.sharedInstance
    private var codeLanguageLearn = AppPreferences.codeLanguageLearn
    private var codeLanguageSpeak = AppPreferences.codeLanguageSpeak
    private val isAmericanAccent = AppPreferences.isAmericanAccent
    // fontStyle is used as an index into this list when the typeface is chosen, so it must be a
    // valid position in it.
    private val modelFront = ModelFont.getModes()
    private var fontStyle = AppPreferences.fontStyle
    private var fontSize = AppPreferences.fontSize
    private var textColor = AppPreferences.textColor

    // Text size in sp is fontSize times one of these factors times closeFrameSizeView. For
    // example, with fontSize 20 and a frame size of 1000, the word gets 20 × 0.0007 × 1000 = 14 sp
    // and the medium fields get 10 sp.
    private var fontBig = 0.0007f
    private val fontMedium = 0.0005f
    private val fontSmall = 0.0004f

    // Reading this before getView assigns it throws IllegalStateException, so the assignment must
    // stay ahead of the text-resizing step.
    private var closeFrameSizeView by Delegates.notNull<Int>()

    private lateinit var frontAnimation: AnimatorSet
    private lateinit var backAnimation: AnimatorSet

    var layoutInflater: LayoutInflater = LayoutInflater.from(mContext)

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): Any {
        return dataList[position]
    }

    override fun getView(position: Int): View {

        val binding = CardViewBinding.inflate(layoutInflater)

        // Recomputed for every card, and throws if the context is not an AppCompatActivity.
        closeFrameSizeView = bestFrameSizeScreen(mContext as AppCompatActivity)

        val item = getItem(position)

        // Collects every example as "- text \n". Two examples "a" and "b" give "- a \n- b \n".
        // Joining the result of Html.fromHtml to a String keeps only its text, so markup styling
        // is dropped.
        var example = ""

        val type = AppPreferences.typeOfDataTypeStudy
        // If the type matches neither branch, only the flip, size, font and color steps run, and
        // the card text keeps the layout defaults.
        if (type == "LEARN_ENGLISH") {

            val itemStudy = item as ObjectWordAPI

            //word
            binding.tvWord.text = itemStudy.word

            //get Image
            itemStudy.extensionWord?.imageEdited?.firstOrNull()?.let {
                setImageView.setImageView(it, binding.imageViewWord)
            }

            //definition
            if (itemStudy.results != null && itemStudy.results.isNotEmpty()) {
                // The first result that has a definition fills the description and examples, then
                // the loop breaks. Each earlier result without a definition hides the description
                // views, so if none has one they stay hidden. A null or empty results list leaves
                // them at the layout defaults.
                for (result in itemStudy.results) {
                    if (result.definition != null) {
                        // part of speech is shown until an IPA transcription replaces it below
                        if (result.partOfSpeech != null) {
                            binding.tvPronounce.text = result.partOfSpeech
                            binding.tvPronounce.visibility = View.VISIBLE
                        } else {
                            binding.tvPronounce.visibility = View.GONE
                        }
                        binding.tvDescription.text = result.definition
                        binding.tvDescriptionTitle.text = Translator.getTranslator(FileNameTranslator.Definition.fileName)
                        binding.tvDescriptionTitle.visibility = View.VISIBLE
                        binding.tvDescription.visibility = View.VISIBLE

                        //example
                        if (result.examples != null) {
                            // Examples from the chosen result take priority. The word-level
                            // examples in extensionWord are used only when that result has none.
                            for (simple in result.examples) {
                                example =
                                    "$example- " + Html.fromHtml(simple.trim(), Html.FROM_HTML_MODE_COMPACT) + " \n"
                            }
                            binding.tvExample.text = example
                            binding.tvExampleTitle.text = Translator.getTranslator(FileNameTranslator.Example.fileName)
                            binding.tvExampleTitle.visibility = View.VISIBLE
                            binding.tvExample.visibility = View.VISIBLE
                        } else if (itemStudy.extensionWord?.examples != null) {
                            for (simple in itemStudy.extensionWord.examples) {
                                example =
                                    "$example- " + Html.fromHtml(simple.trim(), Html.FROM_HTML_MODE_COMPACT) + " \n"
                            }
                            binding.tvExample.text = example
                            binding.tvExampleTitle.text = Translator.getTranslator(FileNameTranslator.Example.fileName)
                            binding.tvExampleTitle.visibility = View.VISIBLE
                            binding.tvExample.visibility = View.VISIBLE
                        }
                        break
                    }
                    binding.tvDescriptionTitle.visibility = View.GONE
                    binding.tvDescription.visibility = View.GONE
                }
            }

            //pronounce
            if (isAmericanAccent) {
                if (itemStudy.extensionWord?.ipa != null) {
                    if (itemStudy.extensionWord.ipa.enUS != null) {
                        binding.tvPronounce.text = itemStudy.extensionWord.ipa.enUS
                        binding.tvPronounce.visibility = View.VISIBLE
                    } else {
                        binding.tvPronounce.visibility = View.GONE
                    }
                }
            } else {
                if (itemStudy.extensionWord?.ipa != null) {
                    if (itemStudy.extensionWord.ipa.enGB != null) {
                        binding.tvPronounce.text = itemStudy.extensionWord.ipa.enGB
                        binding.tvPronounce.visibility = View.VISIBLE
                    } else {
                        binding.tvPronounce.visibility = View.GONE
                    }
                }
            }

            //translate
            if (itemStudy.extensionWord?.translate != null) {
                // Translations are looked up by the speaker's language code. A missing entry hides
                // the field, but a null translate map leaves it untouched.
                if (itemStudy.extensionWord.translate[codeLanguageSpeak] != null) {
                    binding.tvTranslate.text = itemStudy.extensionWord.translate[codeLanguageSpeak]
                    binding.tvTranslate.visibility = View.VISIBLE
                } else {
                    binding.tvTranslate.visibility = View.GONE
                }
            }

        }


        // This is a separate if rather than an else, but a type string can match only one of the
        // two branches, so each card runs at most one of them.
        if (type == "LEARN_OTHER_LANGUAGES") {
            val itemStudy = item as LanguageDatasets

            //word
            binding.tvWord.text = itemStudy.translate.get(codeLanguageLearn)

            //pronounce
            itemStudy.phoneticTranscription.get(codeLanguageLearn)?.let {
                binding.tvPronounce.text = it
                binding.tvPronounce.visibility = View.VISIBLE
            } ?: run {
                // This branch uses INVISIBLE, which keeps the view's space in the layout, whereas
                // the branch above uses GONE, which collapses it.
                binding.tvPronounce.visibility = View.INVISIBLE
            }

            //translate
            itemStudy.translate.get(codeLanguageSpeak)?.let {
                binding.tvTranslate.text = it
                binding.tvTranslate.visibility = View.VISIBLE
            } ?: run {
                binding.tvTranslate.visibility = View.INVISIBLE
            }

            //get Image
            itemStudy.imageEdited?.firstOrNull()?.let {
                setImageView.setImageView(it, binding.imageViewWord)
            }

            //definition
            binding.tvDescriptionTitle.visibility = View.VISIBLE
            binding.tvDescription.visibility = View.VISIBLE
            // The literal label is used when the translator returns null for the definition title.
            binding.tvDescriptionTitle.text = Translator.getTranslator(FileNameTranslator.Definition.fileName) ?: "Definition:"
            itemStudy.definition.get(codeLanguageLearn)?.let {
                binding.tvDescription.text = it
                binding.tvDescription.visibility = View.VISIBLE
            } ?: run {
                binding.tvDescription.visibility = View.INVISIBLE
            }

            //example
            itemStudy.examples.get(codeLanguageLearn)?.let { list ->
                list.forEach {
                    example =
                        "$example- " + Html.fromHtml(it.trim(), Html.FROM_HTML_MODE_COMPACT) + " \n"
                }
                binding.tvExample.text = example
                binding.tvExampleTitle.text = Translator.getTranslator(FileNameTranslator.Example.fileName) ?: "Examples:"
                binding.tvExample.visibility = View.VISIBLE
                binding.tvExampleTitle.visibility = View.VISIBLE
            } ?: run {
                binding.tvExample.visibility = View.INVISIBLE
                binding.tvExampleTitle.visibility = View.INVISIBLE
            }

        }


        val scale: Float = mContext.resources.displayMetrics.density
        // Camera distance is scaled by screen density so the 3D flip looks alike across screens.
        // For example, a density of 2.0 gives 16000.
        binding.cardFront.cameraDistance = 8000 * scale
        binding.cardBack.cameraDistance = 8000 * scale
        // Loaded again on every getView call, replacing the animators used by earlier cards. This
        // is why each click sets the targets before starting.
        frontAnimation =
            AnimatorInflater.loadAnimator(mContext, R.animator.front_animator) as AnimatorSet
        backAnimation =
            AnimatorInflater.loadAnimator(mContext, R.animator.back_animator) as AnimatorSet

        // Both tap targets run the same toggle. isFront belongs to this card, while the two
        // animators are fields of the adapter, and each click re-targets the animators to this
        // card's views before starting them.
        var isFront = true
        binding.imbTapCardBack.setOnClickListener {
            if (isFront) {
                frontAnimation.setTarget(binding.cardFront)
                backAnimation.setTarget(binding.cardBack)
                frontAnimation.start()
                backAnimation.start()
                isFront = false
            } else {
                // Flipping back swaps the roles: the front animator now drives cardBack and the
                // back animator drives cardFront, so the same two animations turn the card the
                // other way.
                frontAnimation.setTarget(binding.cardBack)
                backAnimation.setTarget(binding.cardFront)
                backAnimation.start()
                frontAnimation.start()
                isFront = true
            }
        }
        binding.imbTapCardFront.setOnClickListener {
            if (isFront) {
                frontAnimation.setTarget(binding.cardFront)
                backAnimation.setTarget(binding.cardBack)
                frontAnimation.start()
                backAnimation.start()
                isFront = false
            } else {
                frontAnimation.setTarget(binding.cardBack)
                backAnimation.setTarget(binding.cardFront)
                backAnimation.start()
                frontAnimation.start()
                isFront = true
            }
        }


        //resizeText
        binding.tvWord.setTextSize(TypedValue.COMPLEX_UNIT_SP,fontSize * fontBig * closeFrameSizeView)
        // The translation, pronunciation, description and example text use the medium factor,
        // while the word and both titles use the big one.
        binding.tvTranslate.setTextSize(TypedValue.COMPLEX_UNIT_SP,fontSize * fontMedium * closeFrameSizeView)
        binding.tvPronounce.setTextSize(TypedValue.COMPLEX_UNIT_SP,fontSize * fontMedium * closeFrameSizeView)
        binding.tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP,fontSize * fontMedium * closeFrameSizeView)
        binding.tvDescriptionTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,fontSize * fontBig * closeFrameSizeView)
        binding.tvExample.setTextSize(TypedValue.COMPLEX_UNIT_SP,fontSize * fontMedium * closeFrameSizeView)
        binding.tvExampleTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,fontSize * fontBig * closeFrameSizeView)

        //font
        val font = ResourcesCompat.getFont(binding.root.context, modelFront[fontStyle].raw)

        binding.tvWord.typeface = font
        binding.tvPronounce.typeface = font
        binding.tvTranslate.typeface = font
        binding.tvDescription.typeface = font
        binding.tvDescriptionTitle.typeface = font
        binding.tvExample.typeface = font
        binding.tvExampleTitle.typeface = font

        //color
        binding.tvWord.setTextColor(textColor)
        // textColor is a color int read once from preferences and applied to every text view on
        // the card.
        binding.tvPronounce.setTextColor(textColor)
        binding.tvTranslate.setTextColor(textColor)
        binding.tvDescription.setTextColor(textColor)
        binding.tvDescriptionTitle.setTextColor(textColor)
        binding.tvExample.setTextColor(textColor)
        binding.tvExampleTitle.setTextColor(textColor)

        // The binding is not stored anywhere, so the click listeners above hold the only
        // references to this card's views.
        return binding.root
    }

}
