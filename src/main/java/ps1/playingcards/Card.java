package ps1.playingcards;

/**
 * A playing card: a value and a suit.  Cards are ordered by value, aces
 * high, then by suit, so two cards compare equal only when both match.
 */
public class Card implements Comparable
{
    private CardValue value;
    private CardSuit suit;

    public Card(CardValue value, CardSuit suit)
    {
        this.value = value;
        this.suit = suit;
    }

    public CardValue getValue()
    {
        return this.value;
    }

    public CardSuit getSuit()
    {
        return this.suit;
    }

    /**
     * Compares by value, then by suit.
     * NPE if other is null, CCE if other is not a Card.
     */
    public int compareTo(Object other)
    {
        Card otherCard = (Card) other;
        // Value first, so a sorted hand runs by value, and suit only breaks ties.
        int result = this.value.compareTo(otherCard.value);
        if (result != 0)
            return result;
        return this.suit.compareTo(otherCard.suit);
    }

    public boolean equals(Object other)
    {
        // Agrees with compareTo, so contains and sorted sets treat cards alike.
        return (other instanceof Card) && (this.compareTo(other) == 0);
    }

    public int hashCode()
    {
        // Suit ranks run 0 to 3, so every card hashes differently: Jack of Hearts is 11 * 4 + 2 =
        // 46.
        return this.value.hashCode() * 4 + this.suit.hashCode();
    }

    /** Returns such as "Jack of Hearts". */
    public String toString()
    {
        return this.value + " of " + this.suit;
    }
}
