package ps1;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ps1.hand.Hand;
import ps1.hand.PokerRanking;
import ps1.player.ComputerPlayer;
import ps1.player.HousePlayer;
import ps1.player.Player;
import ps1.playingcards.Card;
import ps1.playingcards.Deck;

/**
 * Five-card draw poker at the console: you against a computer player and
 * the house.  Answers are read from standard input.
 */
public class PokerGame
{
    /**
     * The running game.  Never null, so a computer player can bet outside
     * a running game.
     */
    public static PokerGame gamedata = new PokerGame();

    /**
     * 1 in the betting before the draw, 2 during the draw, 3 in the betting
     * after it, 0 otherwise.
     */
    public int gameState = 0;

    /**
     * Indexed together with players: seat 0 is you, and every later seat is cast to ComputerPlayer
     * when it bets, so each of them must be one.
     */
    private String[] names = {"You", "Computer", "House"};
    private Player[] players = {new Player(), new ComputerPlayer(), new HousePlayer()};
    private boolean[] folded;
    private int pot;
    private Deck deck;
    private BufferedReader in = new BufferedReader(new InputStreamReader(System.in));

    /**
     * Plays hands until you answer n, have no money left, or input ends.
     */
    public static void main(String[] args) throws IOException
    {
        // A new game on each run, so money starts again from the amounts added in play instead of
        // adding to an earlier run's.
        gamedata = new PokerGame();
        try
        {
            gamedata.play();
        }
        catch (EOFException e)
        {
            // The end of input ends the game.
        }
        // Also reached when input ends mid-round, so gameState is never left at 1, 2 or 3 after
        // main returns.
        gamedata.gameState = 0;
    }

    private void play() throws IOException
    {
        // Only you and the computer get money here; the house gets none.
        players[0].addMoney(1000);
        players[1].addMoney(1000);
        while (true)
        {
            playHand();
            for (int i = 0; i < players.length; i++)
                System.out.println(names[i] + ": $" + players[i].getMoneyString());
            if (players[0].getMoney() <= 0)
            {
                System.out.println("You have no money left.");
                return;
            }
            if (ask("Play another hand? (y/n)", "y|n").equals("n"))
                return;
        }
    }

    private void playHand() throws IOException
    {
        System.out.println("--- New hand ---");
        // Each hand starts with a full, freshly shuffled deck, no folds and an empty pot.
        deck = new Deck();
        deck.shuffle();
        folded = new boolean[players.length];
        pot = 0;
        for (int i = 0; i < players.length; i++)
        {
            players[i].setHand(new Hand());
            players[i].setDiscardPile(null);
            deal(players[i]);
        }
        // The draw and the second round happen only while two or more players remain.
        bettingRound(1);
        if (stillIn() > 1)
        {
            draw();
            bettingRound(3);
        }
        showdown();
    }

    /**
     * Players act in turn, you first, until every player still in has acted
     * since the last raise.  A bet is a player's total for the round.
     */
    private void bettingRound(int state) throws IOException
    {
        gameState = state;
        int betToMatch = 0;
        for (int i = 0; i < players.length; i++)
            players[i].setLastBetAmount(0);
        // sinceRaise counts the seats passed since the last raise, folded ones included. Reaching
        // players.length means everyone still in has answered that raise. Example: your raise at
        // seat 0 resets it, seats 1 and 2 act, and it reaches 3.
        for (int i = 0, sinceRaise = 0; (sinceRaise < players.length) && (stillIn() > 1);
             i = (i + 1) % players.length, sinceRaise++)
        {
            if (folded[i])
                continue;
            Player player = players[i];
            int bet = (i == 0) ? askBet(betToMatch) : ((ComputerPlayer) player).makeBet(betToMatch);
            // A bet of 0 folds when there is something to match and checks when there is not.
            if ((bet == 0) && (betToMatch > 0))
            {
                folded[i] = true;
                System.out.println(act(i, "fold"));
                continue;
            }
            // bet is a total for the round, so only the rise over this player's earlier bet is
            // paid. Having called $20, a raise to $50 costs $30.
            pot += bet - player.getLastBetAmount();
            player.removeMoney(bet - player.getLastBetAmount());
            player.setLastBetAmount(bet);
            if (bet > betToMatch)
            {
                betToMatch = bet;
                sinceRaise = 0;
                System.out.println(act(i, "raise") + " to $" + bet);
            }
            else if (bet == 0)
                System.out.println(act(i, "check"));
            else
                System.out.println(act(i, "call") + " $" + bet);
        }
    }

    /** Asks for your total bet: 0, or at least the bet to match and no more than you have. */
    private int askBet(int betToMatch) throws IOException
    {
        Player you = players[0];
        while (true)
        {
            System.out.println(you);
            // At most nine digits keeps the answer within int range for parseInt.
            int bet = Integer.parseInt(ask("The bet to match is $" + betToMatch
                + ". Your total bet (0 to " + ((betToMatch == 0) ? "check" : "fold") + "):", "\\d{1,9}"));
            // 0 is always accepted. Any other bet must reach the bet to match, and its rise over
            // your earlier bet this round must fit in your money.
            if ((bet == 0) || ((bet >= betToMatch) && (bet - you.getLastBetAmount() <= you.getMoney())))
                return bet;
            System.out.println("Bet at least $" + betToMatch + " and no more than you have.");
        }
    }

    /**
     * You throw away the cards you name; each computer player still in
     * throws away its own.  Every player still in is dealt back up to five.
     */
    private void draw() throws IOException
    {
        gameState = 2;
        if (folded[0] == false)
        {
            // Cards are numbered from 1 in aces-high order, so answer k picks cards.get(k - 1).
            List cards = new ArrayList();
            Iterator iter = players[0].getHand().listCardsAcesHigh();
            while (iter.hasNext())
            {
                cards.add(iter.next());
                System.out.println(cards.size() + ": " + cards.get(cards.size() - 1));
            }
            String line = ask("Numbers of the cards to throw away, separated by spaces"
                + " (an empty line keeps all):", "([1-5](\\s+[1-5])*)?");
            // An empty answer splits into one empty string, which the length check skips.
            String[] numbers = line.split("\\s+");
            for (int k = 0; k < numbers.length; k++)
            {
                if (numbers[k].length() > 0)
                    players[0].getDiscardPile().add(cards.get(Integer.parseInt(numbers[k]) - 1));
            }
        }
        for (int i = 0; i < players.length; i++)
        {
            if (folded[i])
                continue;
            System.out.println(act(i, "throw") + " away " + players[i].discardCards() + " cards");
            // Tops each hand back up to five after its discards.
            deal(players[i]);
        }
    }

    /**
     * The best ranking takes the pot, and equal best rankings split it.
     * When all but one have folded, that one takes it without a showdown.
     */
    private void showdown()
    {
        gameState = 0;
        List winners = new ArrayList();
        PokerRanking best = null;
        for (int i = 0; i < players.length; i++)
        {
            if (folded[i])
                continue;
            PokerRanking ranking = PokerRanking.rankHand(players[i].getHand());
            // Hands are shown only when two or more players are still in, not when everyone else
            // folded.
            if (stillIn() > 1)
                System.out.println(names[i] + ": " + players[i].getHand() + " - " + ranking);
            // The first player still in becomes the best so far.
            int result = (best == null) ? 1 : ranking.compareTo(best);
            // A better ranking starts the winner list over; an equal one joins it.
            if (result > 0)
            {
                best = ranking;
                winners.clear();
            }
            if (result >= 0)
                winners.add(Integer.valueOf(i));
        }
        for (int w = 0; w < winners.size(); w++)
        {
            int i = ((Integer) winners.get(w)).intValue();
            // Each share is what is left divided by the winners still unpaid. Odd chips go to the
            // later winners, and the pot ends at 0. Example: $100 among three winners pays 33, 33,
            // 34.
            int share = pot / (winners.size() - w);
            pot -= share;
            players[i].addMoney(share);
            System.out.println(act(i, "take") + " $" + share + " from the pot");
        }
    }

    private void deal(Player player)
    {
        Iterator cards = deck.dealCards(5 - player.getHand().getNumberOfCards());
        while (cards.hasNext())
            player.getHand().addCard((Card) cards.next());
    }

    private int stillIn()
    {
        int count = 0;
        for (int i = 0; i < folded.length; i++)
        {
            if (folded[i] == false)
                count++;
        }
        return count;
    }

    /** Such as "You fold" or "House folds". */
    private String act(int player, String verb)
    {
        return names[player] + " " + verb + ((player == 0) ? "" : "s");
    }

    /** Asks until the answer matches the pattern.  End of input ends the game. */
    private String ask(String prompt, String pattern) throws IOException
    {
        while (true)
        {
            System.out.println(prompt);
            String line = in.readLine();
            // readLine returns null at end of input. The EOFException unwinds to main, which ends
            // the game.
            if (line == null)
                throw new EOFException();
            // matches needs the whole trimmed answer to fit the pattern, not just a part of it.
            if (line.trim().matches(pattern))
                return line.trim();
            System.out.println("\"" + line.trim() + "\" is not an answer here; try again.");
        }
    }
}
