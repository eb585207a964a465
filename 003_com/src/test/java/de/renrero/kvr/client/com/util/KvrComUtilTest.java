/*
 * Tests the licence key check in KvrComUtil and the shared static state that check leaves behind.
 * checkEntry returns an entry with a type, and the tests also assert on the static licenseNr, the
 * licence status and the functions flag, so one call updates all of these together.
 */
package de.renrero.kvr.client.com.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import de.renrero.kvr.license.model.emf.kvrlicense.KvrLicenseEntry;
import de.renrero.kvr.license.model.emf.kvrlicense.KvrLicenseType;

import org.junit.Test;

/**
 * The licence check as the licence page calls it: without a keyring every key fails and the
 * gated functions stay disabled.
 */
public class KvrComUtilTest {

	@Test
	public void emptyKeyIsInvalidEmpty() {
		// The flag is forced on first, so the assertFalse below can only pass if checkEntry
		// switches the functions off.
		KvrComUtil.setFunctionsEnabled(true);
		KvrLicenseEntry theE = KvrComUtil.checkEntry("", "Firma");
		assertEquals(KvrLicenseType.INVALID_EMPTY, theE.getType());
		assertEquals("invalidEmpty", KvrComUtil.licenseNr);
		assertEquals(KvrLicenseType.INVALID_EMPTY, KvrComUtil.getLicenseStatus());
		assertFalse(KvrComUtil.getFunctionsEnabled());
	}

	@Test
	public void garbageKeyIsInvalid() {
		// A non-empty key that does not pass the check gives INVALID rather than INVALID_EMPTY.
		KvrComUtil.setFunctionsEnabled(true);
		KvrLicenseEntry theE = KvrComUtil.checkEntry("AAAA-garbage-key-1234", "Firma");
		assertEquals(KvrLicenseType.INVALID, theE.getType());
		assertEquals("invalid", KvrComUtil.licenseNr);
		assertFalse(KvrComUtil.getFunctionsEnabled());
	}

	@Test
	public void orderTextNamesMachineId() {
		KvrLicenseEntry theE = KvrComUtil.getEntry("");
		theE.setCustomerCompany("Firma");
		// The order text is expected as key=value lines ending in "\n", starting with the company
		// and ending with the machine id, which is "none" for this entry.
		String theText = KvrComUtil.getOrderInfoAsString(theE);
		assertEquals(true, theText.startsWith("customerCompany=Firma\n"));
		assertEquals(true, theText.endsWith("customerMachineId=none\n"));
	}
}
