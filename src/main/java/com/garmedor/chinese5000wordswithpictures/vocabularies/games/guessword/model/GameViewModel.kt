/*
 * Runs a word-unscramble quiz. setupData turns dataset entries into QnA questions on an IO
 * coroutine and adds them to allWordsList on the main thread. Along the way it posts LOADING for
 * each item, LOAD_MORE when the list reaches two entries, and LOADED at the end. getNextWord picks
 * a random loaded question, shuffles its letters and publishes the scrambled text, the definition
 * and the QnA. The screen then uses isUserWordCorrect, the hint methods and nextWord, which stops
 * after MAX_NO_OF_WORDS words. getNextWord needs a non-empty allWordsList, because random() throws
 * on an empty list.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.guessword.model

import android.text.Spannable
import android.text.SpannableString
import android.text.style.TtsSpan
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garmedor.chinese5000wordswithpictures.settings.shared_preference.AppPreferences
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.LanguageDatasets
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.ObjectWordAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Points added to the score for each correct answer.
 */
const val SCORE_INCREASE = 20
const val HINT_DECREASE = 1
/**
 * nextWord draws only while the counter is below this, so a round shows ten words: the counter is
 * 1 after reinitializeData and reaches 10 after nine more draws.
 */
const val MAX_NO_OF_WORDS = 10
/**
 * Starting hint count, restored by reinitializeData.
 */
const val MAX_NO_OF_HINTS = 3
var PRESS_COUNTER = 0

class GameViewModel : ViewModel() {

    /**
     * Set by getNextWord; reading it before the first draw throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentWord: QnA

    /**
     * Read once when the ViewModel is built, so later preference changes don't reach this
     * instance.
     */
    internal val codeLanguageLearn = AppPreferences.codeLanguageLearn

    val loadingStateGuessGameModel = MutableLiveData<LoadingStateGuessGameModel>()

    private val _score = MutableLiveData(0)
    val score: LiveData<Int>
        get() = _score

    private val _hint = MutableLiveData(MAX_NO_OF_HINTS)
    val hint: LiveData<Int>
        get() = _hint

    private val _currentWordCount = MutableLiveData(0)
    val currentWordCount: LiveData<Int>
        get() = _currentWordCount

    private val _currentScrambledWord = MutableLiveData<String>()
    /**
     * The TtsSpan verbatim span makes speech output read the scrambled letters one by one instead
     * of as a word; a null value maps to an empty spannable.
     */
    val currentScrambledWord: LiveData<Spannable> = Transformations.map(_currentScrambledWord) {
        if (it == null) {
            SpannableString("")
        } else {
            val scrambledWord = it.toString()
            val spannable: Spannable = SpannableString(scrambledWord)
            spannable.setSpan(
                TtsSpan.VerbatimBuilder(scrambledWord).build(), 0, scrambledWord.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannable
        }
    }

    private val _currentWordQnA = MutableLiveData<QnA>()
    val currentWordQnA: LiveData<QnA>
        get() = _currentWordQnA

    /**
     * Questions already shown this round; reinitializeData clears it, while allWordsList keeps
     * every loaded question.
     */
    private val wordsList: MutableList<QnA> = mutableListOf()
    internal val allWordsList: ArrayList<QnA> = ArrayList()

    private val _currentQuestion = MutableLiveData<String>()
    val currentQuestion: LiveData<String>
        get() = _currentQuestion

    /**
     * Items must be ObjectWordAPI in "LEARN_ENGLISH" mode or LanguageDatasets in
     * "LEARN_OTHER_LANGUAGES" mode, or the cast fails; under any other mode value no questions are
     * built.
     */
    fun setupData(arrData: ArrayList<Any>) {
        viewModelScope.launch(Dispatchers.IO) {
            for (item in arrData) {
                withContext(Dispatchers.Main) {
                    loadingStateGuessGameModel.postValue(LoadingStateGuessGameModel.LOADING)
                }
                when (AppPreferences.typeOfDataTypeStudy) {
                    "LEARN_ENGLISH" -> {
                        val objectWordAPI = (item as ObjectWordAPI)
                        val imageEdited = objectWordAPI.extensionWord?.imageEdited
                        // Each result with a definition becomes its own question, so a word with
                        // three defined results gives three QnA entries with the same answer.
                        objectWordAPI.results?.let {
                            if (it.isNotEmpty()) {
                                for (item in it) {
                                    if (item.definition != null) {
                                        val questionList: ArrayList<String> = arrayListOf()
                                        // One string per character, e.g. "cat" gives ["c", "a",
                                        // "t"].
                                        for (c in objectWordAPI.word.toCharArray()) {
                                            questionList.add(c.toString())
                                        }
                                        val question = QnA(
                                            item.definition!!,
                                            objectWordAPI.word,
                                            questionList,
                                            imageEdited
                                        )
                                        // The add and the size read run together on the main
                                        // thread, so size is the count right after this add.
                                        val size = withContext(Dispatchers.Main) {
                                            allWordsList.add(question)
                                            allWordsList.size
                                        }
                                        // Enough words collected to start playing
                                        if (size == 2) {
                                            withContext(Dispatchers.Main) {
                                                loadingStateGuessGameModel.postValue(
                                                    LoadingStateGuessGameModel.LOAD_MORE
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    "LEARN_OTHER_LANGUAGES" -> {

                        val objectWordAPI = (item as LanguageDatasets)
                        val imageEdited = objectWordAPI.imageEdited
                        // Entries with no definition in the learned language are skipped; when one
                        // exists, translate must also have that key, or the !! throws.
                        if (objectWordAPI.definition[codeLanguageLearn] != null) {
                            val questionList: ArrayList<String> = arrayListOf()
                            for (c in objectWordAPI.translate[codeLanguageLearn]!!.toCharArray()) {
                                questionList.add(c.toString())
                            }
                            val question = QnA(
                                objectWordAPI.definition[codeLanguageLearn]!!,
                                objectWordAPI.translate[codeLanguageLearn]!!,
                                questionList,
                                imageEdited
                            )
                            val size = withContext(Dispatchers.Main) {
                                allWordsList.add(question)
                                allWordsList.size
                            }

                            // Enough words collected to start playing
                            if (size == 2) {
                                withContext(Dispatchers.Main) {
                                    loadingStateGuessGameModel.postValue(LoadingStateGuessGameModel.LOAD_MORE)
                                }
                            }
                        }
                    }
                }
            }
            // Posted after every item has been handled, even if no question was built.
            withContext(Dispatchers.Main) {
                loadingStateGuessGameModel.postValue(LoadingStateGuessGameModel.LOADED)
            }
        }

    }

    fun getNextWord() {
        currentWord = allWordsList.random()
        _currentWordQnA.postValue(currentWord)
        Log.d("Ans", "ans= ${currentWord.word.length}")
        val tempWord = currentWord.word.toCharArray()
        tempWord.shuffle()
        // Reshuffles until the scrambled text differs from the answer. Words whose letters are all
        // the same, such as "a" or "aa", can never differ, so they are shown as they are.
        while (String(tempWord) == currentWord.word && currentWord.word.toSet().size > 1) {
            tempWord.shuffle()
        }

        // Draws again until a word not yet shown this round comes up; once every loaded entry has
        // been shown, a repeat is accepted.
        if (wordsList.contains(currentWord) && !wordsList.containsAll(allWordsList)) {
            getNextWord()
        } else {
            Log.d("Unscramble", "currentWord= ${currentWord.word}")
            // These use setValue, so getNextWord must run on the main thread; the QnA sent with
            // postValue above arrives later.
            _currentScrambledWord.value = String(tempWord)
            // Counts only accepted draws; rejected repeats return before this point.
            _currentWordCount.value = _currentWordCount.value?.inc()
            _currentQuestion.value = currentWord.definition
            wordsList.add(currentWord)
        }
    }

    /**
     * Starts a new round with the same loaded questions and draws its first word.
     */
    fun reinitializeData() {
        _score.value = 0
        _hint.value = MAX_NO_OF_HINTS
        _currentWordCount.value = 0
        wordsList.clear()
        getNextWord()
    }

    private fun increaseScore() {
        // For example, 40 becomes 60.
        _score.value = (_score.value)?.plus(SCORE_INCREASE)
    }

    private fun decreaseHint() {
        // Each hint costs one, e.g. 3 becomes 2.
        _hint.value = (_hint.value)?.plus(-1)
    }


    /**
     * Compares ignoring case, so "Cat" matches "cat"; a wrong answer leaves the score unchanged.
     */
    fun isUserWordCorrect(playerWord: String): Boolean {
        if (playerWord.equals(currentWord.word, true)) {
            increaseScore()
            return true
        }
        return false
    }

    /**
     * A hint is charged only when the view is clickable; otherwise nothing changes and it returns
     * false.
     */
    fun isHintUsed(view: View): Boolean {
        if (view.isClickable) {
            decreaseHint()
            return true
        }
        return false
    }

    fun hintZero(view: View): Boolean {
        // Disables the hint view when one or fewer hints remain: 1 gives disabled and true, 2
        // gives enabled and false.
        return if ((_hint.value)!! <= 1) {
            view.isEnabled = false
            true
        } else {
            view.isEnabled = true
            false
        }
    }

    fun nextWord(): Boolean {
        // Returns false once ten words have been counted, which ends the round.
        return if ((_currentWordCount.value)!! < MAX_NO_OF_WORDS) {
            getNextWord()
            true
        } else {
            false
        }
    }
}
