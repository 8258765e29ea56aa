package ps1.playingcards;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The value of a playing card.  The thirteen constants are the only
 * instances, ranked from two up to ace.
 */
public class CardValue implements Comparable
{
    /**
     * Ranks are the face numbers, with Jack at 11 up to Ace at 14, so compareTo always puts aces
     * high. Aces-low order comes only from Hand.listCardsAcesLow.
     */
    public static final CardValue TWO = new CardValue("Two", 2);
    public static final CardValue THREE = new CardValue("Three", 3);
    public static final CardValue FOUR = new CardValue("Four", 4);
    public static final CardValue FIVE = new CardValue("Five", 5);
    public static final CardValue SIX = new CardValue("Six", 6);
    public static final CardValue SEVEN = new CardValue("Seven", 7);
    public static final CardValue EIGHT = new CardValue("Eight", 8);
    public static final CardValue NINE = new CardValue("Nine", 9);
    public static final CardValue TEN = new CardValue("Ten", 10);
    public static final CardValue JACK = new CardValue("Jack", 11);
    public static final CardValue QUEEN = new CardValue("Queen", 12);
    public static final CardValue KING = new CardValue("King", 13);
    /**
     * VALUES lists the constants in rank order, so a value's index there is its rank minus 2: TWO
     * at 0, ACE at 12.
     */
    public static final CardValue ACE = new CardValue("Ace", 14);

    /** All values from lowest to highest, ace last.  Read-only. */
    public static final List VALUES = Collections.unmodifiableList(
        Arrays.asList(new CardValue[] {TWO, THREE, FOUR, FIVE, SIX, SEVEN,
            EIGHT, NINE, TEN, JACK, QUEEN, KING, ACE}));

    private String name;
    private int rank;

    private CardValue(String name, int rank)
    {
        this.name = name;
        this.rank = rank;
    }

    /**
     * Compares this value's rank with another value's, aces high.
     * NPE if other is null, CCE if other is not a CardValue.
     */
    public int compareTo(Object other)
    {
        // Ranks run 2 to 14, so the difference stays between -12 and 12.
        return this.rank - ((CardValue) other).rank;
    }

    public boolean equals(Object other)
    {
        return (other instanceof CardValue) && (((CardValue) other).rank == this.rank);
    }

    public int hashCode()
    {
        return this.rank;
    }

    /** Returns the value's name, such as "Jack". */
    public String toString()
    {
        return this.name;
    }
}
