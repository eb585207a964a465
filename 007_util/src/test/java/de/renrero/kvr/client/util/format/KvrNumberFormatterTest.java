package de.renrero.kvr.client.util.format;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class KvrNumberFormatterTest {

	/**
	 * German text takes the digit count of each call, not the one of an earlier call.
	 */
	@Test
	public void testFractionDigitsPerCall() throws Exception {
		assertEquals("1,50", KvrNumberFormatter.formatDouble(1.5, KvrNumberFormatter.FORMAT_DE, 2));
		assertEquals("1,5000", KvrNumberFormatter.formatDouble(1.5, KvrNumberFormatter.FORMAT_DE, 4));
		assertEquals("2", KvrNumberFormatter.format(1.5f, KvrNumberFormatter.FORMAT_DE, 0));
		assertEquals("1.234,50", KvrNumberFormatter.formatDouble(1234.5, KvrNumberFormatter.FORMAT_DE));
	}
}
