package com.garmedor.chinese5000wordswithpictures

/**
 * Set by the topics list on its host TopicActivity, so the activity's buttons can act on the
 * list: the shuffle button, the saved-topics button, and a watched rewarded ad.
 */
interface FragmentRefreshListener {
    fun onRefresh()
    fun onSavedTopic()
    fun didWatchAd()
}
