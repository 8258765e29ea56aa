package ps1.hand;

import java.util.SortedSet;

import ps1.playingcards.CardValue;

public class RoyalFlush extends PokerRanking
{
    private RoyalFlush(SortedSet discardableCards)
    {
        super(HandType.ROYAL_FLUSH, "Royal flush", discardableCards);
    }
    
    
    /**
     * Evaluates hand and returns a royal flush ranking if hand is a
     * straight flush with an ace as high card.
     * If hand is invalid or a different hand type, return null.
     * This hand is not modified.
     */
    public static PokerRanking evaluateHand(Hand hand)
    {    
        if (isValidHand(hand) == false)
            return null;
        // A royal flush is a straight flush whose high card is an ace. A Straight reports the five
        // as the high card in an ace-to-five straight, so that case is not royal.
        StraightFlush straightFlush = (StraightFlush)
            StraightFlush.evaluateHand(hand);
        if (straightFlush == null)
            return null;
        if (straightFlush.getHighCard().getValue() != CardValue.ACE)
            return null;
        else
            return new RoyalFlush(null);
    }
    
     
                                         
    // All royal flushes rank the same.
    public int compareSamePokerRankings(PokerRanking anotherHand)
    {
        if (anotherHand == null)
            throw new NullPointerException();
        // The cast makes a ranking of another class fail with a ClassCastException instead of
        // comparing as equal.
        RoyalFlush other = (RoyalFlush) anotherHand;
        return 0;
    }
    
    
    /**
     * Returns a string that represents this hand.  
     */
    public String toString()
    {
        return this.getRankingName();
    }

}
