/*
 * Opens each picture or word game in free play, answers it through its views, and checks score,
 * lives, progress and result screens. The host supplies the activity, the games' fields by name,
 * timed advances and the result title. The helpers here pick the right or a wrong option index
 * from a game's own fields, click RecyclerView items after a fresh layout, and read the three
 * numbers of the latest points dialog. Answers come from each game's current state, so the tests
 * hold whatever cards a round deals.
 */
package com.garmedor.chinese5000wordswithpictures.games

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.garmedor.chinese5000wordswithpictures.R
import com.garmedor.chinese5000wordswithpictures.databinding.FragmentBigDescriberBinding
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.bigdescriber.fragments.BigDescriberFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.imageselector.ImageSelectorFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.memorygame.fragments.MemoryGameFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.memorygame.models.MemoryGame
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.monsterphrase.MonsterPhraseGameFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.monstervocab.MonsterVocabGameFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.phototouch.PhotoTouchFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.popquiz.PopQuizFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.reveal.RevealGameFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.spellingbee.SpellingBeeFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.games.truefalse.TrueFalseFragment
import com.garmedor.chinese5000wordswithpictures.vocabularies.language_datasets.LanguageDatasets
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The picture and word games of the topic sequence, each played from its menu tile. */
@RunWith(RobolectricTestRunner::class)
class PictureGamesTest {
    /**
     * The shared word list for most tests; tests that need another count pass their own words.
     */
    private val five = arrayOf("apple", "banana", "orange", "grape", "pear")

    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()
    private fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick()

    /** Index of the right (or a wrong) option of the round on screen. */
    private fun GameHost.option(game: Any, right: Boolean, list: String = "mVocabularyDataGameList",
                                target: String = "mSelectedData"): Int {
        val options = field(game, list) as List<*>
        val answer = field(game, target)
        // The first index whose option equals the answer (right = true) or differs from it (right
        // = false). For example, with options [b, a, c, d] and answer a, right = false gives 0.
        // first throws, and fails the test, if no option fits.
        return options.indices.first { (options[it] == answer) == right }
    }

    private fun RecyclerView.clickItem(position: Int, id: Int) {
        // Lays the list out again first, as the next frame would after a change of its items.
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(left, top, right, bottom)
        // findViewHolderForAdapterPosition returns null for a position without a laid-out holder,
        // so the !! turns that into a test failure.
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
    }

    private fun pointsDialog(): Triple<String, String, String> {
        // Reads only the most recent dialog, so each call must come after the finish click it
        // belongs to.
        val dialog = ShadowDialog.getLatestDialog()
        fun t(id: Int) = dialog.findViewById<TextView>(id).text.toString()
        // The order is correct count, incorrect count, points.
        return Triple(t(R.id.correctNumberTextView), t(R.id.inCorrectNumberTextView), t(R.id.pointNumberTextView))
    }

    @Test
    fun monsterPhraseRightPictureScoresWrongOnesCostLivesUntilLost() {
        val host = GameHost()
        host.freePlay(*five)
        val game = host.open(MonsterPhraseGameFragment.newInstance())
        val pictures = listOf(R.id.imgOneFlGameTwo, R.id.imgTwoFlGameTwo, R.id.imgThreeFlGameTwo, R.id.imgFourFlGameTwo)
        game.click(pictures[host.option(game, true)])
        // One right pick counts as 1 of the 30 questions.
        assertEquals("1 / 30", game.text(R.id.tvPage))
        // Lets the next round be dealt before the options are read again.
        host.advance(2000)
        val wrong = pictures[host.option(game, false)]
        game.click(wrong)
        // The first wrong pick leaves 9 lives.
        assertEquals("9", game.text(R.id.tvUserChooseWrongQuestion))
        // Nine more clicks on the same picture bring the misses to ten and show the lose result.
        repeat(9) { game.click(wrong) }
        assertEquals("You Lose", host.resultTitle())
    }

    @Test
    fun revealRightWordScoresAndShowsItWrongWordsCostLivesUntilLost() {
        val host = GameHost()
        host.freePlay(*five)
        val game = host.open(RevealGameFragment.newInstance())
        val buttons = listOf(R.id.btnOneFlGameOne, R.id.btnOneFlGameTwo, R.id.btnOneFlGameThree, R.id.btnOneFlGameFour)
        val right = buttons[host.option(game, true)]
        game.click(right)
        assertEquals("1 / 30", game.text(R.id.tvPage))
        // After a right pick, the word in the title matches the text of the clicked button.
        assertEquals(game.text(right), game.text(R.id.tvTitleSubFlGameOne))
        // Each miss here follows an advance and a freshly read wrong index, ten in all, taking
        // lives from 10 to 0.
        repeat(10) {
            host.advance(2000)
            game.click(buttons[host.option(game, false)])
        }
        assertEquals("0", game.text(R.id.tvUserChooseWrongQuestion))
        assertEquals("You Lose", host.resultTitle())
    }

    @Test
    fun photoTouchPopQuizAndTrueFalseCountAnswersInTheirPointsDialog() {
        val host = GameHost()
        host.freePlay(*five)

        val photo = host.open(PhotoTouchFragment.newInstance())
        val images = listOf(R.id.imgA, R.id.imgB, R.id.imgC, R.id.imgD)
        // A wrong picture keeps the round; the points never go below zero.
        photo.click(images[host.option(photo, false)])
        photo.click(images[host.option(photo, true)])
        photo.click(R.id.btnFinnishGame)
        // One wrong and one right answer give 1 correct and 1 incorrect. The points are only
        // required to be positive.
        assertEquals("1", pointsDialog().first)
        assertEquals("1", pointsDialog().second)
        assertTrue(pointsDialog().third.toInt() > 0)

        val quiz = host.open(PopQuizFragment.newInstance())
        val words = listOf(R.id.btnA, R.id.btnB, R.id.btnC, R.id.btnD)
        quiz.click(words[host.option(quiz, false)])
        quiz.click(words[host.option(quiz, true)])
        // The 3000 ms advance lets the quiz move on before its label is read for the one-to-one
        // count.
        host.advance(3000)
        assertTrue(quiz.text(R.id.tvMethodToPlayLabel).contains(" 1 : 1 "))
        quiz.click(R.id.btnFinnishGame)
        assertEquals("1", pointsDialog().first)
        assertEquals("1", pointsDialog().second)

        // True/False shows the picture of the card being judged and the word of the other pick.
        val trueFalse = host.open(TrueFalseFragment.newInstance())
        repeat(2) { round ->
            val shownWord = host.field(trueFalse, "mSelectedData")
            val judged = host.field(trueFalse, "mSelectedCardModel") as LanguageDatasets
            val picture = trueFalse.requireView().findViewById<ImageView>(R.id.imageViewData).drawable as BitmapDrawable
            // The picture is loaded from the path of the judged card's first edited image. The
            // word is the Chinese translation of the separately picked card, so the statement is
            // true only when both picks are the same card.
            assertTrue(shadowOf(picture.bitmap).createdFromPath.endsWith(judged.imageEdited!![0]))
            assertEquals((shownWord as LanguageDatasets).translate["zh"], trueFalse.text(R.id.tvVocabulary))
            val matches = shownWord == judged
            // First round answered right, second wrong.
            trueFalse.click(if (matches == (round == 0)) R.id.flTrue else R.id.flFalse)
            host.advance(3000)
        }
        trueFalse.click(R.id.btnFinnishGame)
        assertEquals("1", pointsDialog().first)
        assertEquals("1", pointsDialog().second)
    }

    @Test
    fun trueFalseRightAnswerMovesToTheNextQuestionOnce() {
        val host = GameHost()
        host.freePlay(*five)
        val game = host.open(TrueFalseFragment.newInstance())
        assertTrue(game.text(R.id.tvMethodToPlayLabel).contains(" 1 : "))
        // The statement is true exactly when the shown word and the judged card are equal, which
        // picks the right button.
        val matches = host.field(game, "mSelectedData") == host.field(game, "mSelectedCardModel")
        game.click(if (matches) R.id.flTrue else R.id.flFalse)
        host.advance(3000)
        // After the 3000 ms advance, the question number moves from 1 to 2.
        assertTrue(game.text(R.id.tvMethodToPlayLabel).contains(" 2 : "))
    }

    @Test
    fun freePlayAnswersLeaveTheTopicSequencesProgressAlone() {
        val host = GameHost()
        host.freePlay(*five)
        val trueFalse = host.open(TrueFalseFragment.newInstance())
        repeat(3) {
            val matches = host.field(trueFalse, "mSelectedData") == host.field(trueFalse, "mSelectedCardModel")
            trueFalse.click(if (matches) R.id.flTrue else R.id.flFalse)
            host.advance(3000)
        }
        val photo = host.open(PhotoTouchFragment.newInstance())
        photo.click(listOf(R.id.imgA, R.id.imgB, R.id.imgC, R.id.imgD)[host.option(photo, true)])
        val reveal = host.open(RevealGameFragment.newInstance())
        reveal.click(listOf(R.id.btnOneFlGameOne, R.id.btnOneFlGameTwo, R.id.btnOneFlGameThree, R.id.btnOneFlGameFour)[host.option(reveal, true)])
        val spelling = host.open(SpellingBeeFragment.newInstance())
        // Types the Chinese translation of the selected card, which is the right answer.
        spelling.requireView().findViewById<EditText>(R.id.edtGame).setText((host.field(spelling, "mSelectedCard") as LanguageDatasets).translate["zh"])
        spelling.click(R.id.btnCheck)
        host.idle()

        // The spelling bee's own counter still counts its right answer.
        assertEquals("1 / 30", spelling.text(R.id.tvPage))
        // Progress was never set in free play, so after four games it must still be null, not 0.
        assertNull(host.viewModel.progressSeekBarGame.value)
    }

    @Test
    fun spellingBeeTypedWordIsCheckedAndTenMistakesLose() {
        val host = GameHost()
        host.freePlay("apple")
        val game = host.open(SpellingBeeFragment.newInstance())
        val edit = game.requireView().findViewById<EditText>(R.id.edtGame)
        // The right translation for "apple"; the word typed in the loop below is a wrong one.
        edit.setText("苹果")
        game.click(R.id.btnCheck)
        assertEquals("1 / 30", game.text(R.id.tvPage))
        // Ten rounds of continue, a wrong word and check use up all ten lives.
        repeat(10) {
            game.click(R.id.btnContinue)
            edit.setText("香蕉")
            game.click(R.id.btnCheck)
        }
        assertEquals("0", game.text(R.id.tvUserChooseWrongQuestion))
        assertEquals("You Lose", host.resultTitle())
    }

    @Test
    fun imageSelectorAndMonsterVocabScoreTheTargetAndLoseAfterTenMisses() {
        val host = GameHost()
        host.freePlay(*five)
        val selector = host.open(ImageSelectorFragment.newInstance())
        val grid = selector.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The image selector keeps its options in mDataTemp and its target in mSelectedCardModel,
        // so option's defaults are overridden.
        grid.clickItem(host.option(selector, true, "mDataTemp", "mSelectedCardModel"), R.id.frl)
        assertEquals("1 / 30", selector.text(R.id.tvPage))
        host.advance(2000)
        val miss = host.option(selector, false, "mDataTemp", "mSelectedCardModel")
        // The same miss index is clicked ten times without any advance.
        repeat(10) { grid.clickItem(miss, R.id.frl) }
        assertEquals("You Lose", host.resultTitle())

        val vocab = host.open(MonsterVocabGameFragment.newInstance())
        val buttons = vocab.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Read before the click, because the translation check afterwards compares against this
        // card.
        val picture = host.field(vocab, "mSelectedCardModel") as LanguageDatasets
        buttons.clickItem(host.option(vocab, true, "mDataTempList", "mSelectedCardModel"), R.id.itemButton)
        assertEquals("1 / 30", vocab.text(R.id.tvPage))
        // A right pick shows the Vietnamese translation of the target card.
        assertEquals(picture.translate["vi"], vocab.text(R.id.tvVocabTranslate))
        host.advance(2000)
        val wrong = host.option(vocab, false, "mDataTempList", "mSelectedCardModel")
        repeat(10) { buttons.clickItem(wrong, R.id.itemButton) }
        assertEquals("0", vocab.text(R.id.tvUserChooseWrongQuestion))
        assertEquals("You Lose", host.resultTitle())
    }

    @Test
    fun bigDescriberRightCardRevealsTheWordAndAWrongOneCostsProgress() {
        val host = GameHost()
        host.freePlay(*five)
        val game = host.open(BigDescriberFragment.newInstance())
        val board = game.requireView().findViewById<RecyclerView>(R.id.rvBigDescriber)
        val target = host.field(game, "mSelectedCardModel") as LanguageDatasets
        // Before any pick, the description shows the target's Chinese word.
        assertEquals(target.translate["zh"], game.text(R.id.tvDescription))
        board.clickItem(host.option(game, true, "mDataTemp", "mSelectedCardModel"), R.id.frl)
        val shown = (host.field(game, "mBinding") as FragmentBigDescriberBinding).tvVocab
        // After the right card, the binding's tvVocab shows the Chinese and Vietnamese words
        // joined by " : ".
        assertEquals("${target.translate["zh"]} : ${target.translate["vi"]}", shown.text.toString())
        val progress = game.requireView().findViewById<ProgressBar>(R.id.progressbar)
        val afterRight = progress.progress
        // A right card raises the progress bar above 0, and a wrong one after the advance must
        // lower it again.
        assertTrue(afterRight > 0)
        host.advance(2000)
        board.clickItem(host.option(game, false, "mDataTemp", "mSelectedCardModel"), R.id.frl)
        assertTrue(progress.progress < afterRight)
    }

    @Test
    fun memoryPairsAreFoundRepeatsRefusedAndAllPairsWin() {
        val host = GameHost()
        host.freePlay("apple", "banana", "orange", "grape", "pear", "peach")
        val game = host.open(MemoryGameFragment.newInstance())
        // The options dialog picks the 3 x 2 board.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llCard3x2).performClick()
        host.idle()
        val board = game.requireView().findViewById<RecyclerView>(R.id.rvBoard)
        // The dealt cards in board order; cards with equal identifiers form a pair.
        val cards = (host.field(game, "mMemoryGame") as MemoryGame).cards
        val first = 0
        // Any card whose identifier differs from card 0, so the first two turned cards do not
        // match.
        val other = cards.indices.first { cards[it].identifier != cards[first].identifier }
        board.clickItem(first, R.id.frl)
        board.clickItem(other, R.id.frl)
        // With no pair found yet, the pairs text stays empty, while the two turns count as one
        // move.
        assertEquals("", game.text(R.id.tvNumPairs))
        assertEquals("1", game.text(R.id.tvNumMoves))
        // A card already face up is refused: no move is counted.
        board.clickItem(other, R.id.frl)
        assertEquals("1", game.text(R.id.tvNumMoves))
        // The next pair starts on a face-down card, which turns the unmatched two back over.
        val ids = cards.map { it.identifier }.distinct().sortedBy { it == cards[first].identifier || it == cards[other].identifier }
        for (id in ids) {
            cards.indices.filter { cards[it].identifier == id }.forEach { board.clickItem(it, R.id.frl) }
        }
        assertEquals("3 / 3", game.text(R.id.tvNumPairs))
        // Lets the win result appear after the last pair.
        host.advance(3000)
        assertEquals("Congratulations", host.resultTitle())
    }

    @Test
    fun theEightBySevenOptionDealsAnEightBySevenBoard() {
        val host = GameHost()
        // Fifty-six copies of one word; only the number of dealt cards is checked.
        host.freePlay(*Array(56) { "apple" })
        val game = host.open(MemoryGameFragment.newInstance())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llCard8X7).performClick()
        host.idle()
        assertEquals(56, (host.field(game, "mMemoryGame") as MemoryGame).cards.size)
    }
}
