/*
 * Shows a vertical list of wallpaper categories under a translated header row, loading more rows
 * as the user scrolls. onViewCreated sets the background, then builds the adapter, the layout
 * manager, the scroll listener and the observers, in that order. The activity-scoped view model
 * holds the data: loadMoreData asks it for a range, and the observers append the delivered items,
 * toggle the waiting overlay, remove the loading row and re-arm the scroll listener.
 */
package com.garmedor.chinese5000wordswithpictures.wallpapers.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentWallpaperBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageViewWallpaper
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.adapters.OnLoadMoreListener
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.adapters.RecyclerViewLoadMoreScroll
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.adapters.TitleAdapter
import com.garmedor.chinese5000wordswithpictures.wallpapers.adapters.VerticalWallpaperAdapter
import com.garmedor.chinese5000wordswithpictures.wallpapers.data_classes.ElementCategoryWallpaper
import com.garmedor.chinese5000wordswithpictures.wallpapers.model.CategoriesWallpaperDataViewModel
import com.garmedor.chinese5000wordswithpictures.wallpapers.model.LoadingStateCategoriesWallpaper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WallpaperFragment : Fragment() {
    lateinit var mBinding: FragmentWallpaperBinding
    private lateinit var mRecyclerViewLoadMoreScroll: RecyclerViewLoadMoreScroll
    /**
     * Scoped to the host activity, so the same instance is shared with the activity and outlives
     * this fragment's view.
     */
    private val mCategoriesWallpaperDataViewModel: CategoriesWallpaperDataViewModel by activityViewModels()
    lateinit var mVerticalWallpaperAdapter: VerticalWallpaperAdapter
    private lateinit var mLayoutManager: RecyclerView.LayoutManager
    /**
     * Read once when the fragment is constructed; when it is null, onViewCreated paints clRoot
     * with backgroundColor instead of setting a wallpaper image.
     */
    private val mImageBackground = AppPreferences.imageBackground

    companion object {
        fun newInstance(): WallpaperFragment {
            return WallpaperFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentWallpaperBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mImageBackground?.let {
            SetImageViewWallpaper.sharedInstance.setImageViewWallpaper(it, mBinding.ivBackGround)
        } ?: run{
            mBinding.clRoot.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.backgroundColor))
        }

        // The order matters: setRVScrollListener casts mLayoutManager, which is only assigned in
        // setRVLayoutManager, and the observers call into both the adapter and the scroll
        // listener.
        setAdapter()
        setRVLayoutManager()
        setRVScrollListener()
        setUpObservation()
    }

    private fun setUpObservation() {
        // Only drives the flWaiting overlay: LOADING shows it and LOADED hides it. LOADED_MORE is
        // left to the second observer on the same LiveData.
        mCategoriesWallpaperDataViewModel.loadingStateCategoriesWallpaper.observe(viewLifecycleOwner) {
            if(it == LoadingStateCategoriesWallpaper.LOADING) {
                // Hiệu ứng xoay
                mBinding.flWaiting.visibility = View.VISIBLE
            }
            if(it == LoadingStateCategoriesWallpaper.LOADED) {
                mBinding.flWaiting.visibility = View.INVISIBLE
            }
            if(it == LoadingStateCategoriesWallpaper.LOADED_MORE) {
            }
        }

        // Both observers receive every state. This one handles only LOADED_MORE, which ends a page
        // load started by loadMoreData.
        mCategoriesWallpaperDataViewModel.loadingStateCategoriesWallpaper.observe(viewLifecycleOwner) {
            if(it == LoadingStateCategoriesWallpaper.LOADED_MORE){
                // Xóa hiệu ứng xoay
                mVerticalWallpaperAdapter.removeLoadingView()

                //phải có, để nó có thể tải lần lượt lên.
                mRecyclerViewLoadMoreScroll.setLoaded()
            }
        }

        // Each emitted list is appended one item at a time and nothing is cleared, so a list that
        // is emitted again adds its items a second time.
        mCategoriesWallpaperDataViewModel.dataViewModel.observe(viewLifecycleOwner) { updatedData ->
            updatedData.forEach { item ->
                mVerticalWallpaperAdapter.addData(item)
            }
        }
    }

    private fun setAdapter(){
        // Starts with an empty list; rows arrive later through the dataViewModel observer.
        // Khởi tạo data rỗng, data sẽ được bổ sung qua observer
        val tempList = ArrayList<ElementCategoryWallpaper?>()

        mVerticalWallpaperAdapter = VerticalWallpaperAdapter(context!!, tempList)
        // The translation lookup runs on Dispatchers.IO, and the adapter is attached back on Main,
        // so the RecyclerView has no adapter until then. A null translation falls back to the
        // English title.
        GlobalScope.launch(Dispatchers.IO) {

            val language = Translator.getTranslator(FileNameTranslator.VocabularyTopics.fileName)
            val headerTitle = language ?: "Vocabulary Topics"

            val headerAdapter = TitleAdapter(headerTitle)

            launch(Dispatchers.Main) {
                // The header row comes first, then the wallpaper rows.
                mBinding.verticalRvTopic.adapter = ConcatAdapter(headerAdapter, mVerticalWallpaperAdapter)
            }
        }
    }

    private fun setRVLayoutManager(){
        // Kept in a field because setRVScrollListener needs it as a LinearLayoutManager.
        mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mBinding.verticalRvTopic.apply {
            (itemAnimator as DefaultItemAnimator).apply {
                // Turns off the cross-fade when a row changes in place.
                supportsChangeAnimations = false
            }
            layoutAnimation = AnimationUtils.loadLayoutAnimation(this.context, R.anim.layout_animation_fall_bottom)
            setHasFixedSize(true)
            layoutManager = mLayoutManager
        }
    }

    private fun setRVScrollListener(){
        // This cast only succeeds after setRVLayoutManager has run; called earlier, the lateinit
        // field would throw.
        mRecyclerViewLoadMoreScroll = RecyclerViewLoadMoreScroll(mLayoutManager as LinearLayoutManager)
        mRecyclerViewLoadMoreScroll.setOnLoadMoreListener(
            object : OnLoadMoreListener {
                override fun onLoadMore() {
                    loadMoreData()
                }
            }
        )
        mBinding.verticalRvTopic.addOnScrollListener(mRecyclerViewLoadMoreScroll)
    }

    private fun loadMoreData(){
        // The loading row goes in before the request, and the LOADED_MORE observer removes it
        // again.
        mVerticalWallpaperAdapter.addLoadingView()

        // Read after addLoadingView, from the wallpaper adapter alone, so the header row is not
        // counted. For example, an itemCount of 10 gives offset 10 and limit 15, which asks for
        // five more.
        val offset = mVerticalWallpaperAdapter.itemCount
        val limit = offset + 5

        // The results come back through dataViewModel and the LOADED_MORE state, not as a return
        // value.
        mCategoriesWallpaperDataViewModel.initData(offset, limit)
    }
}
