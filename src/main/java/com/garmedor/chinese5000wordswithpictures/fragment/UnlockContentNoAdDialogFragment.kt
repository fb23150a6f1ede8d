/*
 * Shows the locked-content dialog without the video option, offering only buying, which opens
 * BillingFragment, or closing. Only the locked-content and unlock-all labels are translated, and
 * each keeps its layout text when no translation is found. Both buttons dismiss the dialog.
 */
package com.garmedor.chinese5000wordswithpictures.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.adsadmodsettings.BillingFragment
import com.garmedor.chinese5000wordswithpictures.download.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.translator.Translator

class UnlockContentNoAdDialogFragment : DialogFragment() {

    companion object{
        fun newInstance() = UnlockContentNoAdDialogFragment()
    }

    override fun onStart(){
        super.onStart()

        Log.d("16842961", "In the onStart() event")
    }

    override fun onResume(){
        super.onResume()

        Log.d("16842961", "In the onResume() event")
    }

    override fun onPause(){
        super.onPause()

        Log.d("16842961", "In the onPause() event")
    }

    override fun onStop() {
        super.onStop()

        Log.d("16842961", "In the onStop() event")
    }

    override fun onDestroy() {
        super.onDestroy()

        Log.d("16842961", "In the onDestroy() event")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_unlock_content_no_ad_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        //Translator

        val transContentLocked = Translator.getTranslator(FileNameTranslator.LockedContent.fileName)
        if (transContentLocked != null){
            requireView().findViewById<TextView>(R.id.contentLockedTextView).text = transContentLocked
        }

        val transUnlockAllContent = Translator.getTranslator(FileNameTranslator.UnlockAllContent.fileName)
        if (transUnlockAllContent != null){
            requireView().findViewById<Button>(R.id.unlockContentButton).text = transUnlockAllContent
        }


        // Unlock Button
        requireView().findViewById<Button>(R.id.unlockContentButton).setOnClickListener {
            openBillingFragment()
            dismiss()
        }


        // Close button
        requireView().findViewById<ImageButton>(R.id.CloseButton).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Shown on the activity's fragment manager, so it stays up after this dialog is dismissed; it
     * uses the same tag as the billing dialog opened from UnlockContentDialogFragment.
     */
    private fun openBillingFragment() {
        val fragment = BillingFragment()
        activity?.supportFragmentManager?.let { fragment.show(it, "UnlockContentDialogFragment") }
    }
}
