/*
 * Picks a random locally stored word file and fetches its full entry through one of two download
 * helpers, chosen by the study-type preference. From that entry it adds a row to the lock-screen
 * word table, then rewrites one learned reminder with the word's text, image and examples and
 * reschedules its alarm. Each builder has two overloads: one for the English word format and one
 * for the other-languages dataset format. The overloads share only the language codes read from
 * AppPreferences. sendNotification is separate and posts one stored reminder at once under a fixed
 * id.
 */
package com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.ui.data

import android.content.Context
import android.os.Environment
import android.util.Log
import com.garmedor.chinese5000wordswithpictures.notifications.lockscreenmessage.notif.ISingleNotificationHelper
import com.garmedor.chinese5000wordswithpictures.notifications.lockscreenmessage.notif.SingleNotificationHelper
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.MainModel
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.data.ReminderData
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.data.ReminderDbHelper
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.notif.AlarmScheduler
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.notif.NotificationCustomHelper
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.notif.NotificationHelper
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.LanguageDatasets
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.LanguageDatasetsDownloadHelper
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.ObjectWordAPI
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.WordApiDownloadHelper
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementWord
import java.io.File
import kotlin.random.Random

/**
 * Holds no state of its own, and every call opens fresh database helpers and models.
 */
object CreateDataHelper {

    /**
     * Read from AppPreferences on each use, so a later change to the learn or speak language is
     * seen on the next call.
     */
    private val codeLanguageLearn get() = AppPreferences.codeLanguageLearn.toString()
    private val codeLanguageSpeak get() = AppPreferences.codeLanguageSpeak.toString()

    /**
     * Does nothing when the study type matches neither value, the directory is absent, or it holds
     * no files. Otherwise it sends one file name, as both fields of a single ElementWord, to the
     * matching download helper. All further work happens in that helper's onComplete callback, not
     * before this method returns.
     */
    fun createDataNotification(context: Context) {

        val file: File? = when (AppPreferences.typeOfDataTypeStudy) {
            "LEARN_ENGLISH" -> {
                File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/data/json")
            }
            "LEARN_OTHER_LANGUAGES" -> {
                File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_languages/json")
            }
            else -> {
                null
            }
        }

        if (file != null && file.exists()) {
            val json = file.listFiles()
            var randomFile: File?
            if (json.isNotEmpty()) {
                // The file is drawn at random on each call, so the same word can come up again;
                // the duplicate check in createLockFullScreenData keeps it from being stored
                // twice.
                randomFile = json.random()
                val listIdNamePos = ArrayList<ElementWord>()
                listIdNamePos.add(ElementWord(randomFile.name, randomFile.name))

                Log.d("objectWordAPI", listIdNamePos.toString())

                when (AppPreferences.typeOfDataTypeStudy) {
                    "LEARN_ENGLISH" -> {

                        WordApiDownloadHelper.downloadJsonFileWordApi(listIdNamePos, object : WordApiDownloadHelper.DownloadJsonFileWordApiListener {
                            override fun onComplete(objectWordAPI: ObjectWordAPI) {
                                Log.d("objectWordAPI", objectWordAPI.word)
                                // Both steps use the same downloaded entry, with the lock-screen
                                // row built before the reminder is rewritten.
                                createLockFullScreenData(objectWordAPI)
                                createReminderNotification(context, objectWordAPI)
                            }

                            // A failure is only logged, and no lock-screen row or reminder is
                            // changed.
                            override fun onFail(errorInfo: String) {
                                Log.d("objectWordAPI errorInfo", errorInfo.toString())
                            }

                            override fun onProgress(progress: Int) {}
                        })

                    }
                    "LEARN_OTHER_LANGUAGES" -> {

                        LanguageDatasetsDownloadHelper.downloadJsonFileLanguageDatasets(listIdNamePos, object : LanguageDatasetsDownloadHelper.DownloadJsonFileLanguageDatasetsListener {
                            override fun onComplete(languageDatasets: LanguageDatasets) {
                                createLockFullScreenData(languageDatasets)
                                createReminderNotification(context, languageDatasets)
                            }

                            override fun onFail(errorInfo: String) {

                            }

                            override fun onProgress(progress: Int) {}
                        })
                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Builds one lock-screen entry from an English word entry and stores it unless the table is
     * over its limit or already holds that word. The shown word is the learn-language translation
     * when extensionWord has one, and the plain word otherwise.
     */
    private fun createLockFullScreenData(objectWordAPI: ObjectWordAPI) {
        val lockFullScreenData = LockFullScreenData()
        var word = objectWordAPI.word
        if (objectWordAPI.extensionWord != null) {
            word = if (objectWordAPI.extensionWord?.translate != null
                && objectWordAPI.extensionWord?.translate?.isNotEmpty() == true
                && objectWordAPI.extensionWord?.translate?.get(codeLanguageLearn) != null
            ) {
                objectWordAPI.extensionWord!!.translate[codeLanguageLearn]!!
            } else {
                objectWordAPI.word
            }
        }

        lockFullScreenData.word = word
        if (objectWordAPI.results != null && objectWordAPI.results.isNotEmpty()) {
            // One random index feeds part of speech, definition and examples, so all three come
            // from the same result; with three results the index is 0, 1 or 2.
            val random: Int = Random.nextInt(objectWordAPI.results.size)
            lockFullScreenData.partOfSpeech =
                objectWordAPI.results[random].partOfSpeech
            lockFullScreenData.description =
                objectWordAPI.results[random].definition
            if (objectWordAPI.results[random].examples != null) {
                lockFullScreenData.examples =
                    objectWordAPI.results[random].examples!!.toTypedArray()
            }
        }

        // Examples from extensionWord, when that list exists, replace any examples taken from the
        // chosen result above.
        if (objectWordAPI.extensionWord != null) {
            if (objectWordAPI.extensionWord?.examples != null) {
                lockFullScreenData.examples =
                    objectWordAPI.extensionWord?.examples?.toTypedArray()
            }

            if (objectWordAPI.extensionWord?.audios != null) {
                lockFullScreenData.audioEnUs =
                    objectWordAPI.extensionWord?.audios?.enUS?.fileName
                lockFullScreenData.audioEnUk =
                    objectWordAPI.extensionWord?.audios?.enGB?.fileName
            }

            if (objectWordAPI.extensionWord?.ipa != null) {
                lockFullScreenData.ipaEnUs =
                    objectWordAPI.extensionWord?.ipa?.enUS
                lockFullScreenData.ipaEnUK =
                    objectWordAPI.extensionWord?.ipa?.enGB
            }

            if (objectWordAPI.extensionWord?.translate != null) {
                // The translation uses the speak language while the word uses the learn language;
                // a missing key leaves translate null.
                lockFullScreenData.translate = objectWordAPI.extensionWord?.translate?.get(codeLanguageSpeak)
            }

            if (objectWordAPI.extensionWord?.imageEdited != null) {
                lockFullScreenData.images =
                    objectWordAPI.extensionWord?.imageEdited?.toTypedArray()
            }
        }

        val model: Model = Model(LockFullScreenDbHelper())
        val list: MutableList<LockFullScreenData> = model.loadAllData()
        // Over the limit the oldest entry is dropped instead of adding a new one
        if (list.size > 20) {
            // With 21 stored entries, list[0] is deleted and the new entry is discarded. The next
            // call then sees 20 and may add one again.
            model.deleteData(list[0].id)
        } else {

            var isWordExist = false
            // Words match only on exact string equality, so a difference in case or spacing counts
            // as a new word, and entries with a null word never match.
            for (lockFullScreenDataElement: LockFullScreenData in list) {
                if (lockFullScreenDataElement.word != null && lockFullScreenData.word != null) {
                    if (lockFullScreenDataElement.word.equals(lockFullScreenData.word)) {
                        isWordExist = true
                        break
                    }
                }
            }
            if (list.isEmpty() || !isWordExist) {
                model.createLockFullScreenData(lockFullScreenData)
            }
        }
    }

    /**
     * Builds a title, description, image and example text from the English entry, then applies
     * them to one administered reminder, keeping its current time.
     */
    private fun createReminderNotification(context: Context, objectWordAPI: ObjectWordAPI) {

        val model = ReminderDbHelper()
        val mainModel = MainModel(model)
        val list = mainModel.loadAdministeredReminders()
        val modelRemiderData = com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.reminder.Model(model)

        val word: String
        // When a speak-language translation exists, the title pairs both languages: learn word "a"
        // with speak translation "b" gives "a (b)". Otherwise the title is the plain word.
        if (objectWordAPI.extensionWord?.translate?.get(codeLanguageSpeak) != null) {
            val learnWord = objectWordAPI.extensionWord.translate[codeLanguageLearn]
            val ipaWithTranslate = objectWordAPI.extensionWord.translate[codeLanguageSpeak]
            word = "$learnWord ($ipaWithTranslate)"
        } else {
            word = objectWordAPI.word
        }

        // Only the first result's definition is used here, unlike the random result chosen for the
        // lock-screen entry.
        val description = if (objectWordAPI.results != null && objectWordAPI.results.isNotEmpty()) {
            "-> " + objectWordAPI.results[0].definition
        } else {
            ""
        }

        val image = if (objectWordAPI.extensionWord?.imageEdited != null) {
            // Only the first edited image is used. An empty list falls back to "".
            objectWordAPI.extensionWord?.imageEdited?.firstOrNull() ?: ""
        } else {
            ""
        }

        var exampleText = ""
        // Each example becomes a line "* text \n " with <b> and </b> removed, so "<b>run</b> fast"
        // gives "* run fast \n ". The results[0] examples are used only when extensionWord has no
        // examples list at all; an empty list gives empty text.
        if (objectWordAPI.extensionWord?.examples != null) {
            for (example: String in objectWordAPI.extensionWord.examples) {
                exampleText += "* ${example.replace("<b>", "").replace("</b>", "")} \n "
            }
        } else if (objectWordAPI.results != null && objectWordAPI.results.isNotEmpty() && objectWordAPI.results[0].examples != null && objectWordAPI.results[0].examples!!.isNotEmpty()) {
            for (example: String in objectWordAPI.results[0].examples!!) {
                exampleText += "* ${example.replace("<b>", "").replace("</b>", "")} \n "
            }
        }


        // Only an administered (learned) reminder is rewritten; with none, no reminder changes.
        val reminderDataElement = list.randomOrNull() ?: return
        modelRemiderData.reminderData = reminderDataElement
        // The reminder keeps its own hour, minute, type and days, and only its displayed content
        // changes.
        modelRemiderData.setHourAndMinute(reminderDataElement.hour, reminderDataElement.minute)

        modelRemiderData.updateReminder(word, reminderDataElement.type, image, description, exampleText, reminderDataElement.days!!, false)

        // administered is cleared on the element before it goes to AlarmScheduler, so the
        // scheduler receives it as not administered.
        reminderDataElement.administered = false
        AlarmScheduler.updateAlarmsForReminder(context, reminderDataElement)
    }

    /**
     * Builds a lock-screen entry from a multi-language dataset. Every field is looked up by the
     * learn-language code except translate, which uses the speak code, and a missing key leaves
     * that field null. Audio and phonetic text go into the en-US fields whatever the learn
     * language is. Storing follows the same limit and duplicate rules as the ObjectWordAPI
     * overload.
     */
    private fun createLockFullScreenData(languageDatasets: LanguageDatasets) {
        val lockFullScreenData = LockFullScreenData()
        lockFullScreenData.word = languageDatasets.translate[codeLanguageLearn]
        lockFullScreenData.partOfSpeech = languageDatasets.partOfSpeech[codeLanguageLearn]
        lockFullScreenData.description = languageDatasets.definition[codeLanguageLearn]

        val arrayList: java.util.ArrayList<String>? = languageDatasets.examples[codeLanguageLearn]
        if (arrayList != null) {
            lockFullScreenData.examples = arrayList.toTypedArray()
        }

        lockFullScreenData.audioEnUs = languageDatasets.audio[codeLanguageLearn]
        lockFullScreenData.ipaEnUs = languageDatasets.phoneticTranscription[codeLanguageLearn]
        lockFullScreenData.translate = languageDatasets.translate[codeLanguageSpeak]
        if (languageDatasets.imageEdited != null) {
            lockFullScreenData.images =
                languageDatasets.imageEdited!!.toTypedArray()
        }

        val model: Model = Model(LockFullScreenDbHelper())
        val list: MutableList<LockFullScreenData> = model.loadAllData()
        // Over the limit the oldest entry is dropped instead of adding a new one
        if (list.size > 20) {
            model.deleteData(list[0].id)
        } else {

            var isWordExist = false
            for (lockFullScreenDataElement: LockFullScreenData in list) {
                if (lockFullScreenDataElement.word != null && lockFullScreenData.word != null) {
                    if (lockFullScreenDataElement.word.equals(lockFullScreenData.word)) {
                        isWordExist = true
                        break
                    }
                }
            }
            if (list.isEmpty() || !isWordExist) {
                model.createLockFullScreenData(lockFullScreenData)
            }
        }
    }

    private fun createReminderNotification(context: Context, languageDatasets: LanguageDatasets) {

        val model = ReminderDbHelper()
        val mainModel = MainModel(model)
        val modelRemiderData = com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.reminder.Model(model)
        val list = mainModel.loadAdministeredReminders()

        // Word and description fall back to empty strings when the learn language has no entry.
        val word = languageDatasets.translate[codeLanguageLearn] ?: ""
        val description = languageDatasets.definition[codeLanguageLearn] ?: ""
        // A random image is used here, unlike the first image in the ObjectWordAPI path; an empty
        // list gives none, as a missing list does.
        val image = languageDatasets.imageEdited?.randomOrNull()
        var exampleText = ""

        val examples: java.util.ArrayList<String>? = languageDatasets.examples[codeLanguageLearn]
        if (examples != null) {
            for (example: String in examples) {
                exampleText += "* ${example.replace("<b>", "").replace("</b>", "")} \n "
            }
        }

        val reminderDataElement = list.randomOrNull() ?: return
        modelRemiderData.reminderData = reminderDataElement
        modelRemiderData.setHourAndMinute(reminderDataElement.hour, reminderDataElement.minute)

        // The reminder's content is rewritten only when an image was picked, but administered is
        // still cleared and the alarm rescheduled either way.
        image?.let {
            modelRemiderData.updateReminder(word, reminderDataElement.type, it, description, exampleText, reminderDataElement.days!!, false)
        }

        reminderDataElement.administered = false
        AlarmScheduler.updateAlarmsForReminder(context, reminderDataElement)
    }

    /**
     * Shows one reminder at once. Any notification under the fixed id is cancelled first, then a
     * random unadministered reminder is chosen, falling back to all reminders when none is
     * unadministered; with no reminders nothing is posted.
     */
    fun sendNotification(context: Context) {
        val notification: ISingleNotificationHelper = SingleNotificationHelper()
        notification.cancelNotificationIfOnePresent(context, 31031992)
        val reminderDbHelper = ReminderDbHelper()
        val mainModel = MainModel(reminderDbHelper)
        var list = mainModel.loadUnAdministeredReminders()

        if (list.isEmpty()) {
            list = mainModel.loadAllReminders()
        }

        if (list.isNotEmpty()) {
            val reminderDataElement: ReminderData = list.random()
            // The chosen element's id is set to the same constant passed to the cancel call above.
            reminderDataElement.id = 31031992
            // Any exception from the custom notification builder falls back to the plain
            // NotificationHelper with the same arguments.
            try {
                NotificationCustomHelper.createNotification(context, reminderDataElement, false, true)
            } catch (e: Exception) {
                NotificationHelper.createNotification(context, reminderDataElement, false, true)
            }
        }
    }
}
