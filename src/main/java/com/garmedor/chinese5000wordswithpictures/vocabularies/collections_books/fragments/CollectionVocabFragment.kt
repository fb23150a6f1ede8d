/*
 * Shows a vertical list of vocabulary collections: a translated title row, an optional row of
 * items to continue that is read from a saved JSON file, and collection items delivered through a
 * view model scoped to the host activity. onViewCreated builds the adapter, layout manager, scroll
 * listener and observers in that order, and the RecyclerView's adapter is attached later from a
 * coroutine. The view model's loading state drives the waiting animation and the load-more footer,
 * and its data LiveData appends models to the vertical adapter. When the scroll listener reports a
 * load-more event, loadMoreData adds a loading view and asks the view model for the next range.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.collections_books.fragments

import android.os.Bundle
import android.os.Environment
import android.util.Log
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
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentCollectionVocabBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.vocabularies.collections_books.adapters.ContinueCollectionAdapter
import com.garmedor.chinese5000wordswithpictures.vocabularies.collections_books.adapters.VerticalCollectionAdapter
import com.garmedor.chinese5000wordswithpictures.vocabularies.collections_books.models.CategoriesCollectionDataViewModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.collections_books.models.HorizontalCollectionModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.collections_books.models.LoadingStateCategoriesCollection
import com.garmedor.chinese5000wordswithpictures.vocabularies.collections_books.models.VerticalCollectionModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.adapters.OnLoadMoreListener
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.adapters.RecyclerViewLoadMoreScroll
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.adapters.TitleAdapter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CollectionVocabFragment : Fragment() {
    lateinit var mBinding: FragmentCollectionVocabBinding
    /**
     * Scoped to the activity through activityViewModels, so this fragment shares one instance with
     * anything else in the same activity that requests it.
     */
    private val mCategoriesCollectionDataViewModel: CategoriesCollectionDataViewModel by activityViewModels()

    companion object {
        fun newInstance() =
             CollectionVocabFragment()
    }

    private lateinit var mLayoutManager: RecyclerView.LayoutManager
    private lateinit var mRecyclerViewLoadMoreScroll: RecyclerViewLoadMoreScroll
    /**
     * Created in setAdapter before setUpObservation runs, because both observers call methods on
     * it.
     */
    lateinit var mVerticalCollectionAdapter : VerticalCollectionAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        mBinding = FragmentCollectionVocabBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setAdapter creates the list adapter and starts a background job, so the adapter is attached to the RecyclerView
        // later, after the layout manager and scroll listener below are already set.
        setAdapter()
        setRVLayoutManager()
        setRVScrollListener()
        setUpObservation()
    }

    private fun setUpObservation(){
        // Observing with viewLifecycleOwner detaches these observers when the view is destroyed,
        // so they never touch a stale binding.
        mCategoriesCollectionDataViewModel.loadingStateCategoriesCollection.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if(it == LoadingStateCategoriesCollection.LOADING){
                mBinding.flWaiting.visibility = View.VISIBLE
                mBinding.idLottieAnimationView.playAnimation()
            }
            if (it ==  LoadingStateCategoriesCollection.LOADED_FIRST_FIVE_MODEL){
                mBinding.idLottieAnimationView.pauseAnimation()
                mBinding.flWaiting.visibility = View.GONE
            }
            // Pairs with addLoadingView in loadMoreData: the footer is removed and setLoaded is
            // called on the scroll listener once the view model reports the extra data.
            if(it == LoadingStateCategoriesCollection.LOADED_MORE){
                Log.d("LOADED_MORE", "LOADED_MORE")
                mVerticalCollectionAdapter.removeLoadingView()
                mRecyclerViewLoadMoreScroll.setLoaded()
            }
        })

        // A new observer receives the latest list right away, so a recreated view refills its
        // freshly built adapter from that list.
        mCategoriesCollectionDataViewModel.dataViewModel.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            for(model in it){
                mVerticalCollectionAdapter.addData(model)
            }
        })
    }

    /* Setup Adapter */
    private fun setAdapter() {
        // Starts empty and is filled only through addData from the data observer.
        var itemList = ArrayList<VerticalCollectionModel?>()
        mVerticalCollectionAdapter = VerticalCollectionAdapter(
            this@CollectionVocabFragment.context!!,
            itemList,
            mCategoriesCollectionDataViewModel
        )
        // The translation lookup and the file check run on the IO dispatcher, and each adapter
        // assignment switches back to Main because views may only be changed on the main thread.
        GlobalScope.launch(Dispatchers.IO) {


            // Falls back to the English title when the translator returns null.
            val titltMessage = Translator.getTranslator(FileNameTranslator.VocabularyList.fileName) ?: "Vocabulary List"
            val titleVerticalCollectionObject = TitleAdapter(titltMessage)

            // Points at the data_saved folder inside this package's directory under the device
            // data directory.
            val file_path =  Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_saved"
            val collectionContinueFile = File(file_path, "collection_data_continue_items.json")

            // The continue row appears only when the saved file exists; otherwise the list holds
            // just the title and the collections.
            if (collectionContinueFile.exists()){
                val horizontalCollectionAdapter = ContinueCollectionAdapter(
                    this@CollectionVocabFragment.context!!,
                    HorizontalCollectionModel.fromJson(collectionContinueFile)
                )
                launch(Dispatchers.Main) {
                    // ConcatAdapter shows its adapters in argument order, so the title comes
                    // first, then the continue row, then the collections.
                    mBinding.verticalRvTopic.adapter = ConcatAdapter(
                        titleVerticalCollectionObject,
                        horizontalCollectionAdapter,
                        mVerticalCollectionAdapter
                    )
                }
            }
            else {
                launch(Dispatchers.Main) {
                    mBinding.verticalRvTopic.adapter = ConcatAdapter(
                        titleVerticalCollectionObject,
                        mVerticalCollectionAdapter
                    )
                }
            }
        }
    }

    private fun setRVLayoutManager() {
        mLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)  // RecyclerView.VERTICAL : vertical scrolling, false : not reversed

        // remove default Item animation
        (mBinding.verticalRvTopic.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        // set layout animation
        val layoutAnimation = AnimationUtils.loadLayoutAnimation(mBinding.verticalRvTopic.context, R.anim.layout_animation_fall_bottom)
        mBinding.verticalRvTopic.layoutAnimation = layoutAnimation

        // Declares that the RecyclerView's own size does not depend on adapter contents, so
        // content changes do not force it to be measured again.
        mBinding.verticalRvTopic.setHasFixedSize(true)
        mBinding.verticalRvTopic.layoutManager = mLayoutManager
    }

    private fun setRVScrollListener() {
        // Reads back the manager set in setRVLayoutManager, so that method must run first or the
        // !! throws.
        mLayoutManager = mBinding.verticalRvTopic.layoutManager!!

        mRecyclerViewLoadMoreScroll =
            RecyclerViewLoadMoreScroll(mLayoutManager as LinearLayoutManager)
        mRecyclerViewLoadMoreScroll.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                loadMoreData()
            }
        })

        mBinding.verticalRvTopic.addOnScrollListener(mRecyclerViewLoadMoreScroll)
    }

    private fun loadMoreData() {
        mVerticalCollectionAdapter.addLoadingView()

        // itemCount is read after addLoadingView, so it includes anything that call added; for
        // example, an itemCount of 6 requests the range 6 to 8.
        val start = mVerticalCollectionAdapter.itemCount
        val end = start + 2

        mCategoriesCollectionDataViewModel.initDataCollection(start,end)
    }
}
