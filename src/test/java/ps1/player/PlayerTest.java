/*
 * Unit tests for player behaviour: emptying a discard pile from the hand, how the computer player
 * picks discards and bets, and the house player's fixed money. Hands come from short card codes
 * through a helper in the hand tests.
 */
package ps1.player;

import junit.framework.Assert;
import junit.framework.TestCase;

import ps1.hand.PokerRankingTest;
import ps1.playingcards.Card;
import ps1.playingcards.CardSuit;
import ps1.playingcards.CardValue;

public class PlayerTest extends TestCase {

    public void testDiscardCardsEmptiesPileFromHand() {
        Player player = new Player();
        player.setHand(PokerRankingTest.hand("2C 7D 9H JS KC"));
        player.getDiscardPile().add(new Card(CardValue.TWO, CardSuit.CLUBS));
        player.getDiscardPile().add(new Card(CardValue.KING, CardSuit.CLUBS));
        // The return value counts the removed cards: two of the five are in the pile, which leaves
        // three.
        Assert.assertEquals(2, player.discardCards());
        Assert.assertEquals(3, player.getHand().getNumberOfCards());
        Assert.assertTrue(player.getDiscardPile().isEmpty());
    }

    public void testComputerDiscardsExtraCardsOnly() {
        ComputerPlayer computer = new ComputerPlayer();
        computer.setHand(PokerRankingTest.hand("8C 8D KH 9S 4C"));
        // With a pair of eights, the three unpaired cards go and the pair stays, while a flush
        // keeps all five.
        Assert.assertEquals(3, computer.discardCards());
        Assert.assertEquals(2, computer.getHand().getNumberOfCards());
        computer.setHand(PokerRankingTest.hand("2H 7H 9H JH KH"));
        Assert.assertEquals(0, computer.discardCards());
        Assert.assertEquals(5, computer.getHand().getNumberOfCards());
    }

    public void testComputerFoldsWithoutHandAndNeverWithRoyalFlush() {
        ComputerPlayer computer = new ComputerPlayer();
        computer.addMoney(1000);
        // No hand has been set yet, so the bet is 0, which the test name treats as a fold.
        Assert.assertEquals(0, computer.makeBet(10));
        computer.setHand(PokerRankingTest.hand("TS JS QS KS AS"));
        Assert.assertTrue(computer.makeBet(10) >= 10);
    }

    public void testComputerHighCardSometimesRaisesWhenItDoesNotFold() {
        // This static game state is shared, so it stays set for later tests.
        ps1.PokerGame.gamedata.gameState = 1;
        ComputerPlayer computer = new ComputerPlayer();
        computer.addMoney(1000);
        computer.setHand(PokerRankingTest.hand("2C 7D 9H JS KC"));
        int raises = 0;
        for (int i = 0; i < 2000; i++) {
            if (computer.makeBet(5) > 5) raises++;
        }
        // The test asks for at least 30 raises in 2000 calls, which is 1.5 percent.
        Assert.assertTrue("raises: " + raises, raises >= 30);
    }

    public void testHouseMoneyNeverChanges() {
        HousePlayer house = new HousePlayer();
        int money = house.getMoney();
        house.addMoney(50);
        house.removeMoney(70);
        Assert.assertEquals(money, house.getMoney());
        // The house shows dashes in place of a money amount.
        Assert.assertEquals("----", house.getMoneyString());
    }
}
