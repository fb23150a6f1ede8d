/*
 * Shows a vertical list of word-detail switches, one per entry in a JSON configuration file, and
 * writes each switch change straight into WordDetailsPreferences. onViewCreated sets up the
 * RecyclerView and the close button, then calls initData. initData reads the file on an IO
 * coroutine, builds one WordDetailsModel per entry with its English label and stored preference as
 * its checked state, and hands the list to the adapter on the main thread. The switch listener
 * then reads and changes that same list. It flips the tapped row and its preference, sets the
 * other two accents opposite to a tapped accent, and resyncs the accent rows from the preferences.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.wordconfiguration.fragments

import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentWordDetailsConfigurationBinding
import com.garmedor.chinese5000wordswithpictures.customfun.CustomProgressDialog
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.bestFrameSizeScreen
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.WordDetailsPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.database.ElementDataWordDetails
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.wordconfiguration.adapters.WordDetailsModelAdapter
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.wordconfiguration.model.WordDetailsModel

import java.io.File

import kotlin.properties.Delegates

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Full-screen configuration page; it is closed only by removing itself through the finish button.
 */
class WordDetailsConfigurationFragment : Fragment() {

    private var customProgress: CustomProgressDialog? = null
    /**
     * Assigned in onCreateView and first read in onViewCreated; the fragment lifecycle runs those
     * in that order, so the lateinit is set before use.
     */
    private lateinit var binding: FragmentWordDetailsConfigurationBinding

    /**
     * Every checked state shown here is read from this object, and every switch tap writes back
     * into it. The list rows and the stored settings therefore stay in step only through the code
     * in initData and syncAccentRows.
     */
    val wordDetailsPreferences = WordDetailsPreferences

    /**
     * Delegates.notNull throws if this is read before onViewCreated assigns it.
     */
    private var closeFrameSizeView by Delegates.notNull<Int>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container, so the root carries no parent layout params until the
        // fragment manager attaches it.
        binding = FragmentWordDetailsConfigurationBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs a live activity; requireActivity throws if the fragment is detached, which cannot
        // happen here since onViewCreated runs while attached.
        closeFrameSizeView = bestFrameSizeScreen(requireActivity())
        // Vertical, non-reversed layout, so rows appear in the same order as the entries in the
        // JSON file.
        binding.rvWordDetailsConfiguration.layoutManager =
            LinearLayoutManager(
                requireActivity(),
                LinearLayoutManager.VERTICAL,
                false
            )

        val rvPlaygroundListLayoutBinding = binding.rvWordDetailsConfiguration

        // Returns at once: loading and adapter setup continue on coroutines, so the list is empty
        // until the file has been read.
        initData(rvPlaygroundListLayoutBinding)

        // Closes the page by removing this fragment rather than popping the back stack.
        binding.imbFinish.setOnClickListener {
            // Guards against a click arriving after the fragment was detached, when
            // requireActivity would throw.
            if (activity != null) {
                // For a remove, only the second (exit) animation of setCustomAnimations plays;
                // slide_out is the enter animation and has no effect here.
                requireActivity().supportFragmentManager.beginTransaction().setCustomAnimations(
                    R.anim.slide_out,
                    R.anim.fade_out
                ).remove(this@WordDetailsConfigurationFragment)
                    .commit()
            }
        }

    }


    /**
     * Loads the configuration rows and wires the switch listener. The RecyclerView is passed in
     * and captured by the coroutines, so the adapter is set on this exact view when loading
     * finishes.
     */
    private fun initData(rvWordDetailsConfigurationBinding: RecyclerView) {
        // File reading and JSON parsing run off the main thread; only the adapter work below
        // switches back to Main.
        GlobalScope.launch(Dispatchers.IO) {

            // Built only inside this coroutine until the Main child below hands it to the adapter.
            // After that, the listener uses it as the backing data for every switch change.
            val list : ArrayList<WordDetailsModel> = ArrayList()

            // Environment.getDataDirectory() is the device data root, so this resolves to a
            // support_files folder inside the app's own data directory. The file must already
            // exist there before this page opens.
            val fileSingleWord =
                File("${Environment.getDataDirectory()}" +
                        "/data/com.garmedor.chinese5000wordswithpictures" +
                        "/support_files/words_details_configuration.json")

            // The non-null assertion throws a NullPointerException inside this coroutine if
            // fromJson returns null. In that case no adapter is ever set.
            val elementDataWordsDetails = ElementDataWordDetails.fromJson(fileSingleWord)!!

            // One row per configuration entry, in file order. Entries with duplicate
            // identifications each get their own row bound to the same preference.
            elementDataWordsDetails.wordsDetailsConfiguration.forEach {
                val wordDetailsModel = WordDetailsModel()
                wordDetailsModel.identification = it.identification
                // Uses only the English entry as the row label.
                wordDetailsModel.wordKey = it.wordKey["en"].toString()
                // When an entry has no English details, the model keeps whatever details value
                // WordDetailsModel starts with.
                if (it.details["en"] != null) {
                    wordDetailsModel.details = it.details["en"].toString()
                }

                // Maps each identification to its stored boolean. An identification not listed
                // here leaves isChecked at the model's initial value, and the listener below will
                // not save it either.
                when (it.identification) {
                    "instance_of" -> wordDetailsModel.isChecked =
                        wordDetailsPreferences.isInstanceOf
                    "has_usages" -> wordDetailsModel.isChecked =
                        wordDetailsPreferences.isHasUsages
                    "american_english_accent" -> wordDetailsModel.isChecked =
                        wordDetailsPreferences.isAmericanEnglishAccent
                    "preposition" -> wordDetailsModel.isChecked =
                        wordDetailsPreferences.isPreposition
                    "british_accent" -> wordDetailsModel.isChecked =
                        wordDetailsPreferences.isBritishAccent
                    "australian_accent" -> wordDetailsModel.isChecked =
                        wordDetailsPreferences.isAustralianAccent
                    "entails" -> wordDetailsModel.isChecked =
                        wordDetailsPreferences.isEntails
                    "has_substances" -> wordDetailsModel.isChecked =
                        wordDetailsPreferences.isHasSubstances
                    "adverb" -> wordDetailsModel.isChecked =
                        wordDetailsPreferences.isAdverb
                    "definitions" -> wordDetailsModel.isChecked =
                        wordDetailsPreferences.isDefinitions
                    "type_of" -> wordDetailsModel.isChecked =
                        wordDetailsPreferences.isTypeOf
                    "part_of" -> wordDetailsModel.isChecked =
                        wordDetailsPreferences.isPartOf
                    "pictures" -> wordDetailsModel.isChecked =
                        wordDetailsPreferences.isPictures
                    "in_region" -> wordDetailsModel.isChecked =
                        wordDetailsPreferences.isInRegion
                    "pronunciation" -> wordDetailsModel.isChecked =
                        wordDetailsPreferences.isPronunciation
                    "antonyms" -> wordDetailsModel.isChecked =
                        wordDetailsPreferences.isAntonyms
                    "usage_of" -> wordDetailsModel.isChecked =
                        wordDetailsPreferences.isUsageOf
                    "pronoun" -> wordDetailsModel.isChecked =
                        wordDetailsPreferences.isPronoun
                    "also" -> wordDetailsModel.isChecked =
                        wordDetailsPreferences.isAlso
                    "noun" -> wordDetailsModel.isChecked =
                        wordDetailsPreferences.isNoun
                    "verb" -> wordDetailsModel.isChecked =
                        wordDetailsPreferences.isVerb
                    "has_parts" -> wordDetailsModel.isChecked =
                        wordDetailsPreferences.isHasParts
                    "has_types" -> wordDetailsModel.isChecked =
                        wordDetailsPreferences.isHasTypes
                    "region_of" -> wordDetailsModel.isChecked =
                        wordDetailsPreferences.isRegionOf
                    "in_category" -> wordDetailsModel.isChecked =
                        wordDetailsPreferences.isInCategory
                    "has_categories" -> wordDetailsModel.isChecked =
                        wordDetailsPreferences.isHasCategories
                    "conjunction" -> wordDetailsModel.isChecked =
                        wordDetailsPreferences.isConjunction
                    "interjection" -> wordDetailsModel.isChecked =
                        wordDetailsPreferences.isInterjection
                    "similar_to" -> wordDetailsModel.isChecked =
                        wordDetailsPreferences.isSimilarTo
                    "translate" -> wordDetailsModel.isChecked =
                        wordDetailsPreferences.isTranslate
                    "member_of" -> wordDetailsModel.isChecked =
                        wordDetailsPreferences.isMemberOf
                    "adjective" -> wordDetailsModel.isChecked =
                        wordDetailsPreferences.isAdjective
                    "has_instances" -> wordDetailsModel.isChecked =
                        wordDetailsPreferences.isHasInstances
                    "pertains_to" -> wordDetailsModel.isChecked =
                        wordDetailsPreferences.isPertainsTo
                    "has_members" -> wordDetailsModel.isChecked =
                        wordDetailsPreferences.isHasMembers
                    "synonyms" -> wordDetailsModel.isChecked =
                        wordDetailsPreferences.isSynonyms
                    "examples" -> wordDetailsModel.isChecked =
                        wordDetailsPreferences.isExamples
                    "collocation" -> wordDetailsModel.isChecked =
                        wordDetailsPreferences.isCollocation
                    "substance_of" -> wordDetailsModel.isChecked =
                        wordDetailsPreferences.isSubstanceOf
                }
                // Rows are added in file order, and that order is what the listener's position
                // index relies on.
                list.add(wordDetailsModel)
            }

            // Child coroutine on the main thread, because RecyclerView adapters and listeners must
            // be touched on the UI thread.
            launch(Dispatchers.Main) {
                // With an empty configuration no adapter is attached, so the RecyclerView stays
                // blank.
                if (list.isNotEmpty()) {
                    val wordDetailsModelAdapter = WordDetailsModelAdapter(list)
                    rvWordDetailsConfigurationBinding.adapter =wordDetailsModelAdapter
                    // The listener closes over list and wordDetailsModelAdapter. Each tap changes
                    // the shared list and the preferences, and only accent taps trigger a redraw.
                    wordDetailsModelAdapter.setOnItemClickListener(object : WordDetailsModelAdapter.ClickListener {
                        // position is used directly as an index into list, so it must match the
                        // order in which rows were added above.
                        override fun onSwitchClick(v: View, position: Int) {
                            // The value before the tap. Every preference below is written from
                            // this captured value, so the new setting is its negation.
                            val isChecked = list[position].isChecked
                            list[position].isChecked = !isChecked
                            // Rows with a null identification still flip in the list, but no
                            // preference is written and no resync happens.
                            list[position].identification?.let {
                                // The accent switches are exclusive: the other two accents take the opposite value
                                when(it) {
                                "instance_of" -> wordDetailsPreferences.isInstanceOf =
                                    !isChecked
                                "has_usages" -> wordDetailsPreferences.isHasUsages =
                                    !isChecked
                                "american_english_accent" -> {
                                    wordDetailsPreferences.isAmericanEnglishAccent =
                                        !isChecked
                                    // The other two accent preferences take the old value, so they
                                    // always end opposite to the tapped accent; their rows in list
                                    // are brought in line with the stored values after the when
                                    // below.
                                    wordDetailsPreferences.isBritishAccent =
                                        isChecked
                                    wordDetailsPreferences.isAustralianAccent =
                                        isChecked
                                }
                                "preposition" -> wordDetailsPreferences.isPreposition =
                                    !isChecked
                                "british_accent" -> {
                                    // Worked case: British shown off (isChecked false) is tapped.
                                    // British becomes true, and American and Australian both
                                    // become false.
                                    wordDetailsPreferences.isBritishAccent =
                                        !isChecked
                                    wordDetailsPreferences.isAmericanEnglishAccent =
                                        isChecked
                                    wordDetailsPreferences.isAustralianAccent =
                                        isChecked
                                }
                                "australian_accent" -> {
                                    // Worked case: Australian shown on (isChecked true) is tapped.
                                    // Australian becomes false, and British and American both
                                    // become true.
                                    wordDetailsPreferences.isAustralianAccent =
                                        !isChecked
                                    wordDetailsPreferences.isBritishAccent =
                                        isChecked
                                    wordDetailsPreferences.isAmericanEnglishAccent =
                                        isChecked
                                }
                                "entails" -> wordDetailsPreferences.isEntails =
                                    !isChecked
                                "has_substances" -> wordDetailsPreferences.isHasSubstances =
                                    !isChecked
                                "adverb" -> wordDetailsPreferences.isAdverb =
                                    !isChecked
                                "definitions" -> wordDetailsPreferences.isDefinitions =
                                    !isChecked
                                "type_of" -> wordDetailsPreferences.isTypeOf =
                                    !isChecked
                                "part_of" -> wordDetailsPreferences.isPartOf =
                                    !isChecked
                                "pictures" -> wordDetailsPreferences.isPictures =
                                    !isChecked
                                "in_region" -> wordDetailsPreferences.isInRegion =
                                    !isChecked
                                "pronunciation" -> wordDetailsPreferences.isPronunciation =
                                    !isChecked
                                "antonyms" -> wordDetailsPreferences.isAntonyms =
                                    !isChecked
                                "usage_of" -> wordDetailsPreferences.isUsageOf =
                                    !isChecked
                                "pronoun" -> wordDetailsPreferences.isPronoun =
                                    !isChecked
                                "also" -> wordDetailsPreferences.isAlso =
                                    !isChecked
                                "noun" -> wordDetailsPreferences.isNoun =
                                    !isChecked
                                "verb" -> wordDetailsPreferences.isVerb =
                                    !isChecked
                                "has_parts" -> wordDetailsPreferences.isHasParts =
                                    !isChecked
                                "has_types" -> wordDetailsPreferences.isHasTypes =
                                    !isChecked
                                "region_of" -> wordDetailsPreferences.isRegionOf =
                                    !isChecked
                                "in_category" -> wordDetailsPreferences.isInCategory =
                                    !isChecked
                                "has_categories" -> wordDetailsPreferences.isHasCategories =
                                    !isChecked
                                "conjunction" -> wordDetailsPreferences.isConjunction =
                                    !isChecked
                                "interjection" -> wordDetailsPreferences.isInterjection =
                                    !isChecked
                                "similar_to" -> wordDetailsPreferences.isSimilarTo =
                                    !isChecked
                                "translate" -> wordDetailsPreferences.isTranslate =
                                    !isChecked
                                "member_of" -> wordDetailsPreferences.isMemberOf =
                                    !isChecked
                                "adjective" -> wordDetailsPreferences.isAdjective =
                                    !isChecked
                                "has_instances" -> wordDetailsPreferences.isHasInstances =
                                    !isChecked
                                "pertains_to" -> wordDetailsPreferences.isPertainsTo =
                                    !isChecked
                                "has_members" -> wordDetailsPreferences.isHasMembers =
                                    !isChecked
                                "synonyms" -> wordDetailsPreferences.isSynonyms =
                                    !isChecked
                                "examples" -> wordDetailsPreferences.isExamples =
                                    !isChecked
                                "collocation" -> wordDetailsPreferences.isCollocation =
                                    !isChecked
                                "substance_of" -> wordDetailsPreferences.isSubstanceOf =
                                    !isChecked
                            }
                                // Only an accent tap changes more than one row, so only then are
                                // the rows rebuilt from preferences and the whole list redrawn.
                                // For any other identification, just the tapped model and its
                                // single preference change, and no notify is issued here.
                                if (it == "american_english_accent" || it == "british_accent" || it == "australian_accent") {
                                    // Must run before the notify below, or the two untapped accent
                                    // rows would redraw with stale checked states.
                                    syncAccentRows(list)
                                    wordDetailsModelAdapter.notifyDataSetChanged()
                                }
                            }

                        }

                        // Row taps outside the switch do nothing; only onSwitchClick changes
                        // state.
                        override fun onItemClick(v: View, position: Int) {

                        }

                    })
                }
            }
        }
    }

    /**
     * Copies the three stored accent preferences onto their rows, leaving every other row
     * untouched. Called after an accent switch writes all three preferences at once.
     */
    private fun syncAccentRows(list: ArrayList<WordDetailsModel>) {
        list.forEach {
            // Rows are matched by identification, not position, so this works wherever the accent
            // rows sit in the file order.
            when (it.identification) {
                "american_english_accent" -> it.isChecked = wordDetailsPreferences.isAmericanEnglishAccent
                "british_accent" -> it.isChecked = wordDetailsPreferences.isBritishAccent
                "australian_accent" -> it.isChecked = wordDetailsPreferences.isAustralianAccent
            }
        }
    }

    companion object {
        /**
         * Creates the fragment with no arguments bundle; everything it shows comes from the JSON
         * file and WordDetailsPreferences.
         */
        fun newInstance() = WordDetailsConfigurationFragment()
    }
}
