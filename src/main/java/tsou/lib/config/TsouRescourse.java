/*
 * Static drawable ids that stay 0 until set; GUARD_ARRAY stays null until set.
 */
package tsou.lib.config;

/**
 * Drawable ids that the app's AppResource chooses for the framework.
 */
public class TsouRescourse {
	public static class drawable {
		public static int MENU_BG;
		public static int NEEDS_RADIO_BUTTON_BG;
		public static int[] GUARD_ARRAY;
		public static int LIST_VIEW_EVEN_BG;
		public static int LIST_VIEW_ODD_BG;
	}
}
