/*
 * Plain JUnit tests of Util's answer checking and random helpers, with no Android runtime.
 * Randomness is covered by repeating each call many times.
 */
package com.daltatro.mathbuzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.daltatro.mathbuzz.util.Util;

import org.junit.Test;

public class UtilTest {

	@Test
	public void judgementIsRightWhenClaimMatchesTruth() {
		// The judgement is right when the player's claim matches whether the two numbers really
		// add up to the shown answer, so both claims are checked against a true sum and a false
		// one.
		assertTrue(Util.evaluvateAnswer(2, 3, 5, true));
		assertFalse(Util.evaluvateAnswer(2, 3, 6, true));
		assertTrue(Util.evaluvateAnswer(2, 3, 6, false));
		assertFalse(Util.evaluvateAnswer(2, 3, 5, false));
	}

	@Test
	public void wrongAnswerNeverEqualsSumAndStaysInRange() {
		for (int i = 0; i < 200; i++) {
			// Repeated 200 times because the value is random. With 3 + 5 the result must never be
			// 8 and must stay within 1 to 11.
			int wrong = Util.getWrongAnswer(3, 5);
			assertNotEquals(8, wrong);
			assertTrue(wrong >= 1 && wrong <= 11);
		}
	}

	@Test
	public void randomSkipsUnwantedValueWithinInclusiveRange() {
		for (int i = 0; i < 50; i++) {
			// The only value left is 2, so this holds on every one of the 50 draws.
			assertEquals(2, Util.getRandom(2, 1));
			int operand = Util.getRandom(4);
			assertTrue(operand >= 1 && operand <= 4);
		}
	}
}
