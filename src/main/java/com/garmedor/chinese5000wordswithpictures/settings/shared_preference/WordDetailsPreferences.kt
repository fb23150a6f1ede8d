/*
 * Stores the word-details display switches as boolean entries in one private SharedPreferences
 * file, with one key per switch. Callers run init with a Context first, which fills the
 * preferences field; every property then reads and writes through that field. Each switch is a
 * key/default pair, and its getter returns the stored value, or the pair's default when the key
 * has never been written. Setters go through a local edit helper that opens an editor, runs one
 * put and saves it with apply. Reading or writing any property before init throws, because the
 * field is lateinit.
 */
package com.garmedor.chinese5000wordswithpictures.settings.shared_preference

import android.content.Context
import android.content.SharedPreferences

/**
 * As a Kotlin object there is one instance per process, so every caller shares the same
 * preferences handle and sees writes made by any other caller.
 */
object WordDetailsPreferences {
    /**
     * Only init sets this. Any access before then throws UninitializedPropertyAccessException.
     * Calling init again replaces the handle, but it names the same file, so stored values are
     * unchanged.
     */
    private lateinit var preferences: SharedPreferences

    /**
     * File name passed to getSharedPreferences. Changing it points every property at a new, empty
     * file, so all switches fall back to their defaults.
     */
    private const val NAME = "SETTINGS_WORDS_DETAILS"
    /**
     * MODE_PRIVATE keeps the file readable only by the calling app's user ID.
     */
    private const val MODE = Context.MODE_PRIVATE
    /**
     * Each pair holds the stored key (first) and the value returned when nothing is stored yet
     * (second). Changing a key string strands the saved value, and the user sees the default
     * again. For example, on a fresh install isAmericanEnglishAccent reads true and
     * isBritishAccent reads false.
     */
    private val IS_AMERICAN_ENGLISH_ACCENT = Pair("is_american_english_accent", true)
    /**
     * Only the American accent defaults to true. The three accent switches are separate keys, and
     * nothing here keeps exactly one of them on, so callers that treat them as a single choice
     * must clear the others themselves.
     */
    private val IS_BRITISH_ACCENT = Pair("is_british_accent", false)
    private val IS_AUSTRALIAN_ACCENT = Pair("is_australian_accent", false)
    /**
     * Every default from here down is true, so each of these sections is on until the user turns
     * it off.
     */
    private val IS_PICTURES = Pair("is_pictures", true)
    private val IS_TRANSLATE = Pair("is_translate", true)
    private val IS_DEFINITIONS = Pair("is_definitions", true)
    private val IS_SYNONYMS = Pair("is_synonyms", true)
    private val IS_ANTONYMS = Pair("is_antonyms", true)
    private val IS_EXAMPLES = Pair("is_examples", true)
    private val IS_TYPE_OF = Pair("is_type_of", true)
    private val IS_HAS_TYPES = Pair("is_has_types", true)
    private val IS_PART_OF = Pair("is_part_of", true)
    private val IS_HAS_PARTS = Pair("is_has_parts", true)
    private val IS_INSTANCE_OF = Pair("is_instance_of", true)
    private val IS_HAS_INSTANCES = Pair("is_has_instances", true)
    private val IS_SIMILAR_TO = Pair("is_similar_to", true)
    private val IS_ALSO = Pair("is_also", true)
    private val IS_ENTAILS = Pair("is_entails", true)
    private val IS_MEMBER_OF = Pair("is_member_of", true)
    private val IS_HAS_MEMBERS = Pair("is_has_members", true)
    private val IS_SUBSTANCE_OF = Pair("is_substance_of", true)
    private val IS_HAS_SUBSTANCES = Pair("is_has_substances", true)
    private val IS_IN_CATEGORY = Pair("is_in_category", true)
    private val IS_HAS_CATEGORIES = Pair("is_has_categories", true)
    private val IS_USAGE_OF =Pair("is_usage_of", true)
    private val IS_HAS_USAGES =Pair("is_has_usages", true)
    private val IS_IN_REGION =Pair("is_in_region ", true)
    private val IS_REGION_OF =Pair("is_region_of", true)
    private val IS_PERTAINS_TO =Pair("is_pertains_to", true)
    private val IS_PRONUNCIATION =Pair("is_pronunciation", true)
    private val IS_COLLOCATION =Pair("is_collocation", true)
    /**
     * The part-of-speech switches also default to true.
     */
    private val IS_NOUN =Pair("is_noun", true)
    private val IS_VERB =Pair("is_verb", true)
    private val IS_ADJECTIVE =Pair("is_adjective", true)
    private val IS_PRONOUN =Pair("is_pronoun", true)
    private val IS_ADVERB =Pair("is_adverb", true)
    private val IS_CONJUNTION =Pair("is_conjunction", true)
    private val IS_INTERJECTION =Pair("is_interjection", true)
    private val IS_PREPOSITION =Pair("is_preposition", true)

    /**
     * Must run before any property access, for example at application startup. The object does not
     * check whether it has already run.
     */
    fun init(context: Context) {
        preferences = context.getSharedPreferences(NAME, MODE)
    }

    /**
     * This private extension takes a lambda, so it is a different overload from the platform's
     * no-argument edit(). Inside it, the plain edit() call resolves to the platform method that
     * returns an Editor. Because it is inline, a setter call creates no lambda object.
     */
    private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        val editor = edit()
        operation(editor)
        // apply updates the in-memory values at once, so a getter called right after a setter
        // already sees the new value. The disk write runs asynchronously, and its failures are not
        // reported back to the caller.
        editor.apply()
    }

    /**
     * Both getter and setter go to the preferences on every access, and no value is cached in this
     * object. Writing a value equal to the default still stores it, and from then on the default
     * no longer applies to this key.
     */
    var isAmericanEnglishAccent : Boolean
        get() { return preferences.getBoolean(IS_AMERICAN_ENGLISH_ACCENT.first, IS_AMERICAN_ENGLISH_ACCENT.second)}
        set(value) { preferences.edit { it.putBoolean(IS_AMERICAN_ENGLISH_ACCENT.first, value)} }

    /**
     * Every property below follows the same pattern: get reads the pair's key with the pair's
     * default, and set writes the new value under the key only.
     */
    var isBritishAccent : Boolean
        get() { return preferences.getBoolean(IS_BRITISH_ACCENT.first, IS_BRITISH_ACCENT.second)}
        set(value) { preferences.edit { it.putBoolean(IS_BRITISH_ACCENT.first, value)} }

    var isAustralianAccent : Boolean
        get() { return preferences.getBoolean(IS_AUSTRALIAN_ACCENT.first, IS_AUSTRALIAN_ACCENT.second)}
        set(value) { preferences.edit { it.putBoolean(IS_AUSTRALIAN_ACCENT.first, value)} }

    /**
     * Like the other switches, reading this one before init throws instead of returning the
     * default.
     */
    var isPictures : Boolean
        get() { return preferences.getBoolean(IS_PICTURES.first, IS_PICTURES.second)}
        set(value) { preferences.edit { it.putBoolean(IS_PICTURES.first, value)} }

    var isTranslate : Boolean
        get() { return preferences.getBoolean(IS_TRANSLATE.first, IS_TRANSLATE.second)}
        set(value) { preferences.edit { it.putBoolean(IS_TRANSLATE.first, value)} }

    var isDefinitions : Boolean
        get() { return preferences.getBoolean(IS_DEFINITIONS.first, IS_DEFINITIONS.second)}
        set(value) { preferences.edit { it.putBoolean(IS_DEFINITIONS.first, value)} }

    var isSynonyms : Boolean
        get() { return preferences.getBoolean(IS_SYNONYMS.first, IS_SYNONYMS.second)}
        set(value) { preferences.edit { it.putBoolean(IS_SYNONYMS.first, value)} }

    var isAntonyms : Boolean
        get() { return preferences.getBoolean(IS_ANTONYMS.first, IS_ANTONYMS.second)}
        set(value) { preferences.edit { it.putBoolean(IS_ANTONYMS.first, value)} }

    var isExamples : Boolean
        get() { return preferences.getBoolean(IS_EXAMPLES.first, IS_EXAMPLES.second)}
        set(value) { preferences.edit { it.putBoolean(IS_EXAMPLES.first, value)} }

    /**
     * Each relation switch from here to isPertainsTo maps to one key and is read and written on
     * its own; setting one never changes another.
     */
    var isTypeOf : Boolean
        get() { return preferences.getBoolean(IS_TYPE_OF.first, IS_TYPE_OF.second)}
        set(value) { preferences.edit { it.putBoolean(IS_TYPE_OF.first, value)} }

    var isHasTypes : Boolean
        get() { return preferences.getBoolean(IS_HAS_TYPES.first, IS_HAS_TYPES.second)}
        set(value) { preferences.edit { it.putBoolean(IS_HAS_TYPES.first, value)} }

    var isPartOf : Boolean
        get() { return preferences.getBoolean(IS_PART_OF.first, IS_PART_OF.second)}
        set(value) { preferences.edit { it.putBoolean(IS_PART_OF.first, value)} }

    var isHasParts : Boolean
        get() { return preferences.getBoolean(IS_HAS_PARTS.first, IS_HAS_PARTS.second)}
        set(value) { preferences.edit { it.putBoolean(IS_HAS_PARTS.first, value)} }

    var isInstanceOf : Boolean
        get() { return preferences.getBoolean(IS_INSTANCE_OF.first, IS_INSTANCE_OF.second)}
        set(value) { preferences.edit { it.putBoolean(IS_INSTANCE_OF.first, value)} }

    var isHasInstances : Boolean
        get() { return preferences.getBoolean(IS_HAS_INSTANCES.first, IS_HAS_INSTANCES.second)}
        set(value) { preferences.edit { it.putBoolean(IS_HAS_INSTANCES.first, value)} }

    var isSimilarTo : Boolean
        get() { return preferences.getBoolean(IS_SIMILAR_TO.first, IS_SIMILAR_TO.second)}
        set(value) { preferences.edit { it.putBoolean(IS_SIMILAR_TO.first, value)} }

    var isAlso : Boolean
        get() { return preferences.getBoolean(IS_ALSO.first, IS_ALSO.second)}
        set(value) { preferences.edit { it.putBoolean(IS_ALSO.first, value)} }

    var isEntails : Boolean
        get() { return preferences.getBoolean(IS_ENTAILS.first, IS_ENTAILS.second)}
        set(value) { preferences.edit { it.putBoolean(IS_ENTAILS.first, value)} }

    var isMemberOf : Boolean
        get() { return preferences.getBoolean(IS_MEMBER_OF.first, IS_MEMBER_OF.second)}
        set(value) { preferences.edit { it.putBoolean(IS_MEMBER_OF.first, value)} }

    var isHasMembers : Boolean
        get() { return preferences.getBoolean(IS_HAS_MEMBERS.first, IS_HAS_MEMBERS.second)}
        set(value) { preferences.edit { it.putBoolean(IS_HAS_MEMBERS.first, value)} }

    var isSubstanceOf : Boolean
        get() { return preferences.getBoolean(IS_SUBSTANCE_OF.first, IS_SUBSTANCE_OF.second)}
        set(value) { preferences.edit { it.putBoolean(IS_SUBSTANCE_OF.first, value)} }

    var isHasSubstances : Boolean
        get() { return preferences.getBoolean(IS_HAS_SUBSTANCES.first, IS_HAS_SUBSTANCES.second)}
        set(value) { preferences.edit { it.putBoolean(IS_HAS_SUBSTANCES.first, value)} }

    var isInCategory : Boolean
        get() { return preferences.getBoolean(IS_IN_CATEGORY.first, IS_IN_CATEGORY.second)}
        set(value) { preferences.edit { it.putBoolean(IS_IN_CATEGORY.first, value)} }

    var isHasCategories : Boolean
        get() { return preferences.getBoolean(IS_HAS_CATEGORIES.first, IS_HAS_CATEGORIES.second)}
        set(value) { preferences.edit { it.putBoolean(IS_HAS_CATEGORIES.first, value)} }

    var isUsageOf : Boolean
        get() { return preferences.getBoolean(IS_USAGE_OF.first, IS_USAGE_OF.second)}
        set(value) { preferences.edit { it.putBoolean(IS_USAGE_OF.first, value)} }

    var isHasUsages : Boolean
        get() { return preferences.getBoolean(IS_HAS_USAGES.first, IS_HAS_USAGES.second)}
        set(value) { preferences.edit { it.putBoolean(IS_HAS_USAGES.first, value)} }

    var isInRegion : Boolean
        get() { return preferences.getBoolean(IS_IN_REGION.first, IS_IN_REGION.second)}
        set(value) { preferences.edit { it.putBoolean(IS_IN_REGION.first, value)} }

    var isRegionOf : Boolean
        get() { return preferences.getBoolean(IS_REGION_OF.first, IS_REGION_OF.second)}
        set(value) { preferences.edit { it.putBoolean(IS_REGION_OF.first, value)} }

    var isPertainsTo : Boolean
        get() { return preferences.getBoolean(IS_PERTAINS_TO.first, IS_PERTAINS_TO.second)}
        set(value) { preferences.edit { it.putBoolean(IS_PERTAINS_TO.first, value)} }

    /**
     * Each setter calls apply on its own editor, so toggling several switches in a row queues one
     * save per switch instead of batching them.
     */
    var isPronunciation : Boolean
        get() { return preferences.getBoolean(IS_PRONUNCIATION.first, IS_PRONUNCIATION.second)}
        set(value) { preferences.edit { it.putBoolean(IS_PRONUNCIATION.first, value)} }

    var isCollocation : Boolean
        get() { return preferences.getBoolean(IS_COLLOCATION.first, IS_COLLOCATION.second)}
        set(value) { preferences.edit { it.putBoolean(IS_COLLOCATION.first, value)} }

    var isNoun : Boolean
        get() { return preferences.getBoolean(IS_NOUN.first, IS_NOUN.second)}
        set(value) { preferences.edit { it.putBoolean(IS_NOUN.first, value)} }

    var isVerb : Boolean
        get() { return preferences.getBoolean(IS_VERB.first, IS_VERB.second)}
        set(value) { preferences.edit { it.putBoolean(IS_VERB.first, value)} }

    var isAdjective : Boolean
        get() { return preferences.getBoolean(IS_ADJECTIVE.first, IS_ADJECTIVE.second)}
        set(value) { preferences.edit { it.putBoolean(IS_ADJECTIVE.first, value)} }

    var isPronoun : Boolean
        get() { return preferences.getBoolean(IS_PRONOUN.first, IS_PRONOUN.second)}
        set(value) { preferences.edit { it.putBoolean(IS_PRONOUN.first, value)} }

    var isAdverb : Boolean
        get() { return preferences.getBoolean(IS_ADVERB.first, IS_ADVERB.second)}
        set(value) { preferences.edit { it.putBoolean(IS_ADVERB.first, value)} }

    /**
     * Reads and writes the key held in IS_CONJUNTION, which is "is_conjunction".
     */
    var isConjunction : Boolean
        get() { return preferences.getBoolean(IS_CONJUNTION.first, IS_CONJUNTION.second)}
        set(value) { preferences.edit { it.putBoolean(IS_CONJUNTION.first, value)} }

    var isInterjection : Boolean
        get() { return preferences.getBoolean(IS_INTERJECTION.first, IS_INTERJECTION.second)}
        set(value) { preferences.edit { it.putBoolean(IS_INTERJECTION.first, value)} }

    /**
     * This is the last switch. A new one needs its own key/default pair above plus a property with
     * the same getter/setter shape.
     */
    var isPreposition : Boolean
        get() { return preferences.getBoolean(IS_PREPOSITION.first, IS_PREPOSITION.second)}
        set(value) { preferences.edit { it.putBoolean(IS_PREPOSITION.first, value)} }
}
