package ps1.player;

import java.util.Iterator;
import java.util.Random;

import ps1.PokerGame;
import ps1.hand.HandType;
import ps1.hand.PokerRanking;
import ps1.playingcards.Card;

/** 
 *  This class represents a non-person player for the game.
 **/

public class ComputerPlayer extends Player {

    /** This method determines how much money the computer player should
        bet.  The amount the player bets will be determined by the
        strength of his hand, and how much his bet will increase.
        @param betToMatch The bet this player has to match.
        @return Returns the computer player's total bet, or 0 if he folds.
    **/

    public int makeBet(int betToMatch)
    {
        /*
         * These are the odds (in percent) that the computer will raise given
         * certain hand ranks, with a maximum raise relative to the hand shown below
         *
         * Unranked 0 - 0 times unit
         * High Card 5 - 1 times unit
         * Pair 20 - 1 times unit
         * Two Pair 30 - 2 times unit
         * Three Of A Kind 30 - 3 times unit
         * Straight 40 - 3 times unit
         * Flush 50 - 3 times unit
         * Full House 65 - 4 times unit
         * Four Of A Kind 65 - 4 times unit
         * Straight Flush 75 - 4 times unit
         * Royal Flush 75 - 5 times unit
         *  */
        int odds = 0;
        int maxBet = 0;

        int myBet = betToMatch;
        // Unseeded, so no two calls share a draw; shouldFold builds its own generator the same way.
        Random gen = new Random();
        
        //First determine ourselves if we should fold
        if (shouldFold(betToMatch))
            return 0;
        else
        {
            //for every percent of your bankroll -> 1%
            int unitValue = this.getMoney() / 100;
            
            // Bankroll is split by integer division into 100 units, so unitValue is 0 for any
            // bankroll under 100.
            HandType handType = PokerRanking.rankHand(hand).getType();
    
            // Each rank sets a raise chance in percent and a raise cap in units. With bankroll
            // 2500 (unit 25), a full house has a 65 percent chance to raise by less than 100.
            if (handType.equals(HandType.ROYAL_FLUSH))
            {
                odds = 75;
                maxBet = unitValue * 5;
            }
            else if (handType.equals(HandType.STRAIGHT_FLUSH))
            {
                odds = 75;
                maxBet = unitValue * 4;
            }
            else if (handType.equals(HandType.FOUR_OF_A_KIND))
            {
                odds = 65;
                maxBet = unitValue * 4;
            }
            else if (handType.equals(HandType.FULL_HOUSE))
            {
                odds = 65;
                maxBet = unitValue * 4;
            }
            else if (handType.equals(HandType.FLUSH))
            {
                odds = 50;
                maxBet = unitValue * 3;
            }
            else if (handType.equals(HandType.STRAIGHT))
            {
                odds = 40;
                maxBet = unitValue * 3;
            }
            else if (handType.equals(HandType.THREE_OF_A_KIND))
            {
                odds = 30;
                maxBet = unitValue * 3;
            }
            else if (handType.equals(HandType.TWO_PAIR))
            {
                odds = 30;
                maxBet = unitValue * 2;
            }
            else if (handType.equals(HandType.PAIR))
            {
                odds = 20;
                maxBet = unitValue * 1;
            }
            else if (handType.equals(HandType.HIGH_CARD))
            {
                odds = 5;
                maxBet = unitValue * 1;
            }
            else if (handType.equals(HandType.UNRANKED))
            {
                odds = 0;
                maxBet = 0;
            }
            
            // A zero cap would make nextInt throw IllegalArgumentException. A bound of 1 always
            // yields 0, so small bankrolls and unranked hands never raise.
            if (maxBet <= 0) maxBet = 1;

            // Determine if we should raise the bet
            if (gen.nextInt(100) < odds)
            {
                // nextInt(maxBet) gives 0 to maxBet-1. With maxBet 100 the raise is at most 99, or
                // 198 after doubling.
                int betAmount = gen.nextInt(maxBet);

                // 5 percent chance of doubling our raise
                if (gen.nextInt(100) < 5)
                    betAmount *= 2;

                myBet += betAmount;
            }

        }

        // This is betToMatch plus any raise. With betToMatch 0 and no raise this is 0, the same
        // value that signals a fold.
        return myBet;
    }

    /**
     * Unranked hands always fold. High card and pair may fold depending on gameState, and every
     * stronger hand starts at 0 percent and never folds.
     */
    private boolean shouldFold(int betToMatch)
    {
        int odds = 0;
        HandType handType = PokerRanking.rankHand(hand).getType();

        if (handType.equals(HandType.UNRANKED))
        {
            odds = 100;
        }
        else if (handType.equals(HandType.HIGH_CARD))
        {
            // Chance of folding depends on the state of the game
            if (PokerGame.gamedata.gameState == 1)
                odds = 10;
            else if (PokerGame.gamedata.gameState == 3)
                odds = 60;
        }
        else if (handType.equals(HandType.PAIR))
        {
            if (PokerGame.gamedata.gameState == 3)
                odds = 5;
        }

        // A last bet of 0 is read as no earlier bet this round. The high-bet threshold is then 5
        // percent of the bankroll instead of 2.5 percent. With bankroll 1000, first bet 60 (over
        // 50) and a high card in state 3, odds go 60 to 180, so it always folds.
        if (getLastBetAmount() == 0)
        {
            // Make us more likely to fold if it's a high bet
            if (betToMatch > this.getMoney() / 20)
            {
                odds *= 3;
            }
        }
        else
        {
            // Make us more likely to fold if it's a high bet
            if (betToMatch > this.getMoney() / 40)
            {
                odds *= 2;
            }
        }

       // Determine if we should fold
        Random gen = new Random();
        
        // nextInt(100) is at most 99, so odds of 100 or more always fold.
        if (gen.nextInt(100) < odds)
            return true;
        else
            return false;
        
    }

    /** Discards up to three cards from the player's hand, lowest
        extra cards first.
        @return Returns the number of cards discarded.
    **/
    public int discardCards()
    {
        // This ignores the discard pile used by Player.discardCards and picks cards from the
        // ranking instead.
        Iterator iter = PokerRanking.rankHand(hand).listExtraCardsLowestToHighest();
        boolean done = false;
        int cardsDiscarded = 0;

        // With no extra cards the loop is skipped, because next() would throw
        // NoSuchElementException.
        if (!iter.hasNext())
        {
            done = true;
        }
        
        while (!done)
        {
            Card curCard = (Card)iter.next();
            hand.removeCard(curCard);
            cardsDiscarded++;

            // Stops after the third removal, or earlier when the extra cards run out.
            if (!iter.hasNext())
                done = true;
            else if (cardsDiscarded == 3)
                done = true;
        }

        return cardsDiscarded;
    }


}
