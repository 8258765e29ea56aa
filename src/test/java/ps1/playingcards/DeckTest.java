package ps1.playingcards;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

/**
 * TestSuite(Class) runs every public method whose name starts with test, each on a fresh fixture.
 */
public class DeckTest extends TestCase {
    // This is the Deck object that will be used for the tests
    protected Deck deck;

    public DeckTest(String name) {
        super(name);
    }

    /**
     * This method is run before each test to setup a default Deck object for
     * testing. Each test can still change the contents of the Deck, of course,
     * without affecting subsequent tests.
     */
    protected void setUp() {
        // A new Deck is built before each test, so a test may empty or shuffle it freely.
        deck = new Deck();
    }

    public static Test suite() {
        return new TestSuite(DeckTest.class);
    }

    /*
     * Class DeckTest
     */

    public void testConstructor() {
        Iterator iter;
        Card shouldBe;

        // Does constuctor create a deck with 52 cards in suit and
        // value order?
        int i = 0;

        // To test this, we will use a nested for loop, 
        // outer loop iterating through the suits,
        // inner for loop iterating through the values.
        // Within the inner loop, we create the Card that
        // *should* be the next card in our deck in correct
        // order, and check it against what the Deck object
        // actually returns as its next Card. Not only are we
        // making sure that the new object is constructed with
        // the right number of cards, but is also built with
        // Cards in the order we specified in its specs.

        iter = deck.listCards();
        // The raw SUITS and VALUES lists are cast to typed lists for the loops. Their order fixes
        // the expected deck order, with suits outer and values inner.
        for (CardSuit shouldBeSuit : (List<CardSuit>) (List) CardSuit.SUITS) {
            for (CardValue shouldBeValue : (List<CardValue>) (List) CardValue.VALUES) {
                shouldBe = new Card(shouldBeValue, shouldBeSuit);
                Assert.assertEquals((Card) iter.next(), shouldBe);
                i++;
            }
        }

        // Make sure loop iterated right number of times
        Assert.assertEquals(52, i);
        // Make sure there are no more cards in deck
        Assert.assertTrue(!iter.hasNext());
    }

    public void testAddCard() {
        Iterator iter;
        Card c;
        int i, j;

        // Set up our card we can use for any of the following tests
        c = new Card(CardValue.JACK, CardSuit.DIAMONDS);

        // Calling this method with a null card shall not affect card list
        iter = createNewIterator(deck.listCards());
        // iter is a copy made by createNewIterator, so it keeps the pre-call order even after the
        // deck changes.
        deck.addCard(null);
        Assert.assertTrue(cardsAreTheSame(iter, deck.listCards()));

        // Adding a card that is already in the deck shall not affect
        // the card list
        iter = createNewIterator(deck.listCards());
        // c is already in a fresh deck, so this add must be a no-op.
        deck.addCard(c);
        Assert.assertTrue(cardsAreTheSame(iter, deck.listCards()));

        // Can the method restore a card that has already been
        // removed?
        deck.removeCard(c);
        // Count cards before and after adding our Card "c" back
        i = countCardsInList(deck.listCards());
        deck.addCard(c);
        j = countCardsInList(deck.listCards());

        // The card shall be placed at the end of the deck
        Assert.assertEquals(j, i + 1);
        // findPositionOfCardInDeck counts from 1, so the last card sits at the position equal to
        // the count. For example, 52 cards less one is 51, and the card added back gives 52 at
        // position 52.
        Assert.assertEquals(j, findPositionOfCardInDeck(c, deck));
    }

    public void testRemoveCard() {
        Iterator iter, iter2;
        Card c;
        int i;

        // Set up our card we can use for any of the following tests
        c = new Card(CardValue.FOUR, CardSuit.SPADES);

        // Calling this method with a null card shall not affect card list
        iter = createNewIterator(deck.listCards());
        deck.removeCard(null);
        Assert.assertTrue(cardsAreTheSame(iter, deck.listCards()));

        // Remove our test card from the Deck
        i = countCardsInList(deck.listCards());
        deck.removeCard(c);
        Assert.assertEquals(countCardsInList(deck.listCards()), i - 1);
        // -1 is the helper's result for a card that is not in the deck.
        Assert.assertEquals(-1, findPositionOfCardInDeck(c, deck));

        // Can the method remove cards not exising within the deck?
        iter2 = createNewIterator(deck.listCards());
        deck.removeCard(c);
        Assert.assertTrue(cardsAreTheSame(iter2, deck.listCards()));
    }

    public void testShuffle() {
        Iterator iter;
        int i;

        // We will ensure the proper shuffling functionality by
        // ensuring that the Deck object's Card list is different
        // after the method is called. We call the shuffle method
        // several times to make sure the deck is shuffled properly.

        for (i = 0; i < 3; i++) {
            // Demonstrate that shuffle method repeatedly shuffles
            // deck in different orders.
            iter = createNewIterator(deck.listCards());
            // Each pass compares against the order just before that shuffle. The test can fail by
            // chance only if a shuffle returns the same order.
            deck.shuffle();
            Assert.assertTrue(!cardsAreTheSame(iter, deck.listCards()));
        }
    }

    public void testDealCards() {
        Iterator iter;
        Iterator slice, slice2;
        List hand;
        int i;

        // TEST 1:
        // invoking with a negative number shall not affect Deck
        //
        // proper behaviour - the Deck shall remain unaffected, and
        // the method shall return an empty iterator rather
        // than a null

        // Get iterator before method invoked
        iter = createNewIterator(deck.listCards());
        // Now deal a negative number of cards
        slice = deck.dealCards(-4);

        // check to make sure the deck is exactly the same
        Assert.assertTrue(cardsAreTheSame(iter, deck.listCards()));
        // check to make sure, even though it was "invalid," the
        // method at least returned an empty iterator, not a null
        // value
        Assert.assertNotNull(slice);
        // hasNext must be false, so the deal returns an empty iterator, not null, and removes
        // nothing.
        Assert.assertTrue(!slice.hasNext());

        // TEST 2:
        // invoking with a "zero" number shall not affect Deck
        //
        // proper behaviour - the Deck shall remain unaffected, and
        // the method shall return an empty iterator rather
        // than a null

        // Get iterator before method invoked
        iter = createNewIterator(deck.listCards());
        // Now deal zero cards
        slice = deck.dealCards(0);

        // check to make sure the deck is exactly the same
        Assert.assertTrue(cardsAreTheSame(iter, deck.listCards()));
        // check to make sure, even though it was "invalid," the
        // method at least returned an empty iterator, not a null
        // value
        Assert.assertNotNull(slice);
        Assert.assertTrue(!slice.hasNext());

        // TEST 3:
        // invoking on an empty Deck shall not affect Deck
        //
        // proper behaviour - the Deck shall remain unaffected, and
        // the method shall return an empty iterator rather
        // than a null

        deck = createEmptyDeck();
        // Get iterator before method invoked
        iter = createNewIterator(deck.listCards());
        // Now deal from the empty deck
        slice = deck.dealCards(5);

        // check to make sure the deck is exactly the same
        Assert.assertTrue(cardsAreTheSame(iter, deck.listCards()));
        // check to make sure, even though it was "invalid," the
        // method at least returned an empty iterator, not a null
        // value
        Assert.assertNotNull(slice);
        Assert.assertTrue(!slice.hasNext());

        // TEST 4:
        // invoking with a valid number shall alter Deck
        //
        // proper behaviour - the Deck shall remove the appropriate
        // number of Cards from the Deck and shall return an
        // Iterator containing that many Cards removed from the
        // Deck, in the same order the band of Cards was ordered
        // originally

        // reinitialize Deck, as it was emptied by the previous test
        deck = new Deck();
        // shuffle Deck, which will ensure the first card in the list is a different one than
        // if we omitted this line
        deck.shuffle();

        // This count and the snapshot below are taken after the shuffle, so they describe the deck
        // being dealt.
        i = countCardsInList(deck.listCards());
        // Get iterator before method invoked
        iter = createNewIterator(deck.listCards());

        // Deal three cards
        slice = deck.dealCards(3);
        // Iterator to remaining cards in deck
        slice2 = deck.listCards();

        // Check to make sure Deck object's remaining Cards were reduced in size by as
        // many as were requested:
        Assert.assertEquals(countCardsInList(deck.listCards()), i - 3);

        // Check Iterators to make sure they have Cards in correct order
        Assert.assertEquals((Card) slice.next(), (Card) iter.next());
        // Dealt cards must come off the front of the deck in their existing order.
        Assert.assertEquals((Card) slice.next(), (Card) iter.next());
        Assert.assertEquals((Card) slice.next(), (Card) iter.next());

        // make sure there are no more cards in the dealt Iterator
        Assert.assertTrue(!slice.hasNext());
        // Make sure Deck object's remaining cards are the same as rest of cards from
        // original Iterator
        Assert.assertTrue(cardsAreTheSame(iter, slice2));

        // empty deck now
        deck = createEmptyDeck();

        // add a few specific cards to deck
        hand = new ArrayList();
        hand.add(new Card(CardValue.KING, CardSuit.DIAMONDS));
        hand.add(new Card(CardValue.SIX, CardSuit.HEARTS));
        hand.add(new Card(CardValue.ACE, CardSuit.CLUBS));
        // addCard appends, so the deck order matches the list order.
        for (i = 0; i < hand.size(); i++) {
            deck.addCard((Card) hand.get(i));
        }

        // Asking for more cards than remain deals all three and empties the deck without an
        // exception.
        iter = deck.dealCards(7);

        // deck should now be empty
        Assert.assertEquals(0, countCardsInList(deck.listCards()));

        // Check hand for correct cards and orders

        for (i = 0; i < hand.size(); i++) {
            Assert.assertEquals((Card) iter.next(), (Card) hand.get(i));
        }
        Assert.assertTrue(!iter.hasNext());
    }

    // --------------------------------------------------------------
    // ----------Private Auxillary Method Definitions ---------------
    // --------------------------------------------------------------

    /**
     * This method will use the iterator we pass to it to determine how many
     * elements are in a particular list.
     * 
     * @param iter Iterator to the desired list contents
     * @return number of elements returned by the iterator
     */
    private int countCardsInList(Iterator iter) {
        // If you pass this method a null reference, the method will return zero.
        // If you pass this method an iterator already at its end of list, will also
        // return zero.

        if (iter == null) {
            // A null iterator counts as zero cards.
            return 0;
        }

        int count = 0;
        while (iter.hasNext()) {
            // This exhausts the iterator passed in, so the caller cannot reuse it.
            count++;
            // Advance the iterator (no need for a class variable
            // to hold the returned card from next())
            iter.next();
        }

        return count;
    }

    /**
     * This method will use the iterators we pass to it to determine whether two
     * lists contain the same cards in the same order.
     * 
     * @param iter first Iterator you want to compare
     * @param iter2 second Iterator you want to compare
     * @return true if each iterator returns identical Card objects
     */
    private boolean cardsAreTheSame(Iterator iter, Iterator iter2) {
        // Both iterators are consumed, so each snapshot from createNewIterator can be compared
        // only once.
        while (iter.hasNext()) {
            if (!iter2.hasNext()) {
                // Second iterator ran out before first iterator so cards cannot be the same
                return false;
            } else {
                if (!((Card) iter.next()).equals((Card) iter2.next())) {
                    // Iterator cards do not match
                    return false;
                }
            }
        }

        // All pairs of cards were identical if the iterators have the same number of elements
        if (iter2.hasNext()) {
            // Leftover cards in the second iterator mean the lists differ in length.
            return false;
        }

        // The Iterator elements had the same number of elements, and all pairs of elements were
        // identical
        return true;
    }

    /**
     * This method copies the remaining elements of the iterator we pass it
     * into a new list and returns an iterator over that copy.
     * 
     * @param iter Iterator of the list you want to access
     * @return new iterator over a copy of the remaining elements
     */
    private Iterator createNewIterator(Iterator iter) {
        // If you pass this method a null reference, the method will return a null.

        if (iter == null) {
            return null;
        }

        // The copy makes the returned iterator independent of later changes to the source.
        List iterList = new ArrayList();

        while (iter.hasNext()) {
            iterList.add(iter.next());
        }

        return iterList.iterator();
    }

    /**
     * This method takes a card and finds out where it is in the Deck object's
     * collection (if it is in the collection at all, that is).
     * 
     * @param c the card you want to find out about
     * @param deck the Deck object which we will use to search through the cards
     * @return the position of the card within the collection, or -1 if not at all
     */
    private int findPositionOfCardInDeck(Card c, Deck deck) {
        Iterator iter;
        int i;

        iter = deck.listCards();
        i = 0;

        while (iter.hasNext()) {
            // Incrementing before the comparison makes positions start at 1.
            i++;
            if (((Card) iter.next()).equals(c)) {
                return i;
            }
        }

        // This card is not in the collection of cards
        return -1;
    }

    /**
     * This method creates a new Deck object and deals out all of its cards,
     * ensuring no cards remain in the deck.
     * 
     * @return empty Deck
     */
    private Deck createEmptyDeck() {
        Deck emptyDeck = new Deck();
        // 52 matches the size of a new deck checked in testConstructor; the assert below confirms
        // nothing is left.
        emptyDeck.dealCards(52);
        Assert.assertEquals(0, countCardsInList(emptyDeck.listCards()));
        return emptyDeck;
    }
}
