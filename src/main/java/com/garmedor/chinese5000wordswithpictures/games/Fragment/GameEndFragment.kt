/*
 * A game-over dialog that asks whether to play again. Yes restarts through the host's
 * ButtonRestartGameListener and closes the dialog; no finishes the host activity.
 */
package com.garmedor.chinese5000wordswithpictures.games.Fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.games.helper.BackGroundThemeMode

class GameEndFragment : DialogFragment() {

    /**
     * Set in onAttach only when the host implements the interface; while it is null the yes button
     * does nothing.
     */
    private var listener: ButtonRestartGameListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ButtonRestartGameListener) {
            listener = context
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_game_end, container, false)
        view.findViewById<Button>(R.id.yesButton).setOnClickListener {
            // Dismissal waits on a listener, so the dialog never closes without a restart being
            // requested.
            listener?.let {
                it.onRestartGameButtonClick()
                dismiss()
            }
        }
        view.findViewById<Button>(R.id.noButton).setOnClickListener {
            activity?.finish()
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Uses the view passed in, which is the one returned by onCreateView.
        BackGroundThemeMode.instance.setImagesViewBackGround(view.findViewById(R.id.gameOverImageView))
    }
}
