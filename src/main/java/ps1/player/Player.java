package ps1.player;

import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;

import ps1.hand.Hand;
import ps1.playingcards.Card;

/** 
 *  This class represents a player, and represents his hand and
 *  his money.
 */

public class Player 
{
    // instance variables
    protected Hand hand = null;
    /**
     * With no comparator, the TreeSet orders cards by natural ordering. Cards added must be
     * mutually comparable, or add throws ClassCastException.
     */
    protected SortedSet discardPile = new TreeSet();
    private int bankroll = 0;
    /**
     * ComputerPlayer.shouldFold treats 0 here as no earlier bet.
     */
    private int lastBetAmount = 0;
    
    /**
     * This is an accessor to see what this player's hand is.
     * 
     * @return Returns a reference to the Hand used by this Player.  
     *         Returns null if no hand is currently assigned to this Player.
     */
    public Hand getHand() 
    {
        return hand;
    }

    /**
     * This is a mutator to assign a new Hand to this player.
     * 
     * @param newHand This is a reference to the new Hand this player should use.
     */
    public void setHand(Hand newHand) 
    {
        hand = newHand;
    }

    /**
     * This is an accessor to see what the Player's discard pile is.
     * 
     * @return Returns a reference to the SortedSet which represents this
     *         player's discard pile. This discard pile will contain only
     *         Card objects which this player is considering discarding
     *         from his hand. If no Card objects have been added to it yet,
     *         it will be empty.
     */
    public SortedSet getDiscardPile() 
    {
        return discardPile;
    }

    /**
     * This is a mutator method to assign a new SortedSet to be this
     * player's discard pile.
     * 
     * @param newDiscardPile Set newDiscardPile to this player's discard pile.
     *        If newDiscardPile is null, a new empty discard pile is used
     *        instead.
     */
    public void setDiscardPile(SortedSet newDiscardPile) 
    {
        // A null argument is replaced so the pile stays non-null for resetDiscardPile and
        // discardCards.
        discardPile = newDiscardPile;
        
        if (discardPile == null) {
           discardPile = new TreeSet(); 
        }
    }

    /**
     *  This method is used to reset the discard pile for this Player
     *  by removing all cards from the currently assigned discard pile.
     */
    public void resetDiscardPile()
    {
        discardPile.clear();
    }

    /** 
     *  Returns the player's amount of money left in the game (the bankroll).
     *  @return the player's amount of money
     */
    public int getMoney() 
    {
        return bankroll;
    }
    
    public String getMoneyString()
    {
        return "" + bankroll;
    }

    /** 
     *  Adds the specified amount to the player's existing
     *  bankroll amount.
     *  @param additionalMoney The amount to add to the player's
     *                         bankroll.
     *
     *  @see removeMoney
     */
    public void addMoney(int additionalMoney) 
    {
        // There is no bounds check; a negative argument lowers the bankroll and large sums wrap as
        // int.
        bankroll += additionalMoney;
    }

    /**  Removes the specified amount from the player's existing
     *  bankroll amount.
     *  @param amount The amount to deduct from the player's
     *                bankroll.
     *
     *  @see addMoney
     */
    public void removeMoney(int amount) 
    {
        // Nothing stops the bankroll from going below zero.
        bankroll -= amount;
    }

    /**
     *  This method returns the last bet that was recorded for this player.
     *
     *  @return The last bet recorded for this player
     */
    public int getLastBetAmount()
    {
        return this.lastBetAmount;
    }

    /**
     *  This method is used to record the bet made by the player.
     *
     *  @param betAmount The amount to record as last bet for this player.
     */
    public void setLastBetAmount(int betAmount)
    {
        lastBetAmount = betAmount;
    }

    
    /** 
        Has the player discard all cards in his discard pile from
        his hand, then empties the discard pile.
        
        @return the number of Card objects discarded from the hand
    */
    public int discardCards()
    {
        // The size is taken before the loop empties the pile, so the return counts every card that
        // was in it.
        int numDiscarded = discardPile.size();
        Card thisCard = null;
        Iterator iter = null;

        if (numDiscarded > 0)
        {
            iter = discardPile.iterator();

            while (iter.hasNext())
            {
                thisCard = (Card) iter.next();
                // A hand must be set whenever the pile is non-empty.
                hand.removeCard(thisCard);
                // Removing through the iterator rather than the set avoids
                // ConcurrentModificationException during the loop.
                iter.remove();
            }

            resetDiscardPile();
        }
        
        return numDiscarded;
    }

    /**
     * This method is used to return a string 
     * representation of the player, using their
     * money amount along with the 
     * string form of their current hand.
     * 
     * @return the string form of this Player
     */
    public String toString()
    {
        String retValue = "";
        
        retValue += "This player has $" + this.getMoney() + " in his bankroll.";
        
        // A player may have no hand, so toString checks for null before using it.
        if (hand != null) {
            retValue += "\nHe has the following Hand:  " + hand.toString();          
        } else {
            retValue += "\nHe does not currently have a Hand.";            
        }
        
        return retValue;
    }
    
}
