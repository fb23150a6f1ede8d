/*
 * Keeps a list of ElementWord entries stored as JSON in the app's data directory and exposes the
 * list, its size and one selected entry as LiveData. The file is read once at construction into
 * three parallel lists. Saving or removing an entry changes those lists only when the file-name
 * check allows, then republishes the count and list and rewrites the whole file from the list.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass

import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.File
import java.io.FileWriter

class SpannableStringDataModel : ViewModel() {
	private val _elementSpannableString = MutableLiveData<ElementWord>()
	val getElementSpannableString : LiveData<ElementWord> = _elementSpannableString

	private val _elementWords = MutableLiveData<ArrayList<ElementWord>>()
	val getElementWords : LiveData<ArrayList<ElementWord>> = _elementWords

	private val _wordCount = MutableLiveData<Int>()
	val wordCount : LiveData<Int> = _wordCount

	/**
	 * words and fileWords mirror objectWords by word text and by file name; fileWords is the key
	 * that decides whether an entry is already stored.
	 */
	private val words = arrayListOf<String>()
	private val fileWords = arrayListOf<String>()
	private var objectWords = arrayListOf<ElementWord>()

	init {
		getElementWord()
		// Set after loading, so observers get 0 and an empty list when the file does not exist.
		_wordCount.value = words.size
		_elementWords.value = objectWords
	}
	fun setElementSpannableString(elementWord: ElementWord) {
		_elementSpannableString.value = elementWord
	}

	private fun getElementWord() {
		val file = File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_saved", "element_words.json")
		if (file.exists()) {
			val elementWords = ElementWords.fromJson(file)
			for (word in elementWords.elementWords) {
				objectWords.add(word)
				words.add(word.word)
				fileWords.add(word.fileName)
			}
		}
	}

	fun savedElementWord(elementWord: ElementWord) {
		val file = File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_saved", "element_words.json")
		// Creating the FileWriter empties the file before the check below, and the full list is
		// then written back even when nothing changed.
		val write = FileWriter(file)
		if (!fileWords.contains(elementWord.fileName)) {
			objectWords.add(elementWord)
			words.add(elementWord.word)
			fileWords.add(elementWord.fileName)

			_wordCount.value = words.size
			// The same list instance is posted again, so observers are notified even though the
			// reference is unchanged.
			_elementWords.value = objectWords
		}
		val elementWords = ElementWords(objectWords).toJson()
		write.write(elementWords)
		write.flush()
		write.close()
	}

	fun removeElementWord(elementWord: ElementWord) {
		val file = File(Environment.getDataDirectory().toString() + "/data/com.garmedor.chinese5000wordswithpictures/data_saved", "element_words.json")
		val write = FileWriter(file)
		if (fileWords.contains(elementWord.fileName)) {
			objectWords.remove(elementWord)
			// Each list removes only its first matching element, so two entries sharing a word
			// text remove the earlier text.
			words.remove(elementWord.word)
			fileWords.remove(elementWord.fileName)

			_wordCount.value = words.size
			_elementWords.value = objectWords
		}
		val elementWords = ElementWords(objectWords).toJson()
		write.write(elementWords)
		write.flush()
		write.close()
	}
}
