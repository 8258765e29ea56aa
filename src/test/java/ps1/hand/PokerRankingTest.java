/*
 * Checks PokerRanking.rankHand on hands built from two-character codes. Each HandType is produced,
 * hands of one type are ordered by their deciding cards, and hands of different types are ordered
 * by type whatever their cards.
 */
package ps1.hand;

import junit.framework.Assert;
import junit.framework.TestCase;

import ps1.playingcards.Card;
import ps1.playingcards.CardSuit;
import ps1.playingcards.CardValue;

public class PokerRankingTest extends TestCase {

    /** Makes a hand from cards such as "TH" (ten of hearts) or "2C", separated by spaces. */
    public static Hand hand(String cards) {
        Hand hand = new Hand();
        String[] names = cards.split(" ");
        for (int i = 0; i < names.length; i++) {
            // The first character indexes VALUES and the second SUITS, so "TH" gives index 8, TEN,
            // and index 2, HEARTS. A character outside those strings gives -1, and get throws
            // IndexOutOfBoundsException. Hand.addCard drops a repeated code.
            hand.addCard(new Card(
                (CardValue) CardValue.VALUES.get("23456789TJQKA".indexOf(names[i].charAt(0))),
                (CardSuit) CardSuit.SUITS.get("CDHS".indexOf(names[i].charAt(1)))));
        }
        return hand;
    }

    private static PokerRanking rank(String cards) {
        return PokerRanking.rankHand(hand(cards));
    }

    public void testRankHandGivesEachType() {
        Assert.assertEquals(HandType.UNRANKED, PokerRanking.rankHand(null).getType());
        // Four cards are expected to rank UNRANKED, like the null hand above.
        Assert.assertEquals(HandType.UNRANKED, rank("2C 7D 9H JS").getType());
        Assert.assertEquals(HandType.HIGH_CARD, rank("2C 7D 9H JS KC").getType());
        Assert.assertEquals(HandType.PAIR, rank("2C 2D 9H JS KC").getType());
        Assert.assertEquals(HandType.TWO_PAIR, rank("2C 2D 9H 9S KC").getType());
        Assert.assertEquals(HandType.THREE_OF_A_KIND, rank("2C 2D 2H 9S KC").getType());
        PokerRanking aceToFive = rank("AC 2D 3H 4S 5C");
        Assert.assertEquals(HandType.STRAIGHT, aceToFive.getType());
        // The ace counts low here, so the straight's high card is the five, not the ace.
        Assert.assertEquals(CardValue.FIVE, ((Straight) aceToFive).getHighCard().getValue());
        Assert.assertEquals(HandType.FLUSH, rank("2H 7H 9H JH KH").getType());
        Assert.assertEquals(HandType.FULL_HOUSE, rank("2C 2D 2H 9S 9C").getType());
        Assert.assertEquals(HandType.FOUR_OF_A_KIND, rank("2C 2D 2H 2S 9C").getType());
        Assert.assertEquals(HandType.STRAIGHT_FLUSH, rank("5H 6H 7H 8H 9H").getType());
        Assert.assertEquals(HandType.ROYAL_FLUSH, rank("TS JS QS KS AS").getType());
    }

    public void testCompareWithinType() {
        // A pair's extra cards, then two pair's lower pair before its extra card.
        Assert.assertTrue(rank("8C 8D KH 9S 4C").compareTo(rank("8H 8S KC 7D 4D")) > 0);
        // The kings tie, so fives over fours decides before the second hand's ace is reached.
        Assert.assertTrue(rank("KC KD 5H 5S 2C").compareTo(rank("KH KS 4C 4D AC")) > 0);
        // Ace-to-five is the lowest straight.
        Assert.assertTrue(rank("AC 2D 3H 4S 5C").compareTo(rank("2C 3D 4H 5S 6C")) < 0);
        // A flush's second card decides when the first ties.
        Assert.assertTrue(rank("AH QH 9H 5H 3H").compareTo(rank("AD JD 9D 5D 3D")) > 0);
        // A full house goes by its three, whatever its pair.
        Assert.assertTrue(rank("3C 3D 3H 2S 2C").compareTo(rank("2D 2H 2S AC AD")) > 0);
    }

    public void testCompareAcrossTypes() {
        // The lowest two pair beats an ace-high hand because the type is compared before any card.
        Assert.assertTrue(rank("2C 2D 3H 3S 4C").compareTo(rank("AC AD KH QS JC")) > 0);
        Assert.assertTrue(rank("2H 3H 4H 5H 7H").compareTo(rank("TC JD QH KS AC")) > 0);
        // The second hand holds a pair of twos, so it outranks the king-high first hand.
        Assert.assertTrue(rank("2C 7D 9H JS KC").compareTo(rank("2C 2D 3H 4S 5H")) < 0);
    }
}
