package com.garmedor.chinese5000wordswithpictures.vocabularies.collections_books.models

/**
 * It represents the loading state of a list of topics.
 * - [LOADING] the list starts creating (empty) but it's NOT visible
 * - [LOADED] means the list has finished creation and is fully visible (meaning it was smoothly animated from top)
 * - [LOADED_MORE] the list has finished creation and is fully visible (meaning it was smoothly animated from top).
 * The difference from [LOADED] is that in [LOADED_MORE] the new items (added as part of pagination) need to appear/be animated
 * - [LOADED_FIRST_FIVE_MODEL] the list has finished loading its first five models from the top and is not yet paginated.
 * This is needed because as soon as the first 5 models are loaded, user can stop scrolling and the pagination will not get triggered
 * - [ERROR] the list has failed loading/creating
 * - [LOADING_DATA_IN_PROGRESS] fetching data
 * - [LOADED_DATA_IN_PROGRESS] finished fetching data and ready to show it on screen, because further operations will follow
 * */
enum class LoadingStateCategoriesCollection {
    /**
     * Callers may compare these by ordinal or name, so reordering or renaming the constants can
     * change stored or compared values.
     */
    LOADING,
    LOADED,
    LOADED_FIRST_FIVE_MODEL,
    LOADED_MORE,
    ERROR,
    /**
     * The in-progress pair marks a fetch phase that is separate from list creation, so the list
     * can be loaded while data is still being fetched.
     */
    LOADING_DATA_IN_PROGRESS,
    LOADED_DATA_IN_PROGRESS
}
