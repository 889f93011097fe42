/*
 * String checks that accept null. isEqual with no values always returns false, and isEmpty treats
 * null like a zero-length string.
 */
package tsou.lib.util;

public class HelpClass {

	/** True when s equals one of values; a null s equals none. */
	public static boolean isEqual(String s, String... values) {
		if (s == null) {
			return false;
		}
		for (String value : values) {
			if (s.equals(value)) {
				return true;
			}
		}
		return false;
	}

	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}
}
