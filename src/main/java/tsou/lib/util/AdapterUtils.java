/*
 * Scales a design height to the screen: with rate 1.5 and base 200 it returns 300.0.
 */
package tsou.lib.util;

public class AdapterUtils {

	/** A height given for the 640-wide design, scaled by the screen's width rate. */
	public static float getImageHeight(float rate, int base) {
		return rate * base;
	}
}
