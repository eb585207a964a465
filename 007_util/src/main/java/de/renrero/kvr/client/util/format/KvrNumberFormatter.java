/*
 * Converts numbers to and from locale text with one shared German and one shared English
 * NumberFormat, chosen by the int codes FORMAT_DE and FORMAT_EN. The format methods turn numbers
 * into text, while formatDouble(String) and formatFloat parse text. The get*Value helpers parse
 * with whatever code CURRENT_FORMAT holds and fall back to zero instead of throwing. All state is
 * static, so a digit count or current format set by one caller holds for every later caller.
 */
package de.renrero.kvr.client.util.format;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

public class KvrNumberFormatter {
    
    /**
     * Both formatters are shared by every call, so fraction-digit settings made by one call stay
     * in place for the next.
     */
    private static NumberFormat numFormatDE = NumberFormat.getNumberInstance(Locale.GERMANY) ;
    private static NumberFormat numformatEN = NumberFormat.getNumberInstance(Locale.ENGLISH) ;

    public static final int FORMAT_DE = 1 ; 
    public static final int FORMAT_EN = 2 ;
    
    public static boolean setFraction = false ;
    
    /**
     * Locale code used by the get*Value helpers. setCurrentFormat stores any int without checking,
     * and a code other than FORMAT_DE or FORMAT_EN sends those helpers into the default branches.
     */
    public static int  CURRENT_FORMAT = FORMAT_DE ;
    
    public static void setCurrentFormat(int aLocale) {
    	CURRENT_FORMAT = aLocale ;
    }
    
    public static String format(Float aFloat, int aLocale) throws ParseException {
       return format(aFloat, aLocale, 2) ;	
    }
    /**
     * The digit count is applied as both minimum and maximum to the German formatter only. With
     * FORMAT_DE and 2 digits, 1234.5 becomes 1.234,50, while FORMAT_EN uses the English
     * formatter's own settings. An unknown locale code returns the text invalid.
     */
    public static String format(Float aFloat, int aLocale, int aNrFractionDigits) throws ParseException {
    	
        numFormatDE.setMinimumFractionDigits(aNrFractionDigits);
        numFormatDE.setMaximumFractionDigits(aNrFractionDigits);	
        setFraction = true ;
        
        String theRet = "invalid" ;
        switch (aLocale) {
        case FORMAT_DE : 
            theRet = numFormatDE.format(aFloat) ; 
            numFormatDE.setMinimumFractionDigits(aNrFractionDigits);
            break ;
        case FORMAT_EN : 
            theRet = numformatEN.format(aFloat) ; 
            break ;

        default:
            break;
        }
        return theRet ;
    }

    public static String formatDouble(Double aDouble, int aLocale) throws ParseException {
        return formatDouble(aDouble, aLocale, 2) ;	
     }
     /**
      * Works like format for Float, with the same German-only digit setting and the same invalid
      * result for an unknown code.
      */
     public static String formatDouble(Double aDouble, int aLocale, int aNrFractionDigits) throws ParseException {
         numFormatDE.setMinimumFractionDigits(aNrFractionDigits);
         numFormatDE.setMaximumFractionDigits(aNrFractionDigits);	
         setFraction = true ;
         String theRet = "invalid" ;
         switch (aLocale) {
         case FORMAT_DE : theRet = numFormatDE.format(aDouble) ; break ;
         case FORMAT_EN : theRet = numformatEN.format(aDouble) ; break ;
         default:
             break;
         }
         return theRet ;
     }

     /**
      * Applies the digit count, as format and formatDouble do.
      */
     public static String formatDoubleFract(Double aDouble, int aLocale, int aNrFractionDigits) throws ParseException {
        numFormatDE.setMinimumFractionDigits(aNrFractionDigits);
        numFormatDE.setMaximumFractionDigits(aNrFractionDigits);	
    	setFraction = true ;
    	
         String theRet = "invalid" ;
         switch (aLocale) {
         case FORMAT_DE : theRet = numFormatDE.format(aDouble) ; break ;
         case FORMAT_EN : theRet = numformatEN.format(aDouble) ; break ;
         default:
             break;
         }
         return theRet ;
     }
     
    /**
     * Parses text into a Double, so German 1.234,5 gives 1234.5. Parsing reads from the start and
     * stops at the first character it cannot use, so 12abc gives 12. Text with no leading number
     * throws ParseException, and an unknown code returns -999.0.
     */
    public static Double formatDouble(String aNumStr, int aLocale) throws ParseException {

        Double theRet = -999.0 ;
        switch (aLocale) {
        case FORMAT_DE : theRet = numFormatDE.parse(aNumStr).doubleValue() ; break ;
        case FORMAT_EN : theRet = numformatEN.parse(aNumStr).doubleValue() ; break ;
        default:
            break;
        }
        return theRet ;
    }
    
    /**
     * Float counterpart of the parser above, returning -999.0f for an unknown code.
     */
    public static Float formatFloat(String aNumStr, int aLocale) throws ParseException {
    	
    	Float theRet = -999.0f ;
    	switch (aLocale) {
    	case FORMAT_DE : theRet = numFormatDE.parse(aNumStr).floatValue() ; break ;
    	case FORMAT_EN : theRet = numformatEN.parse(aNumStr).floatValue() ; break ;
    	default:
    		break;
    	}
    	return theRet ;
    }
    
    /**
     * Null, empty or unparsable text yields 0. A parse error is printed and swallowed rather than
     * passed on.
     */
    public static Float getFloatValue(String value) {
		Float theRet = 0f ;
		if ((value != null) && !value.isEmpty()) {
			try {					
				theRet = KvrNumberFormatter.formatFloat(value,CURRENT_FORMAT) ;
			} catch (ParseException e) {
				e.printStackTrace();
			} 
		}
		return theRet ;
	}
    public static Double getDoubleValue(String value) {
    	Double theRet = 0.0 ;
		if ((value != null) && !value.isEmpty()) {
			try {					
				theRet = formatDouble(value,CURRENT_FORMAT) ;
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		return theRet ;
	}

    /**
     * Unlike getDoubleValue, there is no empty check and no fallback. An empty string reaches the
     * parser, and its ParseException goes to the caller.
     */
    public static Double getDoubleValueEx(String value) throws ParseException {
	       return formatDouble(value,CURRENT_FORMAT) ;
	  }
    
    /**
     * Ignores CURRENT_FORMAT and accepts only plain integer text, so 1.234 or 12,5 fail and give 0
     * after the stack trace is printed.
     */
    public static Integer getIntegerValue(String value) {
    	Integer theRet = 0 ;
		if ((value != null) && !value.isEmpty()) {
			try {					
				theRet = Integer.parseInt(value) ;
			} catch (NumberFormatException e) {
				e.printStackTrace();
			} 
		}
		return theRet ;
	}	
}
