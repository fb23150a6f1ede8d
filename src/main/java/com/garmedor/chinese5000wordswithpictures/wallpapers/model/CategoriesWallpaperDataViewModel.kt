/*
 * Reads wallpaper category elements from numbered JSON files in the app's data directory on a
 * background coroutine and publishes them through LiveData. initData walks an inclusive index
 * range, skips files that are missing or fail to parse, then posts the collected list along with a
 * loading state. A range ending at 5 or lower counts as the first batch (LOADING, then LOADED);
 * later ranges post LOADED_MORE. Observers watch both LiveData fields to tell a first load from an
 * appended one.
 */
package com.garmedor.chinese5000wordswithpictures.wallpapers.model

import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garmedor.chinese5000wordswithpictures.wallpapers.data_classes.ElementCategoryWallpaper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CategoriesWallpaperDataViewModel() : ViewModel() {
    private val _elementCategoryWallpapersDataViewModel =
        MutableLiveData<ArrayList<ElementCategoryWallpaper>>()
    /**
     * The public field is the same mutable instance as the private one, so callers can also set
     * its value.
     */
    val dataViewModel: MutableLiveData<ArrayList<ElementCategoryWallpaper>> =
        _elementCategoryWallpapersDataViewModel
    val loadingStateCategoriesWallpaper =
        MutableLiveData<LoadingStateCategoriesWallpaper>()

    fun initData(
        firstIndex: Int,
        lastIndex: Int
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // lastIndex <= 5 marks the first batch: initData(0, 5) posts LOADING, while
            // initData(6, 11) goes straight to loading files.
            if (lastIndex <= 5)
                withContext(Dispatchers.Main) {
                    loadingStateCategoriesWallpaper.postValue(LoadingStateCategoriesWallpaper.LOADING)
                }
            val allElementCategoriesWallpaper = arrayListOf<ElementCategoryWallpaper>()
            for (index in firstIndex..lastIndex) {
                val mCreateJsonFileList = File(
                    "${Environment.getDataDirectory()}" +
                            "/data/" +
                            "com.garmedor.chinese5000wordswithpictures" +
                            "/data_root_wallpaper/" +
                            "element_categories",
                    "element_categories_wallpaper_$index.json"
                )
                if (mCreateJsonFileList.exists()) {
                    try {
                        allElementCategoriesWallpaper.add(
                            ElementCategoryWallpaper.fromJsonFile(mCreateJsonFileList)
                        )
                    } catch (e: Exception) {
                        // Files that cannot be parsed are skipped
                    }
                }
            }
            // If no file in the range yields an element, nothing is posted, so a LOADING state
            // from the first batch stays in place.
            if (allElementCategoriesWallpaper.isNotEmpty()) {
                if (lastIndex <= 5)
                    withContext(Dispatchers.Main) {
                        loadingStateCategoriesWallpaper.postValue(LoadingStateCategoriesWallpaper.LOADED)
                    }
                else
                    withContext(Dispatchers.Main) {
                        loadingStateCategoriesWallpaper.postValue(LoadingStateCategoriesWallpaper.LOADED_MORE)
                    }
                // Each call posts only its own range's elements and replaces the previous value
                // instead of appending to it.
                _elementCategoryWallpapersDataViewModel.postValue(
                    allElementCategoriesWallpaper
                )
            }
        }
    }
}
