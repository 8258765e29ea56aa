/*
 * Recognizes five-card straights and orders them by high card. evaluateHand first looks for five
 * consecutive values starting at the lowest card with aces high; failing that, it checks for the
 * ace-to-five run when the lowest card with aces low is an ace. A match builds a Straight that
 * holds its high card and passes null extra cards, which the base class turns into an empty set.
 * compareSamePokerRankings then compares two straights by high card value alone.
 */
package ps1.hand;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import ps1.playingcards.Card;
import ps1.playingcards.CardValue;

public class Straight extends PokerRanking
{
    /**
     * Top card of the run; it is the only value used when comparing or printing a straight.
     */
    private Card highCard;
    
    private Straight (Card highCard, SortedSet discardableCards)
    {
        super(HandType.STRAIGHT, "Straight", discardableCards);
        this.highCard = highCard;
    }
    
    
    /**
     * Evaluates hand and returns a straight ranking if hand is a straight.
     * Aces count high, or low in an ace-to-five straight.
     * If hand is invalid or a different hand type, return null.
     * This hand is not modified.
     */
    public static PokerRanking evaluateHand(Hand hand)
    {    
        if (isValidHand(hand) == false)
            return null;
        
        // lowest card with aces high
        Card highCard =
            (Card) hand.listCardsAcesHigh().next();
        // An aces-high run must start at TEN or below, so a hand whose lowest card is higher skips
        // to the ace-low check.
        if (CardValue.TEN.compareTo(highCard.getValue()) >= 0 )
        {
            int lowestCardIndex =
                CardValue.VALUES.indexOf(highCard.getValue());
            
            // Expected values are the five consecutive entries of CardValue.VALUES from the lowest
            // card; for a lowest card of 6 they are 6, 7, 8, 9 and T.
            SortedSet correctValues =
                new TreeSet(CardValue.VALUES.subList(lowestCardIndex, lowestCardIndex + 5));
            SortedSet actualValues =
                new TreeSet();
            Iterator listOfCards =
                hand.listCardsAcesHigh();
            while(listOfCards.hasNext())
            {
                actualValues.add(((Card) listOfCards.next()).getValue());
            }
        
            // Removing the hand's values leaves the set empty only when every expected value is
            // present.
            correctValues.removeAll(actualValues);
            if (correctValues.size() == 0)
            {
                List sortedCards =
                    new ArrayList
                    (PokerRanking.convertToSortedSet(hand.listCardsAcesHigh()));
                highCard = (Card) sortedCards.get(4);
                return new Straight(highCard, null);
            }
        }    
        
        
        // lowest card with aces low; an ace here allows ace-to-five
        highCard = (Card) hand.listCardsAcesLow().next();
        // Only a hand that holds an ace can make an ace-to-five run.
        if (CardValue.ACE.equals(highCard.getValue()))
        {
            SortedSet correctValues =
                new TreeSet();
            correctValues.add(CardValue.ACE);
            correctValues.add(CardValue.TWO);
            correctValues.add(CardValue.THREE);
            correctValues.add(CardValue.FOUR);
            correctValues.add(CardValue.FIVE);
            SortedSet actualValues =
                new TreeSet();
            Iterator listOfCards =
                hand.listCardsAcesHigh();
            while(listOfCards.hasNext())
            {
                actualValues.add(((Card) listOfCards.next()).getValue());
            }
            correctValues.removeAll(actualValues);
            if (correctValues.size() == 0)
            {
                List sortedCards =
                    new ArrayList
                        (PokerRanking.convertToSortedSet(hand.listCardsAcesHigh()));
                // Index 3 is taken here, one below the aces-high case, so the ace-to-five run gets
                // a lower high card than its last sorted card.
                highCard = (Card) sortedCards.get(3);
                return new Straight(highCard, null);
            }
            else
                return null;
        }
        
        return null;
    }
    
    
                                         
    // Straights are compared by the value of their high cards.
    public int compareSamePokerRankings(PokerRanking anotherHand)
    {
        if (anotherHand == null)
            throw new NullPointerException();
        Card highCardOfAnother
            = ((Straight) anotherHand).getHighCard();
        // Suits never break ties, and straights carry no extra cards, so equal high values give
        // zero.
        return this.highCard.getValue().compareTo(highCardOfAnother.getValue());
    }
    
    
    /**
     * Returns high card of this straight. 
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
