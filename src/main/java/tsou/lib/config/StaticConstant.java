/*
 * Plain static state. AppStart sets sWidth and sHeight in pixels at launch; the search strings
 * start empty and the views start null.
 */
package tsou.lib.config;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * State shared across screens: the screen size, the search narrowing, the home's avatar views.
 */
public class StaticConstant {
	public static int sWidth;
	public static int sHeight;

	public static String searchChid = "";
	public static String searchType = "";

	public static ImageView currentImageLogo;
	public static TextView currentUser;
}
