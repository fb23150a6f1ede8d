/*
 * Feeds a RecyclerView with example sentences. Each row shows HTML-formatted text with buttons
 * that translate it or read it aloud, and a null entry at the end of the list is drawn as a white
 * progress spinner while more rows load. The speaker plays a stored clip when the example has a
 * file name; otherwise the text is synthesized with the Cloud Text-to-Speech client and cached as
 * an MP3. Network, file and synthesis work runs in GlobalScope on the IO dispatcher, and view
 * updates from that work are posted back to the Main dispatcher. A list of played file names,
 * shared by all rows, keeps finished clips marked after rebinding.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.result.example.adapter

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.media.MediaPlayer
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.cloud.texttospeech.v1.AudioConfig
import com.google.cloud.texttospeech.v1.AudioEncoding
import com.google.cloud.texttospeech.v1.SynthesisInput
import com.google.cloud.texttospeech.v1.SynthesizeSpeechResponse
import com.google.cloud.texttospeech.v1.TextToSpeechClient
import com.google.cloud.texttospeech.v1.VoiceSelectionParams
import com.google.cloud.translate.Translate
import com.google.protobuf.ByteString
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.books.reading_books.models.LanguageVoice
import com.garmedor.chinese5000wordswithpictures.books.reading_books.models.ModelFont
import com.garmedor.chinese5000wordswithpictures.books.reading_books.models.ModelTextToSpeechConfig
import com.garmedor.chinese5000wordswithpictures.databinding.ItemExampleBinding
import com.garmedor.chinese5000wordswithpictures.databinding.ProgressLoadingBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.DataDownloadType
import com.garmedor.chinese5000wordswithpictures.settings.helpers.download.DownloadManagerFirebase
import com.garmedor.chinese5000wordswithpictures.settings.helpers.tooltipopwordtv.tooltipopupWindows.ToolPopupWindows
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeView
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementWord
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.result.example.model.ExampleModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.worddetail.model.SpannableStringDataModel

import java.io.File
import java.io.FileOutputStream
import java.util.Locale

import kotlin.properties.Delegates

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The adapter works on the caller's list itself, so clearData, addData and the loading-row methods
 * change the same ArrayList the caller passed in. Either client may be null, in which case
 * translation does nothing and speech only plays files already cached.
 */
class ExampleAdapter(
    private val speechClient:TextToSpeechClient?,
    val translate: Translate?,
    private val spannableStringDataModel: SpannableStringDataModel,
    private val dataList: ArrayList<ExampleModel?>):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigned from the parent in every onCreateViewHolder call; reading it before the first
     * holder is created throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    /**
     * Result of bestFrameSizeView for the parent, multiplied into the example text size;
     * Delegates.notNull makes any read before onCreateViewHolder assigns it throw.
     */
    private var closeFrameSizeView by Delegates.notNull<Int>()
    /**
     * Read once when the adapter is built; initCustomView requests a word translation only when it
     * is true.
     */
    val checkGoogleTranslateContainLanguageCode= AppPreferences.checkGoogleTranslateContainLanguageCode
    /**
     * Passed to stop before each new clip or synthesized file is played.
     */
    internal var mediaPlayer: MediaPlayer? = null
    private var downloadManagerFireBase= DownloadManagerFirebase.sharedInstance
    /**
     * File names of example clips that finished playing; onBindViewHolder checks it to choose
     * between the played and unplayed speaker icons, and it lives only as long as the adapter.
     */
    internal var arrayPlayedAudio:ArrayList<String> = ArrayList()
    /**
     * Target language for translations, read once at construction.
     */
    internal var codeLanguageSpeak = AppPreferences.codeLanguageSpeak
    /**
     * Source language for translations, and also the code speakText matches against LanguageVoice
     * entries to pick a voice.
     */
    internal val codeLanguageLearn = AppPreferences.codeLanguageLearn
    /**
     * Empties the shared list, including any loading entry, and redraws every row.
     */
    fun clearData() {
        dataList.clear()
        notifyDataSetChanged()
    }
    /**
     * The inserted range starts at the old size; for example, 10 rows plus 5 new ones gives
     * notifyItemRangeInserted(10, 5).
     */
    fun addData(data: ArrayList<ExampleModel>) {
        dataList.addAll(data)
        notifyItemRangeInserted(dataList.size - data.size, data.size)
    }
    /**
     * Returns null for the loading row and throws IndexOutOfBoundsException for a position outside
     * the list.
     */
    fun getItemAtPosition(position: Int): Any? {
        return dataList[position]
    }
    /**
     * Values returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    object ConstantExampleModel  {
        const val VIEW_TYPE_ITEM: Int = 0
        const val VIEW_TYPE_LOADING: Int = 1
    }
    override fun getItemCount(): Int {
        return dataList.size
    }
    /**
     * Posting to the main looper lets callers use this from any thread, but the null entry is
     * appended only when the queued message runs, not when the method returns.
     */
    fun addLoadingView() {
        //Add loading item
        Handler(Looper.getMainLooper()).post {
            dataList.add(null)
            notifyItemInserted(dataList.size - 1)
        }
    }

    /**
     * Removes the last entry whatever it is, so it must follow a matching addLoadingView. After
     * removal the size equals the removed index: with 11 entries, index 10 is removed and position
     * 10 is notified. An empty list is left untouched.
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
     * A null entry means the loading row; every other entry is an example row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (dataList[position]!= null) ConstantExampleModel.VIEW_TYPE_ITEM else ConstantExampleModel.VIEW_TYPE_LOADING
    }
    inner class ItemViewHolder(val binding: ItemExampleBinding) : RecyclerView.ViewHolder(binding.root) {
    }
    /**
     * Each call refreshes mContext and closeFrameSizeView from the current parent, and later binds
     * and popups use those values.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        mContext = parent.context
        closeFrameSizeView= bestFrameSizeView(parent)

        return when (viewType) {
            ConstantExampleModel.VIEW_TYPE_ITEM -> {
                val binding    =   ItemExampleBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                val paramsFrameLayout: MarginLayoutParams =   binding.llOuter.layoutParams as MarginLayoutParams
                paramsFrameLayout.setMargins(MARGIN_SIZE_LEFT, MARGIN_SIZE_TOP, MARGIN_SIZE_RIGHT, MARGIN_SIZE_BOTTOM)
                // Text size is fontSize × fontSmall × closeFrameSizeView; for example, font size
                // 20 with 0.0004 and a frame size of 2000 gives 16 sp.
                binding.tvExample.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize * fontSmall * closeFrameSizeView)
                // modelFront is indexed by the stored font style, so a style outside its range
                // throws IndexOutOfBoundsException.
                binding.tvExample.typeface =  ResourcesCompat.getFont(mContext, modelFront[fontStyle].raw)
                binding.tvExample.setTextColor(textColor)
                return ItemViewHolder(binding)
            }
            ConstantExampleModel.VIEW_TYPE_LOADING -> {
                val binding    =       ProgressLoadingBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                // Set progress bar color based on the device's Android version
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    binding.progressbar.indeterminateDrawable.colorFilter = BlendModeColorFilter(Color.WHITE, BlendMode.SRC_ATOP)
                } else {
                    binding.progressbar.indeterminateDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY)
                }
                return LoadingViewHolder(binding.root)
            }
            else -> throw IllegalStateException("No item ViewType found for the value of $viewType")

        }
    }
    inner class LoadingViewHolder(itemView:View) : RecyclerView.ViewHolder(itemView)

    /**
     * Only example rows are filled in; loading rows need no binding. The click handlers capture
     * this row's binding and data, so they update the views of the holder that was bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == ConstantExampleModel.VIEW_TYPE_ITEM) {
            if (dataList[position]!= null){
                // bind wraps the holder's existing root view, so this binding refers to the same
                // views as ItemViewHolder.binding.
                val binding= ItemExampleBinding.bind(holder.itemView)
                val data=dataList[position]!!
                // Played rows get the played icon and a hidden wave; unplayed rows only have their
                // icon reset, which matters because recycled holders keep the previous row's
                // state.
                if (!arrayPlayedAudio.contains(data.fileName)) {
                    binding.ibSpeaker.setBackgroundResource(R.drawable.ic_play_music)

                } else {
                    binding.ibSpeaker.setBackgroundResource(R.drawable.ic_played_music)
                    binding.ltAAudioWave.visibility= View.GONE
                }

                // Semicolons become commas before the HTML is parsed, so tags such as <b> turn
                // into styled spans; a null example leaves formattedText null.
                val formattedText= data.example?.replace(";", ",")?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }

                // Overwritten right away by the styled text in the block below.
                binding.tvExample.text=formattedText.toString()
                binding.tvExample.apply {
                    text = formattedText
                    // Word selection in the sentence is handed to WordSelectionListener, which
                    // receives this text view and the adapter.
                    setToolTipListener(WordSelectionListener(this,this@ExampleAdapter))
                    setBackgroundWordColor(ContextCompat.getColor(mContext, R.color.colorPrimaryDark))
                }

                // Bold tags are stripped so only the sentence is sent for translation. The request
                // runs on IO and the result appears on the main thread in the row's extra info
                // area; exceptions are only logged, and a null client or empty text does nothing.
                binding.ibTranslate.setOnClickListener{
                    data.example?.replace("<b>","")?.replace("</b>","")?.let {
                        if (it.isNotEmpty()){
                            GlobalScope.launch(Dispatchers.IO){
                                try {
                                    translate?.translate(
                                        it,
                                        Translate.TranslateOption.sourceLanguage(codeLanguageLearn),
                                        Translate.TranslateOption.targetLanguage(codeLanguageSpeak),
                                    )?.also { translation ->
                                        launch(Dispatchers.Main) {
                                            binding.rlAdditionalWordInfo.visibility = View.VISIBLE
                                            binding.tvAdditionalInfo.text=translation.translatedText
                                        }
                                    }
                                } catch (e: Exception) {
                                    Log.d(TAG, "Failed to translate example: $e")
                                }

                            }

                        }
                    }

                }
                // With a file name, the clip is played, or downloaded first if it is absent;
                // without one, the example text is synthesized. The listener objects switch which
                // of the speaker button, loading indicator and wave animation is visible.
                binding.ibSpeaker.setOnClickListener{
                    if (data.fileName!= null){
                        object : OnPlayAudioFireBaseListener{
                            override fun onLoading() {
                                binding.ibSpeaker.visibility= View.GONE
                                binding.cpiLoading.visibility= View.VISIBLE
                            }
                            override fun onFail() {
                                binding.ltAAudioWave.visibility=View.GONE
                                binding.ibSpeaker.setBackgroundResource(R.drawable.ic_play_music)
                                binding.ibSpeaker.visibility= View.VISIBLE
                                binding.cpiLoading.visibility= View.GONE
                            }

                            override fun onPlaying() {
                                binding.ltAAudioWave.visibility=View.VISIBLE
                                binding.ibSpeaker.visibility= View.GONE
                                binding.cpiLoading.visibility= View.VISIBLE
                            }

                            override fun onCompletion() {
                                // Remember the played file so its speaker icon stays marked
                                if (!arrayPlayedAudio.contains(data.fileName)) {
                                    data.fileName?.let { arrayPlayedAudio.add(it) }
                                    notifyDataSetChanged() // you might want to use a more specific update method to improve performance
                                }
                                binding.ibSpeaker.visibility= View.VISIBLE
                                binding.cpiLoading.visibility= View.GONE
                                binding.ltAAudioWave.visibility=View.GONE
                                binding.ibSpeaker.setBackgroundResource(R.drawable.ic_played_music)
                            }

                        }.let {
                            playAudioFireBase(data, it)

                        }
                    }
                    else{
                        // The !! throws NullPointerException when both the file name and the
                        // example are null; the cleaned sentence serves as both the spoken text
                        // and the cache name.
                        data.example?.replace("<b>","")?.replace("</b>","")!!.let {text->
                            object : OnTextToSpeechListener{
                                override fun onPlaying() {
                                    binding.ibSpeaker.visibility= View.GONE
                                    binding.cpiLoading.visibility= View.VISIBLE
                                }

                                override fun onCompletion() {
                                    binding.ltAAudioWave.visibility=View.GONE
                                    binding.ibSpeaker.setBackgroundResource(R.drawable.ic_played_music)
                                    binding.ibSpeaker.visibility= View.VISIBLE
                                    binding.cpiLoading.visibility= View.GONE
                                }

                            }.let {
                                speakText(text,text,it)
                            }

                        }

                    }
                }
            }
        }

    }
    /**
     * Callbacks a row supplies for clip playback; playAudioFireBase itself only calls onLoading,
     * and the others are left to playAudioFile and PlayAudioDownloadListener.
     */
    interface OnPlayAudioFireBaseListener {
        fun onLoading()
        fun onFail()
        fun onPlaying()
        fun onCompletion()
    }
    /**
     * Looks for the clip in the app's data_sentences_examples/audio folder. A present file is
     * played after the current player is stopped, and an absent one goes to the download manager
     * with a listener that holds the target file.
     */
    private fun playAudioFireBase(data: ExampleModel, listener: OnPlayAudioFireBaseListener) {
        Log.d("playAudioFireBase", data.toString() )
        if (data.fileName!= null){
            // The path is built from the data directory plus a fixed package folder, not from the
            // context.
            val fileOnPhone = File((Environment.getDataDirectory().toString()+"/data/com.garmedor.chinese5000wordswithpictures/data_sentences_examples/audio"), data.fileName!!)
            if (fileOnPhone.exists()) {
                listener.onLoading()
                // Run the MediaPlayer setup off the main thread
                GlobalScope.launch(Dispatchers.IO) {
                    // stop runs on the IO thread, and the file is checked again there before
                    // playback is posted to the main thread.
                    stop(mediaPlayer)
                    if (fileOnPhone.exists()) {
                        launch(Dispatchers.Main) {
                            playAudioFile(fileOnPhone, this@ExampleAdapter, listener)

                        }
                    }
                }
            }else{
                downloadManagerFireBase.download(DataDownloadType.DataSentencesExamplesAudio,  data.fileName!!, PlayAudioDownloadListener(listener, this@ExampleAdapter, fileOnPhone))
            }
        }
    }
    /**
     * speakText calls onCompletion itself only when synthesis fails; otherwise the listener is
     * passed on to speakAudioFile.
     */
    interface OnTextToSpeechListener {
        fun onPlaying()
        fun onCompletion()
    }
    /**
     * Picks a voice for the learning language and derives a cache file from the text and that
     * voice. If the file exists it is played; otherwise the text is synthesized, written as an
     * MP3, then played. Nothing happens when no voice matches, or when there is no speech client
     * and no cached file.
     */
    internal fun speakText(text: String, fileName: String,  listener: OnTextToSpeechListener) {
        GlobalScope.launch(Dispatchers.IO) {
          // lastOrNull returns the last matching enum entry, so if several share a code, the later
          // one is used.
          val voice=LanguageVoice.values().lastOrNull {
                it.code ==  codeLanguageLearn
            }
            if (voice == null){
                return@launch
            }
            val modelConfig=ModelTextToSpeechConfig.getConfigLanguageVoice(voice)
            // random() picks a config on each call and throws NoSuchElementException on an empty
            // list; because the voice name is part of the file name, each voice gets its own cache
            // file.
            val config = modelConfig.random()
            // The cache name is built from the text plus the voice name, then the hash of the
            // spoken text and ".mp3" are appended after the ".json" from getValidFileName. For
            // example, "Hello world" with voice "v1" gives "hello_world_v1.json_<hash>.mp3".
            val fileNameSaved =getValidFileName(fileName + "_" + config.setName) + "_" + text.hashCode()
            // Synthesized audio is cached in a different folder from the downloaded example clips.
            val file= File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/data/audio", "$fileNameSaved.mp3")
            // Any current playback is stopped before the cached or newly written file plays.
            stop(mediaPlayer)
            if (file.exists()) {
                launch(Dispatchers.Main) {
                    speakAudioFile(file, this@ExampleAdapter, listener)
                }
            } else {
                speechClient?.run {
                    // Build the synthesis input
                    val input: SynthesisInput = SynthesisInput.newBuilder()
                        .setText(text)
                        .build()
                    val voiceParams: VoiceSelectionParams = VoiceSelectionParams.newBuilder()
                        .setLanguageCode(config.setLanguageCode)
                        .setName(config.setName)
                        .setSsmlGender(config.ssmlGender)
                        .build()
                    val audioConfig: AudioConfig = AudioConfig.newBuilder()
                        .setAudioEncoding(AudioEncoding.MP3)
                        .build()
                    // On failure the listener is completed on the main thread so the row leaves
                    // its loading state, and the coroutine ends without writing a file.
                    val response: SynthesizeSpeechResponse = try {
                        this.synthesizeSpeech(input, voiceParams, audioConfig)
                    } catch (e: Exception) {
                        Log.d(TAG, "Failed to synthesize speech: $e")
                        launch(Dispatchers.Main) {
                            listener.onCompletion()
                        }
                        return@launch
                    }
                    val audioContent: ByteString = response.audioContent
                    // use closes the stream even if the write throws, and in that case no playback
                    // is posted.
                    FileOutputStream(file).use { out ->
                        out.write(audioContent.toByteArray())
                        println("Audio content written to file \"output.mp3\"")
                        launch(Dispatchers.Main) {
                            speakAudioFile(file, this@ExampleAdapter, listener)
                        }
                    }
                }
            }
        }
    }
    /**
     * Stops and releases the given player only while it is playing; a paused or idle player is
     * left as it is, and any exception is logged instead of thrown.
     */
    internal fun stop(mediaPlayer: MediaPlayer?) {
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying) {
                mediaPlayer.pause()
                mediaPlayer.stop()
                mediaPlayer.release()
            }
        } catch (e: Exception) {
            val failedToStopMediaPlayer = String.format("Failed to stop media player: $e")
            Log.d("MediaPlayerUtil", failedToStopMediaPlayer)
        }
    }
    /**
     * IDs equal positions, so a row's ID changes when rows are inserted or removed above it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    /**
     * Fills the selection popup for a chosen word. It shows the word, requests its translation
     * when the language is supported, and wires the speak, search and save buttons to a model
     * built from the word. It does nothing when the popup has no inflated view.
     */
    internal fun initCustomView(toolPopupWindows: ToolPopupWindows, wordSelected: String) {
        toolPopupWindows.customInflatedView?.let { rootView ->
            val newText = rootView.findViewById<TextView>(R.id.newText)
            val newDescription = rootView.findViewById<TextView>(R.id.newDescription)
            val speak=rootView.findViewById<ImageButton>(R.id.btnSpeak)
            val search= rootView.findViewById<Button>(R.id.ibSearch)
            val save= rootView.findViewById<Button>(R.id.ibSave)
            // The model's file name comes from getValidFileName; for example, "Ni Hao" becomes
            // "ni_hao.json".
            val model=ElementWord(wordSelected, getValidFileName(wordSelected))
            newText.text = wordSelected
            GlobalScope.launch(Dispatchers.IO) {
                if (checkGoogleTranslateContainLanguageCode){
                    val translation = try {
                        translate?.translate(wordSelected, Translate.TranslateOption.sourceLanguage(codeLanguageLearn), Translate.TranslateOption.targetLanguage(
                            codeLanguageSpeak.toString()))
                    } catch (e: Exception) {
                        Log.d(TAG, "Failed to translate word: $e")
                        null
                    } ?: return@launch
                    launch(Dispatchers.Main) {
                        showTranslatedDescription(rootView, translation)
                    }
                }
            }

            speak.setOnClickListener{
                // The popup's speaker reuses speakText with empty callbacks, so the popup shows no
                // loading or played state.
                speakText(model.word,model.fileName, object :OnTextToSpeechListener{
                    override fun onPlaying() {
                    }

                    override fun onCompletion() {
                    }

                })
            }
            search.setOnClickListener{
                // Search hands the word to the shared model and closes the popup; save only passes
                // the word to the model and leaves the popup open.
                spannableStringDataModel.setElementSpannableString(model)
                toolPopupWindows.dismissTooltip()
            }

            save.setOnClickListener{
                spannableStringDataModel.savedElementWord(model)
            }

            // Popup text is sized from the font size preference alone, 8 sp larger for the word
            // and 8 sp smaller for the description; for example, 20 gives 28 and 12.
            newText.setTextSize(TypedValue.COMPLEX_UNIT_SP,fontSize+8)
            newDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP,fontSize-8)
        }

    }
    /**
     * Indexed by fontStyle when example rows are created.
     */
    private val modelFront: ArrayList<ModelFont> = ModelFont.getModes()
    /**
     * Style preferences are read once when the adapter is created; nothing in the adapter assigns
     * them again.
     */
    private var fontStyle= AppPreferences.fontStyle
    private var fontSize= AppPreferences.fontSize
    private var textColor= AppPreferences.textColor

    private var fontBig: Float =0.0006f
    private val fontMedium=0.0005f
    private val fontSmall= 0.0004f
    private val fontSmaller=0.0003f


    /**
     * Trims the name, turns spaces into underscores, drops every character other than ASCII
     * letters, digits, underscore, dot, semicolon and comma, lowercases the result in the default
     * locale and appends ".json". A name with none of the kept characters keeps only the suffix.
     */
    private fun getValidFileName(fileName: String): String {
        val cleanedWord = fileName.trim().replace(" ", "_").replace(Regex("[^A-Za-z0-9_.;,]"), "")
        return cleanedWord.lowercase(Locale.getDefault()) + ".json"
    }
    companion object{
        private const val TAG = "ExampleAdapter"
        /**
         * Same values as ConstantExampleModel, whose constants are the ones the view-type checks
         * compare against.
         */
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_LOADING = 1
        /**
         * Raw pixel margins applied to the outer layout of every example row; they are not
         * converted from dp.
         */
        private const val MARGIN_SIZE_TOP = 20
        private const val MARGIN_SIZE_BOTTOM = 20
        private const val MARGIN_SIZE_LEFT = 4
        private const val MARGIN_SIZE_RIGHT = 4
    }

}
