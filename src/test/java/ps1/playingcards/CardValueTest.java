package ps1.playingcards;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class CardValueTest extends TestCase {

	public CardValueTest(String name) {
		super(name);
	}

	public static Test suite() {
		return new TestSuite(CardValueTest.class);
	}

	/**
	 * These checks require compareTo to rank suits and values by poker order rather than by
	 * declaration name.
	 */
	public void testCompareTo() {
		// Is the method null-safe? (Will it raise an exception when it
		// should?)
		try {
			// Any exception other than NullPointerException is caught by the second block and
			// reported as a failure.
			CardValue.JACK.compareTo(null);
			Assert.fail("Should raise a NullPointerException");
		} catch (NullPointerException e) {
			// Do nothing, this is expected
		} catch (Exception e) {
			Assert.fail("Should raise a NullPointerException: " + e.toString());
		}
		// Will it throw the right exception for invalid comparisons?
		try {
			// A non-CardValue argument must fail with ClassCastException, not return a result.
			CardValue.THREE.compareTo("test");
			Assert.fail("Should raise a ClassCastException");
		} catch (ClassCastException e) {
			// Do nothing, this is expected
		} catch (Exception e) {
			Assert.fail("Should raise a ClassCastException: " + e.toString());
		}
		// Does it return 0 comparing identical objects?
		Assert.assertTrue(CardValue.EIGHT.compareTo(CardValue.EIGHT) == 0);
		// Does it return > 0 for Ace compared to Two? (Ace > Two in
		// poker ranks)
		Assert.assertTrue(CardValue.ACE.compareTo(CardValue.TWO) > 0);
		// Does it return < 0 for Two compared to Ace? (Two < Ace in
		// poker ranks)
		Assert.assertTrue(CardValue.TWO.compareTo(CardValue.ACE) < 0);
		// Does it return < 0 for Ten compared to Jack? (Ten < Jack in
		// poker ranks)
		Assert.assertTrue(CardValue.TEN.compareTo(CardValue.JACK) < 0);
	}

	/**
	 * The casts to Object make these calls use equals(Object), the version collections rely on.
	 */
	public void testEquals() {
		// Will equals handle nulls safely?
		Assert.assertTrue(!((Object) CardValue.JACK).equals(null));
		// Does it consider identical objects as equal?
		Assert.assertEquals(CardValue.SEVEN, CardValue.SEVEN);
		// Does it catch two differing CardValue objects?
		Assert.assertTrue(!((Object) CardValue.TWO).equals(CardValue.ACE));
	}

}
