/*
 * Drives one example row's speaker UI through audio playback. onLoading swaps the speaker button
 * for a looping Lottie wave tinted AliceBlue. onCompletion restores the button with the played
 * icon, records the file name in the adapter's played list and resets the text's word background
 * to white. onFail falls back to the adapter's text-to-speech, using a listener that repeats the
 * same loading and completion UI changes. onPlaying only logs.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.result.example.adapter

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.databinding.ItemExampleBinding
import com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.result.example.model.ExampleModel

/**
 * Uses the adapter's log tag, so these callbacks appear under ExampleAdapter in the log.
 */
private const val TAG = "ExampleAdapter"

internal class PlayAudioFirebaseListener(
    private val binding: ItemExampleBinding,
    private val adapter: ExampleAdapter,
    private val model: ExampleModel): ExampleAdapter.OnPlayAudioFireBaseListener {

    override fun onLoading() {
        Log.d(TAG, "onLoading: ")
        binding.ibSpeaker.visibility = View.GONE
        binding.ltAAudioWave.visibility = View.VISIBLE
        binding.ltAAudioWave.playAnimation()
        binding.ltAAudioWave.loop(true)
        binding.ltAAudioWave.speed = 1.0f
        // The "**" key path matches every layer of the animation, so the whole wave is tinted
        // AliceBlue; SRC_ATOP keeps each layer's shape and replaces only its colour.
        binding.ltAAudioWave.addValueCallback(
            KeyPath("**"), LottieProperty.COLOR_FILTER
        ) {
            PorterDuffColorFilter(
                ContextCompat.getColor(binding.root.context, R.color.AliceBlue), PorterDuff.Mode.SRC_ATOP
            )
        }
    }

    override fun onPlaying() {
        Log.d(TAG, "onPlaying: ")
    }

    override fun onCompletion() {
        Log.d(TAG, "onCompletion: ")
        binding.ibSpeaker.visibility = View.VISIBLE
        binding.ltAAudioWave.visibility = View.GONE
        binding.ltAAudioWave.pauseAnimation()
        binding.ibSpeaker.setBackgroundResource(R.drawable.ic_played_music)
        // Marks this example's audio as played in the adapter's shared list; fileName must be
        // non-null here, or the !! throws.
        adapter.arrayPlayedAudio.add(model.fileName!!)
        binding.tvExample.setBackgroundWordColor(ContextCompat.getColor(adapter.mContext,
            R.color.white))
    }

    override fun onFail() {
        Log.d(TAG, "onFail: ")
        val example: String = model.example!!
            .replace("<b>", "")
            .replace("</b>", "")
        // The same cleaned text is passed as both arguments to speakText.
        adapter.speakText(example, example, object : ExampleAdapter.OnTextToSpeechListener {
                override fun onPlaying() {
                    binding.ibSpeaker.visibility = View.GONE
                    binding.ltAAudioWave.visibility = View.VISIBLE
                    binding.ltAAudioWave.playAnimation()
                    binding.ltAAudioWave.loop(true)
                    binding.ltAAudioWave.speed = 1.0f
                    binding.ltAAudioWave.addValueCallback(
                        KeyPath("**"),
                        LottieProperty.COLOR_FILTER
                    ) {
                        PorterDuffColorFilter(
                            ContextCompat.getColor(binding.root.context, R.color.AliceBlue), PorterDuff.Mode.SRC_ATOP
                        )
                    }
                }
                // Ends in the same state as the audio path, so a spoken fallback also counts the
                // example as played.
                override fun onCompletion() {
                    binding.ibSpeaker.visibility = View.VISIBLE
                    binding.ltAAudioWave.visibility = View.GONE
                    binding.ltAAudioWave.pauseAnimation()
                    binding.ibSpeaker.setBackgroundResource(R.drawable.ic_played_music)
                    adapter.arrayPlayedAudio.add(model.fileName!!)
                    binding.tvExample.setBackgroundWordColor(ContextCompat.getColor(adapter.mContext,
                        R.color.white))
                }
            }
        )
    }
}
