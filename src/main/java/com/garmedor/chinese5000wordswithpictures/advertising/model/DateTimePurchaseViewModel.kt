/*
 * Runs a once-per-second countdown held in LiveData and saves it, with the current date, as JSON
 * under the app's data directory. setupData must run before startTimer, because each tick reads
 * and writes dateTimeProcess, which is lateinit and assigned only there. Each tick decrements the
 * count and resets it to 14000 once it reaches zero or below. The file is written when the count
 * is a non-zero multiple of 30, for example at 13980.
 */
package com.garmedor.chinese5000wordswithpictures.advertising.model

import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beust.klaxon.Klaxon
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileWriter
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.scheduleAtFixedRate

/**
 * Object for hosting properties for app to listen for
 */

internal val klaxon = Klaxon()
class DateTimePurchaseViewModel : ViewModel()  {

    internal lateinit var dateTimeProcess: DateTimeProcessPurchase

    // Replaced in startTimer because a cancelled java.util.Timer cannot accept new tasks.
    private var timer = Timer()

    private val timerTask : (TimerTask) -> Unit = {
        viewModelScope.launch {
            // Needs a count already set by setupData; a null count stays null here and fails the
            // !! check below.
            _timeCount.value = timeCount.value?.minus(1)

            if (_timeCount.value!! <= 0) {
                // countdown finished, reset
                resetTimer()
            }

            // Persist the remaining time and current date every 30 ticks
            if (_timeCount.value!! % 30 == 0f && _timeCount.value != 0f) {
                val dateNow = LocalDate.now()
                val format = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                // The stored date is today's local date as ISO yyyy-MM-dd text.
                val localDate = LocalDate.parse(dateNow.toString(), format)
                val createName = "progress_datetime_purchase.json"
                // Same path that setupData reads, so a later setupData resumes from the last saved
                // count.
                val externalFile = File("${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/progress_datetime_purchase", createName)
                val writer = FileWriter(externalFile)

                try {
                    // Updates the shared dateTimeProcess in place before serializing the whole
                    // object.
                    dateTimeProcess.timerDate.timer = _timeCount.value!!
                    dateTimeProcess.timerDate.date = localDate.toString()
                    writer.write(dateTimeProcess.toJson())
                } catch (ex : Exception) {
                    ex.printStackTrace()
                } finally {
                    // Runs even if serialization throws, so the file handle is always released.
                    writer.flush()
                    writer.close()
                }
            }
        }
    }

    private val _timerState = MutableLiveData<TimerStatePurchase>(TimerStatePurchase.Stop)
    val timerState: LiveData<TimerStatePurchase> = _timerState

    // Remaining countdown value
    internal val _timeCount = MutableLiveData<Float>()
    val timeCount: LiveData<Float> = _timeCount

    public fun startTimer() {
        _timerState.postValue(TimerStatePurchase.Start)
        timer = Timer()
        // Zero delay fires the first tick immediately, then one tick every 1000 ms.
        timer.scheduleAtFixedRate(0,1_000,timerTask)
    }

    public fun stopTimer() {
        _timerState.value = TimerStatePurchase.Stop
        timer.cancel()
    }

    internal fun resetTimer() {
        // Same starting value that setupData uses when no saved file exists.
        _timeCount.value = 14000f
    }

    // Because postValue applies asynchronously, timeCount may not yet hold the loaded value when
    // this returns.
    public fun setupData() {
        val createName = "progress_datetime_purchase.json"
        val externalFile = File("${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/progress_datetime_purchase", createName)
        if (externalFile.exists()) {
            dateTimeProcess = DateTimeProcessPurchase.fromJson(externalFile)
            _timeCount.postValue(dateTimeProcess.timerDate.timer)
        } else {
            val dateTimer = TimerDatePurchase(14000f, null)
            dateTimeProcess = DateTimeProcessPurchase(dateTimer)
            _timeCount.postValue(dateTimer.timer)
        }
    }
}
