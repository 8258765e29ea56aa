package ps1.playingcards;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * A deck of playing cards, dealt from the front.
 */
public class Deck
{
    private List cards = new ArrayList();

    /**
     * Creates a full deck of 52 cards, suits outer in SUITS order and
     * values inner in VALUES order.
     */
    public Deck()
    {
        // Before shuffling, the Two of Clubs is first and the Ace of Spades last.
        Iterator suits = CardSuit.SUITS.iterator();
        while (suits.hasNext())
        {
            CardSuit suit = (CardSuit) suits.next();
            Iterator values = CardValue.VALUES.iterator();
            while (values.hasNext())
                cards.add(new Card((CardValue) values.next(), suit));
        }
    }

    /** Lists the cards in deck order.  The iterator is read-only. */
    public Iterator listCards()
    {
        return Collections.unmodifiableList(cards).iterator();
    }

    /** Adds a card at the end.  A null card or one already in the deck is ignored. */
    public void addCard(Card card)
    {
        if ((card != null) && (cards.contains(card) == false))
            cards.add(card);
    }

    /** Removes a card from the deck, if it is there. */
    public void removeCard(Card card)
    {
        cards.remove(card);
    }

    /** Puts the cards in a random order. */
    public void shuffle()
    {
        Collections.shuffle(cards);
    }

    /**
     * Removes the first n cards (all that remain when fewer) and returns
     * them in deck order.  Returns an empty iterator, never null, when n <= 0
     * or the deck is empty.
     */
    public Iterator dealCards(int n)
    {
        // n is clamped to between 0 and the size: with 3 cards left, dealCards(5) deals 3 and
        // dealCards(-1) deals none.
        List front = cards.subList(0, Math.max(0, Math.min(n, cards.size())));
        // front is a view into cards, so it is copied first. Clearing the view then removes those
        // cards from the deck.
        List dealt = new ArrayList(front);
        front.clear();
        return dealt.iterator();
    }
}
