package ps1;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import junit.framework.Assert;
import junit.framework.TestCase;

public class PokerGameTest extends TestCase {

    /**
     * Checks, keeps all cards and answers n.  A raise makes the next 0 a fold,
     * and answers a prompt does not take are asked again, so every course of
     * the hand ends at the n.
     */
    public void testPlaysOneHandAndStops() throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        try {
            // Set before main builds its game, because the game's reader wraps whatever System.in
            // is when the game is created.
            System.setIn(new ByteArrayInputStream("0\n\n0\n0\nn\n".getBytes()));
            System.setOut(new PrintStream(captured, true));
            PokerGame.main(new String[0]);
        } finally {
            // Restored even on failure, so later tests see the real streams.
            System.setIn(in);
            System.setOut(out);
        }
        String text = captured.toString().trim();
        Assert.assertTrue(text, text.contains(" from the pot"));
        // The first and last markers are the same one, so exactly one hand was played.
        Assert.assertEquals(text, text.indexOf("--- New hand ---"), text.lastIndexOf("--- New hand ---"));
        Assert.assertTrue(text, text.endsWith("Play another hand? (y/n)"));
        Assert.assertEquals(0, PokerGame.gamedata.gameState);
    }
}
