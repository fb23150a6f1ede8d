/*
 * Shows the details of one vocabulary card: the word, its pronunciations, translation, definition,
 * examples and image, plus buttons that play its audio at normal or slow speed and a button that
 * dismisses the card. newInstance stores the card as JSON text in the arguments, and onCreate
 * parses it back into mData as either a LanguageDatasets or an ObjectWordAPI. onViewCreated then
 * sets the background, styles the text views from the saved preferences, fills them through
 * updateCards and wires the buttons in observeActionMethod. Which branch runs is chosen by
 * AppPreferences.typeOfDataTypeStudy, not by the stored type, so the study mode has to match the
 * kind of data passed to newInstance.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.cards_details

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.books.reading_books.models.ModelFont
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentCardDetailBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.PlayAudio
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageView
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageViewWallpaper
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeScreen
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.pulse
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.LanguageDatasets
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.ObjectWordAPI
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.Result
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.klaxon
import kotlin.properties.Delegates

/**
 * Apart from typeOfDataTypeStudy, which is read on every branch, every preference used here is
 * copied into a field when the fragment object is built, so later changes to those preferences
 * only show up in a new instance.
 */
class CardDetailFragment : Fragment() {
    /**
     * Assigned in onCreateView; any method that reads it before then throws because it is
     * lateinit.
     */
    private lateinit var mBinding: FragmentCardDetailBinding

    private val mCodeLanguageLearn = AppPreferences.codeLanguageLearn
    private val mCodeLanguageSpeak = AppPreferences.codeLanguageSpeak
    private val mIsAmericanAccent = AppPreferences.isAmericanAccent
    private val mSetImageView = SetImageView.sharedInstance
    private var mPlayAudio = PlayAudio.sharedInstance
    private val mModelFont = ModelFont.getModes()
    private var mFontStyle = AppPreferences.fontStyle
    private var mFontSize = AppPreferences.fontSize
    private var mTextColor = AppPreferences.textColor
    /**
     * These three factors scale text by mFontSize and by the screen-frame size; for example, a
     * font size of 20 and a frame of 1000 give 20 × 0.0006 × 1000 = 12 sp for big text and 10 sp
     * for medium text.
     */
    private var mFontBig = 0.0006f
    private val mFontMedium = 0.0005f
    private val mFontSmall = 0.0004f
    /**
     * The notNull delegate throws if this is read before setFontSize assigns it.
     */
    private var mBestFrameSizeScreen by Delegates.notNull<Int>()
    private val mImageBackground = AppPreferences.imageBackground

    /**
     * Holds either a LanguageDatasets or an ObjectWordAPI, and the isLanguageDatasets argument
     * records which one; it is typed Any so that both kinds fit.
     */
    private lateinit var mData: Any

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "data" argument throws here, and so does a klaxon parse that returns null, so
        // the fragment has to be created through newInstance.
        val json = requireArguments().getString("data")!!
        mData = if (requireArguments().getBoolean("isLanguageDatasets")) LanguageDatasets.fromJson(json) else klaxon.parse<ObjectWordAPI>(json)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without the container, and the binding is kept in mBinding for
        // setFontSize, updateCards and the click listeners.
        mBinding = FragmentCardDetailBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A saved wallpaper image is drawn into ivBackGround; without one, the root just gets the
        // plain background colour.
        if (mImageBackground != null) {
            SetImageViewWallpaper.sharedInstance
                .setImageViewWallpaper(mImageBackground, mBinding.ivBackGround)
        } else {
            mBinding.clRoot.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.backgroundColor)
            )
        }

        setFontSize()
        // updateCards must run after setFontSize and after the binding exists; it reads mData,
        // which onCreate has read back from the arguments newInstance set.
        updateCards(mData)
        observeActionMethod()
    }


    @SuppressLint("ResourceAsColor")
    private fun setFontSize() {
        val activity = requireActivity()
        // The frame size is computed once here and then multiplies every text size below, so text
        // grows in proportion to the screen.
        mBestFrameSizeScreen = bestFrameSizeScreen(activity)

        // The word and both section titles use the big factor, and the pronunciations,
        // translation, definition and examples use the medium one; tvPronounce is not resized here
        // and keeps its layout size.
        mBinding.tvWord.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontBig * mBestFrameSizeScreen
        )

        mBinding.tvPronounceUS.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontMedium * mBestFrameSizeScreen
        )

        mBinding.tvPronounceUK.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontMedium * mBestFrameSizeScreen
        )

        mBinding.tvTranslate.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontMedium * mBestFrameSizeScreen
        )

        mBinding.tvDescription.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontMedium * mBestFrameSizeScreen
        )

        mBinding.tvTitleDescription.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontBig * mBestFrameSizeScreen
        )

        mBinding.tvExample.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontMedium * mBestFrameSizeScreen
        )

        mBinding.tvTitleExample.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            mFontSize * mFontBig * mBestFrameSizeScreen
        )


        // mFontStyle selects the entry in mModelFont whose raw font resource is loaded, and that
        // single typeface then goes to all eight text views.
        val raw = mModelFont[mFontStyle].raw

        val font = ResourcesCompat.getFont(requireContext(), raw)

        mBinding.tvWord.typeface = font
        mBinding.tvPronounceUS.typeface = font
        mBinding.tvPronounceUK.typeface = font
        mBinding.tvTranslate.typeface = font
        mBinding.tvDescription.typeface = font
        mBinding.tvTitleDescription.typeface = font
        mBinding.tvExample.typeface = font
        mBinding.tvTitleExample.typeface = font

        // mTextColor is passed to setTextColor as a colour value, so it must be a resolved colour
        // and not a resource id.
        mBinding.tvWord.setTextColor(mTextColor)
        mBinding.tvPronounceUS.setTextColor(mTextColor)
        mBinding.tvPronounceUK.setTextColor(mTextColor)
        mBinding.tvTranslate.setTextColor(mTextColor)
        mBinding.tvDescription.setTextColor(mTextColor)
        mBinding.tvTitleDescription.setTextColor(mTextColor)
        mBinding.tvExample.setTextColor(mTextColor)
        mBinding.tvTitleExample.setTextColor(mTextColor)


    }

    /**
     * Fills the card from data, casting it without a check to the type the current study mode
     * expects; if a mode gets the other kind of data, the cast throws ClassCastException.
     */
    private fun updateCards(data: Any) {
        // All text is cleared first so that any field the data lacks shows up empty; visibilities
        // are not reset here and keep whatever the layout or a branch below sets.
        mBinding.tvWord.text = ""
        mBinding.tvPronounceUS.text = ""
        mBinding.tvPronounceUK.text = ""
        mBinding.tvTranslate.text = ""
        mBinding.tvTitleDescription.text = ""
        mBinding.tvDescription.text = ""
        mBinding.tvTitleExample.text = ""
        mBinding.tvExample.text = ""


        // Any other value of typeOfDataTypeStudy leaves the cleared views and the image untouched.
        when (AppPreferences.typeOfDataTypeStudy) {
            "LEARN_ENGLISH" -> {
                val objectWordAPIData = data as ObjectWordAPI

                mBinding.tvWord.text = objectWordAPIData.word

                val linkImages = objectWordAPIData.extensionWord?.imageEdited

                // Only the first edited image is shown; an empty list shows no image.
                val linkImage = linkImages?.firstOrNull()

                if (linkImage != null) {
                    mSetImageView.setImageView(linkImage, mBinding.imageViewWord)
                }




                // Results whose definition is null hide the description views one after another;
                // for results [A without definition, B with definition], A hides them, B shows
                // them again and the loop stops at B. If no result has a definition, the example
                // views keep their layout visibility.
                if (objectWordAPIData.results != null) {
                    var description1 = ""
                    var example1 = ""
                    // Show the first result that has a definition
                    for (results: Result in objectWordAPIData.results) {
                        if (results.definition != null) {
                            if (results.partOfSpeech != null) {
                                // tvPronounce shows the part of speech, and its visibility is only
                                // set when a result with a definition is found.
                                mBinding.tvPronounce.text = results.partOfSpeech
                                mBinding.tvPronounce.visibility = View.VISIBLE
                            } else {
                                mBinding.tvPronounce.visibility = View.GONE
                            }

                            description1 = results.definition

                            mBinding.tvDescription.text = description1
                            mBinding.tvTitleDescription.text =
                                Translator.getTranslator(FileNameTranslator.Definition.fileName)
                            mBinding.tvTitleDescription.visibility = View.VISIBLE
                            mBinding.tvDescription.visibility = View.VISIBLE
                            mBinding.tvTitleExample.visibility = View.GONE
                            mBinding.tvExample.visibility = View.GONE


                            // Examples from the result come before those in extensionWord; each
                            // one is trimmed and becomes a "- text \n" line, so ["go ", " went"]
                            // gives "- go \n- went \n".
                            if (results.examples != null) {
                                results.examples.forEach { example ->
                                    example1 += "- ${example.trim()} \n"
                                }
                                mBinding.tvExample.text = example1
                                mBinding.tvTitleExample.text =
                                    Translator.getTranslator(FileNameTranslator.Example.fileName)
                                mBinding.tvTitleExample.visibility = View.VISIBLE
                                mBinding.tvExample.visibility = View.VISIBLE
                            } else if (objectWordAPIData.extensionWord != null && objectWordAPIData.extensionWord.examples != null) {
                                // Here the literal <b> and </b> tags are removed by plain string
                                // replacement; no other markup is stripped.
                                objectWordAPIData.extensionWord.examples.forEach { example ->
                                    example1 += "- " + example.trim().replace("<b>", "")
                                        .replace("</b>", "") + " \n"
                                }
                                mBinding.tvExample.text = example1
                                mBinding.tvTitleExample.text =
                                    Translator.getTranslator(FileNameTranslator.Example.fileName)
                                mBinding.tvTitleExample.visibility = View.VISIBLE
                                mBinding.tvExample.visibility = View.VISIBLE
                            }

                            break
                        } else {
                            mBinding.tvTitleDescription.visibility = View.GONE
                            mBinding.tvDescription.visibility = View.GONE
                        }
                    }
                }


                // If extensionWord or its ipa is null, the pronunciation views keep their layout
                // visibility and the empty text set above.
                if (objectWordAPIData.extensionWord != null && objectWordAPIData.extensionWord.ipa != null) {
                    if (objectWordAPIData.extensionWord.ipa.enUS != null) {
                        mBinding.tvPronounceUS.text = objectWordAPIData.extensionWord.ipa.enUS
                        mBinding.tvPronounceUS.visibility = View.VISIBLE
                    } else {
                        mBinding.tvPronounceUS.visibility = View.GONE
                    }
                }

                if (objectWordAPIData.extensionWord != null && objectWordAPIData.extensionWord.ipa != null) {
                    if (objectWordAPIData.extensionWord.ipa.enGB != null) {
                        mBinding.tvPronounceUK.text = objectWordAPIData.extensionWord.ipa.enGB
                        mBinding.tvPronounceUK.visibility = View.VISIBLE
                    } else {
                        mBinding.tvPronounceUK.visibility = View.GONE
                    }
                }

                // The translation is looked up by the speaker's language code, so it only appears
                // when the map has an entry for that code.
                if (objectWordAPIData.extensionWord != null && objectWordAPIData.extensionWord.translate != null) {
                    if (objectWordAPIData.extensionWord.translate[mCodeLanguageSpeak] != null) {
                        mBinding.tvTranslate.text =
                            objectWordAPIData.extensionWord.translate[mCodeLanguageSpeak]
                        mBinding.tvTranslate.visibility = View.VISIBLE
                    } else {
                        mBinding.tvTranslate.visibility = View.GONE
                    }
                }


            }

            "LEARN_OTHER_LANGUAGES" -> {
                val languageDatasets = data as LanguageDatasets

                // In this mode tvWord shows the word in the language being learned, and
                // tvPronounceUS shows that language's phonetic transcription.
                mBinding.tvWord.text = languageDatasets.translate[mCodeLanguageLearn]

                if (languageDatasets.phoneticTranscription[mCodeLanguageLearn] != null) {
                    mBinding.tvPronounceUS.text =
                        languageDatasets.phoneticTranscription[mCodeLanguageLearn]
                    mBinding.tvPronounceUS.visibility = View.VISIBLE
                } else {
                    // Missing values use INVISIBLE, which keeps their space in the layout, while
                    // tvPronounceUK is always GONE because this data has only one transcription.
                    mBinding.tvPronounceUS.visibility = View.INVISIBLE
                }


                mBinding.tvPronounceUK.visibility = View.GONE


                if (languageDatasets.translate[mCodeLanguageSpeak] != null) {
                    mBinding.tvTranslate.text =
                        languageDatasets.translate[mCodeLanguageSpeak]
                    mBinding.tvTranslate.visibility = View.VISIBLE
                } else {
                    mBinding.tvTranslate.visibility = View.INVISIBLE
                }

                if (languageDatasets.imageEdited != null) {
                    // Only the first image is used; an empty imageEdited list shows no image.
                    if (languageDatasets.imageEdited.getOrNull(0) != null) {
                        mSetImageView.setImageView(
                            languageDatasets.imageEdited[0],
                            mBinding.imageViewWord
                        )
                    }
                }

                // The definition title is always shown here, even when the definition itself is
                // missing and its view below is made invisible.
                mBinding.tvTitleDescription.visibility = View.VISIBLE
                mBinding.tvDescription.visibility = View.VISIBLE

                // If the translator returns null, the title falls back to the fixed English label.
                mBinding.tvTitleDescription.text =
                    Translator.getTranslator(FileNameTranslator.Definition.fileName) ?: "Definition:"

                if (languageDatasets.definition[mCodeLanguageLearn] != null) {
                    mBinding.tvDescription.text =
                        languageDatasets.definition[mCodeLanguageLearn]
                    mBinding.tvDescription.visibility = View.VISIBLE
                } else {
                    mBinding.tvDescription.visibility = View.INVISIBLE
                }

                // The example list is cast to ArrayList<String>, so a value of any other type
                // throws at the cast.
                if (languageDatasets.examples[mCodeLanguageLearn] != null) {
                    var example = ""

                    (languageDatasets.examples[mCodeLanguageLearn] as ArrayList<String>).forEach {
                        // Each example is parsed as compact HTML and then put into a plain string,
                        // so the tags are removed but their formatting is lost; for example, "a
                        // <b>b</b>" becomes "- a b \n".
                        val spannable =
                            Html.fromHtml(it.trim(), Html.FROM_HTML_MODE_COMPACT)
                        example += "- ${spannable} \n"
                    }

                    mBinding.tvExample.text = example.toString()

                    mBinding.tvTitleExample.text =
                        Translator.getTranslator(FileNameTranslator.Example.fileName) ?: "Examples:"
                    mBinding.tvExample.visibility = View.VISIBLE
                    mBinding.tvTitleExample.visibility = View.VISIBLE
                } else {
                    mBinding.tvExample.visibility = View.INVISIBLE
                    mBinding.tvTitleExample.visibility = View.INVISIBLE
                }

            }

        }
    }


    companion object {
        /**
         * data must be a LanguageDatasets or an ObjectWordAPI; any other type fails the cast in
         * putString with ClassCastException.
         */
        fun newInstance(data: Any): CardDetailFragment {
            val fragment = CardDetailFragment()
            // mData goes into arguments as its JSON text, so a fragment recreated by the system
            // after a configuration change or process death reads it back in onCreate.
            fragment.arguments = Bundle().apply {
                putString("data", (data as? LanguageDatasets)?.toJson() ?: (data as ObjectWordAPI).toJson())
                // This flag tells onCreate which parser to use on the stored JSON.
                putBoolean("isLanguageDatasets", data is LanguageDatasets)
            }
            return fragment
        }
    }

    private fun observeActionMethod() {
        // Dismissing removes only this fragment, through the host activity's support fragment
        // manager; if the fragment is no longer attached, activity is null and the click does
        // nothing beyond the pulse.
        mBinding.btnDismiss.setOnClickListener {
            it.pulse()

            activity?.let {
                val fragmentTransaction = it.supportFragmentManager.beginTransaction()
                // setCustomAnimations takes the enter animation and then the exit animation, and
                // the remove transaction runs the exit animation, fade_out.
                fragmentTransaction.setCustomAnimations(R.anim.slide_out, R.anim.fade_out)
                fragmentTransaction.remove(this).commit()
            }
        }

        // The audio file name comes from the same data the card shows: the US or GB recording in
        // English mode, depending on the accent preference read at creation, or the entry for the
        // learned language in the other mode.
        mBinding.ibPlayAudio.setOnClickListener {
            when (AppPreferences.typeOfDataTypeStudy) {
                "LEARN_ENGLISH" -> {
                    var fileName: String?

                    if (mIsAmericanAccent) {
                        if (mData is ObjectWordAPI) {
                            fileName =
                                (mData as ObjectWordAPI).extensionWord?.audios?.enUS?.fileName

                            // A missing file name plays nothing, but the shake animation below
                            // still runs, so the button reacts to every click.
                            if (fileName != null) {
                                mPlayAudio.playAudio(fileName)
                            }
                        }
                    } else {
                        if (mData is ObjectWordAPI) {
                            fileName =
                                (mData as ObjectWordAPI).extensionWord?.audios?.enGB?.fileName

                            if (fileName != null) {
                                mPlayAudio.playAudio(fileName)
                            }
                        }
                    }
                }

                "LEARN_OTHER_LANGUAGES" -> {
                    if (mData is LanguageDatasets) {
                        val fileName =
                            (mData as LanguageDatasets).audio[mCodeLanguageLearn]

                        if (fileName != null) {
                            mPlayAudio.playAudio(fileName)
                        }
                    }
                }
            }


            //animation shake
            val animation: Animation =
                AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.shake
                )

            // The shake animation is loaded again on every click and runs on the button that was
            // pressed.
            mBinding.ibPlayAudio.startAnimation(animation)
        }

        // This button follows the same file-name lookup as ibPlayAudio, but calls
        // playAudioSpeedControl instead of playAudio.
        mBinding.ibPlayAudioSlow.setOnClickListener {

            when (AppPreferences.typeOfDataTypeStudy) {
                "LEARN_ENGLISH" -> {
                    var fileName: String?

                    if (mIsAmericanAccent) {
                        if (mData is ObjectWordAPI) {
                            fileName =
                                (mData as ObjectWordAPI).extensionWord?.audios?.enUS?.fileName

                            if (fileName != null) {
                                mPlayAudio.playAudioSpeedControl(fileName)
                            }
                        }
                    } else {
                        if (mData is ObjectWordAPI) {
                            fileName =
                                (mData as ObjectWordAPI).extensionWord?.audios?.enGB?.fileName

                            if (fileName != null) {
                                mPlayAudio.playAudioSpeedControl(fileName)
                            }
                        }
                    }
                }

                "LEARN_OTHER_LANGUAGES" -> {
                    // The is check here guards the cast, so data of the wrong kind for the current
                    // mode just plays nothing instead of throwing.
                    if (mData is LanguageDatasets) {
                        val fileName =
                            (mData as LanguageDatasets).audio[mCodeLanguageLearn]

                        if (fileName != null) {
                            mPlayAudio.playAudioSpeedControl(fileName)
                        }
                    }
                }
            }


            //animation shake
            val animation: Animation =
                AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.shake
                )

            // Only the slow-audio button shakes; ibPlayAudio is not animated by this listener.
            mBinding.ibPlayAudioSlow.startAnimation(animation)
        }
    }
}
