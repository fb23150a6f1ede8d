package com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.ui.viewmodel

/**
 * Steps of LockFullScreenViewModel: the topic model being set up, set up, the first card loaded,
 * and a batch request finished.
 */
enum class LoadingStateLockFullScreenViewModel {
    SETUP_MODEL,
    END_SETUP_MODEL,
    LOADED,
    REFRESH
}
