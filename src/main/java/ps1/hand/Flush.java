package ps1.hand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import ps1.playingcards.Card;

public class Flush extends PokerRanking
{
    /** The five cards, highest first. */
    private List cards;
    
    private Flush (List cards)
    {
        // All five cards make the flush, so there are no discardable cards.
        super(HandType.FLUSH, "Flush", null);
        this.cards = cards;
    }
    
    
    /**
     * Evaluates hand and returns a flush ranking if all five cards are
     * of one suit.
     * If hand is invalid or a different hand type, return null.
     * This hand is not modified.
     * A flush has no discardable cards.
     */
    public static PokerRanking evaluateHand(Hand hand)
    {    
        if (isValidHand(hand) == false)
            return null;
        List cards = new ArrayList();
        // Listed lowest first, aces high.
        Iterator listOfCards = hand.listCardsAcesHigh();
        while (listOfCards.hasNext())
            cards.add(listOfCards.next());
        Iterator suits = cards.iterator();
        while (suits.hasNext())
        {
            // Every card is checked against the suit of the first; one mismatch means no flush.
            if (((Card) suits.next()).getSuit().equals(((Card) cards.get(0)).getSuit()) == false)
                return null;
        }
        // Reversed so the highest card comes first, which compareSamePokerRankings and getHighCard
        // depend on.
        Collections.reverse(cards);
        return new Flush(cards);
    }
    
    
                                         
    // Flushes are compared card by card, from the highest down.
    public int compareSamePokerRankings(PokerRanking anotherHand)
    {
        if (anotherHand == null)
            throw new NullPointerException();
        // anotherHand must be a Flush, or the cast throws ClassCastException.
        List otherCards = ((Flush) anotherHand).cards;
        for (int i = 0; i < cards.size(); i++)
        {
            // Only values are compared, so suits never break a tie.
            int result = ((Card) cards.get(i)).getValue().compareTo(
                ((Card) otherCards.get(i)).getValue());
            if (result != 0)
                return result;
        }
        return 0;
    }
    
    
    /**
     * Returns high card of this flush. 
     */
    public Card getHighCard()
    {
        return (Card) this.cards.get(0);
    }
    
       
    
    public String toString()
    {
        String string = this.getRankingName();
        string = string + " (high card is " + this.getHighCard().toString() + ")";
        return string;
    }


}
