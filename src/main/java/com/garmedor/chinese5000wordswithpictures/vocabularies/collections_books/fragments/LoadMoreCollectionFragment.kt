/*
 * Shows a vertical list of collection topics: it starts with a list passed in through arguments,
 * then adds more items read from JSON files on a background coroutine. newInstance writes the
 * list, a file name and a title into the arguments bundle, and onCreate reads them back. onAttach
 * requires a host that implements BottomNavigationViewListener, so onViewCreated can hide the
 * bottom bar and onDestroyView can show it again. The file name picks the branch: the fixed
 * in-progress name swaps in LoadMoreCollectionAdapterInProgress and appends saved in-progress
 * topics. Any other name is read as a collection whose topic percentages come from each topic's
 * configuration file.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.collections_books.fragments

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
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentLoadMoreCollectionBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageViewWallpaper
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.collections_books.adapters.LoadMoreCollectionAdapter
import com.garmedor.chinese5000wordswithpictures.vocabularies.collections_books.adapters.LoadMoreCollectionAdapterInProgress
import com.garmedor.chinese5000wordswithpictures.vocabularies.collections_books.data_classes.ElementCollections
import com.garmedor.chinese5000wordswithpictures.vocabularies.collections_books.models.HorizontalCollectionModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.collections_books.models.VerticalCollectionModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementConfigurationTopics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.util.ArrayList

class LoadMoreCollectionFragment : Fragment() {
    /**
     * Replaced in onCreate by the list decoded from the arguments; the empty list only holds until
     * then.
     */
    internal var mHorizontalCollectionModelList: ArrayList<HorizontalCollectionModel> = arrayListOf()
    private var mTitle: String? = null
    /**
     * Set in onCreate and read later by the IO coroutine to choose the branch and the collection
     * file name.
     */
    private lateinit var mElementTopicsLoadMore: String
    private lateinit var mBottomNavigationViewListener: BottomNavigationViewListener
    internal lateinit var mBinding: FragmentLoadMoreCollectionBinding

    /**
     * These three preferences are read once, when the fragment object is constructed, so later
     * preference changes do not reach this instance.
     */
    private val mCodeLanguageSpeak = AppPreferences.codeLanguageSpeak
    private val mCodeLanguageLearn = AppPreferences.codeLanguageLearn
    private val mImageBackground = AppPreferences.imageBackground


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! requires the fragment to be built with these argument keys, as newInstance does;
        // a missing key throws NullPointerException. Only the topics are kept from the decoded
        // model.
        mHorizontalCollectionModelList = VerticalCollectionModel.fromJsonString(requireArguments().getString("horizontalCollectionModelList")!!).topics
        mElementTopicsLoadMore = requireArguments().getString("elementTopicsLoadMore")!!
        // May be null; it is passed unchanged to whichever adapter is created.
        mTitle = requireArguments().getString("title")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreate and onViewCreated, so the listener is set before
        // hideBottomNav is called. A host without the interface fails at attach time.
        mBottomNavigationViewListener = if (context is BottomNavigationViewListener) {
            context
        } else throw RuntimeException("$context must implement FragmentEvent")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the hideBottomNav call in onViewCreated, so each created view hides the bar once
        // and shows it once.
        mBottomNavigationViewListener.showBottomNav()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is recreated on every onCreateView and replaces the previous one.
        mBinding = FragmentLoadMoreCollectionBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBottomNavigationViewListener.hideBottomNav()
        // With no background image preference, the theme colour fills the root layout. Otherwise
        // the image is drawn into ivBackGround.
        if (mImageBackground != null) SetImageViewWallpaper.sharedInstance.setImageViewWallpaper(
            mImageBackground,
            mBinding.ivBackGround
        ) else mBinding.clRoot.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.backgroundColor))


        // The plain adapter is attached at once with the list passed in, so the screen shows
        // content before the IO work finishes. In the in-progress branch it is replaced on the
        // main thread.
        // Taken before the launch, since requireContext() throws once the fragment is detached.
        val context = requireContext()
        val mLoadMoreCollectionAdapter =
            LoadMoreCollectionAdapter(context, this, mTitle)
        mBinding.verticalRvTopic.adapter = mLoadMoreCollectionAdapter
        mLoadMoreCollectionAdapter.addData(mHorizontalCollectionModelList)
        // File reads run on Dispatchers.IO. Each UI change is sent back through a child launch on
        // Dispatchers.Main, because views and adapters are only touched there.
        GlobalScope.launch(Dispatchers.IO) {
            // An exact string match with the saved in-progress file name selects the first branch.
            if (mElementTopicsLoadMore == "collection_data_in_process_items_load_more.json") {
                val jsonFile = File(
                    Environment.getDataDirectory()
                        .toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_saved",
                    "collection_data_in_process_items_load_more.json"
                )
                val mLoadMoreCollectionAdapterInProgress =
                    LoadMoreCollectionAdapterInProgress(context, this@LoadMoreCollectionFragment, mTitle)
                // This swap is launched before the saved file is read, so it is queued ahead of
                // the later addData that appends the saved topics.
                launch(Dispatchers.Main) {
                    mBinding.verticalRvTopic.adapter = mLoadMoreCollectionAdapterInProgress
                    mLoadMoreCollectionAdapterInProgress.addData(mHorizontalCollectionModelList)
                }
                // If the saved file is missing, the in-progress adapter shows only the list that
                // was passed in.
                if (jsonFile.exists()) {
                    val mVerticalTopicModelList = VerticalCollectionModel.fromJson(jsonFile).topics
                    launch(Dispatchers.Main) {
                        mLoadMoreCollectionAdapterInProgress.addData(mVerticalTopicModelList)
                    }
                }
            } else {
                // Here the argument is a file name inside element_topics. This read has no try, so
                // if fromJson throws, the coroutine ends and only the passed list stays on screen.
                val jsonFile = File(
                    Environment.getDataDirectory()
                        .toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_root/element_topics",
                    mElementTopicsLoadMore
                )
                // Built entirely off the main thread and then handed over in one addData call.
                val horizontalCollectionModelArrayList = ArrayList<HorizontalCollectionModel>()
                val verticalTopicModelData = ElementCollections.fromJson(jsonFile)
                verticalTopicModelData.elementTopics.forEach { mElementTopic ->
                    var completedPercentage = 0L
                    val jsonFileConfigTopic = File(
                        Environment.getDataDirectory()
                            .toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_root/element_configuration_topics",
                        mElementTopic.elementConfigurationTopics
                    )
                    try {
                        completedPercentage =
                            ElementConfigurationTopics.fromJson(jsonFileConfigTopic).completedPercentage
                    } catch (ex: Exception) {
                        // a missing or unreadable configuration keeps the percentage at 0
                    }
                    // The two translations are looked up by the learn-language code first, then
                    // the speak-language code.
                    horizontalCollectionModelArrayList.add(
                        HorizontalCollectionModel(
                            mElementTopic.identification,
                            mElementTopic.image,
                            mElementTopic.translate[mCodeLanguageLearn],
                            mElementTopic.translate[mCodeLanguageSpeak],
                            mElementTopic.wordCount,
                            mElementTopic.elementWords,
                            mElementTopic.elementConfigurationTopics,
                            completedPercentage
                        )
                    )
                }
                launch(Dispatchers.Main) {
                    // Appends to the plain adapter attached earlier, after the list that was
                    // already added from the arguments.
                    mLoadMoreCollectionAdapter.addData(horizontalCollectionModelArrayList)
                }
            }
        }

    }

    /**
     * The list (as a VerticalCollectionModel's JSON), file name and title go into arguments, so a
     * fragment recreated by the system reads them back in onCreate.
     */
    companion object {
        fun newInstance(
            dataArrayList: ArrayList<HorizontalCollectionModel>,
            elementTopicsLoadMore: String,
            title: String?
        ): LoadMoreCollectionFragment {
            val mLoadMoreFragment = LoadMoreCollectionFragment()
            mLoadMoreFragment.arguments = Bundle().apply {
                // The list travels as a VerticalCollectionModel JSON string with the title as its
                // category, although onCreate only reads back the topics.
                putString("horizontalCollectionModelList", VerticalCollectionModel(category = title, topics = dataArrayList).toJson())
                putString("elementTopicsLoadMore", elementTopicsLoadMore)
                putString("title", title)
            }
            return mLoadMoreFragment
        }
    }
}
