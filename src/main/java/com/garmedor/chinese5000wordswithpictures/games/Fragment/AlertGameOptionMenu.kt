/*
 * A full-screen pause dialog for a running game that offers restart, resume and exit. The host
 * activity becomes the restart listener in onAttach only if it implements
 * ButtonRestartGameListener. onCreateView wires the three buttons, and onViewCreated then applies
 * the theme background and replaces the button captions with translated text when it is available.
 */
package com.garmedor.chinese5000wordswithpictures.games.Fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.download.FileNameTranslator
import com.garmedor.chinese5000wordswithpictures.games.helper.BackGroundThemeMode
import com.garmedor.chinese5000wordswithpictures.translator.Translator

class AlertGameOptionMenu : DialogFragment() {

    /**
     * Stays null when the host does not implement the interface, which makes the restart button do
     * nothing.
     */
    private var listener: ButtonRestartGameListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ButtonRestartGameListener) {
            listener = context
        }
    }

    override fun onStart() {
        super.onStart()
        // By the time onStart runs the dialog exists, so its window can be stretched to fill both
        // dimensions of the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_alert_game_option_menu, container, false)
        view.findViewById<ImageButton>(R.id.restartGameImageButton).setOnClickListener {
            // The dialog is dismissed only after the listener has been told to restart; without a
            // listener it stays open.
            listener?.let {
                it.onRestartGameButtonClick()
                dismiss()
            }
        }
        view.findViewById<ImageButton>(R.id.resumeGameImageButton).setOnClickListener {
            dismiss()
        }
        view.findViewById<ImageButton>(R.id.exitGameImageButton).setOnClickListener {
            // Finishing the host activity ends the game and takes this dialog with it.
            activity?.finish()
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        BackGroundThemeMode.instance.setImagesViewBackGround(requireView().findViewById(R.id.backgroundImageView))
        // Each caption is replaced only when the translator returns a non-null string; otherwise
        // the layout's own text stays.
        Translator.getTranslator(FileNameTranslator.RestartGame.fileName)?.let { text ->  requireView().findViewById<TextView>(R.id.restartGameTextView).text = text }
        Translator.getTranslator(FileNameTranslator.ResumeGame.fileName)?.let { text ->  requireView().findViewById<TextView>(R.id.resumeGameTextView).text = text }
        Translator.getTranslator(FileNameTranslator.ExitGame.fileName)?.let { text ->  requireView().findViewById<TextView>(R.id.exitGameTextView).text = text }
    }
}
