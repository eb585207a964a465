/*
 * Decodes a signed license string into a KvrLicenseEntry and decides whether program functions are
 * unlocked, keeping the outcome in static fields shared by the whole process. checkEntry is the
 * entry point. It reads the current machine id and then calls getEntry. getEntry verifies and
 * decodes the license through getDe, splits the property text into key=value pairs, and maps each
 * pair onto an entry attribute by its EMF feature name. checkEntry then records licenseNr and
 * licenseStatus, and it enables functions only for a valid, non-evaluation license whose machine
 * id matches this one. getOrderInfoAsString works in the opposite direction, writing customer
 * fields out as lines.
 */
package de.renrero.kvr.client.com.util;

import com.verhas.licensor.HardwareBinder;
import com.verhas.licensor.License;

import de.renrero.kvr.client.com.KvrComActivator;
import de.renrero.kvr.license.model.emf.kvrlicense.KvrLicenseEntry;
import de.renrero.kvr.license.model.emf.kvrlicense.KvrLicenseFactory;
import de.renrero.kvr.license.model.emf.kvrlicense.KvrLicensePackage;
import de.renrero.kvr.license.model.emf.kvrlicense.KvrLicenseType;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.eclipse.emf.ecore.EAttribute;

public class KvrComUtil {

	// Methoden zur Sperrung/Freischaltung der Funktionsaufrufe
	public static boolean functionsEnabled = false;
	/**
	 * Stays null until checkEntry has run.
	 */
	public static KvrLicenseType licenseStatus;
	/**
	 * checkEntry overwrites this with the entry name; for invalid input that name is the type
	 * literal.
	 */
	public static String licenseNr = "Demoversion";


	/**
	 * Names the license feature that carries the "/"-separated property text.
	 */
	protected static final String CUST_PROPS = "custProps";
	// digest used to verify the public key ring
	protected static byte[] digest = new byte[] {
		-68,-36,101,49,-104,-88,101,-28,30,-120,-40,-39,77,67,84,87,98,
		-71,48,11,116,65,-3,-7,-44,24,-26,111,-44,75,42,-78
	   };

	/**
	 * Separates the key=value pairs in the decoded text. It is not escaped, so a value that
	 * contains "/" is cut into separate pieces.
	 */
	public static String ISEP = "/";

	public KvrComUtil() {
	}

	/**
	 * Returns "none" when HardwareBinder throws or returns null, so callers never receive null.
	 * The id is read after ignoreNetwork is called.
	 */
	public static String getCustomerMachineId() {
		String theRet = "none";
		HardwareBinder theB = new HardwareBinder();
		theB.ignoreNetwork();
		String theMId = null;
		try {
			theMId = theB.getMachineIdString();
		} catch (Exception e) {
			// no machine id readable: keep "none"
		}
		if(theMId != null) {
			theRet = theMId;
		}
		return theRet;
	}
	

	/**
	 * Text is converted with the default charset. On an IOException the stack trace is printed and
	 * whatever was loaded is still returned.
	 */
	public static Properties loadFromInputString(String aPropText) {
		Properties theP = new Properties();
		InputStream is = new ByteArrayInputStream(aPropText.getBytes());
		
		try {
			theP.load(is);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return theP;
	}

	/**
	 * Loads the key ring from the classpath resource /compub.info and checks it against digest
	 * before decoding. Any failure surfaces as an exception, which getEntry turns into the INVALID
	 * type.
	 */
	public static String getDe(String aStr) throws Exception {
		License lic = new License();
		InputStream is = KvrComActivator.class.getResourceAsStream("/compub.info");
		lic.loadKeyRing(is,digest);
		lic.setLicenseEncoded(aStr);
		String theKeyVal = lic.getFeature(CUST_PROPS);
			
		return theKeyVal;
	}


	/**
	 * Null or empty input gives INVALID_EMPTY. An exception while decoding or parsing gives
	 * INVALID, keeping any attributes already set. Otherwise the type stays EVALUATION unless a
	 * type key sets it. For example, for the text "k1=v1/bad/k2=a=b" only the k1 pair reaches
	 * setAttribute, because the other pieces do not split into exactly two parts.
	 */
	public static KvrLicenseEntry getEntry(String aStr) {
		
		KvrLicenseEntry theE = KvrLicenseFactory.eINSTANCE.createKvrLicenseEntry();
		setDefaultValues(theE);
		
		if(aStr != null && !aStr.isEmpty()) {
			try {
				String thePropString = getDe(aStr);
				String[] thePropArray = thePropString.split(ISEP);
		       	// Entry-Werte setzen
				for (int i = 0; i < thePropArray.length; i++) {
					// split drops trailing empty strings, so "key=" yields one part and is
					// skipped, leaving that field's default "".
					String[] theKeyValPair = thePropArray[i].split("=");
					if (theKeyValPair.length == 2)
					{
						setAttribute(theE, theKeyValPair[0], theKeyValPair[1]);
					}
				}
			} catch (Exception e) {
				theE.setName(KvrLicenseType.INVALID.getLiteral());
				theE.setType(KvrLicenseType.INVALID);
			}
			
		} else {
			theE.setName(KvrLicenseType.INVALID_EMPTY.getLiteral());
			theE.setType(KvrLicenseType.INVALID_EMPTY);
		}
		return theE;
	}



	/**
	 * Every string field starts as "" so the getters used later do not return null. Features are
	 * left untouched.
	 */
	private static void setDefaultValues(KvrLicenseEntry theE) {
		theE.setCount("");
		theE.setCustomerAddressCity("");
		theE.setCustomerAddressStreet("");
		theE.setCustomerAddressZipCode("");
		theE.setCustomerCompany("");
		theE.setCustomerEmail("");
		theE.setCustomerGenKey("");
		theE.setCustomerKey("");
		theE.setCustomerMachineId("");
		theE.setCustomerName("");
		theE.setDateIssued("");
		theE.setDateValidUntil("");
		theE.setDescription("");
		theE.setId("");
		theE.setName("");
		theE.setType(KvrLicenseType.EVALUATION);		
	}


	/**
	 * Compares the key against each EMF attribute name in turn; the first match wins and unknown
	 * keys are ignored. A non-numeric type value throws NumberFormatException, which reaches
	 * getEntry.
	 */
	private static void setAttribute(KvrLicenseEntry theE, String aKey, String aVal) {
       	// Entry set parameter
		if(aKey.equals(KvrLicensePackage.eINSTANCE.getKvrLicenseEntry_CustomerCompany().getName().toString())) {
			theE.setCustomerCompany(aVal);
		}	
		else if(aKey.equals(KvrLicensePackage.eINSTANCE.getKvrLicenseEntry_CustomerName().getName().toString())) {
			theE.setCustomerName(aVal);
		}	
		else if(aKey.equals(KvrLicensePackage.eINSTANCE.getKvrLicenseEntry_CustomerAddressZipCode().getName().toString())) {
			theE.setCustomerAddressZipCode(aVal);
		}	
		else if(aKey.equals(KvrLicensePackage.eINSTANCE.getKvrLicenseEntry_CustomerAddressCity().getName().toString())) {
			theE.setCustomerAddressCity(aVal);
		}	
		else if(aKey.equals(KvrLicensePackage.eINSTANCE.getKvrLicenseEntry_CustomerAddressStreet().getName().toString())) {
			theE.setCustomerAddressStreet(aVal);
		}	
		else if(aKey.equals(KvrLicensePackage.eINSTANCE.getKvrLicenseEntry_CustomerEmail().getName().toString())) {
			theE.setCustomerEmail(aVal);
		}	
		else if(aKey.equals(KvrLicensePackage.eINSTANCE.getKvrLicenseEntry_CustomerMachineId().getName().toString())) {
			theE.setCustomerMachineId(aVal);
		}	
		else if(aKey.equals(KvrLicensePackage.eINSTANCE.getKvrLicenseEntry_CustomerGenKey().getName().toString())) {
			theE.setCustomerGenKey(aVal);
		}
		else if(aKey.equals(KvrLicensePackage.eINSTANCE.getKvrLicenseEntry_DateIssued().getName().toString())) {
			theE.setDateIssued(aVal);
		}
		else if(aKey.equals(KvrLicensePackage.eINSTANCE.getKvrLicenseEntry_DateValidUntil().getName().toString())) {
			theE.setDateValidUntil(aVal);
		}
		else if(aKey.equals(KvrLicensePackage.eINSTANCE.getKvrLicenseEntry_Count().getName().toString())) {
			theE.setCount(aVal);
		}
		else if(aKey.equals(KvrLicensePackage.eINSTANCE.getKvrLicenseIdentName_Name().getName().toString())) {
			theE.setName(aVal);
		}
		else if(aKey.equals(KvrLicensePackage.eINSTANCE.getKvrLicenseIdentName_Description().getName().toString())) {
			theE.setDescription(aVal);
		}
		else if(aKey.equals(KvrLicensePackage.eINSTANCE.getKvrLicenseIdentName_Id().getName().toString())) {
			theE.setId(aVal);
		}
		else if(aKey.equals(KvrLicensePackage.eINSTANCE.getKvrLicenseEntry_Type().getName().toString())) {
			Integer theT = Integer.parseInt(aVal);
			KvrLicenseType theEnum = KvrLicenseType.get(theT);
			theE.setType(theEnum);
		}
		else if(aKey.equals(KvrLicensePackage.eINSTANCE.getKvrLicenseEntry_Features().getName().toString())) {
			// "a,b" becomes [a, b] as a fixed-size list backed by the array.
			String[] theFeatures = aVal.split(",");
			List<String> theFeatureList = Arrays.asList(theFeatures);
			theE.setFeatures(theFeatureList);
		}
		
	}


	/**
	 * Writes seven lines in a fixed order, each as name=value followed by "\n". An empty or null
	 * machine id is written as "none", the same fallback that getCustomerMachineId uses. Other
	 * null values are appended as "null".
	 */
	public static String getOrderInfoAsString(KvrLicenseEntry theE) {
		StringBuffer theBuf = new StringBuffer();
		String CRLF = "\n";

		EAttribute theFeat = 	KvrLicensePackage.eINSTANCE.getKvrLicenseEntry_CustomerCompany();
		String theVal = theE.getCustomerCompany();
		theBuf.append(theFeat.getName()).append("=").append(theVal).append(CRLF);

		theFeat = 	KvrLicensePackage.eINSTANCE.getKvrLicenseEntry_CustomerName();
		theVal = theE.getCustomerName();
		theBuf.append(theFeat.getName()).append("=").append(theVal).append(CRLF);

		theFeat = 	KvrLicensePackage.eINSTANCE.getKvrLicenseEntry_CustomerAddressZipCode();
		theVal = theE.getCustomerAddressZipCode();
		theBuf.append(theFeat.getName()).append("=").append(theVal).append(CRLF);

		theFeat = 	KvrLicensePackage.eINSTANCE.getKvrLicenseEntry_CustomerAddressCity();
		theVal = theE.getCustomerAddressCity();
		theBuf.append(theFeat.getName()).append("=").append(theVal).append(CRLF);

	     theFeat = 	KvrLicensePackage.eINSTANCE.getKvrLicenseEntry_CustomerAddressStreet();
	     theVal = theE.getCustomerAddressStreet();
		theBuf.append(theFeat.getName()).append("=").append(theVal).append(CRLF);

	    theFeat = 	KvrLicensePackage.eINSTANCE.getKvrLicenseEntry_CustomerEmail();
		theVal = theE.getCustomerEmail();
		theBuf.append(theFeat.getName()).append("=").append(theVal).append(CRLF);

	    theFeat = 	KvrLicensePackage.eINSTANCE.getKvrLicenseEntry_CustomerMachineId();
	    String theMb = theE.getCustomerMachineId();
	    if(theMb == null || theMb.isEmpty()) {theMb = "none";}
		theVal = theMb;
		theBuf.append(theFeat.getName()).append("=").append(theVal).append(CRLF);

		return theBuf.toString();

	}


	public static boolean getFunctionsEnabled() {
		return functionsEnabled;
	}


	public static void setFunctionsEnabled(boolean functionsEnabled) {
		KvrComUtil.functionsEnabled = functionsEnabled;
	}


	/**
	 * Updates licenseNr, licenseStatus and functionsEnabled on every call, including calls with
	 * invalid input. INVALID, INVALID_EMPTY and EVALUATION always disable functions, so an
	 * evaluation license stays locked even on a matching machine.
	 */
	public static KvrLicenseEntry checkEntry(String theLicenseText, String aCustomerName) {
		boolean functionEnabled = false;
		String theCurrentMachineId = KvrComUtil.getCustomerMachineId();
		KvrLicenseEntry theLicEntry = KvrComUtil.getEntry(theLicenseText);
		KvrLicenseType theType = theLicEntry.getType();	
		licenseNr = theLicEntry.getName();
		setLicenseStatus(theType);
		String theEntryMID = theLicEntry.getCustomerMachineId();

		if(theType == KvrLicenseType.INVALID || theType == KvrLicenseType.INVALID_EMPTY ) {
			functionEnabled = false;
		} else {
			if(theType == KvrLicenseType.EVALUATION) {
				functionEnabled = false;
			} else {
				// compare the current machine id with the one
				// stored in the license entry
				if(!theCurrentMachineId.equals(theEntryMID)) {
					functionEnabled = false;
				} else {
					functionEnabled = true;
				}
			}			
		}
		// Sets the process-wide flag that getFunctionsEnabled reports to callers.
		KvrComUtil.setFunctionsEnabled(functionEnabled);
		return theLicEntry;
	}


	public static KvrLicenseType getLicenseStatus() {
		return licenseStatus;
	}


	public static void setLicenseStatus(KvrLicenseType licenseStatus) {
		KvrComUtil.licenseStatus = licenseStatus;
	}

}
