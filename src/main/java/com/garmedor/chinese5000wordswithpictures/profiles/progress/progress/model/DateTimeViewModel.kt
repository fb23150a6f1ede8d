/*
 * Tracks seconds of study time for the current day and saves them as one JSON file per day.
 * setupCurrentDay loads or creates today's DateTimeProcess and seeds the count. It must run before
 * startTimer, because the ticking task writes into dateTimeProcess. startTimer ticks once a second
 * on a java.util.Timer, and each tick hops onto viewModelScope to add one to the count, stop at
 * 600 and save every 30 seconds. getArrDateTimeProcess_2 reads every saved day back into
 * arrDateTimeProcess.
 */
package com.garmedor.chinese5000wordswithpictures.profiles.progress.progress.model

import android.annotation.SuppressLint
import android.os.Environment
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beust.klaxon.Klaxon
import java.io.File
import java.io.FileWriter
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.scheduleAtFixedRate
import kotlinx.coroutines.launch

/**
 * Single shared Klaxon instance, also used by DateTimeProcess for both directions of JSON
 * conversion.
 */
val klaxon = Klaxon()

class DateTimeViewModel : ViewModel() {

    private var timer = Timer()
    private val _timerState = MutableLiveData<TimerState>(TimerState.Stop)

    internal val _timeCount = MutableLiveData<Float>()
    internal lateinit var dateTimeProcess: DateTimeProcess
    lateinit var arrDateTimeProcess: ArrayList<DateTimeProcess>

    val timerState: LiveData<TimerState>
        get() = _timerState

    val timeCount: LiveData<Float>
        get() {
            return _timeCount
        }

    // Runs on the Timer's background thread; launching in viewModelScope moves the LiveData update
    // onto the main thread, where setting value is allowed.
    private val timerTask: (TimerTask) -> Unit = {
        viewModelScope.launch {
            _timeCount.value = timeCount.value?.plus(1f)
            // Time count = 600s = 10min, stop timer, if not the timer will be counting up
            if(_timeCount.value!! >= 600f) {
                stopTimer()
            }
            // Write new data to date time and write to file every 30s
            if(_timeCount.value!!%30 == 0f && _timeCount.value != 0f) {
                // At 600 the timer is stopped first, yet this save still runs in the same tick,
                // since 600 % 30 is 0.
                val currentDate = LocalDate.now()
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                val formatted = LocalDate.parse(currentDate.toString(), formatter)
                val progressFile = "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/progress_datetime"
                // One file per day, named year-month-day.json, so later saves on the same day
                // overwrite earlier ones.
                val writeFile = File(progressFile, "${formatted}.json")
                val fw = FileWriter(writeFile)
                try {
                    dateTimeProcess.timerDate.timer = _timeCount.value!!
                    dateTimeProcess.timerDate.date = formatted.toString()
                    fw.write(dateTimeProcess.toJson())
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Closed in finally so the file handle is released even if serialising fails.
                    fw.flush()
                    fw.close()
                }
            }
        }
    }

    fun startTimer() {
        _timerState.postValue(TimerState.Start)
        // A cancelled Timer can't be scheduled again, so each start makes a fresh one; the first
        // tick fires at once, then every 1000 ms.
        timer = Timer()
        timer.scheduleAtFixedRate(0, 1000, timerTask)
    }

    fun stopTimer() {
        _timerState.value = TimerState.Stop
        timer.cancel()
    }

    fun resetTimer() {
        // Only zeroes the count; a running timer keeps ticking from 0.
        _timeCount.value = 0f
    }

    @SuppressLint("CheckResult")
    fun setupCurrentDay() {
        val currentDate = LocalDate.now()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val formatted = LocalDate.parse(currentDate.toString(), formatter)
        val progressFile = "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/progress_datetime"
        val currentFile = File(progressFile, "${formatted}.json")
        if (currentFile.exists()) {
            try {
                // Get time count for current day
                val getJson = currentFile
                dateTimeProcess = DateTimeProcess.fromJson(getJson)
                // postValue delivers the saved count later on the main thread, so timeCount may
                // not hold it right after this returns.
                _timeCount.postValue(dateTimeProcess.timerDate.timer)
            } catch (e: Exception) {
                // If the file can't be read, start the current day from zero
                Log.d("DateTimeProcess", e.toString())
                val timerDate = TimerDate(0f)
                dateTimeProcess = DateTimeProcess(
                    timerDate = timerDate
                )
                _timeCount.postValue(0f)
            }
        } else {
            // If current day does not exist, create a new one
            val timerDate = TimerDate(0f)
            dateTimeProcess = DateTimeProcess(
                timerDate = timerDate
            )
            _timeCount.postValue(0f)
        }
    }

    fun getArrDateTimeProcess_2() {
        arrDateTimeProcess = arrayListOf<DateTimeProcess>()
        val folder = "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/progress_datetime/"
        // listFiles returns null when the folder is missing, leaving the list empty; files that
        // fail to parse are logged and skipped.
        val files = File(folder).listFiles()
        if (files != null) {
            for (file in files) {
                Log.d("progress_datetime", file.toString())
                try {
                    val dateTime = DateTimeProcess.fromJson(file)
                    arrDateTimeProcess.add(dateTime)
                } catch (e: Exception) {
                    Log.d("Exception", e.toString())
                }
            }
        }
    }

}
