/*
 * Swaps an example row's speaker button for an animated audio wave while speech plays, and swaps
 * it back when playback ends. It acts as the text-to-speech callback for one ItemExampleBinding.
 * onCompletion undoes the visibility changes that onPlaying makes.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.result.example.adapter

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View

import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.databinding.ItemExampleBinding

internal class BindingSpeechListener(
    private val binding: ItemExampleBinding,
    private val adapter: ExampleAdapter,
) :
    ExampleAdapter.OnTextToSpeechListener {
    override fun onPlaying() {
        with(binding) {
            ibSpeaker.visibility = View.GONE
            ltAAudioWave.apply {
                visibility = View.VISIBLE
                playAnimation()
                loop(true)
                speed = 1f
                // KeyPath("**") matches every layer, so the AliceBlue filter tints the whole wave
                // animation.
                addValueCallback(
                    KeyPath("**"), LottieProperty.COLOR_FILTER

                ) {
                    PorterDuffColorFilter(
                        ContextCompat.getColor(adapter.mContext, R.color.AliceBlue),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
        }
    }

    override fun onCompletion() {
        with(binding) {
            ibSpeaker.visibility = View.VISIBLE
            ltAAudioWave.apply {
                visibility = View.GONE
                // The wave is only paused and hidden here; onPlaying calls playAnimation again to
                // show it.
                pauseAnimation()
            }
            // The button now shows the played icon, so a row that has been heard looks different
            // from one that has not.
            ibSpeaker.setBackgroundResource(R.drawable.ic_played_music)
            tvExample.setBackgroundWordColor(
                ContextCompat.getColor(adapter.mContext, R.color.white)
            )
        }
    }

}
