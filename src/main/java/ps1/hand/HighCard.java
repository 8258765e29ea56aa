package ps1.hand;

import java.util.SortedSet;

import ps1.playingcards.Card;

public class HighCard extends PokerRanking
{
    private Card highCard;
    
    private HighCard (Card highCard, SortedSet discardableCards)
    {
        super(HandType.HIGH_CARD, "High card", discardableCards);
        this.highCard = highCard;
    }
    
    
    /**
     * Evaluates hand and returns a high card ranking for any valid hand.
     * If hand is invalid, return null.
     * This hand is not modified.
     * The highest card is kept; the other four become the discardable cards.
     */
    public static PokerRanking evaluateHand(Hand hand)
    {    
        if (isValidHand(hand) == false)
            return null;
        // Sorted lowest first, so last() is the highest card. Removing it leaves the other four as
        // discardable.
        SortedSet discardables =
            PokerRanking.convertToSortedSet(hand.listCardsAcesHigh());
        Card highCard = (Card) discardables.last();
        discardables.remove(highCard);
        return new HighCard(highCard, discardables);
    }
    
    
                                         
    // Compared by the value of the high card, then by the extra cards.
    public int compareSamePokerRankings(PokerRanking anotherHand)
    {
        if (anotherHand == null)
            throw new NullPointerException();
        // anotherHand must be a HighCard, or the cast throws ClassCastException.
        Card highCardOfAnother
            = ((HighCard) anotherHand).getHighCard();
        // Values only, so high cards equal in value but not in suit go on to the extra cards.
        int highCardComparison =
            this.highCard.getValue().compareTo(highCardOfAnother.getValue());
        if (highCardComparison != 0)
            return highCardComparison;
        else
            return this.compareExtraCards(anotherHand);
    }
    
    
    /**
     * Returns high card of this hand. 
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
