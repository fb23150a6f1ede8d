/*
 * Shows a vertical list of topic cards in a RecyclerView, hiding the host's bottom navigation
 * while the view exists and showing it again when the view is destroyed. newInstance packs the
 * first list of HorizontalModel items, a file name and a title into the arguments, and onCreate
 * unpacks them before any view work. onViewCreated sets the background, then runs a background
 * coroutine that picks one of two adapters by that file name. The adapter shows the passed list
 * first and then appends items read from JSON files under the data directory. Every addData call
 * is posted to the main dispatcher.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.topics.fragments

import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.activities.navigation.BottomNavigationViewListener
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentLoadMoreTopicBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageViewWallpaper
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.adapters.LoadMoreAdapter
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.adapters.LoadMoreAdapterInProgress
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementConfigurationTopics
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementTopics
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.models.HorizontalModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.models.VerticalModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoadMoreTopicFragment : Fragment() {
    /**
     * Assigned in onAttach and used in onViewCreated and onDestroyView, so a host that does not
     * implement BottomNavigationViewListener makes onAttach throw before either runs.
     */
    private lateinit var mBottomNavigationViewListener: BottomNavigationViewListener

    lateinit var mBinding: FragmentLoadMoreTopicBinding
    var mHorizontalModelList: ArrayList<HorizontalModel> = arrayListOf()
    private lateinit var mElementTopicsLoadMore: String
    /**
     * Read once when the instance is constructed. The learn code picks each built item's title and
     * the speak code picks its titleTranslate.
     */
    private val mCodeLanguageSpeak: String? = AppPreferences.codeLanguageSpeak
    private val mCodeLanguageLearn: String? = AppPreferences.codeLanguageLearn
    /**
     * When this is null there is no wallpaper, and onViewCreated paints the root with
     * backgroundColor instead.
     */
    private val mImageBackground: String? = AppPreferences.imageBackground
    private var mTitle: String? = null

    companion object {
        fun newInstance(
            dataArrayList: ArrayList<HorizontalModel>,
            elementTopicsLoadMore: String,
            title: String?
        ) = LoadMoreTopicFragment().also {
            // The list (as a VerticalModel's JSON), file name and title go into arguments, so a
            // fragment recreated by the system reads them back in onCreate.
            it.arguments = Bundle().apply {
                putString("horizontalModelList", VerticalModel(topics = dataArrayList).toJson())
                putString("elementTopicsLoadMore", elementTopicsLoadMore)
                putString("title", title)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! makes a missing argument fail with a NullPointerException, so the fragment has to
        // come from newInstance. Reading the arguments here puts the list and file name in place
        // before onViewCreated starts the coroutine.
        mHorizontalModelList = VerticalModel.fromJsonString(requireArguments().getString("horizontalModelList")!!).topics
        mElementTopicsLoadMore = requireArguments().getString("elementTopicsLoadMore")!!
        // The title may be null and is handed as it is to whichever adapter is built.
        mTitle = requireArguments().getString("title")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BottomNavigationViewListener) {
            mBottomNavigationViewListener = context
        } else {
            throw RuntimeException("$context must implement FragmentEvent")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding is kept in a field because the coroutine's main-thread blocks reach the
        // RecyclerView through it.
        mBinding = FragmentLoadMoreTopicBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with hideBottomNav in onViewCreated, so the bar stays hidden only while this view
        // exists.
        mBottomNavigationViewListener.showBottomNav()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBottomNavigationViewListener.hideBottomNav()

        if (mImageBackground != null) {
            SetImageViewWallpaper.sharedInstance.setImageViewWallpaper(
                mImageBackground,
                mBinding.ivBackGround
            )
        } else {
            mBinding.clRoot.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(), R.color.backgroundColor
                )
            )
        }

        // Taken before the launch, since requireContext() throws once the fragment is detached.
        val context = requireContext()
        // Topics in progress come from the saved file; other lists are built from the topic files
        GlobalScope.launch(Dispatchers.IO) {
            // Only this exact name selects the in-progress branch. Any other value is treated as a
            // file name under element_topics.
            if (mElementTopicsLoadMore == "data_in_process_items_load_more.json") {
                val dataRootPath =
                    Environment.getDataDirectory()
                        .toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_saved"

                val fileDataInProcessItemLoadMore =
                    File(dataRootPath, "data_in_process_items_load_more.json")

                val loadMoreAdapterInProgress =
                    LoadMoreAdapterInProgress(
                        context,
                        this@LoadMoreTopicFragment,
                        mTitle
                    )

                // This block is queued on the main dispatcher before any file is read, so the
                // passed list appears at once. The items from the saved file are appended later by
                // a second addData.
                launch(Dispatchers.Main) {
                    mBinding.verticalRvTopic.adapter = loadMoreAdapterInProgress
                    loadMoreAdapterInProgress.addData(mHorizontalModelList)
                }

                // If the saved file does not exist, only the passed list is shown.
                if (fileDataInProcessItemLoadMore.exists()) {
                    val verticalModelTopics =
                        VerticalModel.fromJson(fileDataInProcessItemLoadMore).topics
                    launch(Dispatchers.Main) {
                        mBinding.apply {
                            loadMoreAdapterInProgress.addData(verticalModelTopics)
                        }
                    }
                }
            } else {
                // The adapter is built on the IO dispatcher but attached to the RecyclerView only
                // inside the main-thread block.
                val loadMoreAdapter =
                    LoadMoreAdapter(context, this@LoadMoreTopicFragment, mTitle)

                launch(Dispatchers.Main) {
                    mBinding.verticalRvTopic.adapter = loadMoreAdapter
                    loadMoreAdapter.addData(mHorizontalModelList)
                }
                val dataRootPath = Environment.getDataDirectory()
                    .toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_root/element_topics"
                val fileDataLoadMore = File(dataRootPath, mElementTopicsLoadMore)

                val dataHorizontalModel = arrayListOf<HorizontalModel>()
                // This read has no try, unlike the per-topic configuration read below, so a
                // missing or unreadable topic file ends the coroutine with an exception.
                val elementTopics = ElementTopics.fromJson(fileDataLoadMore).elementTopics
                for (i in elementTopics) {
                    val dataRootPathConfigurationTopics = Environment.getDataDirectory()
                        .toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_root/element_configuration_topics"

                    val fileDataConfigurationTopics =
                        File(dataRootPathConfigurationTopics, i.elementConfigurationTopics)

                    // Any exception from a missing or unreadable configuration file gives 0L. For
                    // example, a topic whose configuration file does not exist yet still appears,
                    // with completedPercentage 0, instead of stopping the whole list.
                    val completedPercentage = try {
                        ElementConfigurationTopics.fromJson(fileDataConfigurationTopics).completedPercentage
                    } catch (e: Exception) {
                        0L
                    }
                    // Each card copies the topic's fields, takes its two titles from translate by
                    // the learn and speak codes, and adds the completion value read above.
                    dataHorizontalModel.add(
                        HorizontalModel(
                            identification = i.identification,
                            image = i.image,
                            title = i.translate[mCodeLanguageLearn],
                            titleTranslate = i.translate[mCodeLanguageSpeak],
                            wordCount = i.wordCount,
                            elementWords = i.elementWords,
                            elementConfigurationTopics = i.elementConfigurationTopics,
                            completedPercentage = completedPercentage
                        )
                    )
                }
                // All built items go in one addData call after the loop, so none of them show
                // until every configuration file has been read.
                launch(Dispatchers.Main) {
                    mBinding.apply {
                        loadMoreAdapter.addData(dataHorizontalModel)
                    }
                }
            }
        }
    }
}
