/*
 * Keeps one process-wide list of log messages and calls every registered listener after each log
 * or reset. Nothing happens until init creates the instance, since each companion method skips its
 * work while it is null.
 */
package com.garmedor.chinese5000wordswithpictures.settings.helpers.utils

class Logger(listener: OnLogUpdateListener){

    companion object {
        var instance: Logger? = null
            private set
        /**
         * On later calls it drops all existing listeners and keeps only the given one, while the
         * stored messages are kept.
         */
        fun init(listener: OnLogUpdateListener) {
            if (instance == null) {
                instance = Logger(listener)
            } else {
                instance?.listeners?.clear()
                addListener(listener)
            }

        }

        /**
         * Ignores a listener that is already registered, so each listener is called once per
         * update.
         */
        fun addListener(listener: OnLogUpdateListener){
            if(instance!=null){
                if (!instance!!.listeners.contains(listener)){
                    instance!!.listeners.add(listener)
                }
            }
        }

        fun removeListener(listener: OnLogUpdateListener){
            if(instance!=null){
                if (instance!!.listeners.contains(listener)){
                    instance!!.listeners.remove(listener)
                }
            }
        }

        fun reset(){
            instance?._messages?.clear()
            if(instance!=null){
                for (l in instance!!.listeners) {
                    l.onLogUpdated()
                }
            }
        }

        fun log(message: String){
            instance?._messages?.add(message)
            if(instance!=null){
                for (l in instance!!.listeners) {
                    l.onLogUpdated()
                }
            }
        }
    }

    private val listeners: MutableList<OnLogUpdateListener> = mutableListOf(listener)
    private val _messages: MutableList<String> = mutableListOf()

    /**
     * Returns a snapshot copy, so callers cannot change the stored list.
     */
    val messages: List<String>
        get() = _messages.toList()

    interface OnLogUpdateListener {
        fun onLogUpdated()
    }
}
