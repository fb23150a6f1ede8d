/*
 * Loading states that observers read from the wallpaper categories view model.
 */
package com.garmedor.chinese5000wordswithpictures.wallpapers.model

enum class LoadingStateCategoriesWallpaper {
    LOADING,
    ERROR,
    LOADED,
    LOADED_MORE,
    LOADED_DATA_FAVORITE
}
