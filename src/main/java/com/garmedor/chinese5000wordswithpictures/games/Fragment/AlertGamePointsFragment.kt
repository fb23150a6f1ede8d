/*
 * A dialog that sums up a finished round. onViewCreated reads time left, points and answer counts
 * from the fragment arguments and fills the matching text views, while onCreateView wires the
 * buttons for sharing, store pages and moving on. The finish button hands control to
 * GameEndFragment, which asks whether to play again.
 */
package com.garmedor.chinese5000wordswithpictures.games.Fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.garmedor.chinese5000wordswithpictures.R
import java.util.Locale

class AlertGamePointsFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_alert_game_point, container, false)
        // Builds a plain-text ACTION_SEND intent and wraps it in a chooser so the user picks the
        // target app.
        view.findViewById<ImageButton>(R.id.shareButton).setOnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, "Hey Check out this Great app:")
            intent.type = "text/plain"
            startActivity(Intent.createChooser(intent, "Share To:"))
        }
        view.findViewById<ImageButton>(R.id.rateButton).setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.vocabapp")));
        }
        view.findViewById<ImageButton>(R.id.moreAppButton).setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000")))
        }
        view.findViewById<ImageButton>(R.id.storeButton).setOnClickListener {

        }

        // Shows the end dialog on the activity's fragment manager before dismissing this one; if
        // the activity is gone, only the dismiss happens.
        view.findViewById<Button>(R.id.finishButton).setOnClickListener {
            val dialog = GameEndFragment()
            activity?.supportFragmentManager?.let { it1 -> dialog.show(it1, "Dialog") }
            dismiss()
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing arguments default to zero, so the time shows as 00:00 and every count shows as
        // 0.
        val secondsLeftMilli = arguments?.getLong("secondsLeft") ?: 0L
        val correctAnswer = arguments?.getInt("correctAnswer") ?: 0
        val inCorrectAnswer = arguments?.getInt("inCorrectAnswer") ?: 0
        val currentPoint = arguments?.getInt("currentPoint") ?: 0
        // The value is treated as milliseconds: 125000 becomes 125 seconds, which is 2 minutes and
        // 5 seconds, formatted as 02:05.
        val seconds = secondsLeftMilli / 1000
        val minutes = (seconds / 60).toInt()
        val remainingSeconds = (seconds % 60).toInt()

        // Two-digit zero padding keeps the display at mm:ss; minutes above 99 just widen the
        // field, so 100 minutes shows as 100:00.
        val timeString = String.format(Locale.getDefault(), "%02d:%02d", minutes, remainingSeconds)

        view.findViewById<TextView>(R.id.timeNumberTextView).text = timeString
        view.findViewById<TextView>(R.id.pointNumberTextView).text = currentPoint.toString()
        view.findViewById<TextView>(R.id.correctNumberTextView).text = correctAnswer.toString()
        view.findViewById<TextView>(R.id.inCorrectNumberTextView).text = inCorrectAnswer.toString()
    }
}
