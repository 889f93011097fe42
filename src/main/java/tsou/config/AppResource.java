/*
 * Writes the app's drawable ids into shared static fields of TsouRescourse. initResource delegates
 * to initDrawable, so callers need only the public entry point.
 */
package tsou.config;

import tsou.activity.huazhongwuliuw.ui.R;
import tsou.lib.config.TsouRescourse;

public class AppResource {
	public static void initResource(){
		initDrawable();
	}
	
	private static void initDrawable() {
		TsouRescourse.drawable.MENU_BG = -1;
		
		TsouRescourse.drawable.NEEDS_RADIO_BUTTON_BG = R.drawable.fb_radiobutton_bg;
		
		TsouRescourse.drawable.GUARD_ARRAY = new int[]{R.drawable.yindaoye1,R.drawable.yindaoye2};
		
	}
	
}
