/*
 * Shows a vertical list of vocabulary topics that grows page by page as the user scrolls.
 * onViewCreated builds a VerticalAdapter on an empty list, then reads a translated title and an
 * optional saved continue file on an IO coroutine, and posts a ConcatAdapter back to Main. Topic
 * batches and loading states come from a view model shared with the host activity. Each batch is
 * appended to the adapter, and each state shows or hides the waiting overlay or clears the loading
 * row. Near the end of the list, loadMoreData adds a loading row and asks the view model for the
 * next four parts.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.topics.fragments

import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentTopicVocabBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.adapters.ContinueAdapter
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.adapters.OnLoadMoreListener
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.adapters.RecyclerViewLoadMoreScroll
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.adapters.TitleAdapter
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.adapters.VerticalAdapter
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.models.CategoriesTopicsDataViewModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.models.HorizontalModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.models.LoadingStateCategoriesTopics
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.models.VerticalModel
import java.io.File
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TopicVocabFragment : Fragment() {
    /**
     * Assigned in onCreateView, so every later use, including the posted adapter assignment,
     * depends on the view already being inflated.
     */
    lateinit var mBinding: FragmentTopicVocabBinding
    /**
     * Shared by the data observer, the load-more path and the IO coroutine, which reads its
     * mContext to build the continue adapter.
     */
    lateinit var mVerticalAdapter: VerticalAdapter
    private lateinit var mRecyclerViewLoadMoreScroll: RecyclerViewLoadMoreScroll
    private lateinit var mLayoutManager: RecyclerView.LayoutManager
    /**
     * Scoped to the activity, so the topic data and paging index it holds are shared with the
     * activity rather than tied to this fragment instance.
     */
    private val mCategoriesTopicsDataViewModel: CategoriesTopicsDataViewModel by activityViewModels()

    companion object {
        fun newInstance() = TopicVocabFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentTopicVocabBinding.inflate(inflater)
        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The continue-file read in setAdapter is asynchronous and may still be running when the
        // layout manager and scroll listener are attached.
        setAdapter()
        // Must run before setRVScrollListener, which casts mLayoutManager to LinearLayoutManager
        // and would fail if it were not yet assigned.
        setRVLayoutManager()
        setRVScrollListener()
        // Comes last because the LOADED_MORE branch calls setLoaded on
        // mRecyclerViewLoadMoreScroll, which must already be initialized when a state arrives.
        setUpObservation()

    }

    private fun setUpObservation() {
        //Loading animation
        mCategoriesTopicsDataViewModel.loadingStateCategoriesTopics.observe(viewLifecycleOwner) {
            // Each state is checked with its own if, so any other state value changes nothing
            // here.
            if (it == LoadingStateCategoriesTopics.LOADING) {
                mBinding.flWaiting.visibility = View.VISIBLE
                mBinding.idLottieAnimationView.playAnimation()
            }
            if (it == LoadingStateCategoriesTopics.LOADED_FIRST_FIVE_MODEL) {
                mBinding.idLottieAnimationView.pauseAnimation()
                mBinding.flWaiting.visibility = View.GONE
            }
            // Ends a page request started in loadMoreData, which adds the loading row that this
            // branch removes.
            if (it == LoadingStateCategoriesTopics.LOADED_MORE) {
                mVerticalAdapter.removeLoadingView()
                mRecyclerViewLoadMoreScroll.setLoaded()
            }

        }


        //get Data
        mCategoriesTopicsDataViewModel.dataViewModel.observe(viewLifecycleOwner) {
            // Every element of each emitted list is appended in order; the adapter's existing rows
            // are never cleared here.
            for (horizontal in it) {
                mVerticalAdapter.addData(horizontal)
            }
        }
    }

    @OptIn(DelicateCoroutinesApi::class)
    private fun setAdapter() {
        //sets the data in every item of vertical recyclerview topics
        val horizontalTopicsList: ArrayList<VerticalModel?> = ArrayList()
        // The list starts empty and is filled through addData as the view model emits topic
        // batches. It is built here on Main, before the observers can call it.
        mVerticalAdapter =
            VerticalAdapter(
                context!!,
                horizontalTopicsList,
                mCategoriesTopicsDataViewModel
            )

        // The continue-file read runs on the IO dispatcher; every view assignment is posted back
        // to Main.
        GlobalScope.launch(Dispatchers.IO) {

            // A null result falls back to the fixed English title on the next line.
            val fileNameTranslator =
                Translator.getTranslator(FileNameTranslator.VocabularyTopics.fileName)

            //title
            val mTitleTranslation: String = fileNameTranslator ?: "Vocabulary Topics"

            val mTitleAdapter = TitleAdapter(mTitleTranslation)

            //continue json data
            val baseDir: File = File(
                Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/"
                        + "data_saved"
            )
            // The list only gets a continue section when this saved file exists at the time the
            // fragment's view is built.
            val continueFile = File(baseDir, "data_continue_items.json")
            if (continueFile.exists()) {
                // Parsed on the IO thread so reading the file does not block Main.
                val mHorizontalContinueModel = HorizontalModel.fromJson(
                    continueFile
                )
                val mContinueAdapter =
                    ContinueAdapter(mVerticalAdapter.mContext, mHorizontalContinueModel)

                launch(Dispatchers.Main) {
                    // Order sets the screen layout: the title first, then the continue row, then
                    // the topic rows.
                    mBinding.verticalRvTopic.adapter = ConcatAdapter(
                        mTitleAdapter, mContinueAdapter, mVerticalAdapter
                    )
                }

            }
            else {
                // Without a saved file, only the title and the topic rows are combined.
                launch(Dispatchers.Main) {
                    mBinding.verticalRvTopic.adapter = ConcatAdapter(
                        mTitleAdapter, mVerticalAdapter
                    )
                }
            }


        }
    }

    private fun setRVLayoutManager() {
        mLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        mBinding.verticalRvTopic.apply {
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            layoutAnimation = AnimationUtils.loadLayoutAnimation(
                context,
                R.anim.layout_animation_fall_bottom
            )
            // Tells the RecyclerView that its own size does not depend on the adapter contents.
            setHasFixedSize(true)
            layoutManager = mLayoutManager
        }

    }

    private fun setRVScrollListener() {

        // The load-more listener is tied to the layout manager it receives here, the one attached
        // to the list in setRVLayoutManager.
        mRecyclerViewLoadMoreScroll = RecyclerViewLoadMoreScroll(
            mLayoutManager as LinearLayoutManager
        )

        // The scroll listener decides when the list is near its end; this callback only forwards
        // to loadMoreData.
        mRecyclerViewLoadMoreScroll.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                loadMoreData()
            }
        })

        mBinding.verticalRvTopic.addOnScrollListener(mRecyclerViewLoadMoreScroll)

    }

    private fun loadMoreData() {

        // The loading row is added before the request so it shows while the page is fetched; the
        // LOADED_MORE state removes it.
        mVerticalAdapter.addLoadingView()

        // The next page starts at the first category part not requested yet.
        val start: Int = mCategoriesTopicsDataViewModel.nextPartIndex
        // Each page asks for four more parts: after parts 0..3 the request is
        // initDataTopic(4, 7).
        val end: Int = start + 3

        // Both bounds are passed to the view model, which supplies the next batch through
        // dataViewModel and reports LOADED_MORE when done.
        mCategoriesTopicsDataViewModel.initDataTopic(start, end)
    }




}
