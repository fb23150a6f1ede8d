/*
 * Requests the interface translation files, one per FileNameTranslator entry, and the word
 * dictionary, each through a new MyDownloadManager whose listener ignores all callbacks.
 */
package com.garmedor.chinese5000wordswithpictures.download

class DownloadSupportFiles {
    fun downloadSupportFiles() {
        // values() returns entries in declaration order, and the loop issues one request per entry
        // without waiting for any callback.
        for (string in FileNameTranslator.values()) {
            MyDownloadManager(object : MyDownloadListener {
                override fun onStartDownload() {

                }

                override fun onProgress(progress: Int) {

                }

                override fun onFail(errorInfo: String) {

                }

                override fun onFinishDownload() {

                }
            }).download(DataDownloadType.AppTranslatorSupport, string.fileName)
        }
    }

    /**
     * The dictionary file name is fixed in the call rather than taken from an enum.
     */
    fun downloadWordsDictionary() {
        MyDownloadManager(object : MyDownloadListener {
            override fun onStartDownload() {

            }

            override fun onProgress(progress: Int) {

            }

            override fun onFail(errorInfo: String) {

            }

            override fun onFinishDownload() {

            }
        }).download(DataDownloadType.WordsDictionary, "dictionary.json")
    }

    companion object {
        val sharedInstance = DownloadSupportFiles()
    }
}
