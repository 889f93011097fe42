/*
 * Resizes a view in place: it writes width and height into the view's existing layout params and
 * sets them again so the view lays out anew; the view must already have params.
 */
package tsou.lib.util;

import android.view.View;
import android.view.ViewGroup;

public class UIResize {

	/** Gives a view (a RelativeLayout's child) the width and height in pixels. */
	public static void setRelativeResizeUINew3(View view, int width, int height) {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		params.width = width;
		params.height = height;
		view.setLayoutParams(params);
	}
}
