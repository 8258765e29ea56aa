package ps1.hand;

import java.util.SortedSet;

import ps1.playingcards.Card;

public class StraightFlush extends PokerRanking
{
    private Card highCard;
    
    private StraightFlush (Card highCard, SortedSet discardableCards)
    {
        super(HandType.STRAIGHT_FLUSH, "Straight flush", discardableCards);
        this.highCard = highCard;
    }
    
    
    /**
     * Evaluates hand and returns a straight flush ranking if hand is both
     * a straight and a flush.
     * If hand is invalid or a different hand type, return null.
     * This hand is not modified.
     */
    public static PokerRanking evaluateHand(Hand hand)
    {    
        if (isValidHand(hand) == false)
            return null;
        Straight straightHand = (Straight)
            Straight.evaluateHand(hand);
        if (straightHand == null)
            return null;
        Flush flushHand = (Flush)
            Flush.evaluateHand(hand);
        if (flushHand == null)
            return null;
        // Both a straight and a flush must hold. The high card comes from the straight, so an
        // ace-to-five straight flush has the five as its high card.
        return new StraightFlush(straightHand.getHighCard(), null);
    }
    
     
                                         
    // Straight flushes are compared by the value of their high cards.
    public int compareSamePokerRankings(PokerRanking anotherHand)
    {
        if (anotherHand == null)
            throw new NullPointerException();
        Card highCardOfAnother
            = ((StraightFlush) anotherHand).getHighCard();
        return this.highCard.getValue().compareTo(highCardOfAnother.getValue());
    }
    
    
    /**
     * Returns high card of this straight flush. 
     */
    public Card getHighCard()
    {
        return this.highCard;
    }
    
       
    
    public String toString()
    {
        String string = this.getRankingName();
        string = string + " (high card is " + this.highCard.toString() + ")";
        return string;
    }

}
