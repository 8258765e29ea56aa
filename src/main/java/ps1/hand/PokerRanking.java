package ps1.hand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;

import ps1.playingcards.Card;
import ps1.playingcards.CardValue;

/**
 * Base of all hand rankings. Subclasses supply a static evaluateHand that returns null when the
 * hand is not of their type, and compareSamePokerRankings for ties within one type.
 */
public abstract class PokerRanking 
{
    /** Type of this ranking.  Not null. */
    private HandType type;
    
    private String rankingName;
    
    /**
     * Kept sorted by the cards' natural order, so the extra-card listings come out lowest to
     * highest without any further sorting.
     */
    private SortedSet discardableCards;
    
    
    
    /**
     * Constructor for use by subclasses to initialize data fields.
     * A null type becomes HandType.UNRANKED and a null name becomes "".
     * If discardable cards set is passed in as null, this will initialize
     * to an empty set.
     */
    PokerRanking(HandType type, String rankingName, SortedSet discardableCards)
    {
        this.type = type;
        if (this.type == null)
            this.type = HandType.UNRANKED;
        this.rankingName = rankingName;
        if (this.rankingName == null)
            this.rankingName = "";
        this.discardableCards = discardableCards;
        if (this.discardableCards == null)
            this.discardableCards = new TreeSet();
    }
    


    
    /** Returns type of this hand.  Never returns null. */
    public HandType getType()
    {
        return this.type;
    }
    
    /** Returns name of this ranking.  Not null. */
    public String getRankingName()
    {
        return this.rankingName;
    }
    
    /** 
     * Lists the extra (discardable) cards of this ranking from lowest
     * to highest (increasing order).  The iterator is read-only.
     */
    public Iterator listExtraCardsLowestToHighest()
    {
        // The read-only view stops callers from removing cards from this ranking through the
        // iterator.
        return Collections.unmodifiableSortedSet(discardableCards).iterator();
    }
    
    /** 
     * Lists the extra (discardable) cards of this ranking from highest
     * to lowest (decreasing order).  The iterator is read-only.
     */
    public Iterator listExtraCardsHighestToLowest()
    {
        // The copy is reversed, so the stored set keeps its order and later listings are
        // unaffected.
        ArrayList copy = new ArrayList(discardableCards);
        Collections.reverse(copy);
        return Collections.unmodifiableList(copy).iterator();
    }
     
     
    /**
     * Compares the extra cards of this ranking with those of
     * 'anotherRanking', highest card first, by card value.
     * Returns positive if this ranking's extra cards are higher, negative
     * if they are lower, zero if they are equal.
     * A null argument counts as lower.  If all compared cards are equal,
     * the ranking with more extra cards is higher.
     */    
    protected int compareExtraCards(PokerRanking anotherRanking)
    {
        if (anotherRanking == null)
            return 1;
        Iterator thisCards =
            this.listExtraCardsHighestToLowest();
        Iterator otherCards =
            anotherRanking.listExtraCardsHighestToLowest();
        // Walks both lists in step, highest card first. The first differing value decides. For
        // example, K 9 4 beats K 8 Q, because 9 beats 8 before Q is reached.
        while (true)
        {
            // When this list runs out first and the other still has cards, the other ranking is
            // higher.
            if (thisCards.hasNext() == false)
            {
                if (otherCards.hasNext() == true)
                    return -1;
                else
                    return 0;
            }
            // The other list ran out while this one still has cards, so this ranking has more
            // extra cards and is higher.
            if (otherCards.hasNext() == false)
                return 1;
            Card thisCard = (Card) thisCards.next();
            Card otherCard = (Card) otherCards.next();
            // Only values are compared, so suits never break a tie.
            int resultCardValues =
                thisCard.getValue().compareTo(otherCard.getValue());
            if (resultCardValues != 0)
                return resultCardValues;
        }
    }
    
    
         
    /** 
     * Compares this hand ranking with 'anotherHand'.
     * NPE if other is a null, CCE if other's class is incompatible.
     * Negative if anotherHand is better, positive if this is better,
     * zero if the rankings are essentially the same.
     * Rankings are ordered first by hand type; comparison of same hand
     * rankings is done according to the rules of the corresponding subclass.
     */
    public int compareTo(Object anotherHand)
    {
        // The hand type decides first. The subclass comparison runs only when both rankings share
        // a type, which meets its same-class precondition.
        PokerRanking otherHand = (PokerRanking) anotherHand;
        int typeComparison =
            this.type.compareTo(otherHand.getType());
        if (typeComparison != 0)
            return typeComparison;
        return this.compareSamePokerRankings(otherHand);     
    }
    
    // Precondition: other is of the same class as this ranking
    abstract int compareSamePokerRankings(PokerRanking otherHand);

    

        
    /**
     * Given a hand, returns the best poker ranking that this hand gets.
     * This hand is not modified.
     * If hand is null or invalid, returns an unranked hand.
     */
    public static PokerRanking rankHand(Hand hand)
    {
        // Checking validity here means every evaluator below can assume a non-null five-card hand.
        if(isValidHand(hand) == false)
            return Unranked.evaluateHand(hand);
            
        // The order runs from best type to worst and must stay that way. A straight flush also
        // passes the Straight and Flush tests, and a full house contains three of a kind, so a
        // lower check placed first would give too low a ranking.
        PokerRanking ranking = RoyalFlush.evaluateHand(hand);
        if (ranking != null)
            return ranking;
        
        ranking =
            StraightFlush.evaluateHand(hand);
        if (ranking != null)
            return ranking;
    
        ranking = FourOfAKind.evaluateHand(hand);
        if (ranking != null)
            return ranking;
        
        ranking = FullHouse.evaluateHand(hand);
        if (ranking != null)
            return ranking;
                
        ranking = Flush.evaluateHand(hand);
        if (ranking != null)
            return ranking;
        
        ranking = Straight.evaluateHand(hand);
        if (ranking != null)
            return ranking;
        
        ranking = ThreeOfAKind.evaluateHand(hand);
        if (ranking != null)
            return ranking;
        
        ranking = TwoPair.evaluateHand(hand);
        if (ranking != null)
            return ranking;
            
        ranking = Pair.evaluateHand(hand);
        if (ranking != null)
            return ranking;
        
        // HighCard is last as the fallback for a valid hand that matched nothing else.
        ranking = HighCard.evaluateHand(hand);
        return ranking;
   }
 
   
   
   
   /**
    * Check to see if a hand can be evaluated for any hand type, returning
    * true only if the hand is valid.  A hand is valid if (a) it is not null
    * (b) it has exactly five cards.
    */
   protected static boolean isValidHand(Hand hand)
   {
        if ((hand == null) || (hand.getNumberOfCards() != 5))
            return false;
        return true;
   }
  
  
    public String toString()
    {
        return this.getRankingName();
    }
    
    
    
    /**
     * Given an object that is either an iterator or null, converts the iterator
     * into a sorted set and returns it.  If the iterator is null, this is
     * null.
     */
    protected static SortedSet convertToSortedSet(Iterator list)
    {
        if (list == null)
            return null;
        // A set drops duplicates. Cards that compare equal collapse into one element.
        SortedSet set = new TreeSet();
        while (list.hasNext())
        {
            set.add(list.next());
        }
        return set;
    }
    
    
    /**
     * Removes through listToIterate up to n cards with the given value
     * (of any suit) from the underlying collection.
     * Stops iterating once n cards are removed or the collection runs out.
     * Returns number of cards actually removed.
     * Here are some examples:
     *  n           value                 setToIterate       removed
     *  0           TWO                     [2h 3s 8c Td]      0
     *  1           TWO                     [2h 2c Qd]         1
     *  2           TWO                     [2s 7c 2d]         2
     *  3           TWO                     [3s 2s 2d 7c]      2
     *  0           TWO                     [3s 2s 2d 7c]      0
     *  -1          TWO                     [3s 2s 2d 7c]      0
     *  Anything    null                    [2h 3s 8c Td]      0
     *  5           null                    null               0
     * 3           TWO                    [2s 2c 2d Qh]       3
     */
    protected static int removeNCardsWithValue(Iterator listToIterate,
                                            int n,
                                            CardValue value)
    {
        if ((listToIterate == null) || (value == null))
            return 0;
        // The loop runs only while n is positive and cards remain. With n of 0 or less, or an
        // empty source, nothing is removed.
        boolean nothingNeedsToBeDone = true;
        int numberRemoved = 0;
        
        if (listToIterate.hasNext() && (n > 0))
            nothingNeedsToBeDone = false;
        while (nothingNeedsToBeDone == false)
        {
           Card current = (Card) listToIterate.next();
           if (current.getValue().equals(value))
           {
               // Removal goes through the iterator, so it changes the collection behind it.
               // Callers must pass an iterator over a copy they own.
               listToIterate.remove();
               nothingNeedsToBeDone = false;
               n--;
               numberRemoved++;
           }
           if (listToIterate.hasNext() && (n > 0))
               nothingNeedsToBeDone = false;
           else
               nothingNeedsToBeDone = true;
        }
        return numberRemoved;
    }
    
    
    /**
     * Finds all n of a kinds in iterator supplied.  This returns one card
     * of each kind found, as a sorted set.
     * Returns an empty collection if none found.  Null if the iterator is
     * null or n <= 0.  For n of one, returns all cards.
     * Doesn't modify input in any way.
     * Uses removeNCardsWithValue.
     */
    protected static SortedSet findNOfAKinds(Iterator iterator, int n)
    {
        if ((iterator == null) || (n <= 0))
            return null;
        // All work is done on a copy, so the caller's collection is never modified.
        SortedSet cloneSet = convertToSortedSet(iterator);
        if (n == 1)
            return cloneSet;
            
        Iterator cloneIterator;
        SortedSet nOfKinds = new TreeSet();
        
        // Each pass removes up to n cards with the lowest remaining value. The loop ends only if
        // every card of that value goes each time. With n of 2, the value 8 in [8h 8c 8d] leaves
        // one 8 behind, which the next pass clears.
        while (cloneSet.isEmpty() == false)
        {
            Card thisCard = (Card) cloneSet.first();
            cloneIterator = cloneSet.iterator();
            int countRemoved = 
                 removeNCardsWithValue(cloneIterator, n, thisCard.getValue());
            // Only a count of exactly n records a kind. The first card of the value stands for it,
            // so the result holds one card per value.
            if (countRemoved == n)
                nOfKinds.add(thisCard);
        }
        return nOfKinds;
    }
 
 
}
