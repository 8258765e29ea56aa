package ps1.player;

/** 
   This class represents the house, a computer player whose
   bankroll never changes once it has been set up.
 **/


public class HousePlayer extends ComputerPlayer
{
    /**
     * This calls super.addMoney because this class's own addMoney ignores its argument.
     */
    public HousePlayer() 
    {
        super.addMoney(10000);
    }

    // The house's bankroll cannot be changed or viewed
    public void addMoney(int additionalMoney)
    {
    }

    public void removeMoney(int amount)
    {
    }

    public String getMoneyString()
    {
        return "----";
    }


}
