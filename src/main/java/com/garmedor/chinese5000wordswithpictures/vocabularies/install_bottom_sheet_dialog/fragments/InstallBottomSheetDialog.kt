/*
 * Bottom sheet with a cancel button that closes it, an install button that opens a store listing,
 * and a horizontal RecyclerView of screenshots. onViewCreated reads the spoken-language code from
 * AppPreferences and parses screenshot.json from the assets. It then picks one image per entry for
 * that language and passes the list to ScreenshotAdapter. Tapping a screenshot opens it in an
 * ImageShowFragment on the activity's fragment manager.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.install_bottom_sheet_dialog.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentInstallBottomSheetDialogBinding
import com.garmedor.chinese5000wordswithpictures.settings.helpers.documentdirectory.DocumentDirectory
import com.garmedor.chinese5000wordswithpictures.settings.helpers.documentdirectory.DocumentDirectoryType
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.install_bottom_sheet_dialog.adapters.ScreenshotAdapter
import com.garmedor.chinese5000wordswithpictures.vocabularies.install_bottom_sheet_dialog.model.ScreenShot

class InstallBottomSheetDialog : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentInstallBottomSheetDialogBinding
    private lateinit var codeLanguageSpeak: String
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentInstallBottomSheetDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requested before the adapter is attached and any screenshot is bound.
        DocumentDirectory.instance.createDocumentDirectory(DocumentDirectoryType.Screenshot)
        codeLanguageSpeak = AppPreferences.codeLanguageSpeak.toString()

        binding.btnCancel.setOnClickListener {
            this.dismiss()
        }
        binding.btnInstall.setOnClickListener {
            // ACTION_VIEW with an https store URI lets the system choose the app that handles it.
            val openURL = Intent(Intent.ACTION_VIEW)
            openURL.data = Uri.parse("https://play.google.com/store/apps/details?id=com.tmobilesoft.beelinguapp")
            startActivity(openURL)
        }

        // If the fragment has no activity, the ?. chain leaves asset null and the screenshot list
        // stays empty; use closes the reader after readText.
        val asset: String? = activity?.assets?.open("screenshot.json")?.bufferedReader().use { it?.readText() }
        val screenshotJSON = asset?.let { ScreenShot.fromJson(it) }
        val listScreenshot: ArrayList<String> = ArrayList()
        // Each entry adds exactly one string, so adapter positions follow the order of the
        // entries.
        screenshotJSON?.screenshot?.forEach {it ->
            // Fall back to the English screenshot when none exists for the spoken language
            if(it[codeLanguageSpeak] != null){
                listScreenshot.add(it[codeLanguageSpeak]!!)
            }else{
                // Any entry without the language key must carry an "en" key, or the !! throws. For
                // example, with codeLanguageSpeak "de" and an entry holding only "en" and "fr",
                // the "en" value is added.
                listScreenshot.add(it["en"]!!)
            }
        }
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.layoutManager = layoutManager
        // The cast assumes the RecyclerView still uses a DefaultItemAnimator; turning off change
        // animations stops rebound rows from cross-fading.
        val itemAnimator = binding.recyclerView.itemAnimator as DefaultItemAnimator
        itemAnimator.supportsChangeAnimations = false
        val animation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_bottom)
        binding.recyclerView.layoutAnimation = animation
        val adapter = ScreenshotAdapter(listScreenshot)
        binding.recyclerView.adapter = adapter
        scrollToPosition(0)

        // Set inside onViewCreated, before any layout pass creates holders, which is when
        // ScreenshotAdapter decides whether rows are clickable.
        adapter.setOnItemClickListener(object :ScreenshotAdapter.ClickListener{
            override fun onItemClick(v: View, position: Int) {
                val imageShowFragment = ImageShowFragment.newInstance(listScreenshot[position])
                // The cast succeeds only when context is an AppCompatActivity.
                imageShowFragment.show((context as AppCompatActivity).supportFragmentManager, "Dialog")
                Log.d("adapter click",listScreenshot[position] )
            }
        })

    }

    private fun scrollToPosition(scrollToPosition : Int) {
        // Any negative index falls back to the first item: -1 scrolls to 0, while 3 scrolls to 3.
        if (scrollToPosition > -1) {
            binding.recyclerView.scrollToPosition(scrollToPosition)
        } else {
            binding.recyclerView.scrollToPosition(0)
        }
    }

    companion object {

        fun newInstance(): InstallBottomSheetDialog{
            return InstallBottomSheetDialog()
        }
    }
}
