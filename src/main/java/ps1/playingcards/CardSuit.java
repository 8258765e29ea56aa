package ps1.playingcards;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The suit of a playing card.  The four constants are the only instances,
 * ranked clubs, diamonds, hearts, spades from lowest to highest.
 */
public class CardSuit implements Comparable
{
    /**
     * The rank drives compareTo, equals and hashCode; the name is only for display.
     */
    public static final CardSuit CLUBS = new CardSuit("Clubs", 0);
    public static final CardSuit DIAMONDS = new CardSuit("Diamonds", 1);
    public static final CardSuit HEARTS = new CardSuit("Hearts", 2);
    public static final CardSuit SPADES = new CardSuit("Spades", 3);

    /** All suits from lowest to highest.  Read-only. */
    public static final List SUITS = Collections.unmodifiableList(
        Arrays.asList(new CardSuit[] {CLUBS, DIAMONDS, HEARTS, SPADES}));

    private String name;
    private int rank;

    /**
     * Private, so there are no suits but the four constants.
     */
    private CardSuit(String name, int rank)
    {
        this.name = name;
        this.rank = rank;
    }

    /**
     * Compares this suit's rank with another suit's.
     * NPE if other is null, CCE if other is not a CardSuit.
     */
    public int compareTo(Object other)
    {
        // Ranks run 0 to 3, so the difference stays between -3 and 3.
        return this.rank - ((CardSuit) other).rank;
    }

    public boolean equals(Object other)
    {
        return (other instanceof CardSuit) && (((CardSuit) other).rank == this.rank);
    }

    public int hashCode()
    {
        return this.rank;
    }

    /** Returns the suit's name, such as "Hearts". */
    public String toString()
    {
        return this.name;
    }
}
