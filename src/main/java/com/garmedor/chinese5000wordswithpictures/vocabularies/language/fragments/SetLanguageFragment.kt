/*
 * Lets the user pick the language they speak and the language they want to learn, then saves both
 * codes and either restarts into NavigationActivity or asks the host to recreate. Two language
 * lists are parsed from JSON assets on IO coroutines. Each list then goes on the main thread to a
 * builder for a single-selection spinner dialog. The picks are kept in mCodeLanguageSpeak and
 * mCodeLanguageLearn, which start from AppPreferences and are written back only when Continue is
 * pressed with both set. mIsFirstRun chooses the layout and the exit path. A progress value shared
 * through an activity-scoped ViewModel drives the title and seek bar.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.language.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.activities.navigation.BottomNavigationViewListener
import com.garmedor.chinese5000wordswithpictures.activities.navigation.NavigationActivity
import com.garmedor.chinese5000wordswithpictures.activities.navigation.RecreateListener
import com.garmedor.chinese5000wordswithpictures.app_introductions.SetupDataViewModel
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentSetLanguageBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.spinnerdialog.callbacks.OnSpinnerOKPressedListener
import com.garmedor.chinese5000wordswithpictures.settings.helpers.spinnerdialog.enums.ImageType
import com.garmedor.chinese5000wordswithpictures.settings.helpers.spinnerdialog.enums.SpinnerSelectionType
import com.garmedor.chinese5000wordswithpictures.settings.helpers.spinnerdialog.models.SpinnerModel
import com.garmedor.chinese5000wordswithpictures.settings.helpers.spinnerdialog.ui.SpinnerDialogFragment
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.translation.Translator.Companion.getTranslator
import com.garmedor.chinese5000wordswithpictures.settings.helpers.utils.pulse
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.language.models.LanguagesLearnModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.language.models.LanguagesSpeakModel
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SetLanguageFragment : Fragment() {
    companion object {

        /**
         * Takes no arguments, so every instance starts from the current AppPreferences values.
         */
        fun newInstance() = SetLanguageFragment()
    }

    private lateinit var mBinding: FragmentSetLanguageBinding
    /**
     * Set in onAttach only when the host implements the interface; otherwise it stays null and
     * every ?. call on it is skipped.
     */
    private var mBottomNavigationViewListener: BottomNavigationViewListener? = null
    private var mRecreateListener: RecreateListener? = null
    /**
     * Pending choices, read when the fragment is constructed and possibly null; they reach
     * AppPreferences only through the Continue handler.
     */
    private var mCodeLanguageLearn = AppPreferences.codeLanguageLearn
    private var mCodeLanguageSpeak = AppPreferences.codeLanguageSpeak
    /**
     * Read once at construction, so the write to the same preference in the Continue handler does
     * not change which branch this instance takes.
     */
    private val mIsFirstRun = AppPreferences.isFirstBuildRemastered
    /**
     * Scoped to the activity, so values posted to it by other code using the same activity reach
     * this fragment.
     */
    private val mSetupDataViewModel by activityViewModels<SetupDataViewModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BottomNavigationViewListener) {
            mBottomNavigationViewListener = context
        }
        if (context is RecreateListener) {
            mRecreateListener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentSetLanguageBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the bottom navigation that onViewCreated hid under the same flag.
        if (mIsFirstRun) {
            mBottomNavigationViewListener?.showBottomNav()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTranslator()
        // When the flag is true, Continue is visible at once; otherwise it stays as the layout
        // defines it until the download observer shows it.
        if (mIsFirstRun) {
            mBottomNavigationViewListener?.hideBottomNav()
            mBinding.apply {
                tvTitle.visibility = View.GONE
                seekBar.visibility = View.GONE
                btnContinue.visibility = View.VISIBLE
            }
        } else {
            mBinding.apply {
                btnDismiss.visibility = View.GONE
            }
        }
        // The two loads run in parallel, so either dialog may be built first; GlobalScope is not
        // tied to this fragment, hence the isAdded check before touching views or
        // requireActivity().
        GlobalScope.launch(Dispatchers.IO) {
            val arrayLearn = initArrayLanguagesLearn()
            launch(Dispatchers.Main) {
                if (isAdded) {
                    initLearnLanguage(arrayLearn)
                }
            }
        }
        GlobalScope.launch(Dispatchers.IO) {
            val arraySpeak = initArrayLanguagesSpeak()
            launch(Dispatchers.Main) {
                if (isAdded) {
                    initSpeakLanguage(arraySpeak)
                }
            }
        }
        mBinding.apply {
            btnDismiss.setOnClickListener {
                it.pulse()
                // Removes this fragment and also pops the back stack, so the entry that added it
                // does not remain.
                requireActivity().supportFragmentManager.beginTransaction().remove(this@SetLanguageFragment).commit()
                requireActivity().supportFragmentManager.popBackStack()
            }
            btnContinue.setOnClickListener {
                // Pressing Continue before both languages are chosen does nothing.
                if (mCodeLanguageSpeak != null && mCodeLanguageLearn != null) {
                    AppPreferences.codeLanguageSpeak = mCodeLanguageSpeak!!
                    AppPreferences.codeLanguageLearn = mCodeLanguageLearn!!
                    // Only exact matches count: "en-GB" gives LEARN_ENGLISH, while "en-AU" or "zh"
                    // gives LEARN_OTHER_LANGUAGES.
                    AppPreferences.typeOfDataTypeStudy = if (mCodeLanguageLearn == "en-US"
                        || mCodeLanguageLearn == "en-GB"
                        || mCodeLanguageLearn == "en") {
                        "LEARN_ENGLISH"
                    } else {
                        "LEARN_OTHER_LANGUAGES"
                    }
                    // With the flag false, the flag is set to true and the activity is replaced by
                    // a fresh NavigationActivity; otherwise the fragment is removed and the host
                    // is asked to recreate.
                    if (!mIsFirstRun) {
                        AppPreferences.isFirstBuildRemastered = true
                        activity?.finish()
                        startActivity(Intent(requireActivity(), NavigationActivity::class.java))
                    } else {
                        requireActivity().supportFragmentManager.beginTransaction().remove(this@SetLanguageFragment).commit()
                        requireActivity().supportFragmentManager.popBackStack()
                        mRecreateListener?.onRecreate()
                    }
                }
            }
        }
        setUpObservation()
    }

    private fun setUpObservation() {
        // The same integer is shown both in the title text and as the seek bar position, for
        // example 40 gives "Downloading 40".
        mSetupDataViewModel.dataViewModel.observe(viewLifecycleOwner) {
            mBinding.tvTitle.text = "Downloading $it"
            mBinding.seekBar.progress = it
        }
        mSetupDataViewModel.isDownloadFinished.observe(viewLifecycleOwner) {
            // The continue button is shown only once the data root exists on disk
            if (File("${Environment.getDataDirectory()}/data/com.garmedor.chinese5000wordswithpictures/data_root").exists()) {
                mBinding.btnContinue.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Builds the speak dialog from the parsed list and restores the label for a saved code. The
     * native name goes to AppPreferences as soon as it is picked, while the code waits for
     * Continue.
     */
    fun initSpeakLanguage(arraySpinnerModel: ArrayList<SpinnerModel>) {
        val mDialog = SpinnerDialogFragment.newInstance(
            SpinnerSelectionType.SINGLE_SELECTION,
            getTranslator(FileNameTranslator.ISpeak.fileName) ?: "My native language is...",
            arraySpinnerModel,
            object : OnSpinnerOKPressedListener {
                override fun onSingleSelection(data: SpinnerModel, selectedPosition: Int) {
                    AppPreferences.nativeNameLanguage = data.description
                    mCodeLanguageSpeak = data.code
                    mBinding.tvShowSingleChoiceSpinnerSpeak.text = data.description
                }

                override fun onMultiSelection(data: List<SpinnerModel>, selectedPosition: Int) {

                }
            },
            0)
        mDialog.buttonText = "DONE"
        mDialog.showSearchBar = true
        mDialog.searchbarHint = "Type here to search.."
        mDialog.dialogHeight = -1
        mDialog.showDescription(true)
        mDialog.showImage(false)
        // On load the label shows model.text, but after a pick it shows data.description, so the
        // label's content depends on how it was set.
        mCodeLanguageSpeak?.let { selectedCodeLanguage ->
            for (model in arraySpinnerModel) {
                if (model.code == selectedCodeLanguage) {
                    mBinding.tvShowSingleChoiceSpinnerSpeak.text = model.text
                    break
                }
            }
        }
        // Opens the dialog at once when no native language has been chosen yet.
        if (mCodeLanguageSpeak == null) {
            mDialog.show(requireActivity().supportFragmentManager, "SpinnerDialogFragmentSingle")
        }
        // The same dialog instance is reused for every tap.
        mBinding.tvShowSingleChoiceSpinnerSpeak.setOnClickListener {
            mDialog.show(requireActivity().supportFragmentManager, "SpinnerDialogFragmentSingle")
        }
    }

    /**
     * Builds the learn dialog with images instead of descriptions. Picking an item updates the
     * pending code, the label and the flag image.
     */
    fun initLearnLanguage(arraySpinnerModel: ArrayList<SpinnerModel>) {
        val mDialog = SpinnerDialogFragment.newInstance(
            SpinnerSelectionType.SINGLE_SELECTION,
            getTranslator(FileNameTranslator.IWantToLearn.fileName) ?: "I want to learn...",
            arraySpinnerModel,
            object : OnSpinnerOKPressedListener {
                override fun onSingleSelection(data: SpinnerModel, selectedPosition: Int) {
                    mCodeLanguageLearn = data.code
                    // NO_CACHE makes Picasso skip its memory cache for this load.
                    Picasso.get().load(data.imagePathResId)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .placeholder(R.drawable.image_placeholder_loading)
                        .error(R.drawable.img_error)
                        .into(mBinding.ivLearn)
                    mBinding.tvShowSingleChoiceSpinnerLearn.text = data.text
                }

                override fun onMultiSelection(data: List<SpinnerModel>, selectedPosition: Int) {

                }
            },
            0,
            150,
            150)
        mDialog.buttonText = "DONE"
        mDialog.showSearchBar = true
        mDialog.searchbarHint = "Type here to search.."
        mDialog.dialogHeight = -1
        mDialog.showDescription(false)
        mDialog.showImage(true)
        // Restores the label and image for the saved learn code; with no saved code, no entry's
        // code is expected to match.
        for (model in arraySpinnerModel) {
            if (model.code == mCodeLanguageLearn) {
                Picasso.get().load(model.imagePathResId)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .placeholder(R.drawable.image_placeholder_loading)
                    .error(R.drawable.img_error)
                    .into(mBinding.ivLearn)
                mBinding.tvShowSingleChoiceSpinnerLearn.text = model.text
                break
            }
        }
        if (mCodeLanguageLearn == null) {
            // The delayed call does nothing if the fragment has been detached when it fires.
            Handler(Looper.getMainLooper()).postDelayed({
                if (isAdded) mDialog.show(requireActivity().supportFragmentManager, "DialogFragmentSingle")
            }, 500)
        }
        mBinding.tvShowSingleChoiceSpinnerLearn.setOnClickListener {
            mDialog.show(requireActivity().supportFragmentManager, "SpinnerDialogFragmentSingle")
        }
    }

    /**
     * Returns an empty list when the fragment has no activity, for example after detaching during
     * the IO work. Each entry's id is its index in languages.json.
     */
    private fun initArrayLanguagesLearn(): ArrayList<SpinnerModel> {
        val spinnerArray = ArrayList<SpinnerModel>()
        val act = activity ?: return spinnerArray
        val languageLearn = act.assets
            ?.open("languages.json")
            ?.bufferedReader(Charsets.UTF_8)?.use {
                it.readText()
            }?.let { LanguagesLearnModel.fromJson(it) }
        languageLearn?.forEachIndexed { id, it ->
            val sm = SpinnerModel(it.name)
            sm.id = id
            sm.code = it.code
            sm.description = it.nativeName
            // The image name from the JSON is resolved to a drawable resource id in this package
            // at runtime; getIdentifier returns 0 when no drawable has that name.
            sm.imagePath(
                act.resources.getIdentifier(
                    it.image,
                    "drawable",
                    act.packageName
                )
            )
            sm.imageType = ImageType.IMAGE_SQUARE
            spinnerArray.add(sm)
        }
        return spinnerArray
    }

    /**
     * Same parsing as the learn list but from languages_all.json and without images; a null
     * activity also gives an empty list.
     */
    private fun initArrayLanguagesSpeak(): ArrayList<SpinnerModel> {
        val spinnerArray = ArrayList<SpinnerModel>()
        val languageSpeak = activity?.assets
            ?.open("languages_all.json")
            ?.bufferedReader(Charsets.UTF_8)?.use {
                it.readText()
            }?.let { LanguagesSpeakModel.fromJson(it) }
        languageSpeak?.forEachIndexed { id, it ->
            val sm = SpinnerModel(it.name)
            sm.id = id
            sm.code = it.code
            sm.description = it.nativeName
            spinnerArray.add(sm)
        }
        return spinnerArray
    }

    /**
     * Replaces each heading with its translation; when the translator returns null, the layout's
     * own text stays.
     */
    private fun setupTranslator() {
        mBinding.apply {
            getTranslator(FileNameTranslator.ChooseLanguage.fileName)?.let {
                tvChooseLanguage.text = it
            }
            getTranslator(FileNameTranslator.ISpeak.fileName)?.let {
                tvISpeak.text = it
            }
            getTranslator(FileNameTranslator.IWantToLearn.fileName)?.let {
                tvIWantToLearn.text = it
            }
        }
    }
}
