/*
 * Callbacks through which MyDownloadManager reports a single download.
 */
package com.garmedor.chinese5000wordswithpictures.settings.helpers.download

interface MyDownloadListener {
    fun onStartDownload()
    fun onFinishDownload()
    fun onProgress(progress: Int)
    fun onFail(errorInfo: String)
}
