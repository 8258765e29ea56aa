package ps1.hand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import ps1.playingcards.Card;
import ps1.playingcards.CardValue;

/**
 * The cards a player holds.
 */
public class Hand
{
    /**
     * Never holds two equal cards; cards are equal when both value and suit match.
     */
    private List cards = new ArrayList();

    public Hand()
    {
    }

    /** Adds a card.  A null card or one already held is ignored. */
    public void addCard(Card card)
    {
        if ((card != null) && (cards.contains(card) == false))
            cards.add(card);
    }

    /** Removes a card from the hand, if it is there. */
    public void removeCard(Card card)
    {
        cards.remove(card);
    }

    public int getNumberOfCards()
    {
        return cards.size();
    }

    /**
     * Lists the cards from lowest to highest, aces high.
     * The iterator is read-only.
     */
    public Iterator listCardsAcesHigh()
    {
        // Each call sorts a fresh copy, so the hand's own order is never changed, and nothing can
        // be removed through the iterator.
        return Collections.unmodifiableList(sortedAcesHigh()).iterator();
    }

    /**
     * Lists the cards from lowest to highest with aces below the twos.
     * The iterator is read-only.
     */
    public Iterator listCardsAcesLow()
    {
        // Aces are lifted out of the sorted list and put in front, so [Two, Five, King, Ace]
        // becomes [Ace, Two, Five, King]. Several aces keep their suit order.
        List sorted = sortedAcesHigh();
        List aces = new ArrayList();
        Iterator iter = sorted.iterator();
        while (iter.hasNext())
        {
            Card card = (Card) iter.next();
            if (CardValue.ACE.equals(card.getValue()))
            {
                aces.add(card);
                iter.remove();
            }
        }
        aces.addAll(sorted);
        return Collections.unmodifiableList(aces).iterator();
    }

    /** Lists the cards, lowest to highest with aces high. */
    public String toString()
    {
        return sortedAcesHigh().toString();
    }

    private List sortedAcesHigh()
    {
        List sorted = new ArrayList(cards);
        Collections.sort(sorted);
        return sorted;
    }
}
