/*
 * Shows one row holding a header, a close button and a nested two-column grid of collection items,
 * all backed by the shared dataArrayList. onCreateViewHolder measures the parent into
 * closeFrameSizeView before the ViewHolder is built, because the ViewHolder's init sizes the
 * header text from that value. Tapping a grid item looks for its element_words file: if the file
 * is missing, the download sheet opens; otherwise the file is parsed, locally present word files
 * are counted on the IO dispatcher, and the topic screen opens on the main thread once more than
 * five are found. The close button removes the host fragment.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.collections_books.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.activities.topic_vocabulary.CONSTANT_VOCABULARY
import com.garmedor.chinese5000wordswithpictures.activities.topic_vocabulary.TopicVocabularyActivity
import com.garmedor.chinese5000wordswithpictures.books.reading_books.models.ModelFont
import com.garmedor.chinese5000wordswithpictures.databinding.LoadMoreItemBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.FRelativeLayout
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeView
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.collections_books.models.HorizontalCollectionModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.download_bottom_sheet_dialog_fragment.DownloadBottomSheetDialogFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementWords
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.models.HorizontalModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.utils.GridSpacingItemDecoration
import java.io.File
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * mContext is cast to AppCompatActivity for fragment and dialog work and to Activity in openTopic,
 * so it must be an AppCompatActivity; a null title hides the header text.
 */
class LoadMoreCollectionAdapterInProgress(
    private val mContext: Context,
    private val mFragment: Fragment,
    private val title: String? = null,
) :
    RecyclerView.Adapter<LoadMoreCollectionAdapterInProgress.ViewHolder>() {

    /**
     * The nested grid adapter receives this same list, so click positions reported by the grid
     * index directly into it.
     */
    private val dataArrayList = ArrayList<HorizontalCollectionModel>()
    /**
     * Indexed by the stored fontStyle when each ViewHolder is created.
     */
    private val modelFront: ArrayList<ModelFont> = ModelFont.getModes()
    private var fontStyle = 0
    private var fontSize = 0f
    private var textColor = 0
    /**
     * Header text size is fontSize * fontBig * closeFrameSizeView; for example 50 * 0.0004 * 1000
     * gives 20 sp.
     */
    private var fontBig = 0.0004f
    private val fontMedium = 0.0003f
    private val fontSmall = 0.0002f
    /**
     * Reading this before onCreateViewHolder assigns it throws IllegalStateException.
     */
    private var closeFrameSizeView: Int by Delegates.notNull()

    /**
     * Items are appended without removing duplicates, and the single row is rebound, so its nested
     * grid adapter is rebuilt from the whole list.
     */
    fun addData(data: ArrayList<HorizontalCollectionModel>) {
        dataArrayList.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Preferences are read once, at construction; changes made later reach this adapter only when
     * a new adapter is created.
     */
    init {
        fontStyle = AppPreferences.fontStyle
        fontSize = AppPreferences.fontSize
        textColor = AppPreferences.textColor
    }

    @SuppressLint("DefaultLocale")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // This must run before the ViewHolder is constructed, because the ViewHolder's init reads
        // this value.
        closeFrameSizeView = bestFrameSizeView(parent)
        return ViewHolder(
            LoadMoreItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @SuppressLint("SetTextI18n", "InlinedApi", "WrongConstant")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemView = holder.itemView
        val binding = LoadMoreItemBinding.bind(itemView)

        // Removes the host fragment with slide-in and fade-out animations.
        binding.ivFinish.setOnClickListener {
            val activity = mContext as AppCompatActivity
            val fragmentManager: FragmentManager = activity.supportFragmentManager
            fragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in,
                    R.anim.fade_out
                ).remove(mFragment)
                .commit()

        }

        if (title != null) {
            binding.subcategoryText.text = title
        } else {
            binding.subcategoryText.visibility = View.GONE
        }


        // Every bind creates a new layout manager and grid adapter over the current list.
        val layoutManager = GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false)
        val horizontalCollectionAdapter = HorizontalCollectionAdapterInProgress(dataArrayList)
        binding.horizontalRv.layoutManager = layoutManager
        (binding.horizontalRv.itemAnimator as DefaultItemAnimator?)!!.supportsChangeAnimations =
            false
        binding.horizontalRv.layoutAnimation =
            AnimationUtils.loadLayoutAnimation(
                binding.horizontalRv.context,
                R.anim.layout_animation_fall_bottom
            )
        binding.horizontalRv.setHasFixedSize(true)
        binding.horizontalRv.adapter = horizontalCollectionAdapter
        // A decoration is added only when none is present, so a rebind of the same row does not
        // stack spacing.
        if (binding.horizontalRv.itemDecorationCount == 0) {
            binding.horizontalRv.addItemDecoration(GridSpacingItemDecoration(2, 50, false))
        }

        horizontalCollectionAdapter.setOnItemClickListener(object :
            HorizontalCollectionAdapterInProgress.ClickListener {
            override fun onItemClick(v: View, position: Int) {
                // The shared CONSTANT_VOCABULARY value is set to 1 before either the open path or
                // the download path runs.
                CONSTANT_VOCABULARY = 1
                val layout = v.findViewById<FRelativeLayout>(R.id.frl)
                layout.refresh()

                // The position comes from the nested grid, which shows this same list.
                val horizontalCollectionModel = dataArrayList[position]
                // The item's elementWords value is used as the file name inside the element_words
                // directory under the app's data directory.
                val elementWordsFile = File(
                    Environment.getDataDirectory().toString()
                            + "/data/com.garmedor.chinese5000wordswithpictures/data_root/element_words",
                    horizontalCollectionModel.elementWords
                )
                // Both openTopic and the download sheet take a HorizontalModel, so the collection
                // item's fields are copied across once here.
                val horizontalModel = HorizontalModel(
                    horizontalCollectionModel.identification,
                    horizontalCollectionModel.image,
                    horizontalCollectionModel.title,
                    horizontalCollectionModel.titleTranslate,
                    horizontalCollectionModel.wordCount,
                    horizontalCollectionModel.elementWords,
                    horizontalCollectionModel.elementConfigurationTopics,
                    horizontalCollectionModel.completedPercentage
                )

                if (elementWordsFile.exists()) {
                    // Parsing runs on the calling thread; only the per-word file checks are moved
                    // to IO.
                    val elementWords = ElementWords.fromJson(elementWordsFile)

                    // If fewer than six word files exist, nothing happens after the check, and no
                    // dialog is shown.
                    GlobalScope.launch(Dispatchers.IO) {
                        val checkData = checkDataExits(elementWords)

                        // Switches back to Main because openTopic starts an activity.
                        launch(Dispatchers.Main) {
                            if (checkData) {
                                openTopic(horizontalModel)

                            }
                        }
                    }
                } else {
                    // A missing element_words file means the topic is not downloaded yet.
                    openDownloadDialog(horizontalModel)
                }
            }

        })
    }

    private fun openDownloadDialog(topic: HorizontalModel) {
        val fragment =
            DownloadBottomSheetDialogFragment.newInstanceTopic(topic)
        val activity = mContext as AppCompatActivity
        val fragmentManager: FragmentManager = activity.supportFragmentManager
        // The sheet is shown under the tag "Dialog" in the activity's fragment manager.
        fragment.show(fragmentManager, "Dialog")

    }

    /**
     * Each HorizontalModel field is passed as an extra under its own name; titleTranslate is left
     * out entirely when null, so the receiving activity sees no extra rather than a null one.
     */
    internal fun openTopic(topic: HorizontalModel) {

        val context = mContext as Activity
        val intent = Intent(context, TopicVocabularyActivity::class.java)
        intent.putExtra("identification", topic.identification)
        intent.putExtra("image", topic.image)
        intent.putExtra("title", topic.title)
        if (topic.titleTranslate != null) {
            intent.putExtra("titleTranslate", topic.titleTranslate)
        }
        intent.putExtra("wordCount", topic.wordCount)
        intent.putExtra("elementWords", topic.elementWords)
        intent.putExtra(
            "elementConfigurationTopics",
            topic.elementConfigurationTopics
        )
        intent.putExtra("completedPercentage", topic.completedPercentage)

        mContext.startActivity(intent)

    }

    // A topic can be opened once more than five of its word files are present locally.
    internal fun checkDataExits(elementWords: ElementWords): Boolean {
        // Only the size of this list is used, as a count of word files found; 6 found returns true
        // and 5 returns false.
        val listOfData = ArrayList<HashMap<String, Int>>()

        for ((i, _) in elementWords.elementWords.withIndex()) {
            // The study type picks the directory, json under data for LEARN_ENGLISH and json under
            // data_languages for LEARN_OTHER_LANGUAGES; any other value counts nothing, so the
            // result is false.
            val typeOfDataBase = AppPreferences.typeOfDataTypeStudy
            if ((typeOfDataBase == "LEARN_ENGLISH" && File(
                    Environment.getDataDirectory()
                        .toString() + "/data/com.garmedor.chinese5000wordswithpictures/data/json",
                    elementWords.elementWords[i].fileName
                ).exists()) || (typeOfDataBase == "LEARN_OTHER_LANGUAGES" && File(
                    Environment.getDataDirectory()
                        .toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_languages/json",
                    elementWords.elementWords[i].fileName
                ).exists())
            ) {
                listOfData.add(HashMap())
            }
        }

        return listOfData.size > 5
    }


    /**
     * There is always exactly one row, even when no data has been added; it then shows the header
     * over an empty grid.
     */
    override fun getItemCount(): Int {
        return 1
    }

    /**
     * An inner class, so its init can read the adapter's font settings and closeFrameSizeView.
     */
    inner class ViewHolder(binding: LoadMoreItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val binding: LoadMoreItemBinding = binding

        init {

            binding.subcategoryText.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize * fontBig * closeFrameSizeView
            )
            // fontStyle must be a valid index into modelFront, or this lookup throws
            // IndexOutOfBoundsException.
            val currentModelFront: ModelFont = modelFront[fontStyle]
            val raw: Int = currentModelFront.raw
            val typeface =
                ResourcesCompat.getFont(mContext, raw)

            val currentTextColor = textColor

            binding.subcategoryText.typeface = typeface
            binding.subcategoryText.setTextColor(currentTextColor)

        }
    }


}
