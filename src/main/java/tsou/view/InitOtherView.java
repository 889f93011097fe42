/*
 * Collects the home layout's eight channel icon views, in slot order, from a container.
 */
package tsou.view;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import tsou.activity.huazhongwuliuw.ui.R;
import tsou.widget.XImageView;

/**
 * The home's channel icon slots, in order: four on each page of the channel strip.
 */
public class InitOtherView {

	/**
	 * The array order is the slot order, so the first four ids fill the first page.
	 */
	private static final int[] SLOTS = { R.id.other_img1, R.id.other_img2, R.id.other_img3,
			R.id.other_img4, R.id.other_img5, R.id.other_img6, R.id.other_img7, R.id.other_img8 };

	public List<XImageView> initOtherView(View container) {
		List<XImageView> slots = new ArrayList<XImageView>();
		for (int id : SLOTS) {
			// An id missing from container adds null to the list, and a view of another class
			// throws ClassCastException.
			slots.add((XImageView) container.findViewById(id));
		}
		return slots;
	}
}
