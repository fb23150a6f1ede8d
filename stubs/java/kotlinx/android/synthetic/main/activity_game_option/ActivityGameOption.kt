// Stand-in for the Kotlin Android Extensions view accessors of layout activity_game_option
// (kotlinx.android.synthetic.main.activity_game_option.*).
package kotlinx.android.synthetic.main.activity_game_option

import android.app.Activity
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView
import com.garmedor.chinese5000wordswithpictures.R

/**
 * Each accessor runs findViewById on every read, while Kotlin Android Extensions kept found views
 * in a cache per activity.
 */
val Activity.backgroundImageView: ImageView get() = findViewById(R.id.backgroundImageView)
val Activity.idPLayGame: ImageView get() = findViewById(R.id.idPLayGame)
val Activity.idBtnClose: ImageButton get() = findViewById(R.id.idBtnClose)
val Activity.idSwitchQuestionsChallenge: Switch get() = findViewById(R.id.idSwitchQuestionsChallenge)
val Activity.idSwitchTimeChallenge: Switch get() = findViewById(R.id.idSwitchTimeChallenge)
val Activity.idSeekBarGame: SeekBar get() = findViewById(R.id.idSeekBarGame)
val Activity.idIsTimeOrQuestion: TextView get() = findViewById(R.id.idIsTimeOrQuestion)
val Activity.idTextChooseWayToPlay: TextView get() = findViewById(R.id.idTextChooseWayToPlay)
val Activity.idTextTimeChallenge: TextView get() = findViewById(R.id.idTextTimeChallenge)
val Activity.idTextQuestionChallenge: TextView get() = findViewById(R.id.idTextQuestionChallenge)
val Activity.idIsStart: TextView get() = findViewById(R.id.idIsStart)
