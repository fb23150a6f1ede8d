/*
 * Stores the app's settings in one private SharedPreferences file named "SETTINGS" and exposes
 * each setting as a typed property. Each getter reads a key and falls back to a default, and each
 * setter writes through an editor that is applied. Every key is paired with its default in a Pair,
 * where first is the key and second is the default. init must run before any property is used,
 * because preferences is lateinit and any earlier read or write throws
 * UninitializedPropertyAccessException. isBritishAccentAudio and codeLanguage have no keys of
 * their own and are derived from other properties.
 */
package com.garmedor.chinese5000wordswithpictures.settings.shared_preference

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color

/**
 * Lint would flag the edit() calls that have no visible commit or apply; in this object, apply is
 * called inside the private edit helper after the lambda has run.
 */
@SuppressLint("CommitPrefEdits")
object AppPreferences {

    /**
     * Each Pair is a key and its default. Pairs whose second value is null make the matching
     * getString return null until that key is first written. For example, codeLanguageLearn is
     * null on a fresh install.
     */
    private val IS_FIRST_BUILD_REMASTERED = Pair("IS_FIRST_BUILD_REMASTERED", false)
    private val CODE_LANGUAGE_LEARN = Pair("codeLanguageLearn", null)
    private val CODE_LANGUAGE_SPEAK = Pair("codeLanguageSpeak", null)
    private val NATIVE_NAME_LANGUAGE = Pair("native_name_language", null)
    private val IS_NIGHT_MODEL = Pair("is_night_model", false)
    private val IS_LOCK_SCREEN_NOTIFICATIONS = Pair("IS_LOCK_SCREEN_NOTIFICATIONS", false)
    private val IS_NOTIFICATIONS_ON_TOP = Pair("IS_NOTIFICATIONS_ON_TOP", false)
    private val TIME_NOTIFICATION = Pair("time_notification", null)
    private val IS_AMERICAN_ACCENT = Pair("is_american_accent", true)
    /**
     * The key stored on disk is "data_type", not the constant's name, so renaming the constant is
     * harmless but changing the string would lose saved values.
     */
    private val TYPE_OF_DATA_TYPE_STUDY = Pair("data_type", null)

    /**
     * The type of each default decides which getter reads the key: floats here, ints for colour
     * and style. Reading a stored key with a getter of a different type throws ClassCastException,
     * so a key's type must not change between versions.
     */
    private val BACKGROUND_MUSIC = Pair("BACKGROUND_MUSIC", 30F)
    private val SOUND_EFFECT = Pair("SOUND_EFFECT", 80F)
    private val IMAGE_BACKGROUND = Pair("IMAGE_BACKGROUND", null)
    /**
     * Color.BLACK is an ARGB int, so textColor holds a packed colour rather than a resource id.
     */
    private val TEXT_COLOR = Pair("TEXT_COLOR", Color.BLACK)
    private val FONT_SIZE = Pair("FONT_SIZE", 40f)
    private val FONT_STYLE = Pair("FONT_STYLE", 9)
    private val LANGUAGE_MODE_VOICE_ID_BOOK = Pair("LANGUAGE_MODE_VOICE_ID_BOOK", 0)
    private val LANGUAGE_MODE_TEXT_TO_SPEECH_VOICE_ID_BOOK = Pair("LANGUAGE_MODE_TEXT_TO_SPEECH_VOICE_ID_BOOK", 0)
    private val SPEAKING_RATE_ID_BOOK = Pair("SPEAKING_RATE_ID_BOOK", 2)
    private val DARK_MODE_ID_BOOK = Pair("DARK_MODE_ID_BOOK", false)
    private val CHECK_GOOGLE_TRANSLATE_CONTAIN_LANGUAGE_CODE = Pair("CHECK_GOOGLE_TRANSLATE_CONTAIN_LANGUAGE_CODE", false)

    /**
     * The key on disk is "is_already_rate_app", which differs from the constant's name.
     */
    private val IS_RATE_APP_PLAY_STORE = Pair("is_already_rate_app", false)
    private const val NAME = "SETTINGS"
    /**
     * MODE_PRIVATE limits the file to this app's user id.
     */
    private const val MODE = Context.MODE_PRIVATE

    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        // Within a process, getSharedPreferences returns the same cached instance for a given
        // name, so calling init again simply reassigns the same object.
        preferences = context.getSharedPreferences(NAME, MODE)
    }

    /**
     * This overload takes a lambda, so the argument-free this.edit() inside it resolves to the
     * library member. apply updates the in-memory map at once, so a getter called right after a
     * setter already sees the new value. The disk write happens in the background and reports no
     * failure.
     */
    private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        val editor = this.edit()
        operation(editor)
        editor.apply()
    }

    /**
     * Reads false until something stores true.
     */
    var isFirstBuildRemastered: Boolean
        get() = preferences.getBoolean(IS_FIRST_BUILD_REMASTERED.first, IS_FIRST_BUILD_REMASTERED.second)
        set(value) {
            preferences.edit {
                it.putBoolean(IS_FIRST_BUILD_REMASTERED.first, value)
            }
        }


    var isAlreadyRateApp: Boolean
        get() = preferences.getBoolean(IS_RATE_APP_PLAY_STORE.first, IS_RATE_APP_PLAY_STORE.second)
        set(value) {
            preferences.edit {
                it.putBoolean(IS_RATE_APP_PLAY_STORE.first, value)
            }
        }

    /**
     * Per SharedPreferences, putString with a null value removes the key, so assigning null
     * restores the null default.
     */
    var codeLanguageLearn: String?
        get() = preferences.getString(CODE_LANGUAGE_LEARN.first, CODE_LANGUAGE_LEARN.second)
        set(value) {
            preferences.edit {
                it.putString(CODE_LANGUAGE_LEARN.first, value)
            }
        }

    var codeLanguageSpeak: String?
        get() = preferences.getString(CODE_LANGUAGE_SPEAK.first, CODE_LANGUAGE_SPEAK.second)
        set(value) {
            preferences.edit {
                it.putString(CODE_LANGUAGE_SPEAK.first, value)
            }
        }

    var nativeNameLanguage: String?
        get() = preferences.getString(NATIVE_NAME_LANGUAGE.first, NATIVE_NAME_LANGUAGE.second)
        set(value) {
            preferences.edit {
                it.putString(NATIVE_NAME_LANGUAGE.first, value)
            }
        }

    /**
     * The key is "is_night_model"; it is unrelated to darkModeIdBook, which has its own key.
     */
    var isNightMode: Boolean
        get() = preferences.getBoolean(IS_NIGHT_MODEL.first, IS_NIGHT_MODEL.second)
        set(value) {
            preferences.edit {
                it.putBoolean(IS_NIGHT_MODEL.first, value)
            }
        }


    var isLockScreenNotifications: Boolean
        get() = preferences.getBoolean(IS_LOCK_SCREEN_NOTIFICATIONS.first, IS_LOCK_SCREEN_NOTIFICATIONS.second)
        set(value) {
            preferences.edit {
                it.putBoolean(IS_LOCK_SCREEN_NOTIFICATIONS.first, value)
            }
        }

    var isNotificationsOnTop: Boolean
        get() = preferences.getBoolean(IS_NOTIFICATIONS_ON_TOP.first, IS_NOTIFICATIONS_ON_TOP.second)
        set(value) {
            preferences.edit {
                it.putBoolean(IS_NOTIFICATIONS_ON_TOP.first, value)
            }
        }

    /**
     * Stored as a free-form string, and no format is checked here.
     */
    var timeNotification: String?
        get() = preferences.getString(TIME_NOTIFICATION.first, TIME_NOTIFICATION.second)
        set(value) {
            preferences.edit {
                it.putString(TIME_NOTIFICATION.first, value)
            }
        }


    /**
     * Defaults to 40f until a size is written.
     */
    var fontSize: Float
        get() = preferences.getFloat(FONT_SIZE.first, FONT_SIZE.second)
        set(value) {
            preferences.edit {
                it.putFloat(FONT_SIZE.first, value)
            }
        }


    /**
     * Defaults to true, so isBritishAccentAudio starts out false. Both properties share this one
     * key.
     */
    var isAmericanAccent: Boolean
        get() = preferences.getBoolean(IS_AMERICAN_ACCENT.first, IS_AMERICAN_ACCENT.second)
        set(value) {
            preferences.edit {
                it.putBoolean(IS_AMERICAN_ACCENT.first, value)
            }
        }

    var imageBackground: String?
        get() = preferences.getString(IMAGE_BACKGROUND.first, IMAGE_BACKGROUND.second)
        set(value) {
            preferences.edit {
                it.putString(IMAGE_BACKGROUND.first, value)
            }
        }

    /**
     * When the key is absent, the stored int defaults to 9.
     */
    var fontStyle: Int
        get() = preferences.getInt(FONT_STYLE.first, FONT_STYLE.second)
        set(value) {
            preferences.edit {
                it.putInt(FONT_STYLE.first, value)
            }
        }

    var textColor: Int
        get() = preferences.getInt(TEXT_COLOR.first, TEXT_COLOR.second)
        set(value) {
            preferences.edit {
                it.putInt(TEXT_COLOR.first, value)
            }
        }

    /**
     * These three book ids default to 0, 0 and 2 in turn until a value is written.
     */
    var languageModelVoiceIdBook: Int
        get() = preferences.getInt(LANGUAGE_MODE_VOICE_ID_BOOK.first, LANGUAGE_MODE_VOICE_ID_BOOK.second)
        set(value) {
            preferences.edit {
                it.putInt(LANGUAGE_MODE_VOICE_ID_BOOK.first, value)
            }
        }

    var languageModelTextToSpeechConfigIdBook: Int
        get() = preferences.getInt(
            LANGUAGE_MODE_TEXT_TO_SPEECH_VOICE_ID_BOOK.first,
            LANGUAGE_MODE_TEXT_TO_SPEECH_VOICE_ID_BOOK.second
        )
        set(value) {
            preferences.edit {
                it.putInt(LANGUAGE_MODE_TEXT_TO_SPEECH_VOICE_ID_BOOK.first, value)
            }
        }

    var speakingRateIdBook: Int
        get() = preferences.getInt(SPEAKING_RATE_ID_BOOK.first, SPEAKING_RATE_ID_BOOK.second)
        set(value) {
            preferences.edit {
                it.putInt(SPEAKING_RATE_ID_BOOK.first, value)
            }
        }

    var darkModeIdBook: Boolean
        get() = preferences.getBoolean(DARK_MODE_ID_BOOK.first, DARK_MODE_ID_BOOK.second)
        set(value) {
            preferences.edit {
                it.putBoolean(DARK_MODE_ID_BOOK.first, value)
            }
        }

    /**
     * Reads false until the flag has been stored.
     */
    var checkGoogleTranslateContainLanguageCode: Boolean
        get() = preferences.getBoolean(
            CHECK_GOOGLE_TRANSLATE_CONTAIN_LANGUAGE_CODE.first,
            CHECK_GOOGLE_TRANSLATE_CONTAIN_LANGUAGE_CODE.second
        )
        set(value) {
            preferences.edit {
                it.putBoolean(CHECK_GOOGLE_TRANSLATE_CONTAIN_LANGUAGE_CODE.first, value)
            }
        }


    var typeOfDataTypeStudy: String?
        get() = preferences.getString(TYPE_OF_DATA_TYPE_STUDY.first, TYPE_OF_DATA_TYPE_STUDY.second)
        set(value) {
            preferences.edit {
                it.putString(TYPE_OF_DATA_TYPE_STUDY.first, value)
            }
        }

    /**
     * Settings of the older version of the app (activity/, fragment/, games/ and the root
     * TopicActivity), kept in the same "SETTINGS" file.
     */
    private val FIRST_RUN = Pair("FIRST_RUN", false)
    /**
     * These keys, like the rest of the file, fall back to their defaults on a fresh install: saved
     * and random modes are off, and volume is on.
     */
    private val IS_SAVED_VOCABULARY_MODE = Pair("is_saved_vocabulary_mode", false)
    private val IS_RANDOM_VOCABULARY_MODE = Pair("is_random_vocabulary_mode", false)
    private val IS_VOLUME = Pair("is_volume", true)

    /**
     * False until the older version's TopicActivity has run once.
     */
    var firstRun: Boolean
        get() = preferences.getBoolean(FIRST_RUN.first, FIRST_RUN.second)
        set(value) {
            // Written through the same apply helper, so the new value is visible in memory at
            // once.
            preferences.edit {
                it.putBoolean(FIRST_RUN.first, value)
            }
        }

    /**
     * The older version's name for the language the translations are shown in, which is the speak
     * language chosen here; "en" until one is chosen, the language the translation files fall
     * back to.
     */
    val codeLanguage: String
        get() = codeLanguageSpeak ?: "en"

    /**
     * Defaults to false until it is set.
     */
    var isSavedVocabularyMode: Boolean
        get() = preferences.getBoolean(IS_SAVED_VOCABULARY_MODE.first, IS_SAVED_VOCABULARY_MODE.second)
        set(value) {
            preferences.edit {
                it.putBoolean(IS_SAVED_VOCABULARY_MODE.first, value)
            }
        }

    /**
     * Kept under its own key, separate from isSavedVocabularyMode.
     */
    var isRandomVocabularyMode: Boolean
        get() = preferences.getBoolean(IS_RANDOM_VOCABULARY_MODE.first, IS_RANDOM_VOCABULARY_MODE.second)
        set(value) {
            preferences.edit {
                it.putBoolean(IS_RANDOM_VOCABULARY_MODE.first, value)
            }
        }

    /**
     * The older version's accent switch: the same setting as isAmericanAccent, seen from the
     * other side.
     */
    var isBritishAccentAudio: Boolean
        get() = !isAmericanAccent
        set(value) {
            // Writes only the American flag, inverted. For example, setting true stores false
            // under "is_american_accent", and the getter then returns !false = true.
            isAmericanAccent = !value
        }

    /**
     * Sound on or off in the older version's screens and games.
     */
    var isVolume: Boolean
        get() = preferences.getBoolean(IS_VOLUME.first, IS_VOLUME.second)
        set(value) {
            // Defaults to true, so sound is on until it is turned off.
            preferences.edit {
                it.putBoolean(IS_VOLUME.first, value)
            }
        }
}
