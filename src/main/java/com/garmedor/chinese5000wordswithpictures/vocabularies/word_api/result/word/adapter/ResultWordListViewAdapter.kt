/*
 * Shows a looked-up word's result rows in a RecyclerView, each row a keyword heading with its
 * details. A row whose keyword is "Examples:" gets a nested list: its details are split into lines
 * and handed to ExampleAdapter. Any other row shows its details with " ;" appended, colours each
 * ";" segment, and listens for taps on single words. A tap opens a popup that translates the word
 * in the background, plays cached or newly synthesized speech, and passes the word to the shared
 * SpannableStringDataModel to search or save. Font, size and colour come from AppPreferences;
 * sizes are scaled by a frame size measured in onCreateViewHolder.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.result.word.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.media.MediaPlayer
import android.os.Environment
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.cloud.texttospeech.v1.AudioConfig
import com.google.cloud.texttospeech.v1.AudioEncoding
import com.google.cloud.texttospeech.v1.SsmlVoiceGender
import com.google.cloud.texttospeech.v1.SynthesisInput
import com.google.cloud.texttospeech.v1.TextToSpeechClient
import com.google.cloud.texttospeech.v1.VoiceSelectionParams
import com.google.cloud.translate.Translate
import com.google.cloud.translate.Translation
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.books.reading_books.models.ModelFont
import com.garmedor.chinese5000wordswithpictures.databinding.ItemResultExampleBinding
import com.garmedor.chinese5000wordswithpictures.databinding.ItemResultWordApiBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.tooltipopwordtv.listeners.SelectableWordListeners
import com.garmedor.chinese5000wordswithpictures.settings.helpers.tooltipopwordtv.tooltipopupWindows.ArrowCustomised
import com.garmedor.chinese5000wordswithpictures.settings.helpers.tooltipopwordtv.tooltipopupWindows.ToolPopupWindows
import com.garmedor.chinese5000wordswithpictures.settings.helpers.tooltipopwordtv.wordTextView.SelectableWordTextView
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeView
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementWord
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.result.example.adapter.ExampleAdapter
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.result.example.adapter.ExampleAdapter.OnTextToSpeechListener
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.result.example.model.ExampleModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.result.word.model.ResultWordListModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.worddetail.model.SpannableStringDataModel

import java.io.File
import java.io.FileOutputStream
import java.util.Locale

import kotlin.properties.Delegates

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Both clients may be null; every call goes through ?. and then ?: return@launch, so with no
 * client the translation or speech step quietly stops and leaves the popup as it was.
 */
class ResultWordListViewAdapter(
    private val speechClient: TextToSpeechClient?,
    private val translateClient: Translate?,
    private val spannableStringDataModel: SpannableStringDataModel,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set in onCreateViewHolder and read by createSpannableString and by both view holders' init
     * blocks; reading it before the first onCreateViewHolder throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context
    /**
     * Replaced by a new MediaPlayer on each playback in speakText; stop() below releases the
     * previous one only if it is still playing.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * Target language of the tooltip translation, while codeLanguageLearn fixes the source as
     * English; all preference values are read once, when the adapter is constructed.
     */
    private var codeLanguageSpeak = AppPreferences.codeLanguageSpeak
    private val codeLanguageLearn = "en"
    /**
     * When false, the background translation is skipped entirely and the popup's description keeps
     * its layout text.
     */
    private val checkGoogleTranslateContainLanguageCode =
        AppPreferences.checkGoogleTranslateContainLanguageCode

    //font
    private val modelFront: ArrayList<ModelFont> = ModelFont.getModes()
    private var fontStyle = AppPreferences.fontStyle
    private var fontSize = AppPreferences.fontSize
    private var textColor = AppPreferences.textColor

    //constant fontSize
    private var fontBig = 0.0007f
    /**
     * Size factors multiply fontSize and closeFrameSizeView to give a size in sp; for fontSize 20
     * and a frame size of 1080, fontBig gives 20 × 0.0007 × 1080 = 15.12 sp and fontMedium 12.96
     * sp.
     */
    private val fontMedium = 0.0006f
    private val fontSmall = 0.0005f
    private val fontSmaller = 0.0004f
    /**
     * Throws IllegalStateException if read before it is first set; it is measured again from the
     * parent on every onCreateViewHolder call.
     */
    private var closeFrameSizeView by Delegates.notNull<Int>()
    /**
     * Only addData changes this list, and only by appending; nothing shown removes rows.
     */
    private val dataList = ArrayList<ResultWordListModel>()
    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The view type depends only on an exact match of the keyword with "Examples:", so "examples:"
     * or "Examples" without the colon render as an ordinary row.
     */
    override fun getItemViewType(position: Int): Int {
        val item = dataList[position]
        return when (item.keyWord) {
            ("Examples:") -> ConstantKeyWord.VIEW_TYPE_ITEM_EXAMPLE
            else -> ConstantKeyWord.VIEW_TYPE_ITEM_OTHER
        }
    }

    object ConstantKeyWord {
        const val VIEW_TYPE_ITEM_EXAMPLE = 0
        const val VIEW_TYPE_ITEM_OTHER = 1

    }

    /**
     * Appends rather than replaces, so calling it twice with the same list shows every row twice;
     * the whole list is redrawn, not only the new range.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addData(resultWordListModel: ArrayList<ResultWordListModel>) {
        dataList.addAll(resultWordListModel)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Captured here because the view holders' init blocks, which run inside this method, need
        // both the context and the frame size.
        mContext = parent.context
        closeFrameSizeView = bestFrameSizeView(parent)
        return when (viewType) {
            ConstantKeyWord.VIEW_TYPE_ITEM_EXAMPLE -> {
                val binding = ItemResultExampleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ItemViewHolderExamples(binding)
            }

            else -> {
                val binding = ItemResultWordApiBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ItemViewHolderOthers(binding)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        when (holder.itemViewType) {
            ConstantKeyWord.VIEW_TYPE_ITEM_EXAMPLE -> {
                // Binding again to holder.itemView works because the view holder was created with
                // the root of the same layout.
                val binding = ItemResultExampleBinding.bind(holder.itemView)
                val model = dataList[position]
                val keyWord = model.keyWord
                val details = model.details
                binding.tvKeyWordResultWord.text = keyWord
                // Lines are split on "\n" and empty lines are dropped, so "A\n\nB" gives two
                // examples; null details give an empty nested list.
                val dataExamples = ArrayList<ExampleModel>()
                details?.split("\n")?.forEach {
                    if (it.isNotEmpty()) {
                        val example = ExampleModel(
                            example = it,
                            fileName = null
                        )
                        dataExamples.add(example)
                    }
                }
                val dataTranslateExamples = ArrayList<ExampleModel?>()
                // A new ExampleAdapter and layout manager are made on every bind, so nothing in
                // the nested list carries over when a row is recycled.
                val exampleAdapter = ExampleAdapter(
                    speechClient,
                    translateClient,
                    spannableStringDataModel,
                    dataTranslateExamples
                )
                val layoutManager = LinearLayoutManager(
                    mContext,
                    RecyclerView.VERTICAL,
                    false
                )
                binding.rVExamples.layoutManager = layoutManager
                binding.rVExamples.adapter = exampleAdapter
                exampleAdapter.addData(dataExamples)
            }

            ConstantKeyWord.VIEW_TYPE_ITEM_OTHER -> {
                val binding = ItemResultWordApiBinding.bind(holder.itemView)
                val model = dataList[position]
                val keyWord = model.keyWord
                val details = model.details
                binding.tvKeyWordResultWord.text = keyWord
                // With null details the text is cleared and no spans or tap listener are set;
                // otherwise it is replaced at once by the " ;"-terminated form.
                binding.tvDetailsResultWord.text = details
                details?.let {
                    binding.tvDetailsResultWord.text = details + " ;"
                    // Reads the text back after " ;" is appended, so the last real segment ends
                    // with a separator, just like the others.
                    createSpannableString(binding.tvDetailsResultWord.text.toString(), binding)
                    // A new tooltip is built on each tap, from the tapped word and its line and
                    // end position.
                    binding.tvDetailsResultWord.setToolTipListener(object : SelectableWordListeners {
                        override fun onWordSelected(
                            anchorView: TextView,
                            wordSelected: String,
                            lineNumber: Int,
                            positionEnd: Int
                        ) {
                            // The popup is 80% of the screen wide, closes on outside touch, and
                            // has a 3000 auto-dismiss duration and a light-blue arrow of size 25.
                            val tooltip = ToolPopupWindows.ToolTipBuilder(binding.tvDetailsResultWord.context)
                                .setCustomLayout(R.layout.custom_layout_tool_tip_pop_up_word)
                                .setIsOutsideTouchable(true)
                                .setWidthPercentsFromScreen(0.8)
                                .setAutoDismissDuration(3000)
                                .setArrowCustomizer(
                                    ArrowCustomised.Builder(binding.tvDetailsResultWord.context)
                                        .setArrowColor(
                                            ContextCompat.getColor(
                                                binding.tvDetailsResultWord.context,
                                                R.color.material_lightblue400
                                            )
                                        )
                                        .setArrowSize(25)
                                        .build()
                                )
                                .build()
                            // Fills the popup's inflated view (word, translation, buttons, sizes)
                            // before showToolTipWindow displays it.
                            initCustomView(tooltip, wordSelected)
                            // findViewById on a view with that same id returns the view itself, so
                            // this is the details TextView, typed as SelectableWordTextView.
                            binding.tvDetailsResultWord.findViewById<SelectableWordTextView>(R.id.tvDetailsResultWord)
                                .showToolTipWindow(
                                    anchorView,
                                    wordSelected,
                                    lineNumber,
                                    positionEnd,
                                    tooltip
                                )
                        }
                    })
                }
            }
        }
    }

    /**
     * Trims, turns each space into "_", drops every character outside A–Z, a–z, 0–9, "_", ".", ";"
     * and ",", lowercases, then adds ".json"; "Ice Cream!" becomes "ice_cream.json", and text made
     * only of dropped characters leaves just ".json".
     */
    private fun getValidFileName(fileName: String): String {
        return "${fileName.trim().replace(" ".toRegex(), "_").replace("[^A-Za-z0-9_.;,]".toRegex(), "").lowercase(Locale.getDefault())}.json"
    }

    @SuppressLint("SetTextI18n")
    fun initCustomView(toolPopupWindows: ToolPopupWindows, wordSelected: String) {
        // With no inflated view nothing is filled and no button gets a listener.
        val inflatedView = toolPopupWindows.getCustomInflatedView()
        if (inflatedView != null) {
            val newText = inflatedView.findViewById<TextView>(R.id.newText)
            val newDescription = inflatedView.findViewById<TextView>(R.id.newDescription)
            newText.text = wordSelected
            val btnSpeak = inflatedView.findViewById<ImageButton>(R.id.btnSpeak)
            val ibSearch = inflatedView.findViewById<Button>(R.id.ibSearch)
            val ibSave = inflatedView.findViewById<Button>(R.id.ibSave)
            // One ElementWord is shared by the speak, search and save buttons; its fileName
            // already ends in ".json".
            val elementWord = ElementWord(
                word = wordSelected,
                fileName = getValidFileName(wordSelected)
            )
            // The network call runs on the IO dispatcher and the result is posted to Main, because
            // only the main thread may change views; on an exception it logs and returns, leaving
            // the description as it was.
            GlobalScope.launch(Dispatchers.IO) {
                if (checkGoogleTranslateContainLanguageCode){
                    val translation: Translation = try {
                        translateClient?.translate(
                            wordSelected,
                            Translate.TranslateOption.sourceLanguage(codeLanguageLearn),
                            Translate.TranslateOption.targetLanguage("$codeLanguageSpeak" )
                        )
                    } catch (ex: Exception) {
                        Log.d("ResultWordListAdapter", "Translation failed: $ex")
                        null
                    } ?: return@launch
                    launch(Dispatchers.Main) {
                        newDescription.text = translation.translatedText
                    }
                }
            }
            // Plays the word with no-op callbacks, since the popup shows no playback state.
            btnSpeak.setOnClickListener {
                speakText(elementWord.word, elementWord.fileName,object : OnTextToSpeechListener {
                    override fun onPlaying() {}
                    override fun onCompletion() {}
                })
            }
            // Search and save both hand the same ElementWord to the shared model and then close
            // the popup.
            ibSearch.setOnClickListener {
                spannableStringDataModel.setElementSpannableString(elementWord)
                toolPopupWindows.dismissTooltip()
            }
            ibSave.setOnClickListener {
                spannableStringDataModel.savedElementWord(elementWord)
                toolPopupWindows.dismissTooltip()
            }
            // The word uses the big factor and its translation the medium one, both scaled by the
            // frame size from the latest onCreateViewHolder.
            newText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize * fontBig * closeFrameSizeView)
            newDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize * fontMedium * closeFrameSizeView)
        }
    }

    /**
     * Plays a cached MP3 for this name and text if one exists; otherwise it asks the speech client
     * for MP3 audio in the fixed en-US-Standard-B male voice, writes it to that path and plays it.
     * The voice ignores codeLanguageSpeak.
     */
    private fun speakText(text: String, fileName: String, listener: OnTextToSpeechListener) {
        GlobalScope.launch(Dispatchers.IO) {
            val ssmlVoiceGender = SsmlVoiceGender.MALE
            // fileName already ends in ".json", so the name goes through getValidFileName a second
            // time. "ice_cream.json" becomes "ice_cream.json_enusstandardb.json" (hyphens dropped,
            // lowercased), then the hash of the spoken text, so words that clean to the same name
            // get their own file, and ".mp3" is added to that.
            val nameFileMp3 = "${getValidFileName("${fileName}_en-US-Standard-B")}_${text.hashCode()}"
            // Cache files live under the system data directory, in data/audio inside the app's
            // package folder, so a repeated word plays with no network call.
            val filename = Environment.getDataDirectory()
                .toString() + "/data/com.garmedor.chinese5000wordswithpictures/data/audio/$nameFileMp3.mp3"
            val file = File(filename)
            // A player that is still playing is stopped and released before a new one is created,
            // so two clips don't overlap.
            stop(mediaPlayer)
            if (file.exists()) {
                launch(Dispatchers.Main) {
                    val path = file.toString()
                    // The player is created on Main; prepare() is synchronous, so start() only
                    // follows once the file is loaded, and any prepare error is thrown inside this
                    // coroutine.
                    mediaPlayer = MediaPlayer()
                    mediaPlayer?.setDataSource(path)
                    mediaPlayer?.prepare()
                    mediaPlayer?.playbackParams = mediaPlayer?.playbackParams?.setSpeed(1.0f)!!
                    mediaPlayer?.setOnPreparedListener {
                        listener.onPlaying()
                    }
                    mediaPlayer?.setOnCompletionListener {
                        listener.onCompletion()
                    }
                    mediaPlayer?.start()
                }
            } else {
                // The request has three parts: the raw text as input, the en-US language with the
                // Standard-B name and MALE gender, and MP3 encoding, which matches the .mp3 cache
                // file.
                val input = SynthesisInput.newBuilder().setText(text).build()
                val voice = VoiceSelectionParams.newBuilder().setLanguageCode("en-US")
                    .setName("en-US-Standard-B")
                    .setSsmlGender(ssmlVoiceGender).build()
                val audioConfig =
                    AudioConfig.newBuilder().setAudioEncoding(AudioEncoding.MP3).build()
                // A null client or a failed call logs and ends the coroutine, so nothing is
                // written or played.
                val response = try {
                    speechClient?.synthesizeSpeech(input, voice, audioConfig)
                } catch (ex: Exception) {
                    Log.d("ResultWordListAdapter", "Speech synthesis failed: $ex")
                    null
                } ?: return@launch
                // The bytes are written whole to the cache file, and playback then reads them from
                // that file rather than from memory.
                val audioContents = response.audioContent
                try {
                FileOutputStream(
                    file
                ).use { out ->
                    out.write(audioContents.toByteArray())
                    println("Audio content written to file \"output.mp3\"")
                    launch(Dispatchers.Main) {
                        val path = file.toString()
                        mediaPlayer = MediaPlayer()
                        mediaPlayer?.setDataSource(path)
                        mediaPlayer?.prepare()
                        mediaPlayer?.playbackParams = mediaPlayer?.playbackParams?.setSpeed(1.0f)!!
                        mediaPlayer?.setOnPreparedListener {
                            listener.onPlaying()
                        }
                        mediaPlayer?.setOnCompletionListener {
                            listener.onCompletion()
                        }
                        mediaPlayer?.start()
                    }
                }
                } catch (ex: Exception) {
                    Log.d("ResultWordListAdapter", "Failed to write audio file: $ex")
                }

            }
        }
    }

    /**
     * The parameter shadows the field: it pauses, stops and releases, in that order, only when the
     * player is non-null and playing. A paused or finished player is left as it is, and the field
     * is never cleared here; speakText overwrites it.
     */
    private fun stop(mediaPlayer: MediaPlayer?) {
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying) {
                mediaPlayer.apply {
                    pause()
                    stop()
                    release()
                }
            }
        } catch (ex: Exception) {
            Log.d("MediaPlayerUtil", java.lang.String.format("Failed to stop media player: $ex"))
        }
    }

    /**
     * Splits on ";" and colours each segment, skipping the separators. With "run;walk ;" the
     * segments are "run", "walk " and "": spans cover 0–3 and 4–9, and the empty last one (10–10)
     * is skipped by the start < end check, because startInt moves on by length + 1 for the ";".
     */
    private fun createSpannableString(details: String, binding: ItemResultWordApiBinding) {
        val list = ArrayList<String>()
        var startInt = 0
        details.split(";").forEach {
            list.add(it)
        }

        val spannableString = SpannableString(details)
        list.forEach {
            val endIntEnd = startInt + it.length
            if (startInt < endIntEnd) {
                spannableString.setSpan(
                    ForegroundColorSpan(textColor),
                    startInt,
                    endIntEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // A fully transparent background span over each segment, set alongside the text
                // colour.
                spannableString.setSpan(
                    BackgroundColorSpan(Color.parseColor("#00000000")),
                    startInt,
                    endIntEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            startInt += it.length + 1
        }
        //set font and textSize for all
        binding.tvKeyWordResultWord.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            fontSize * fontMedium * closeFrameSizeView
        )
        binding.tvDetailsResultWord.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            fontSize * fontMedium * closeFrameSizeView
        )
        // fontStyle must be a valid index into modelFront, or this throws; the entry's raw value
        // is passed as the font resource id.
        val face = modelFront[fontStyle].raw
        val font = ResourcesCompat.getFont(mContext, face)
        binding.tvKeyWordResultWord.typeface = font
        binding.tvDetailsResultWord.typeface = font
        binding.tvKeyWordResultWord.setTextColor(textColor)
        binding.tvDetailsResultWord.setTextColor(textColor)
        // The spanned text replaces the plain " ;"-terminated text set just before this call.
        binding.tvDetailsResultWord.text = spannableString
    }

    /**
     * Styles only the heading, once, when the holder is created; it relies on mContext and
     * closeFrameSizeView set just before in onCreateViewHolder.
     */
    inner class ItemViewHolderExamples(
        val binding: ItemResultExampleBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            //set font and textSize for all
            binding.tvKeyWordResultWord.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontBig * closeFrameSizeView
            )
            val face = modelFront[fontStyle].raw
            val font = ResourcesCompat.getFont(mContext, face)
            binding.tvKeyWordResultWord.typeface = font
            binding.tvKeyWordResultWord.setTextColor(textColor)
        }
    }

    /**
     * Sets the heading big and the details medium at creation; createSpannableString later resets
     * the heading to medium for rows with non-null details.
     */
    inner class ItemViewHolderOthers(
        val binding: ItemResultWordApiBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            //set font and textSize for all
            binding.tvKeyWordResultWord.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontBig * closeFrameSizeView
            )
            binding.tvDetailsResultWord.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontMedium * closeFrameSizeView
            )
            val face = modelFront[fontStyle].raw
            val font = ResourcesCompat.getFont(mContext, face)
            binding.tvKeyWordResultWord.typeface = font
            binding.tvDetailsResultWord.typeface = font
            binding.tvKeyWordResultWord.setTextColor(textColor)
            binding.tvDetailsResultWord.setTextColor(textColor)
        }
    }
}
