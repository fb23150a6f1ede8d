/*
 * Text-to-speech listener that ignores both callbacks, for speech that needs no UI feedback.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.result.example.adapter

internal class SilentTextToSpeechListener: ExampleAdapter.OnTextToSpeechListener {
    override fun onPlaying() {}
    override fun onCompletion() {}

}
