package ps1.hand;

import java.util.SortedSet;

import ps1.playingcards.Card;

public class Pair extends PokerRanking
{
    private Card pairCard;
    
    
    
    private Pair(Card pairCard, SortedSet discardableCards)
    {
        super(HandType.PAIR, "Pair", discardableCards);
        this.pairCard = pairCard;
    }
    
    
    
    
    /**
     * Evaluates hand and returns pair ranking if hand contains two cards
     * of one value.
     * If hand is invalid or has no pair, return null.
     * This hand is not modified.
     * The remaining cards become the discardable cards.
     */
    public static PokerRanking evaluateHand(Hand hand)
    {   
        if (isValidHand(hand) == false)
            return null;
        SortedSet pairs =
            PokerRanking.findNOfAKinds(hand.listCardsAcesHigh(), 2);
        if (pairs.isEmpty() == true)
            return null;
        // When two values pair, last() takes the higher one.
        Card pairCard = 
            (Card) pairs.last();
        // All five cards; taking out the two of the pair leaves three discardable cards.
        SortedSet discardables =
            PokerRanking.convertToSortedSet(hand.listCardsAcesHigh());
        PokerRanking.removeNCardsWithValue
            (discardables.iterator(), 2, pairCard.getValue());
        return new Pair(pairCard, discardables);
    }
   
                                           
    // Compared by the value of the pair, then by the extra cards.
    public int compareSamePokerRankings(PokerRanking anotherHand)
    {
        if (anotherHand == null)
            throw new NullPointerException();
        // anotherHand must be a Pair, or the cast throws ClassCastException.
        Card anotherPair = ((Pair) anotherHand).getPairCard();
        int pairCardsComparison =
            this.pairCard.getValue().compareTo(anotherPair.getValue());
        if (pairCardsComparison != 0)
            return pairCardsComparison;
        else
            return this.compareExtraCards(anotherHand);
    }
    
    
    /**
     * Returns one card of the pair. 
     * They're the same value, so suit doesn't matter.
     */
    public Card getPairCard()
    {
        return this.pairCard;
    }
    
       
    
    /**
     * Such as "Pair (a pair of Sevens)".
     */
    public String toString()
    {
        String string = this.getRankingName();
        string = string + " (a pair of " + this.pairCard.getValue() +
        "s)";
        return string;
    }


}
