package ps1.hand;

import java.util.SortedSet;

import ps1.playingcards.Card;

public class ThreeOfAKind extends PokerRanking
{
    private Card threeOfAKindCard;
    
    
    
    private ThreeOfAKind(Card threeOfAKindCard,
                          SortedSet discardableCards)
    {
        super(HandType.THREE_OF_A_KIND, "Three of a kind", discardableCards);
        this.threeOfAKindCard = threeOfAKindCard;
    }
    
    
    
    
    /**
     * Evaluates hand and returns three of a kind ranking if hand contains
     * three of a kind.
     * If hand is invalid or has no three of a kind, return null.
     * This hand is not modified.
     * The remaining cards become the discardable cards.
     */
    public static PokerRanking evaluateHand(Hand hand)
    {   
        if (isValidHand(hand) == false)
            return null;
        // findNOfAKinds asks for exactly three of each value. In a five-card hand at most one
        // value can give three, so taking last() picks that value.
        SortedSet threeOfAKinds =
            PokerRanking.findNOfAKinds(hand.listCardsAcesHigh(), 3);
        if (threeOfAKinds.isEmpty() == true)
            return null;
        Card threeOfAKindCard = 
            (Card) threeOfAKinds.last();
        // The discardable cards are the whole hand minus the three matching cards, which leaves
        // the other two.
        SortedSet discardables =
            PokerRanking.convertToSortedSet(hand.listCardsAcesHigh());
        PokerRanking.removeNCardsWithValue
            (discardables.iterator(), 3, threeOfAKindCard.getValue());
        return new ThreeOfAKind(threeOfAKindCard, discardables);
    }
   
                                           
    // Compared by the value of the three of a kind, then by the extra cards.
    public int compareSamePokerRankings(PokerRanking anotherHand)
    {
        if (anotherHand == null)
            throw new NullPointerException();
        Card anotherThree = ((ThreeOfAKind) anotherHand).getThreeOfAKindCard();
        int threeCardsComparison =
            this.threeOfAKindCard.getValue().compareTo(anotherThree.getValue());
        // Only when the three of a kind values are equal do the two side cards decide.
        if (threeCardsComparison != 0)
            return threeCardsComparison;
        else
            return this.compareExtraCards(anotherHand);
    }
    
    
    /**
     * Returns one card of the three of a kind. 
     * They're all the same value, so suit doesn't matter.
     */
    public Card getThreeOfAKindCard()
    {
        return this.threeOfAKindCard;
    }
    
       
    
    public String toString()
    {
        String string = this.getRankingName();
        string = string + " (three " + this.threeOfAKindCard.getValue() +
        "s)";
        return string;
    }


}
