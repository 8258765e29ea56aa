package ps1.playingcards;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class CardSuitTest extends TestCase {

	public CardSuitTest(String name) {
		super(name);
	}

	public static Test suite() {
		return new TestSuite(CardSuitTest.class);
	}

	public void testCompareTo() {
		// Is the method null-safe? (Will it raise an exception when it
		// should?)
		try {
			// Assert.fail throws AssertionFailedError, an Error, so neither catch block traps it
			// and the test fails.
			CardSuit.HEARTS.compareTo(null);
			Assert.fail("Should raise a NullPointerException");
		} catch (NullPointerException e) {
			// Do nothing, this is expected
		} catch (Exception e) {
			Assert.fail("Should raise a NullPointerException: " + e.toString());
		}
		// Will it throw the right exception for invalid comparisons?
		try {
			// compareTo accepts Object here, so a String compiles, and the cast inside must throw
			// ClassCastException.
			CardSuit.SPADES.compareTo("test");
			Assert.fail("Should raise a ClassCastException");
		} catch (ClassCastException e) {
			// Do nothing, this is expected
		} catch (Exception e) {
			Assert.fail("Should raise a ClassCastException: " + e.toString());
		}
		// Does it return 0 comparing identical objects?
		Assert.assertTrue(CardSuit.DIAMONDS.compareTo(CardSuit.DIAMONDS) == 0);
		// Does it return > 0 for Hearts compared to Diamonds? (Hearts
		// > Diamonds in poker ranks)
		Assert.assertTrue(CardSuit.HEARTS.compareTo(CardSuit.DIAMONDS) > 0);
		// Does it return < 0 for Diamonds compared to Hearts? (Diamonds
		// < Hearts in poker ranks)
		Assert.assertTrue(CardSuit.DIAMONDS.compareTo(CardSuit.HEARTS) < 0);
	}

	/**
	 * The casts to Object send these calls through equals(Object) rather than any narrower
	 * overload.
	 */
	public void testEquals() {
		// Will equals handle nulls safely?
		Assert.assertTrue(!((Object) CardSuit.CLUBS).equals(null));
		// Does it consider identical objects as equal?
		Assert.assertEquals(CardSuit.DIAMONDS, CardSuit.DIAMONDS);
		// Does it catch two differing CardSuit objects?
		Assert.assertTrue(!((Object) CardSuit.HEARTS).equals(CardSuit.SPADES));
	}

}
