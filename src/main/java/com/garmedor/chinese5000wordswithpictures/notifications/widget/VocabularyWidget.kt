/*
 * Fills a home-screen widget with one randomly chosen vocabulary entry (word, description, example
 * text and picture) and, in the per-id path, an optional background image. Each update draws from
 * the lock-screen word list first, and falls back to reminders only when that list is empty,
 * preferring unadministered reminders over all reminders. The chosen fields are copied into a
 * fresh RemoteViews, which is then pushed to the AppWidgetManager. The "already knew" button sends
 * a broadcast back to this provider, whose onReceive redraws every instance with a new random
 * pick, while the "should learn" button opens NavigationActivity. Nothing is cached between calls:
 * every update queries the databases and reads preferences again.
 */
package com.garmedor.chinese5000wordswithpictures.notifications.widget

import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Environment
import android.text.Html
import android.text.Html.FROM_HTML_MODE_COMPACT
import android.widget.RemoteViews
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.activities.navigation.NavigationActivity
import com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.ui.data.LockFullScreenData
import com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.ui.data.LockFullScreenDbHelper
import com.garmedor.chinese5000wordswithpictures.notifications.lockfullscreen.ui.data.Model
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.MainModel
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.data.ReminderData
import com.garmedor.chinese5000wordswithpictures.notifications.notificationreminder.data.ReminderDbHelper
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import java.io.File

/**
 * Implementation of App Widget functionality.
 */
class VocabularyWidget : AppWidgetProvider() {

    /**
     * These strings are set as the action on broadcasts built by getPendingSelfIntent, and
     * onReceive matches incoming intents against them with equals.
     */
    private val ACTION_CLICK = "com.garmedor.chinese5000wordswithpictures.action.WIDGET_CLICK"
    private val ACTION_SHOULD_LEARN = "com.garmedor.chinese5000wordswithpictures.action.SHOULD_LEARN"
    private val ACTION_ALREADY_KNEW = "com.garmedor.chinese5000wordswithpictures.action.ALREADY_KNEW"

    /**
     * Read each time the widget is drawn, so a changed preference is seen on the next update.
     */
    private val imageBackground get() = AppPreferences.imageBackground

    /**
     * Each widget instance is updated separately, and every call to updateAppWidget queries and
     * picks at random again, so two placed widgets can show different words after the same
     * onUpdate.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // There may be multiple widgets active, so update all of them
        for (appWidgetId in appWidgetIds) {

            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The super call keeps the standard AppWidgetProvider dispatch (onUpdate, onEnabled,
        // onDisabled) working for system broadcasts before the custom actions are checked.
        super.onReceive(context, intent)
            // Only the "already knew" button refreshes the widget content
            if (intent!!.action.equals(ACTION_CLICK)){

            }else if (intent.action.equals(ACTION_SHOULD_LEARN)){

            }else if (intent.action.equals(ACTION_ALREADY_KNEW)){
                // The context-only overload targets the provider's ComponentName, so every placed
                // instance is redrawn with one shared new pick rather than a single id.
                updateAppWidget(context!!)
            }

    }
    /**
     * The intent names this receiver class explicitly, so the broadcast returns to onReceive.
     * PendingIntents are matched by action as well as request code, so ALREADY_KNEW and
     * SHOULD_LEARN with code 0 stay distinct, and FLAG_UPDATE_CURRENT reuses the existing one for
     * a repeated action. FLAG_IMMUTABLE states the mutability that newer Android versions require.
     */
    private fun getPendingSelfIntent(context: Context, action: String): PendingIntent {
        val intent = Intent(context, javaClass)
        intent.action = action
        return PendingIntent.getBroadcast(context, 0, intent, FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE)
    }

    override fun onEnabled(context: Context) {
    }

    override fun onDisabled(context: Context) {
    }
    /**
     * Builds an activity PendingIntent for the "should learn" button. It shares request code 0
     * with getPendingSelfIntent, but activity and broadcast PendingIntents are kept apart, so they
     * do not replace each other.
     */
    private fun onButtonNotificationClick(context: Context): PendingIntent? {
        val i = Intent(context, NavigationActivity::class.java)
        return PendingIntent.getActivity(context, 0, i, FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE)
    }
    /**
     * Renders one widget instance. It picks an entry, fills the three text views, labels and wires
     * both buttons, sets the word image and background if their files exist, and finally pushes
     * the views for this appWidgetId only.
     */
    private fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {

        var word: String? = null
        var description: String? = null
        var example: String? = null
        var image: String? = null


        val lockFullScreenDbHelper = LockFullScreenDbHelper()
        val lockFullScreenModel = Model(lockFullScreenDbHelper)

        val listData = lockFullScreenModel.loadAllData()

        var dataReminders: ReminderData? = null
        var data: LockFullScreenData? = null


        // At most one of data or dataReminders ends up non-null (neither when nothing is
        // stored), and the when blocks below branch on that.
        if (listData.isNotEmpty()) {
            // random() throws on an empty list, so it is only reached behind the isNotEmpty check,
            // and the same holds for the unadministered reminders below.
            data = listData.random()
        } else {
            val reminderDbHelper = ReminderDbHelper()
            val model = MainModel(reminderDbHelper)
            val listUnAdministeredReminders = model.loadUnAdministeredReminders()
            if (listUnAdministeredReminders.isNotEmpty()) {
                dataReminders = listUnAdministeredReminders.random()
            } else {
                val listReminders = model.loadAllReminders()
                // randomOrNull() gives null when no reminder is stored, and the fields then stay
                // empty.
                dataReminders = listReminders.randomOrNull()
            }


        }
        when(dataReminders){
            is ReminderData -> {
                val wordT = dataReminders.name
                val descriptionT = dataReminders.desc
                val noteT = dataReminders.note
                word = wordT
                description = descriptionT
                image = dataReminders.image
                // Reminders show their note in the examples field
                example = noteT
            }
            else ->{
                when(data){
                    is LockFullScreenData -> {
                        val wordT = data.word
                        // A null translation shows the bare word; otherwise the two are joined, so
                        // word "A" with translation "B" is displayed as "A: B".
                        val trans = if ( data.translate == null){
                            wordT
                        }else{
                            wordT + ": "+data.translate
                        }
                        word = trans
                        description = data.description

                        // Each non-blank example is trimmed and parsed as HTML in compact mode.
                        // Concatenating it into a String keeps only the plain text, and each piece
                        // ends with " \n". For example, ["<b>hi</b>", " ", null] yields "hi \n". A
                        // non-null but empty list gives "" rather than null.
                        val example1 = if ( data.examples != null){
                            var re = ""
                            for (ex in data.examples!!){
                                re = if (ex!=null && ex.trim() != ""){
                                    re + Html.fromHtml(ex.trim(), FROM_HTML_MODE_COMPACT)+" \n"
                                }else{
                                    re
                                }
                            }
                            re
                        }else{
                            null
                        }
                        example = example1
                        // Only the first image name is used, and a null list leaves image null.
                        image = if (data.images != null)  data.images?.get(0) else null
                    }
                    else ->{
                        word = null
                        description = null
                        example = null
                        image = null
                    }
                }
            }
        }

        // This PendingIntent opens NavigationActivity; it is attached to the "should learn" button
        // below.
        val pendingIntentButtonNetwork = onButtonNotificationClick(context = context)


        // Construct the RemoteViews object
        val views = RemoteViews(context.packageName, R.layout.vocabulary_widget)
        views.setTextViewText(R.id.tvWord, word)
        views.setTextViewText(R.id.tvDescription, description)
        views.setTextViewText(R.id.tvExamples, example)

        // The translator lookups may return null, and the English labels after the elvis operators
        // are used in that case.
        val learned = Translator.getTranslator(FileNameTranslator.Learned.fileName)
        val shouldLearn = Translator.getTranslator(FileNameTranslator.ShouldLearn.fileName)
        views.setTextViewText(R.id.btnAlreadyKnew, learned ?: "Learned")
        views.setTextViewText(R.id.btnShouldLearn, shouldLearn ?: "Should Learn")
        // Pressing this button does nothing beyond sending ACTION_ALREADY_KNEW to onReceive, which
        // redraws all instances with a new random entry.
        views.setOnClickPendingIntent(R.id.btnAlreadyKnew, getPendingSelfIntent(context, ACTION_ALREADY_KNEW))
        views.setOnClickPendingIntent(R.id.btnShouldLearn, pendingIntentButtonNetwork)

        when(dataReminders){
            is ReminderData -> {
                // Environment.getDataDirectory() is normally "/data", so this resolves to a path
                // such as
                // "/data/data/com.garmedor.chinese5000wordswithpictures/data/image/<image>".
                val root = Environment.getDataDirectory().toString()
                // A null image name is concatenated as the text "null", so a reminder without an
                // image normally fails the exists check and gets a bundled drawable.
                val storageDir =
                    File(root + "/data/com.garmedor.chinese5000wordswithpictures/data/image/" + image)
                if (storageDir.exists()) {
                    val bitmapImage = BitmapFactory.decodeFile(storageDir.path)
                    views.setImageViewBitmap(R.id.ivImage, bitmapImage)

                } else {
                    // The match is exact and case-sensitive: "banana" gets its drawable, while
                    // "Banana" or any other name falls to the error placeholder.
                    val reDrawable = when(dataReminders.name){
                        "banana" -> R.drawable.banana
                        "avocado" -> R.drawable.avocado
                        "apple" -> R.drawable.apple
                        else -> R.drawable.image_placeholder_error
                    }
                    // The drawable is decoded to a Bitmap because the same setImageViewBitmap call
                    // is used for both file and resource images.
                    val bitmapImage = BitmapFactory.decodeResource(context.resources, reDrawable)
                    views.setImageViewBitmap(R.id.ivImage, bitmapImage)

                }
            }
            else ->{
                when(data){
                    is LockFullScreenData -> {
                        val root = Environment.getDataDirectory().toString()
                        val storageDir =
                            File(root + "/data/com.garmedor.chinese5000wordswithpictures/data/image/" + image)
                        // Lock-screen entries have no drawable fallback: when the file is absent,
                        // ivImage keeps whatever the layout defines, since the RemoteViews is
                        // built fresh each time.
                        if (storageDir.exists()) {
                            val bitmapImage = BitmapFactory.decodeFile(storageDir.path)
                            views.setImageViewBitmap(R.id.ivImage, bitmapImage)
                        }
                    }
                    else ->{

                    }
                }
            }
        }

        // The getter re-reads AppPreferences on every access. File(parent, child) joins the
        // wallpaper directory and the stored name with a separator, and the background is set only
        // when that file exists.
        if (imageBackground != null) {
            val storageDir = File(
                Environment.getDataDirectory().toString()+"/data/com.garmedor.chinese5000wordswithpictures/data_wallpaper/image",
                imageBackground)
            if (storageDir.exists()){
                val bitmapImage = BitmapFactory.decodeFile(storageDir.path)
                views.setImageViewBitmap(R.id.ivBackGround, bitmapImage)
            }
        }
        

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    /**
     * Uses the same selection and text rendering as the per-id overload, but the result is pushed
     * to every instance of this provider at once; this is the path onReceive takes after a button
     * press.
     */
    private fun updateAppWidget(
        context: Context
    ) {

        var word: String? = null
        var description: String? = null
        var example: String? = null
        var image: String? = null


        val lockFullScreenDbHelper = LockFullScreenDbHelper()
        val lockFullScreenModel = Model(lockFullScreenDbHelper)

        val listData = lockFullScreenModel.loadAllData()

        var dataReminders: ReminderData? = null
        var data: LockFullScreenData? = null


        // The same fallback order applies here: the lock-screen list first, then unadministered
        // reminders, then all reminders, and with none stored every field stays null.
        if (listData.isNotEmpty()) {
            data = listData.random()
        } else {
            val reminderDbHelper = ReminderDbHelper()
            val model = MainModel(reminderDbHelper)
            val listUnAdministeredReminders = model.loadUnAdministeredReminders()
            if (listUnAdministeredReminders.isNotEmpty()) {
                dataReminders = listUnAdministeredReminders.random()
            } else {
                val listReminders = model.loadAllReminders()
                dataReminders = listReminders.randomOrNull()
            }


        }
        when(dataReminders){
            is ReminderData -> {
                val wordT = dataReminders.name
                val descriptionT = dataReminders.desc
                val noteT = dataReminders.note
                word = wordT
                description = descriptionT
                image = dataReminders.image
                // Reminders show their note in the examples field
                example = noteT
            }
            else ->{
                when(data){
                    is LockFullScreenData -> {
                        val wordT = data.word
                        val trans = if ( data.translate == null){
                            wordT
                        }else{
                            wordT + ": "+data.translate
                        }
                        word = trans
                        description = data.description

                        val example1 = if ( data.examples != null){
                            var re = ""
                            for (ex in data.examples!!){
                                re = if (ex!=null && ex.trim() != ""){
                                    re + Html.fromHtml(ex.trim(), FROM_HTML_MODE_COMPACT)+" \n"
                                }else{
                                    re
                                }
                            }
                            re
                        }else{
                            null
                        }
                        example = example1
                        image = if (data.images != null)  data.images?.get(0) else null
                    }
                    else ->{
                        word = null
                        description = null
                        example = null
                        image = null
                    }
                }
            }
        }

        val pendingIntentButtonNetwork = onButtonNotificationClick(context = context)


        // Construct the RemoteViews object
        val views = RemoteViews(context.packageName, R.layout.vocabulary_widget)
        // The ComponentName identifies this provider class, which lets the update below reach
        // every placed instance without knowing their ids.
        val thisWidget = ComponentName(context, VocabularyWidget::class.java)
        views.setTextViewText(R.id.tvWord, word)
        views.setTextViewText(R.id.tvDescription, description)
        views.setTextViewText(R.id.tvExamples, example)

        val learned = Translator.getTranslator(FileNameTranslator.Learned.fileName)
        val shouldLearn = Translator.getTranslator(FileNameTranslator.ShouldLearn.fileName)
        views.setTextViewText(R.id.btnAlreadyKnew, learned ?: "Learned")
        views.setTextViewText(R.id.btnShouldLearn, shouldLearn ?: "Should Learn")
        views.setOnClickPendingIntent(R.id.btnAlreadyKnew, getPendingSelfIntent(context, ACTION_ALREADY_KNEW))
        views.setOnClickPendingIntent(R.id.btnShouldLearn, pendingIntentButtonNetwork)

        when(dataReminders){
            is ReminderData -> {
                val root = Environment.getDataDirectory().toString()
                val storageDir =
                    File(root + "/data/com.garmedor.chinese5000wordswithpictures/data/image/" + image)
                if (storageDir.exists()) {
                    val bitmapImage = BitmapFactory.decodeFile(storageDir.path)
                    views.setImageViewBitmap(R.id.ivImage, bitmapImage)
                    views.setImageViewBitmap(R.id.ivImage, bitmapImage)

                } else {
                    val reDrawable = when(dataReminders.name){
                        "banana" -> R.drawable.banana
                        "avocado" -> R.drawable.avocado
                        "apple" -> R.drawable.apple
                        else -> R.drawable.image_placeholder_error
                    }
                    val bitmapImage = BitmapFactory.decodeResource(context.resources, reDrawable)
                    views.setImageViewBitmap(R.id.ivImage, bitmapImage)

                }
            }
            else ->{
                when(data){
                    is LockFullScreenData -> {
                        val root = Environment.getDataDirectory().toString()
                        val storageDir =
                            File(root + "/data/com.garmedor.chinese5000wordswithpictures/data/image/" + image)
                        if (storageDir.exists()) {
                            val bitmapImage = BitmapFactory.decodeFile(storageDir.path)
                            views.setImageViewBitmap(R.id.ivImage, bitmapImage)
                        }
                    }
                    else ->{

                    }
                }
            }
        }

        // Instruct the widget manager to update the widget
        val widgetManager = AppWidgetManager.getInstance(context)
        // All instances receive the same RemoteViews, so after an "already knew" press every
        // placed widget shows the same entry.
        widgetManager.updateAppWidget(thisWidget, views)

    }
}
