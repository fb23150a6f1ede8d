/*
 * Callbacks given to MyDownloadManager for the start, progress, failure and completion of a
 * download.
 */
package com.garmedor.chinese5000wordswithpictures.download

interface MyDownloadListener {
    fun onStartDownload()
    fun onProgress(progress: Int)
    fun onFail(errorInfo: String)
    fun onFinishDownload()
}
