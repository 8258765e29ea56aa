package ps1.hand;

import java.util.SortedSet;

import ps1.playingcards.Card;

public class FourOfAKind extends PokerRanking
{
    /**
     * Any one of the four; only its value is used.
     */
    private Card fourOfAKindCard;
    
    
    
    private FourOfAKind(Card fourOfAKindCard,
                         SortedSet discardableCards)
    {
        super(HandType.FOUR_OF_A_KIND, "Four of a kind", discardableCards);
        this.fourOfAKindCard = fourOfAKindCard;
    }
    
    
    
    
    /**
     * Evaluates hand and returns four of a kind ranking if hand contains
     * four cards of one value.
     * If hand is invalid or has no four of a kind, return null.
     * This hand is not modified.
     * The fifth card becomes the discardable card.
     */
    public static PokerRanking evaluateHand(Hand hand)
    {   
        if (isValidHand(hand) == false)
            return null;
        SortedSet fourOfAKinds =
            PokerRanking.findNOfAKinds(hand.listCardsAcesHigh(), 4);
        if (fourOfAKinds.isEmpty() == true)
            return null;
        // Five cards hold at most one value four times, so first() is that value.
        Card fourOfAKindCard = 
            (Card) fourOfAKinds.first();
        // All five cards; taking out the four of a kind leaves only the fifth card as discardable.
        SortedSet discardables =
            PokerRanking.convertToSortedSet(hand.listCardsAcesHigh());
        PokerRanking.removeNCardsWithValue
            (discardables.iterator(), 4, fourOfAKindCard.getValue());
        return new FourOfAKind(fourOfAKindCard, discardables);
    }
   
                                           
    // Compared by the value of the four of a kind, then by the extra card.
    public int compareSamePokerRankings(PokerRanking anotherHand)
    {
        if (anotherHand == null)
            throw new NullPointerException();
        // anotherHand must be a FourOfAKind, or the cast throws ClassCastException.
        Card anotherFour = ((FourOfAKind) anotherHand).getFourOfAKindCard();
        int fourCardsComparison =
            this.fourOfAKindCard.getValue().compareTo(anotherFour.getValue());
        if (fourCardsComparison != 0)
            return fourCardsComparison;
        else
            return this.compareExtraCards(anotherHand);
    }
    
    
    /**
     * Returns one card of the four of a kind. 
     * They're all the same value, so suit doesn't matter.
     */
    public Card getFourOfAKindCard()
    {
        return this.fourOfAKindCard;
    }
    
       
    
    /**
     * Such as "Four of a kind (four Jacks)".
     */
    public String toString()
    {
        String string = this.getRankingName();
        string = string + " (four " + this.fourOfAKindCard.getValue() +
        "s)";
        return string;
    }


}
