/*
 * Shows one word's detail result as a vertical list of labelled rows, with speech and translation
 * clients handed to the list adapter. newInstance stores the model as JSON in the fragment
 * arguments, and a lazy property parses it back. In onViewCreated, setUpAdapter runs first and
 * builds the adapter, which first touches both lazy clients. initData then relies on that adapter,
 * so the order matters. It builds the rows on an IO coroutine and passes them to the adapter on
 * the main thread. onDestroy closes the speech client only if it was ever created.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.result.word.fragments

import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.auth.oauth2.GoogleCredentials
import com.google.cloud.texttospeech.v1.TextToSpeechClient
import com.google.cloud.texttospeech.v1.TextToSpeechSettings
import com.google.cloud.translate.TranslateOptions
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentResultWordBinding
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.WordDetailsPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.klaxon
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.result.word.adapter.ResultWordListViewAdapter
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.result.word.model.ResultWordFragmentPagerModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.result.word.model.ResultWordListModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.worddetail.model.SpannableStringDataModel
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ResultWordFragment : Fragment() {
    private lateinit var binding: FragmentResultWordBinding
    /**
     * Parsed at most once, on first read. It is null when there are no arguments or no "model"
     * key, which is the case when newInstance got a null model.
     */
    private val resultWordFragmentPagerModel: ResultWordFragmentPagerModel? by lazy {
        arguments?.getString("model")?.let { klaxon.parse<ResultWordFragmentPagerModel>(it) }
    }
    /**
     * Assigned in setUpAdapter; initData's main-thread block reads it, so any read before
     * onViewCreated throws UninitializedPropertyAccessException.
     */
    internal lateinit var resultWordListViewAdapter: ResultWordListViewAdapter
    /**
     * Obtained with the activity as owner, so other fragments of the same activity that ask
     * ViewModelProvider the same way get this same instance.
     */
    private lateinit var spannableStringDataModel: SpannableStringDataModel
    /**
     * Built on first use, when setUpAdapter passes it to the adapter. The stream opens at that
     * point; without the credential file there is no client (null), and speaking does nothing.
     */
    private val mTextToSpeechClientDelegate = lazy {
        // Environment.getDataDirectory() is normally /data, so this points into the app's own
        // private data folder, at google_credentials/credential.json.
        val credentialFile = File(
                    "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/google_credentials",
                    "credential.json"
                )
        if (!credentialFile.exists()) return@lazy null
        val stream =
            FileInputStream(credentialFile)
        // Credentials are read from the stream only when the client asks for them
        TextToSpeechClient.create(
            TextToSpeechSettings.newBuilder()
                .setCredentialsProvider { GoogleCredentials.fromStream(stream) }
                .build()
        )
    }
    /**
     * The delegate is kept apart from the property so onDestroy can ask isInitialized() without
     * forcing the client to be built.
     */
    private val mTextToSpeechClient by mTextToSpeechClientDelegate

    /**
     * Unlike the speech client, this reads the credentials right away when the lazy value is first
     * requested, so a bad file fails in setUpAdapter; without the file there is no client (null).
     */
    private val translateClient by lazy {
        // Same file as the speech client. The two lazy values each check and open it on their own.
        val credentialFile = File(
                        "${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/google_credentials",
                        "credential.json"
                    )
        if (!credentialFile.exists()) return@lazy null
        val stream =
            GoogleCredentials.fromStream(
                FileInputStream(credentialFile)
            )
        // The built options yield the translation service object through .service, and that object
        // is what the adapter receives.
        TranslateOptions.newBuilder()
            .setCredentials(stream)
            .build()
            .service
    }

    companion object {
        /**
         * With a null model the fragment gets no arguments at all. The parsed model is then null,
         * and initData adds no rows.
         */
        fun newInstance(resultWordFragmentPagerModel: ResultWordFragmentPagerModel?): ResultWordFragment {
            val fragment = ResultWordFragment()
            // The model goes into arguments as JSON text, so a fragment recreated by the system
            // still has it.
            resultWordFragmentPagerModel?.let {
                fragment.arguments = Bundle().apply { putString("model", klaxon.toJsonString(it)) }
            }
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, and kept in the lateinit binding that setUpAdapter needs when
        // onViewCreated runs.
        binding = FragmentResultWordBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // setUpAdapter must come first because initData's later main-thread step calls addData on
        // the adapter it assigns.
        setUpAdapter()
        initData()
    }

    override fun onDestroy() {
        // When the delegate never ran, reading mTextToSpeechClient here would build a client just
        // to close it. The safe call covers a missing credential file, where the value is null.
        if (mTextToSpeechClientDelegate.isInitialized()) mTextToSpeechClient?.close()
        super.onDestroy()
    }

    private fun setUpAdapter() {
        // The activity is the owner here, not this fragment, so the model outlives this fragment
        // and is shared with others in the same activity.
        spannableStringDataModel = ViewModelProvider(requireActivity()).get(
            SpannableStringDataModel::class.java
        )
        // Reading both clients here runs their lazy initializers on the main thread during
        // onViewCreated. That covers the file checks and, for translateClient, the credential
        // parsing.
        resultWordListViewAdapter = ResultWordListViewAdapter(
            mTextToSpeechClient,
            translateClient,
            spannableStringDataModel
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.recyclerView.adapter = resultWordListViewAdapter
    }

    private fun initData() {
        // The IO coroutine fills this list, and the main-thread block that reads it is launched
        // only after the last add.
        val list = arrayListOf<ResultWordListModel>()
        // When the parsed model or its results is null, no coroutine starts and the adapter keeps
        // whatever it already had.
        resultWordFragmentPagerModel?.results?.let { results ->
            GlobalScope.launch(Dispatchers.IO) {
                // Rows follow this fixed order; an absent field, or one whose switch is off, adds no
                // row, while an empty list still adds a row with empty details.
                results.partOfSpeech?.let {
                    list.add(ResultWordListModel("Part of speech:", it))
                }
                // takeIf turns a present value into null when the switch is off. For example, a
                // definition with isDefinitions false gives null, so let is skipped and no row is
                // added.
                results.definition?.takeIf { WordDetailsPreferences.isDefinitions }?.let {
                    list.add(ResultWordListModel("Definition:", it))
                }
                results.synonyms?.takeIf { WordDetailsPreferences.isSynonyms }?.let {
                    // List fields are joined with " ; ", so ["big", "large"] becomes "big ;
                    // large".
                    list.add(ResultWordListModel("Synonyms:", it.joinToString(" ; ")))
                }
                results.typeOf?.takeIf { WordDetailsPreferences.isTypeOf }?.let {
                    list.add(ResultWordListModel("Hypernyms:", it.joinToString(" ; ")))
                }
                results.memberOf?.let {
                    list.add(ResultWordListModel("Member of:", it.joinToString(" ; ")))
                }
                results.instanceOf?.let {
                    list.add(ResultWordListModel("Instance of:", it.joinToString(" ; ")))
                }
                results.partOf?.let {
                    list.add(ResultWordListModel("Holonyms:", it.joinToString(" ; ")))
                }
                results.similarTo?.let {
                    list.add(ResultWordListModel("Similar to:", it.joinToString(" ; ")))
                }
                results.hasMembers?.let {
                    list.add(ResultWordListModel("Has members:", it.joinToString(" ; ")))
                }
                results.derivation?.let {
                    list.add(ResultWordListModel("Derivation:", it.joinToString(" ; ")))
                }
                results.hasParts?.let {
                    list.add(ResultWordListModel("Meronyms:", it.joinToString(" ; ")))
                }
                results.pertainsTo?.let {
                    list.add(ResultWordListModel("Pertains to:", it.joinToString(" ; ")))
                }
                results.hasTypes?.let {
                    list.add(ResultWordListModel("Hyponyms:", it.joinToString(" ; ")))
                }
                results.inRegion?.let {
                    list.add(ResultWordListModel("In region:", it.joinToString(" ; ")))
                }
                results.usageOf?.let {
                    list.add(ResultWordListModel("Usage of:", it.joinToString(" ; ")))
                }
                results.inCategory?.let {
                    list.add(ResultWordListModel("In category:", it.joinToString(" ; ")))
                }
                results.substanceOf?.let {
                    list.add(ResultWordListModel("Substance of:", it.joinToString(" ; ")))
                }
                results.hasSubstances?.let {
                    list.add(ResultWordListModel("Has substances:", it.joinToString(" ; ")))
                }
                results.hasCategories?.let {
                    list.add(ResultWordListModel("Has categories:", it.joinToString(" ; ")))
                }
                // Like definition, synonyms, typeOf and examples, this row also depends on a
                // WordDetailsPreferences switch. The other list fields appear whenever they are
                // non-null.
                results.antonyms?.takeIf { WordDetailsPreferences.isAntonyms }?.let {
                    list.add(ResultWordListModel("Antonyms:", it.joinToString(" ; ")))
                }
                results.hasInstances?.let {
                    list.add(ResultWordListModel("Has instances:", it.joinToString(" ; ")))
                }
                results.regionOf?.let {
                    list.add(ResultWordListModel("Region of:", it.joinToString(" ; ")))
                }
                results.participle?.let {
                    list.add(ResultWordListModel("Participle:", it.joinToString(" ; ")))
                }
                results.hasUsages?.let {
                    list.add(ResultWordListModel("Has Usages:", it.joinToString(" ; ")))
                }
                results.cause?.let {
                    list.add(ResultWordListModel("Cause", it.joinToString(" ; ")))
                }
                results.verbGroup?.let {
                    list.add(ResultWordListModel("Verb Group:", it.joinToString(" ; ")))
                }
                results.also?.let {
                    list.add(ResultWordListModel("Also:", it.joinToString(" ; ")))
                }
                results.attribute?.let {
                    list.add(ResultWordListModel("Attribute", it.joinToString(" ; ")))
                }
                results.examples?.takeIf { WordDetailsPreferences.isExamples }?.let {
                    // Each example is trimmed and then written as "- text \n". For [" run fast ",
                    // "go"] this builds "- run fast \n- go \n", and the final trim gives "- run
                    // fast \n- go".
                    var example = ""
                    // Built with the no-argument constructor and filled field by field, unlike the
                    // other rows.
                    val model = ResultWordListModel()
                    model.keyWord = "Examples:"
                    it.forEach { string ->
                        example += "- ${string.trim()} \n"
                    }
                    // For an empty examples list the details end up as an empty string, but the
                    // row is still added.
                    model.details = example.trim()
                    list.add(model)
                }
                // Hand the built rows to the adapter on the main thread
                launch(Dispatchers.Main) {
                    // When no field produced a row, addData is not called at all.
                    if (list.isNotEmpty()) {
                        resultWordListViewAdapter.apply {
                            addData(list)
                        }
                    }
                }
            }
        }
    }
}
