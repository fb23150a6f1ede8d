// Stand-in for the Kotlin Android Extensions view accessors of layout activity_game_true_or_false
// (kotlinx.android.synthetic.main.activity_game_true_or_false.*).
package kotlinx.android.synthetic.main.activity_game_true_or_false

import android.app.Activity
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.garmedor.chinese5000wordswithpictures.R

/**
 * Every read here does a fresh findViewById, unlike Kotlin Android Extensions, which cached each
 * view after the first lookup.
 */
val Activity.vocabularyTextView: TextView get() = findViewById(R.id.vocabularyTextView)
val Activity.idMethodToplayLabel: TextView get() = findViewById(R.id.idMethodToplayLabel)
val Activity.idTimerGame: TextView get() = findViewById(R.id.idTimerGame)
val Activity.idPointGame: TextView get() = findViewById(R.id.idPointGame)
val Activity.imageViewData: ImageView get() = findViewById(R.id.imageViewData)
val Activity.isCorrectImageView: ImageView get() = findViewById(R.id.isCorrectImageView)
val Activity.trueButton: ImageButton get() = findViewById(R.id.trueButton)
val Activity.falseButon: ImageButton get() = findViewById(R.id.falseButon)
val Activity.nextButton: ImageButton get() = findViewById(R.id.nextButton)
val Activity.btnFinnishGame: ImageButton get() = findViewById(R.id.btnFinnishGame)
