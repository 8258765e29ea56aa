package ps1.hand;

import java.util.Iterator;
import java.util.SortedSet;

import ps1.playingcards.Card;

public class FullHouse extends PokerRanking
{
    private Card threeOfAKindCard;
    private Card pairCard;
    
    
    
    private FullHouse(Card threeOfAKindCard, Card pairCard)
    {
        // All five cards are used, so there are no discardable cards.
        super(HandType.FULL_HOUSE, "Full house", null);
        this.threeOfAKindCard = threeOfAKindCard;
        this.pairCard = pairCard;
    }
    
    
    
    
    /**
     * Evaluates hand and returns full house ranking if hand contains three
     * cards of one value and two of another.
     * If hand is invalid or not a full house, return null.
     * This hand is not modified.
     * A full house has no discardable cards.
     */
    public static PokerRanking evaluateHand(Hand hand)
    {   
        if (isValidHand(hand) == false)
            return null;
        SortedSet threeOfAKinds =
            PokerRanking.findNOfAKinds(hand.listCardsAcesHigh(), 3);
        if (threeOfAKinds.isEmpty() == true)
            return null;
        // last() takes the highest value found three times; five cards hold only one such value.
        Card threeOfAKindCard = 
            (Card) threeOfAKinds.last();
        // findNOfAKinds with n of 2 reports the three's value too, so the pair is the other value.
        Iterator pairs =
            PokerRanking.findNOfAKinds(hand.listCardsAcesHigh(), 2).iterator();
        while (pairs.hasNext())
        {
            Card pairCard = (Card) pairs.next();
            // The pair must be of another value. Three of a kind with no such pair returns null
            // below.
            if (pairCard.getValue().equals(threeOfAKindCard.getValue()) == false)
                return new FullHouse(threeOfAKindCard, pairCard);
        }
        return null;
    }
   
                                           
    // Compared by the value of the three of a kind, then by the pair.
    public int compareSamePokerRankings(PokerRanking anotherHand)
    {
        if (anotherHand == null)
            throw new NullPointerException();
        // anotherHand must be a FullHouse, or the cast throws ClassCastException.
        FullHouse other = (FullHouse) anotherHand;
        // The three decides first; the pair counts only when the threes match in value.
        int threeCardsComparison =
            this.threeOfAKindCard.getValue().compareTo(other.getThreeOfAKindCard().getValue());
        if (threeCardsComparison != 0)
            return threeCardsComparison;
        else
            return this.pairCard.getValue().compareTo(other.getPairCard().getValue());
    }
    
    
    /**
     * Returns one card of the three of a kind. 
     * They're all the same value, so suit doesn't matter.
     */
    public Card getThreeOfAKindCard()
    {
        return this.threeOfAKindCard;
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
     * Such as "Full house (three Kings and a pair of Fours)".
     */
    public String toString()
    {
        String string = this.getRankingName();
        string = string + " (three " + this.threeOfAKindCard.getValue() +
        "s and a pair of " + this.pairCard.getValue() + "s)";
        return string;
    }


}
