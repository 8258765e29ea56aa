package ps1.hand;

public class Unranked extends PokerRanking
{
    
   
    private Unranked()
    {
        // Unranked hands carry no cards, so this passes null and the base class supplies an empty
        // discardable set.
        super(HandType.UNRANKED, "Unranked", null);
    }
    
    
    /**
     * Returns an unranked ranking for any hand, including null.
     */
    public static PokerRanking evaluateHand(Hand hand)
    {   
       return new Unranked();
    }
    
    
                                         
    // All unranked hands rank the same.
    public int compareSamePokerRankings(PokerRanking anotherHand)
    {
        if (anotherHand == null)
            throw new NullPointerException();
        // The cast makes a ranking of another class fail here. Matching Unranked rankings always
        // compare as equal.
        Unranked other = (Unranked) anotherHand;
        return 0;
    }
    
    
    /**
     * Returns a string that represents this hand.  
     */
    public String toString()
    {
        return this.getRankingName();
    }

}
