/*
 * Shows a dialog for locked content that offers two ways out: buying, which opens BillingFragment,
 * or watching a video, which is handed to the host activity through UnlockContentListener. Labels
 * are replaced with translated text when the translator has an entry; otherwise the layout's own
 * text stays. Every button closes the dialog, except Watch now when the host is not a listener.
 */
package com.garmedor.chinese5000wordswithpictures.fragment

import android.content.Context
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

class UnlockContentDialogFragment : DialogFragment() {

    /**
     * Set in onAttach only if the host implements UnlockContentListener.
     */
    private var listener: UnlockContentListener? = null


    companion object{
        fun newInstance() = UnlockContentDialogFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is UnlockContentListener) {
            listener = context
        }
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

        return inflater.inflate(R.layout.fragment_unlock_content_dialog, container, false)
    }

    /**
     * Each label keeps its layout text when getTranslator returns null.
     */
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


        val transWatchAVideoToUnlockThisContent = Translator.getTranslator(FileNameTranslator.WatchAVideoToUnlockThisContent.fileName)
        if (transWatchAVideoToUnlockThisContent != null){
            requireView().findViewById<TextView>(R.id.watchNowTextView).text = transWatchAVideoToUnlockThisContent
        }

        val transWatchNow = Translator.getTranslator(FileNameTranslator.WatchNow.fileName)
        if (transWatchNow != null){
            requireView().findViewById<Button>(R.id.watchNowButton).text = transWatchNow
        }


        // Unlock Button
        requireView().findViewById<Button>(R.id.unlockContentButton).setOnClickListener {
            openBillingFragment()
            dismiss()
        }

        // Watch now button
        requireView().findViewById<Button>(R.id.watchNowButton).setOnClickListener {
            if (listener != null) {
                listener?.watchNowButtonClick()
                dismiss()
            }
        }

        // Close button
        requireView().findViewById<ImageButton>(R.id.CloseButton).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Shown on the activity's fragment manager rather than this dialog's, so it stays up after
     * this dialog is dismissed; nothing is shown when the fragment has no activity.
     */
    private fun openBillingFragment() {
        val fragment = BillingFragment()
        activity?.supportFragmentManager?.let { fragment.show(it, "UnlockContentDialogFragment") }
    }
}
