/*
 * Runs one round of a pairs-matching game. The constructor deals every chosen item twice in
 * shuffled order, and flipCard drives play. A nullable index remembers a single unpaired pick: the
 * next flip is compared with it, and the flip after that first turns unmatched cards back down.
 * Found pairs count toward the win check.
 */
package com.garmedor.chinese5000wordswithpictures.vocabularies.games.memorygame.models

import com.garmedor.chinese5000wordswithpictures.vocabularies.games.memorygame.utils.DEFAULT_ICONS

class MemoryGame (private val boardSize: BoardSize, val chosenCards: List<Any>?) {

    val cards: List<MemoryCard>
    var numPairsFound = 0

    private var numCardFlips = 0
    private var indexOfSingleSelectedCard: Int? = null


    init {
        if (chosenCards == null) {
            val chosenImages = DEFAULT_ICONS.shuffled().take(boardSize.getNumPairs())
            val randomizedImages = (chosenImages + chosenImages).shuffled()
            // Each drawable id doubles as the card identifier, so matching compares resource ids.
            cards = randomizedImages.map { MemoryCard(identifier = it) }
        }else{
            val randomizedImages = (chosenCards +chosenCards ).shuffled()
            // Custom items match by hashCode, and the item itself is kept as the card's data for
            // display.
            cards = randomizedImages.map { MemoryCard(identifier = it.hashCode(),it) }
        }

    }

    fun flipCard(position: Int): Boolean {
        numCardFlips++
        val card = cards[position]
        // 3 cases :
        // 0 cards were flipped : flip oveer the selected card
        // 1 card was flipped: flip over the selected card + check if image match
        // 2 cards were flipped over: restore cards feacedown + flip  over the selected card


        var foundMatch = false
        // A null index means either nothing or a finished pair is showing, so unmatched face-up
        // cards are turned down before the new pick.
        if (indexOfSingleSelectedCard == null) {
            // 0 or 2 cards previously flipped over
            restoreCards()
            indexOfSingleSelectedCard = position

        } else {
            // flipped over 1 card
            foundMatch = checkForMatch(indexOfSingleSelectedCard!!, position)
            indexOfSingleSelectedCard = null

        }
        // The toggle runs after the match check, so the second card shows whether or not it
        // matched.
        card.isFaceUp = !card.isFaceUp
        return foundMatch

    }

    private fun checkForMatch(position1: Int, position2: Int): Boolean {
        if (cards[position1].identifier != cards[position2].identifier) {
            return false
        }
        cards[position1].isMatched = true
        cards[position2].isMatched = true
        numPairsFound++
        return true
    }

    private fun restoreCards() {
        for (card in cards) {
            if (!card.isMatched) {
                card.isFaceUp = false
            }
        }
    }


    fun haveWonGame(): Boolean {
        // The game is won when every pair is found; SIZE4X3, for example, needs 6.
        return numPairsFound == boardSize.getNumPairs()
    }

    fun isCardFaceUp(position: Int): Boolean {
        return cards[position].isFaceUp
    }

    fun getNumMoves(): Int {
        // Every flip is counted and two flips make one move, so 7 flips report 3 moves.
        return numCardFlips / 2
    }

}
