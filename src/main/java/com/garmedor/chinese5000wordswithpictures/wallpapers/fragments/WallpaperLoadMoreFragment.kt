/*
 * Shows a three-column grid of wallpaper entries read from a JSON file whose name comes in the
 * fragment arguments, and hides the bottom navigation while the fragment is on screen.
 * onViewCreated sets the background, builds the adapter, the layout manager and the scroll
 * listener, then reads the file on an IO coroutine and passes the first 20 entries to the adapter.
 * Scrolling then triggers loadMoreData, which takes the next slice from the same parsed object.
 * That object is set only by the background read, so load-more calls need that read to have
 * finished first.
 */
package com.garmedor.chinese5000wordswithpictures.wallpapers.fragments

import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.activities.navigation.BottomNavigationViewListener
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentWallpaperLoadMoreBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.customfun.SetImageViewWallpaper
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.pulse
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.adapters.OnLoadMoreListener
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.adapters.RecyclerViewLoadMoreScroll
import com.garmedor.chinese5000wordswithpictures.wallpapers.adapters.LoadMoreWallpaperAdapter
import com.garmedor.chinese5000wordswithpictures.wallpapers.data_classes.ElementCategoryWallpaper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WallpaperLoadMoreFragment : Fragment() {
    /**
     * File name inside the element_topics directory, set from the arguments in onCreate and used
     * to build the file path in onViewCreated.
     */
    private lateinit var mLadModeJson: String
    /**
     * Set only when the host activity implements the interface, but onStart, onDestroyView and the
     * dismiss button call it anyway, so the host must implement it.
     */
    private lateinit var mBottomNavigationViewListener: BottomNavigationViewListener
    lateinit var mLoadMoreWallpaperAdapter: LoadMoreWallpaperAdapter
    private lateinit var mLayoutManager: RecyclerView.LayoutManager
    private lateinit var mRecyclerViewLoadMoreScroll: RecyclerViewLoadMoreScroll
    lateinit var mBinding: FragmentWallpaperLoadMoreBinding
    /**
     * Read once when the fragment is built; when null, the root gets the plain background colour
     * instead of an image.
     */
    private val mImageBackground = AppPreferences.imageBackground
    private lateinit var mElementCategoryWallpaper: ElementCategoryWallpaper

    companion object {
        /**
         * The file name goes into the fragment arguments, so a fragment rebuilt by the system
         * without this factory reads it back in onCreate.
         */
        fun newInstance(jsonLoadMore: String): WallpaperLoadMoreFragment {
            val fragment = WallpaperLoadMoreFragment()
            fragment.arguments = Bundle().apply { putString("ladModeJson", jsonLoadMore) }
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BottomNavigationViewListener) {
            mBottomNavigationViewListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null assertion throws if the argument is missing; newInstance always puts it.
        mLadModeJson = requireArguments().getString("ladModeJson")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentWallpaperLoadMoreBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Paired with showBottomNav in onDestroyView, so the bar comes back whenever this view
        // goes away.
        mBottomNavigationViewListener.hideBottomNav()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBottomNavigationViewListener.showBottomNav()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (mImageBackground != null) {
            SetImageViewWallpaper.sharedInstance.setImageViewWallpaper(
                mImageBackground,
                mBinding.ivBackGround
            )
        } else {
            mBinding.clRoot.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.backgroundColor
                )
            )
        }

        mBinding.btnDismiss.setOnClickListener {
            it.pulse()
            if (activity != null) {
                requireActivity().supportFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        R.anim.slide_out,
                        R.anim.fade_out
                    )
                    .remove(this)
                    .commit()
            }
            // Runs even when the fragment has no activity and no removal is committed.
            mBottomNavigationViewListener.showBottomNav()
        }


        // setRVLayoutManager must run before setRVScrollListener, which casts mLayoutManager to
        // GridLayoutManager.
        setAdapter()
        setRVLayoutManager()
        setRVScrollListener()
        GlobalScope.launch(Dispatchers.IO) {
            val mAppDirectory = Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_root_wallpaper/element_topics"
            val mFile = File(mAppDirectory, mLadModeJson
            )
            // If the file is absent, nothing is added and the grid stays empty.
            if (mFile.exists()) {
                mElementCategoryWallpaper = ElementCategoryWallpaper.fromJsonFile(mFile)
                // First page shows at most 20 wallpapers
                val mList = arrayListOf<String?>()
                for ((index, element) in mElementCategoryWallpaper.wallpaper.withIndex()) {
                    // Stops at index 20, so only indices 0 to 19 are added: 20 entries at most, or
                    // fewer if the list is shorter.
                    if (20 == index) break
                    mList.add(element)
                }
                mLoadMoreWallpaperAdapter.addData(mList)
            }
        }
    }

    private fun setAdapter() {
        mLoadMoreWallpaperAdapter = LoadMoreWallpaperAdapter(arrayListOf())
        // The adapter is attached to the RecyclerView on the Main dispatcher.
        GlobalScope.launch(Dispatchers.IO) {
            launch(Dispatchers.Main) {
                mBinding.verticalRv.adapter = mLoadMoreWallpaperAdapter
            }
        }
    }

    private fun setRVLayoutManager() {
        mLayoutManager = GridLayoutManager(context, 3)

        mBinding.verticalRv.apply {
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            layoutAnimation = AnimationUtils.loadLayoutAnimation(
                context,
                R.anim.layout_animation_fall_bottom
            )
            setHasFixedSize(true)
            layoutManager = mLayoutManager
        }
    }

    private fun setRVScrollListener() {
        mRecyclerViewLoadMoreScroll = RecyclerViewLoadMoreScroll(mLayoutManager as GridLayoutManager)
        mRecyclerViewLoadMoreScroll.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                loadMoreData()
            }
        })
        mBinding.verticalRv.addOnScrollListener(mRecyclerViewLoadMoreScroll)
    }

    private fun loadMoreData() {
        mLoadMoreWallpaperAdapter.addLoadingView()
        // Read after addLoadingView, so the count is taken with the loading item already added to
        // the adapter.
        var currentSize = mLoadMoreWallpaperAdapter.itemCount
        var nextLimit = currentSize + 5
        val mList = arrayListOf<String?>()
        // Both ends are inclusive, so up to six indices are tried: with a count of 20, indices 20
        // through 25. Indices beyond the wallpaper list are skipped, so with 22 wallpapers only 20
        // and 21 are added.
        while (currentSize <= nextLimit) {
            if (currentSize < this.mElementCategoryWallpaper.wallpaper.size) {
                mList.add(this.mElementCategoryWallpaper.wallpaper[currentSize])
            }
            if (currentSize == nextLimit) {
                break
            } else {
                currentSize++
            }
        }
        // The loading item is removed before the new entries are appended, so it does not stay
        // among the loaded wallpapers.
        mLoadMoreWallpaperAdapter.removeLoadingView()
        mLoadMoreWallpaperAdapter.addData(mList)
        mRecyclerViewLoadMoreScroll.setLoaded()
        // Posted to the view's queue, so the full refresh runs later and not inside the scroll
        // callback that started this load.
        mBinding.verticalRv.post {
            mLoadMoreWallpaperAdapter.notifyDataSetChanged()
        }
    }
}
