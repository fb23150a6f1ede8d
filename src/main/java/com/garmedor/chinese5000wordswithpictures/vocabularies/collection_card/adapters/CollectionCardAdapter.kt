/*
 * Feeds a RecyclerView of vocabulary cards from a list of CollectionVocabularyData entries, where
 * a null entry shows as a loading row. Font style, size, colour, language codes and accent are
 * read once from AppPreferences when the adapter is built. The study mode is read again on every
 * bind and every speaker tap, and it decides whether the card model is cast to ObjectWordAPI or to
 * LanguageDatasets. Each bind sizes the text from the frame size measured in onCreateViewHolder,
 * shows the card picture from a local file when one exists and otherwise through SetImageView,
 * marks known cards with a star, and wires up audio playback and a tap that opens
 * CardDetailFragment. addLoadingView and removeLoadingView post their list changes to the main
 * looper, so these changes run in the order they were called, after the current main-thread work.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.collection_card.adapters

import android.content.Context
import android.graphics.Typeface
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.books.reading_books.models.ModelFont
import com.garmedor.chinese5000wordswithpictures.databinding.CollectionCardItemBinding
import com.garmedor.chinese5000wordswithpictures.databinding.ProgressLoadingBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.PlayAudio
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageView
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeView
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.pulse
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.cards_details.CardDetailFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.CollectionVocabularyData
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.LanguageDatasets
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.ObjectWordAPI
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import java.io.File
import kotlin.properties.Delegates

class CollectionCardAdapter(private val mContext: Context, dataList: ArrayList<CollectionVocabularyData?>) :
   RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This holds the caller's list itself, as Kotlin assignment does not copy it, so addData and
     * the loading methods change the caller's list too.
     */
    private var dataList: ArrayList<CollectionVocabularyData?>

    /**
     * These are the view type codes returned by getItemViewType and matched in onCreateViewHolder;
     * any other code makes onCreateViewHolder throw.
     */
    object ConstantCollectionCardAdapter {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_LOADING = 1
    }

    /**
     * The fontStyle preference is used as an index into this list to pick the typeface resource.
     */
    private val modelFront: ArrayList<ModelFont>

    private var fontStyle = 0
    private var fontSize = 0f
    private var textColor = 0
    /**
     * These factors turn the font size preference into an sp size relative to the frame: fontSize
     * 100 with a frame size of 1000 gives 100 × 0.0003 × 1000 = 30 sp for the title and 20 sp for
     * the subtitle.
     */
    private var fontBig = 0.0003f
    private val fontMedium = 0.0002f
    /**
     * This is set in every onCreateViewHolder call, and Delegates.notNull throws if it is read
     * before the first holder is created.
     */
    private var closeFrameSizeView by Delegates.notNull<Int>()
    private var codeLanguageLearn: String
    private var codeLanguageSpeak: String
    private var isAmericanAccent: Boolean
    private var playAudio: PlayAudio =
        PlayAudio.sharedInstance

    /**
     * These values are a snapshot, so preference changes made while this adapter exists only show
     * in a new adapter; the two language codes must be non-null or construction throws.
     */
    init {
        modelFront = ModelFont.getModes()
        fontStyle = AppPreferences.fontStyle
        fontSize = AppPreferences.fontSize
        textColor = AppPreferences.textColor
        this.dataList = dataList
        codeLanguageLearn = AppPreferences.codeLanguageLearn!!
        codeLanguageSpeak = AppPreferences.codeLanguageSpeak!!
        isAmericanAccent = AppPreferences.isAmericanAccent
    }

    /**
     * When a loading row is present, the new card goes after it; removeLoadingView still finds
     * that row because it searches for the null with lastIndexOf.
     */
    fun addData(data: CollectionVocabularyData?) {
        dataList.add(data)
        notifyItemInserted(dataList.size - 1)
    }

    /**
     * This returns null for the loading row and throws for an index outside the list.
     */
    fun getItemAtPosition(position: Int): CollectionVocabularyData? {
        return dataList[position]
    }

    /**
     * Insert a null object to dataSet
     */
    fun addLoadingView() {
        // Because of the post, the caller can be on any thread; the null is added only when the
        // post runs, and getItemViewType then reports that row as VIEW_TYPE_LOADING.
        Handler(Looper.getMainLooper()).post {
            dataList.add(null)
            notifyItemInserted(dataList.size - 1)
        }
    }

    /**
     * Remove the loading item from dataSet
     */
    fun removeLoadingView() {
        // Also posted, so it runs after any loading row added by an earlier addLoadingView post;
        // only the loading row (null) is taken off, even with words added after it, so the last
        // REFRESH handed again to a list opened later removes no word.
        Handler(Looper.getMainLooper()).post {
            // For the list [a, b, null, c], position is 2, so that row is removed and notified;
            // when there is no null, the post changes nothing.
            val position = dataList.lastIndexOf(null)
            if (position != -1) {
                dataList.removeAt(position)
                notifyItemRemoved(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (dataList[position] != null) {
            ConstantCollectionCardAdapter.VIEW_TYPE_ITEM
        } else {
            ConstantCollectionCardAdapter.VIEW_TYPE_LOADING
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // This is measured again for every new holder, and both bind sizing and ItemViewHolder
        // sizing use the latest value.
        closeFrameSizeView = bestFrameSizeView(parent)
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            ConstantCollectionCardAdapter.VIEW_TYPE_ITEM -> {
                val binding =
                    CollectionCardItemBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                holder = ItemViewHolder(binding)
            }

            ConstantCollectionCardAdapter.VIEW_TYPE_LOADING -> {
                val layoutLoadingItem: ProgressLoadingBinding =
                    ProgressLoadingBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                holder = LoadingViewHolder(layoutLoadingItem.root)
            }

            else -> throw IllegalStateException("No item ViewType found for the value of $viewType")
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows need no binding, so only non-null entries are filled in.
        if (dataList[position] != null) {
            val itemViewHolder = holder.itemView

            // A new binding is made over the holder's view, and size, typeface and colour are set
            // again, so a recycled view picks up the current closeFrameSizeView.
            val binding =
                CollectionCardItemBinding.bind(itemViewHolder)

            binding.apply {
                tvTitle.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    fontSize * fontBig * closeFrameSizeView
                )
                tvSubTitle.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    fontSize * fontMedium * closeFrameSizeView
                )

                // fontStyle is used directly as an index, so it must stay within the list returned
                // by ModelFont.getModes.
                val typeface = modelFront[fontStyle].raw
                val fontRegular: Typeface? = ResourcesCompat.getFont(root.context, typeface)

                tvTitle.typeface = fontRegular
                tvSubTitle.typeface = fontRegular

                tvTitle.setTextColor(textColor)
                tvSubTitle.setTextColor(textColor)
            }

            val data = dataList[position]!!

            // This is read on every bind, unlike the values set in init; a mode that matches
            // neither branch leaves the text and image of the recycled view as they were.
            val typeOfDataTypeStudy = AppPreferences.typeOfDataTypeStudy

            if (typeOfDataTypeStudy == "LEARN_ENGLISH") {

                // In this mode every card model must be an ObjectWordAPI, or the cast throws.
                binding.tvTitle.text = (data.cardModel as ObjectWordAPI).word
                binding.tvSubTitle.text =
                    (data.cardModel as ObjectWordAPI).extensionWord?.translate?.get(
                        codeLanguageSpeak
                    )

                (data.cardModel as ObjectWordAPI).extensionWord?.imageEdited?.firstOrNull()?.let { imageName ->

                    val userDirectory = Environment.getDataDirectory().toString() +
                            "/data/com.garmedor.chinese5000wordswithpictures/data/image/"

                    // Only the first edited image name is used: a name cat.png gives the file
                    // cat.png in the app's image folder under the data directory.
                    val imagePath = userDirectory + imageName

                    val file = File(imagePath)

                    // When a local file exists, it is loaded without the memory cache, so a
                    // replaced file shows its new content; when it does not, SetImageView gets the
                    // bare name.
                    if (file.exists()) {
                        Picasso.get()
                            .load(file)
                            .placeholder(R.drawable.image_placeholder_loading)
                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                            .error(R.drawable.image_placeholder_error)
                            .into(binding.imgCard)
                    } else {

                        SetImageView.sharedInstance.setImageView(imageName, binding.imgCard)
                    }
                } ?: run {
                    // With no image name, any pending load is cancelled and the view is cleared,
                    // so a recycled row does not keep another card's picture.
                    Picasso.get().cancelRequest(binding.imgCard)
                    binding.imgCard.setImageDrawable(null)
                }
            } else if (typeOfDataTypeStudy == "LEARN_OTHER_LANGUAGES") {
                // The same translate map gives the title in the learned language and the subtitle
                // in the spoken language; a code missing from the map shows no text.
                binding.tvTitle.text =
                    (data.cardModel as LanguageDatasets).translate[codeLanguageLearn]

                binding.tvSubTitle.text =
                    (data.cardModel as LanguageDatasets).translate[codeLanguageSpeak]

                val imageName = (data.cardModel as LanguageDatasets).imageEdited?.firstOrNull()

                val userDirectory = Environment.getDataDirectory().toString() +
                        "/data/com.garmedor.chinese5000wordswithpictures/data/image/"

                val imagePath = userDirectory + imageName

                val file = File(imagePath)

                // As in the other mode, the local file comes first, then SetImageView for a known
                // name; otherwise the pending load is cancelled and the view is cleared.
                if (file.exists()) {
                    Picasso.get()
                        .load(file)
                        .placeholder(R.drawable.image_placeholder_loading)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .error(R.drawable.image_placeholder_error)
                        .into(binding.imgCard)
                } else if (imageName != null) {
                    SetImageView.sharedInstance.setImageView(imageName, binding.imgCard)
                } else {
                    Picasso.get().cancelRequest(binding.imgCard)
                    binding.imgCard.setImageDrawable(null)
                }
            }

            //set image star when is already knew
            if (data.isAlreadyKnew) {
                Glide.with(itemViewHolder.context)
                    .load(itemViewHolder.context.resources.getDrawable(R.drawable.ic_star_yellow))
                    .into(binding.imgVCheck)
            } else {
                // Clearing through Glide removes the star from a recycled view that last showed a
                // known card.
                Glide.with(itemViewHolder.context).clear(binding.imgVCheck)
            }

            // The listener keeps this bind's data, and the study mode is read at tap time; the
            // American or British recording is picked by the accent flag set in init. When there
            // is no file name, no sound plays, but the pulse still runs.
            binding.imgBSpeaker.setOnClickListener { view ->
                val typeStudy = AppPreferences.typeOfDataTypeStudy

                if (typeStudy == "LEARN_ENGLISH") {

                    val audioFileName = if(isAmericanAccent == true){
                        if (data.cardModel is ObjectWordAPI) {
                            (data.cardModel as ObjectWordAPI).extensionWord?.audios?.enUS?.fileName
                        }else{
                            null
                        }
                    }else{
                        if (data.cardModel is ObjectWordAPI) {
                            (data.cardModel as ObjectWordAPI).extensionWord?.audios?.enGB?.fileName
                        }else{
                           null
                        }
                    }

                    audioFileName?.let {
                        playAudio.playAudio(it)
                    }
                } else if (typeStudy == "LEARN_OTHER_LANGUAGES") {
                    // In this mode the audio map is keyed by the learned-language code.
                    if (data.cardModel is LanguageDatasets) {
                        (data.cardModel as LanguageDatasets).audio[codeLanguageLearn]?.let {
                            playAudio.playAudio(it)
                        }
                    }
                }
                view.pulse()
            }

            // The detail fragment is added on top of the activity container, not swapped in, so
            // the list stays underneath; mContext must be an AppCompatActivity or the cast throws.
            itemViewHolder.setOnClickListener {
                Log.d("position", position.toString())
                val fragmentManager: FragmentManager =
                    (mContext as AppCompatActivity).supportFragmentManager
                val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
                fragmentTransaction.setCustomAnimations(
                    R.anim.slide_in,
                    R.anim.fade_out
                )

                fragmentTransaction.add(
                    R.id.container_topic_vocabulary_activity,
                    CardDetailFragment.newInstance(data = data.cardModel)
                )
                fragmentTransaction.commit()
            }
        }
    }

    /**
     * Ids are equal to positions; RecyclerView uses them only when stable ids are turned on for
     * the adapter.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * This applies the same text size, typeface and colour as onBindViewHolder when the holder is
     * created; it is an inner class because it reads the adapter's font fields and
     * closeFrameSizeView.
     */
    inner class ItemViewHolder(val binding: CollectionCardItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.apply {
                tvTitle.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    fontSize * fontBig * closeFrameSizeView
                )
                tvSubTitle.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    fontSize * fontMedium * closeFrameSizeView
                )

                val typeface = modelFront[fontStyle].raw
                val fontRegular: Typeface? =
                    ResourcesCompat.getFont(binding.root.context, typeface)

                tvTitle.typeface = fontRegular
                tvSubTitle.typeface = fontRegular

                tvTitle.setTextColor(textColor)
                tvSubTitle.setTextColor(textColor)
            }
        }
    }

    /**
     * This holds the progress row inflated for null entries; nothing is bound to it.
     */
    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


}
