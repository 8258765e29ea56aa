package ps1.hand;

import java.util.SortedSet;

import ps1.playingcards.Card;

public class TwoPair extends PokerRanking
{
    private Card higherPairCard;
    private Card lowerPairCard;
    
    
    
    private TwoPair (Card higherPairCard, Card lowerPairCard,
                          SortedSet discardableCards)
    {
        super(HandType.TWO_PAIR, "Two pair", discardableCards);
        // The pair cards are ordered by value whatever order they arrive in. Equal values fall to
        // the else branch, but evaluateHand rejects equal values before this point.
        if (higherPairCard.getValue().compareTo(lowerPairCard.getValue()) > 0)
        {
            this.higherPairCard = higherPairCard;
            this.lowerPairCard = lowerPairCard;
        }    
        else
        {
            this.higherPairCard = lowerPairCard;
            this.lowerPairCard = higherPairCard;
        }        
    }
    
    
    
    
    /**
     * Evaluates hand and returns two pair ranking if hand contains two
     * pairs of different values.
     * If hand is invalid or has no such two pairs, return null.
     * This hand is not modified.
     * The remaining cards become the discardable cards.
     */
    public static PokerRanking evaluateHand(Hand hand)
    {   
        if (isValidHand(hand) == false)
            return null;
        // In five cards, findNOfAKinds with n of 2 reports every value that occurs at least twice.
        // A full house or four of a kind would also show here, so the higher-ranked checks in
        // rankHand must run first.
        SortedSet pairs =
            PokerRanking.findNOfAKinds(hand.listCardsAcesHigh(), 2);
        if (pairs.isEmpty() == true || pairs.size() < 2)
            return null;
        Card pair1 = (Card) pairs.first();
        Card pair2 = (Card) pairs.last();
        // Both ends of a set are different elements, but this check ensures the two pairs also
        // differ in value.
        if ((pair1.getValue().compareTo(pair2.getValue())) == 0)
            return null;
        SortedSet discardables = 
            PokerRanking.convertToSortedSet(hand.listCardsAcesHigh());
        // Removing both pairs from a copy of the hand leaves the single fifth card as the
        // discardable card.
        PokerRanking.removeNCardsWithValue
            (discardables.iterator(), 2, pair1.getValue());
        PokerRanking.removeNCardsWithValue
            (discardables.iterator(), 2, pair2.getValue());
        return new TwoPair(pair1, pair2,
                            discardables);
    }
   
                                           
    // Compared by the higher pair, then the lower pair, then the extra cards.
    public int compareSamePokerRankings(PokerRanking anotherHand)
    {
        if (anotherHand == null)
            throw new NullPointerException();
        Card otherHigherPairCard = 
            ((TwoPair) anotherHand).getHigherPairCard();
        Card otherPairCard = 
            ((TwoPair) anotherHand).getLowerPairCard();
        int higherPairCardComparison =
            this.higherPairCard.getValue().compareTo(otherHigherPairCard.getValue());
        if (higherPairCardComparison != 0)
            return higherPairCardComparison;
        int lowerPairCardComparison =
            this.lowerPairCard.getValue().compareTo(otherPairCard.getValue());
        // The single extra card breaks a tie only when both pairs match in value.
        if (lowerPairCardComparison != 0)
            return lowerPairCardComparison;
        else
            return this.compareExtraCards(anotherHand);
    }
    
    
    /**
     * Returns one card of the higher pair. 
     * They're the same value, so suit doesn't matter.
     */
    public Card getHigherPairCard()
    {
        return this.higherPairCard;
    }
    
    
    /**
     * Returns one card of the lower pair. 
     * They're the same value, so suit doesn't matter.
     */
    public Card getLowerPairCard()
    {
        return this.lowerPairCard;   
    }
    
    
    public String toString()
    {
        String string = this.getRankingName();
        string = string + " (a pair of " + this.higherPairCard.getValue() +
        "s ";
        string = string + "and a pair of " + this.lowerPairCard.getValue() +
        "s)";
        return string;
    }


}
