/*
 * Checks that NeedsAdapter rows show a bean's title and its regtime without the trailing '.0'. It
 * also checks that the icon is a bundled drawable rather than the logo URL, and that a recycled
 * row is refilled for its new position.
 */
package tsou.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tsou.activity.huazhongwuliuw.ui.R;
import tsou.lib.bean.NeedsBean;
import tsou.widget.XImageView;

@RunWith(RobolectricTestRunner.class)
public class NeedsAdapterTest {

	@Test
	public void rowsShowTitleDateAndLocalIcon() {
		List<NeedsBean> beans = new Gson().fromJson("[{'id':'1','chid':'71772','title':'武汉-长沙 专线','logo':'img/red.png','regtime':'2026-12-01 10:20:30.0'},"
				+ "{'id':'2','chid':'71772','title':'武汉-郑州 专线','logo':'0.gif','regtime':'2026-12-02 08:00:00.0'}]",
				new TypeToken<List<NeedsBean>>() {
				}.getType());
		NeedsAdapter adapter = new NeedsAdapter(RuntimeEnvironment.getApplication());
		adapter.setData(beans, "needs", "0");

		assertEquals(2, adapter.getCount());
		View row = adapter.getView(1, null, null);
		assertEquals("武汉-郑州 专线", ((TextView) row.findViewById(R.id.ItemText)).getText().toString());
		assertEquals("2026-12-02 08:00:00", ((TextView) row.findViewById(R.id.ItemText_Info)).getText().toString());
		XImageView icon = (XImageView) row.findViewById(R.id.imageViewList);
		// Row 1's logo is '0.gif', yet the icon must be the classify_needs_0 resource, which is
		// read through the drawable's shadow.
		assertEquals(R.drawable.classify_needs_0, shadowOf(icon.getDrawable()).getCreatedFromResId());
		// Row 1's view is passed back in for position 0 to check that it is rebound to the other
		// bean.
		row = adapter.getView(0, row, null);
		assertEquals("武汉-长沙 专线", ((TextView) row.findViewById(R.id.ItemText)).getText().toString());
	}
}
