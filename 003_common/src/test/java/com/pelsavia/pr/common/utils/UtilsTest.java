/*
 * Checks EncodingUtils.decodeHTML and BigDecimalConversion.bigDecimalLimitDecimalPoints against
 * fixed inputs.
 */
package com.pelsavia.pr.common.utils;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

/**
 * Decoding of escaped text and rounding of decimals.
 */
public class UtilsTest {

	@Test
	public void decodingKeepsTheTextAfterAReferenceItCannotRead() {
		// "&#65;" and "&amp;" decode to "A" and "&", but "&#x42;" stays as written, and the text
		// after it is still decoded.
		assertEquals("A &#x42; & C", EncodingUtils.decodeHTML("&#65; &#x42; &amp; C"));
	}

	@Test
	public void negativeNumbersRoundHalfAwayFromZero() {
		// -1.25 to one place gives -1.3 and -1.5 to none gives -2, mirroring how 1.25 rounds to
		// 1.3.
		assertEquals(new BigDecimal("-1.3"), BigDecimalConversion.bigDecimalLimitDecimalPoints(new BigDecimal("-1.25"), 1, true));
		assertEquals(new BigDecimal("-2"), BigDecimalConversion.bigDecimalLimitDecimalPoints(new BigDecimal("-1.5"), 0, true));
		assertEquals(new BigDecimal("1.3"), BigDecimalConversion.bigDecimalLimitDecimalPoints(new BigDecimal("1.25"), 1, true));
	}
}
