package ps1.hand;

/**
 * The types of poker hands, from lowest to highest rank.
 */
public enum HandType
{
    /**
     * Given to a null hand and to one, such as four cards, that ranks as nothing else.
     */
    UNRANKED,
    HIGH_CARD,
    PAIR,
    TWO_PAIR,
    THREE_OF_A_KIND,
    STRAIGHT,
    FLUSH,
    FULL_HOUSE,
    FOUR_OF_A_KIND,
    STRAIGHT_FLUSH,
    ROYAL_FLUSH
}
