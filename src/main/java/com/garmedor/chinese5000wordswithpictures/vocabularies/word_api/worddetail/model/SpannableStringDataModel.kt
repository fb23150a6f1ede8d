/*
 * ViewModel that keeps an in-memory list of ElementWord entries mirrored to a JSON file in the
 * app's data directory, plus a separately selected ElementWord. On construction it loads the file
 * if it exists and publishes the list and its size through LiveData. savedElementWord and
 * removeElementWord change the list, republish it, then rewrite the whole file. The selected entry
 * is set and cleared without any file access. LiveData values are assigned directly here, so these
 * methods are meant for the main thread.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.word_api.worddetail.model

import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementWord
import com.garmedor.chinese5000wordswithpictures.vocabularies.topics.dataclass.ElementWords
import java.io.File
import java.io.FileWriter
import java.io.IOException

class SpannableStringDataModel : ViewModel() {
    private val _elementSpannableString = MutableLiveData<ElementWord>()
    private val _arrElementWord = MutableLiveData<ArrayList<ElementWord>>()
    private val _wordCount = MutableLiveData<Int>()
    val getElementSpannableString: LiveData<ElementWord> get() = _elementSpannableString
    val getArrElementWord: LiveData<ArrayList<ElementWord>> get() = _arrElementWord
    val wordCount: LiveData<Int> get() = _wordCount

    /**
     * Backing list shared by the loader, save and remove; the same instance is assigned to
     * _arrElementWord each time, so observers always hold this one list object.
     */
    private val arrElementWord: ArrayList<ElementWord> = arrayListOf()

    init {
        val listElementWordFile = File(
            Environment.getDataDirectory().toString() +
                    "/data/com.garmedor.chinese5000wordswithpictures/data_saved/element_words.json"
        )
        // When the file is missing, the list and count LiveData keep no value until the first
        // save.
        if (listElementWordFile.exists()) {
            val elementWords = ElementWords.fromJson(listElementWordFile)
            for (elem in elementWords.elementWords) {
                arrElementWord.add(elem)
            }
            _wordCount.value = arrElementWord.size
            _arrElementWord.value = arrElementWord
        }
    }

    fun setElementSpannableString(elementWord: ElementWord) {
        _elementSpannableString.value = elementWord
    }

    /**
     * Assigning null lets observers see that nothing is selected.
     */
    fun resetSetElementSpannableString() {
        _elementSpannableString.value = null
    }

    fun savedElementWord(elementWord: ElementWord) {
        val fs = File(
            Environment.getDataDirectory().toString() +
                    "/data/com.garmedor.chinese5000wordswithpictures/data_saved/element_words.json"
        )
        // FileWriter without append truncates the file as soon as it is opened, and the full
        // current list is then written back in its place.
        val data = FileWriter(fs)
        try {
            // contains goes by equals, so an entry equal to one already stored is not added again;
            // the file is still rewritten.
            if (!arrElementWord.contains(elementWord)) {
                arrElementWord.add(elementWord)
                _wordCount.value = arrElementWord.size
                _arrElementWord.value = arrElementWord
            }
            data.write(ElementWords(arrElementWord).toJson())
        } catch (err: Exception) {
            err.printStackTrace()
        } finally {
            data.flush()
            data.close()
        }
    }

    @Throws(IOException::class)
    fun removeElementWord(elementWord: ElementWord) {
        val fs = File(
            Environment.getDataDirectory().toString() +
                    "/data/com.garmedor.chinese5000wordswithpictures/data_saved/element_words.json"
        )

        val data = FileWriter(fs)
        try {
            // An absent entry leaves the list and LiveData unchanged, but the file is rewritten
            // all the same.
            if (arrElementWord.contains(elementWord)) {
                arrElementWord.remove(elementWord)
                _wordCount.value = arrElementWord.size
                _arrElementWord.value = arrElementWord
            }
            data.write(ElementWords(arrElementWord).toJson())
        } catch (err: Exception) {
            err.printStackTrace()
        } finally {
            data.flush()
            data.close()
        }
    }
}
