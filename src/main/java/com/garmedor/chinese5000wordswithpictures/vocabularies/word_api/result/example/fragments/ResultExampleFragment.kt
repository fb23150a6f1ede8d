/*
 * Shows a word's example sentences as a list that grows while the user scrolls down. The word's
 * model arrives as JSON in the fragment arguments and is parsed on first use. On view creation, a
 * background coroutine flattens the model into `mExampleModelsList`, with audio-backed examples
 * first and then text-only ones, and posts the first slice to `ExampleAdapter` on the main thread.
 * A scroll listener then asks `loadMoreData` for each further slice. `mIsLoading` keeps a second
 * load from starting before the last one's items reach the adapter.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.result.example.fragments

import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.auth.oauth2.GoogleCredentials
import com.google.cloud.texttospeech.v1.TextToSpeechClient
import com.google.cloud.texttospeech.v1.TextToSpeechSettings
import com.google.cloud.translate.Translate
import com.google.cloud.translate.TranslateOptions
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentExampleBinding
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.klaxon
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.result.example.adapter.ExampleAdapter
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.result.example.model.ExampleModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.result.word.model.ResultWordFragmentPagerModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.worddetail.model.SpannableStringDataModel
import java.io.File
import java.io.FileInputStream
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ResultExampleFragment : Fragment() {

    /**
     * Stays null when `newInstance` got a null model, because no arguments bundle is set in that
     * case.
     */
    private val mResultWordFragmentPagerModel: ResultWordFragmentPagerModel? by lazy {
        arguments?.getString("model")?.let { klaxon.parse<ResultWordFragmentPagerModel>(it) }
    }

    private lateinit var mExampleAdapter: ExampleAdapter

    /**
     * Set by the scroll listener before a load starts, and cleared on the main thread only after
     * `addData`, so only one page load runs at a time.
     */
    private var mIsLoading = false

    /**
     * These three are written in `onScrolled` just before they are read; reading any of them
     * earlier would throw, since `notNull` has no initial value.
     */
    private var mVisibleItemCount by Delegates.notNull<Int>()

    private var mTotalItemCount by Delegates.notNull<Int>()

    private var mPastVisibleItems by Delegates.notNull<Int>()

    /**
     * Built once by `initData`; the adapter receives copies of slices of it, never the list
     * itself.
     */
    private val mExampleModelsList = arrayListOf<ExampleModel>()

    private lateinit var mLayoutManager: LinearLayoutManager

    private lateinit var mSpannableStringDataModel: SpannableStringDataModel

    private lateinit var mBinding: FragmentExampleBinding

    companion object {
        /**
         * The model goes into arguments as JSON text, so a fragment the pager restores still has
         * it. A null model leaves the field null, and the fragment then shows no examples.
         */
        fun newInstance(resultWordFragmentPagerModel: ResultWordFragmentPagerModel?) =
            ResultExampleFragment().apply {
                resultWordFragmentPagerModel?.let {
                    arguments = Bundle().apply { putString("model", klaxon.toJsonString(it)) }
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentExampleBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, so the same instance is shared with other fragments of that
        // activity.
        mSpannableStringDataModel = ViewModelProvider(requireActivity())[SpannableStringDataModel::class.java]

        // Passing these properties here triggers both lazy client builds. Either client is null
        // when the credential file is absent. The adapter starts empty and is filled by the
        // coroutine below.
        mExampleAdapter = ExampleAdapter(mTextToSpeechClient, mTranslate,  mSpannableStringDataModel, arrayListOf())
        mBinding.recyclerView.adapter = mExampleAdapter

        setRVLayoutManager()

        // Builds the list and the first slice off the main thread; only the adapter update
        // switches back to Main.
        GlobalScope.launch(Dispatchers.IO) {
            initData()

            // Both bounds are inclusive, so this yields up to 16 items, indexes 0 through 15.
            val exampleModels = setItemsDataLoad(0,15)

            if (exampleModels.isNotEmpty()) {
                launch(Dispatchers.Main) {
                    mExampleAdapter.addData(exampleModels)
                }
            }
        }
    }

    // Google Cloud credentials are read from the app's private data directory
    private val mTextToSpeechClientLazy = lazy<TextToSpeechClient?> {
        val credentialLink = mutableListOf(
            Environment.getDataDirectory().toString() +
                    "/data/com.garmedor.chinese5000wordswithpictures/google_credentials", "credential.json"
        )

        val credentialFile = File(credentialLink[0], credentialLink[1])
        // Without the credential file there is no client; examples then play only stored audio.
        if (!credentialFile.exists()) return@lazy null
        // `GoogleCredentials.fromStream` reads this stream when the settings request credentials.
        val googleCredential = FileInputStream(credentialFile)

        val textToSpeechSettings =
            TextToSpeechSettings.newBuilder().setCredentialsProvider { GoogleCredentials.fromStream(googleCredential) }
                .build()

        TextToSpeechClient.create(textToSpeechSettings)
    }

    private val mTextToSpeechClient: TextToSpeechClient? by mTextToSpeechClientLazy

    override fun onDestroy() {
        super.onDestroy()
        // Checking `isInitialized` first avoids building a client only to close it.
        if (mTextToSpeechClientLazy.isInitialized()) mTextToSpeechClient?.close()
    }

    /**
     * Uses the same credential file as the text-to-speech client, but hands the credentials over
     * directly rather than through a provider.
     */
    private val mTranslate: Translate? by lazy {
        val credentialLink = mutableListOf(
            Environment.getDataDirectory().toString() +
                    "/data/com.garmedor.chinese5000wordswithpictures/google_credentials", "credential.json"
        )

        val credentialFile = File(credentialLink[0], credentialLink[1])
        // Without the credential file there is no client and nothing is translated.
        if (!credentialFile.exists()) return@lazy null
        val googleCredential = FileInputStream(credentialFile)

        TranslateOptions.newBuilder()
            .setCredentials(GoogleCredentials.fromStream(googleCredential))
            .build().service
    }

    /**
     * Entries with audio need both a sentence and a file name; plain sentences get a null file
     * name and follow all audio entries. Each call appends, so calling it twice would duplicate
     * entries.
     */
    private fun initData() {
        if (!mResultWordFragmentPagerModel?.examples?.examplesAudios.isNullOrEmpty()) {
            mResultWordFragmentPagerModel!!.examples!!.examplesAudios!!.forEach {
                if (!it.example.isNullOrEmpty() && !it.fileName.isNullOrEmpty()) {
                    val example = ExampleModel(it.example, it.fileName)
                    mExampleModelsList.add(example)
                }
            }
        }

        if (!mResultWordFragmentPagerModel?.examples?.examples.isNullOrEmpty()) {
            mResultWordFragmentPagerModel!!.examples!!.examples!!.forEach {
                if (it.isNotEmpty()) {
                    val example = ExampleModel(it, null)
                    mExampleModelsList.add(example)
                }
            }
        }
    }

    /**
     * Copies the inclusive range `startElement..endElement` and skips indexes at or past the
     * list's end. For example, with 20 examples, `(16, 32)` returns items 16 to 19, and a start of
     * 20 or more returns an empty list.
     */
    private fun setItemsDataLoad(startElement: Int, endElement: Int): ArrayList<ExampleModel> {
        val examplesList = arrayListOf<ExampleModel>()

        for (index in startElement..endElement) {
            if (index < mExampleModelsList.size) {
                examplesList.add(mExampleModelsList[index])
            }
        }

        return examplesList
    }

    private fun setRVLayoutManager() {
        // Starts the list at its first item with no offset.
        mLayoutManager = LinearLayoutManager(requireActivity()).apply {
            scrollToPositionWithOffset(0,0)
        }

        mBinding.recyclerView.apply {
            layoutManager = mLayoutManager
            setHasFixedSize(true)

            addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Only downward scrolls can trigger a load.
                    if (dy > 0) {
                        mVisibleItemCount = mLayoutManager.childCount
                        mTotalItemCount = mLayoutManager.itemCount
                        mPastVisibleItems = mLayoutManager.findFirstVisibleItemPosition()

                        if (!mIsLoading) {
                            // Fires when the last visible row is the adapter's last row. For
                            // example, 5 children visible from position 11 out of 16 items gives 5
                            // + 11 = 16, so a load starts.
                            if (mVisibleItemCount + mPastVisibleItems >= mTotalItemCount) {
                                mIsLoading = true

                                loadMoreData()
                            }
                        }
                    }
                }
            })
        }


    }

    private fun loadMoreData() {
        // The next page starts right after what the adapter already holds. With the end bound
        // inclusive, a page is up to 17 items; after a first page of 16, this reads indexes 16
        // through 32.
        val startIndexItemsLoad = mExampleAdapter.itemCount
        val endIndexItemsLoad = startIndexItemsLoad + 16

        GlobalScope.launch(Dispatchers.IO) {

            val exampleModels = setItemsDataLoad(startIndexItemsLoad,endIndexItemsLoad)

            // Runs even when the slice is empty, so the flag is always cleared and a later scroll
            // can try again.
            launch(Dispatchers.Main) {
                mExampleAdapter.addData(exampleModels)
                mIsLoading = false
            }
        }
    }

}
