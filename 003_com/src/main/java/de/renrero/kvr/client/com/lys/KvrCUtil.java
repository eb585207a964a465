/*
 * Encrypts and decrypts byte arrays with DES in CBC mode with PKCS5 padding. The key and IV live
 * in static fields, so every instance shares them, and they are set only when an instance is
 * constructed. doEn and doDe each build a fresh Cipher on every call, so no cipher state carries
 * between calls. getEString and getDString wrap these for strings: they use the platform default
 * charset and return the resulting bytes as Arrays.toString text such as "[12, -3, ...]".
 */
package de.renrero.kvr.client.com.lys;

import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class KvrCUtil {

	private static IvParameterSpec ivParam;
	private static SecretKeySpec keySpec;
	private static IvParameterSpec ivSpec;
	
	private static byte[] iv = new byte[] { (byte)0x0A, 0x01, 0x02, 0x03, 0x04, 0x0B, 0x0C, 0x0D };
    private KeyGenerator kg;
    private SecretKey key;
    private String form = "DES/CBC/PKCS5Padding";

	/**
	 * Construction installs the shared static key and IV, so an instance must exist before doEn or
	 * doDe is called.
	 */
	public KvrCUtil() throws NoSuchAlgorithmException	{
		init();
	}
	
	private void init() throws NoSuchAlgorithmException {
		// placeholder key bytes
		byte[] keyBytes = new byte[]{0, 0, 0, 0, 0, 0, 0, 0};
		keySpec = new SecretKeySpec(keyBytes, "DES");
		byte[] theBys = new byte[] {0, 0x1, 0, 0x1, 2, 0, 1, 0x1};
		ivSpec = new IvParameterSpec(theBys);
		 
	}

	/**
	 * PKCS5 pads to the 8-byte DES block, so the ciphertext is always a whole number of blocks.
	 * For example, 5 input bytes give 8 bytes out, and 8 input bytes give 16 bytes out.
	 */
	public String getEString(String aPathEx) throws Exception {
		String theRet = "";
		byte[] theBys = aPathEx.getBytes();
		byte[] theByts = doEn(theBys);
		theRet = Arrays.toString(theByts);
		return theRet;
	}
	
	/**
	 * The string's raw default-charset bytes go straight to doDe. They must form whole 8-byte
	 * blocks with valid padding, otherwise doFinal throws. The plaintext comes back as
	 * Arrays.toString text, not as a decoded string.
	 */
	public String getDString(String aPathEx) throws Exception {
		String theRet = "";
		byte[] theInByts = aPathEx.getBytes();
		int length = theInByts.length;
		byte[] theOutByts = doDe(theInByts);
		theRet = Arrays.toString(theOutByts);
		return theRet;
	}

    /**
     * Uses the same key and IV on every call, so equal inputs always give equal ciphertext.
     */
    public byte[] doEn (byte[] inpBytes) throws Exception 
    {
        Cipher cipher = Cipher.getInstance(form);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
        return cipher.doFinal(inpBytes);
    }
    
    public  byte[] doDe (byte[] inpBytes) throws Exception 
    {
        Cipher cipher = Cipher.getInstance(form);
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
        return cipher.doFinal(inpBytes);
    }

}
