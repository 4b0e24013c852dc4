/*
 * Checks five round classes, each by one call to a, against bitwise relations between fields of an
 * iz. Each round gets its own iz filled with seeded random longs and runs on a 16-byte block. The
 * same array is passed as both arguments, and the assertions compare only iz fields, never the
 * block.
 */
package com.google.android.gms.d;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Random;

import org.junit.Test;

/** Each round leaves the relations its last lines state between the fields of its iz. */
public class MixingRoundsTest {

	/**
	 * A fixed seed gives every run the same state. Every declared field is set through setLong, so
	 * each one must accept a long.
	 */
	private static iz randomState(long seed) throws IllegalAccessException {
		Random random = new Random(seed);
		iz state = new iz();
		for (Field field : iz.class.getDeclaredFields()) {
			field.setLong(state, random.nextLong());
		}
		return state;
	}

	@Test
	public void eachRoundLeavesTheRelationsItsCodeStates() throws Exception {
		byte[] block = new byte[16];
		iz s = randomState(1);
		new jh(s).a(block, block);
		assertEquals(s.N & s.F, s.bo);
		assertEquals(s.N & s.F, s.W);
		assertEquals(s.N & ~s.F, s.bt);
		assertEquals(s.F ^ s.N, s.aN);
		assertEquals(s.aT ^ (s.c | s.bk), s.ap);

		s = randomState(2);
		new je(s).a(block, block);
		assertEquals(~s.bK, s.U);
		assertEquals(s.bs | s.bK, s.cc);

		s = randomState(3);
		new jg(s).a(block, block);
		assertEquals(s.T & ~s.ab, s.cb);
		assertEquals(s.T ^ (s.ab | s.T), s.aL);

		s = randomState(4);
		new ji(s).a(block, block);
		assertEquals(s.aT ^ (s.B | s.J), s.bV);
		assertEquals(s.bV | s.af, s.bA);

		s = randomState(5);
		new jn(s).a(block, block);
		assertEquals(s.be & s.aP & ~s.bC, s.aQ);
	}
}
