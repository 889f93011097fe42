/*
 * Tests the row layouts of CompanyAdapter and NewsListAdapter, and the path from the home's
 * company icon through the channel list to a company's detail screen. Most tests call getView
 * directly. Passing an earlier row back in as convertView checks that a recycled row is reset for
 * its new items. The row count depends on the type passed to setData: some types put two or three
 * items in a row and others one.
 */
package tsou.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tsou.TestSupport;
import tsou.activity.huazhongwuliuw.ui.R;
import tsou.lib.activity.ChannelListActivity;
import tsou.lib.activity.CompanyContentActivity;
import tsou.lib.bean.ImageListBean;
import tsou.lib.bean.NewsListBean;
import tsou.stub.ContentServer;
import tsou.view.HomeTest;

@RunWith(RobolectricTestRunner.class)
public class ChannelListTest {

	private final Application app = RuntimeEnvironment.getApplication();

	private static List<ImageListBean> companies(int count) {
		List<ImageListBean> list = new ArrayList<ImageListBean>();
		for (int i = 0; i < count; i++) {
			// Each item's iid and title come from its index. For price2, item 0 gets '0.0', item 4
			// gets null and the rest get '100', and the price assertions below rely on this.
			list.add(new Gson().fromJson("{'iid':'" + i + "','title':'公司" + i + "','price2':" + (i == 0 ? "'0.0'" : i == 4 ? "null" : "'100'") + "}",
					ImageListBean.class));
		}
		return list;
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void companyChannelIconOpensItsList() throws Exception {
		ContentServer server = ContentServer.start();
		try {
			Activity home = HomeTest.startHome();
			home.findViewById(R.id.other_img1).performClick();
			Intent intent = shadowOf(home).getNextStartedActivity();
			Activity list = Robolectric.buildActivity(ChannelListActivity.class, intent).setup().get();
			assertEquals("物流公司", ((TextView) list.findViewById(R.id.title_text)).getText().toString());
			// The list view is the first child of the title screen's content frame. Its adapter is
			// not there until the load has finished, hence the wait.
			final ListView listView = (ListView) ((FrameLayout) list.findViewById(R.id.title_content)).getChildAt(0);
			TestSupport.idleUntil(() -> listView.getAdapter() != null);

			CompanyAdapter adapter = (CompanyAdapter) listView.getAdapter();
			assertEquals(2, adapter.getCount());
			assertEquals("江城快运", text(adapter.getView(0, null, listView), R.id.item_title));
			View row = adapter.getView(1, null, listView);
			assertEquals("楚天货运", text(row, R.id.item_title));
			// The second company's phone and address fields hold a single full-width space rather
			// than being empty.
			assertEquals("　", text(row, R.id.item_tel));
			assertEquals("　", text(row, R.id.item_address));

			// Position 1 is the second company, and its iid 502 comes from the server's data.
			listView.performItemClick(row, 1, 1);
			intent = shadowOf(list).getNextStartedActivity();
			assertEquals(CompanyContentActivity.class.getName(), intent.getComponent().getClassName());
			assertEquals("502", ((ImageListBean) intent.getSerializableExtra("Extra")).getIid());
		} finally {
			server.stop();
		}
	}

	@Test
	public void defaultTypeShowsTwoItemsARow() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		CompanyAdapter adapter = new CompanyAdapter(activity);
		adapter.setData(companies(5), "company", "4");
		// Five items at two per row give three rows: items 0 and 1, items 2 and 3, then item 4
		// alone.
		assertEquals(3, adapter.getCount());

		View row = adapter.getView(0, null, null);
		// Item 0's '0.0' price shows the no-quote text, and item 1's '100' is shown with a yen
		// sign.
		assertEquals("暂无报价", text(row, R.id.price));
		assertEquals("￥100", text(row, R.id.price1));
		// Recycled for items 4 and 5: item 4 has no price, and there is no item 5.
		row = adapter.getView(2, row, null);
		assertEquals("公司4", text(row, R.id.textViewList));
		assertEquals(View.GONE, row.findViewById(R.id.price).getVisibility());
		// The whole right-hand container becomes INVISIBLE rather than GONE, so the left item
		// keeps its place in the layout.
		assertEquals(View.INVISIBLE, ((View) row.findViewById(R.id.textViewList1).getParent()).getVisibility());

		// Row 1 holds items 2 and 3, so its right image opens item 3.
		adapter.getView(1, null, null).findViewById(R.id.imageViewList1).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals("公司3", ((ImageListBean) intent.getSerializableExtra("Extra")).getTitle());
	}

	@Test
	public void oneItemRowTypesShowEachItemInItsOwnRow() {
		CompanyAdapter adapter = new CompanyAdapter(app);
		adapter.setData(new ArrayList<ImageListBean>(List.of(new Gson().fromJson("{'chid':'55726','iid':'1','title':'甲'}", ImageListBean.class),
				new Gson().fromJson("{'chid':'71784','iid':'2','title':'乙'}", ImageListBean.class))), "company", "1000");
		// Type 1000 shows chid 55726 in another layout; scrolling hands each layout's row to the other.
		View row = adapter.getView(1, adapter.getView(0, null, null), null);
		assertEquals("乙", text(row, R.id.item_title));
		assertEquals("甲", text(adapter.getView(0, row, null), R.id.tvTitle));

		// Types 10 and 400 give one row per item, so three items make three rows.
		for (String type : new String[] { "10", "400" }) {
			adapter.setData(companies(3), "company", type);
			assertEquals(3, adapter.getCount());
			assertEquals("公司2", text(adapter.getView(2, null, null), R.id.item_title));
		}
	}

	@Test
	public void typeThreeShowsThreeItemsARow() {
		CompanyAdapter adapter = new CompanyAdapter(app);
		adapter.setData(companies(7), "company", "3");
		assertEquals(3, adapter.getCount());
		// Seven items at three per row give rows of 3, 3 and 1. In the last row only the first
		// image is visible.
		View row = adapter.getView(2, null, null);
		assertEquals(View.VISIBLE, row.findViewById(R.id.imageViewList).getVisibility());
		assertEquals(View.INVISIBLE, row.findViewById(R.id.imageViewList1).getVisibility());
	}

	@Test
	public void newsRowOfChannel71789ShowsItsDescription() {
		// For chid 71789 the time field shows des instead of regtime, and the row's image is
		// visible.
		NewsListAdapter adapter = new NewsListAdapter(app);
		adapter.setData(new ArrayList<NewsListBean>(List.of(new Gson().fromJson(
				"{'chid':'71789','title':'指数回升','des':'环比上涨','regtime':'2026-12-06 10:00:00.0'}", NewsListBean.class))),
				"news", "2");
		View row = adapter.getView(0, null, null);
		assertEquals("指数回升", text(row, R.id.news_item_title));
		assertEquals("环比上涨", text(row, R.id.news_item_time));
		assertEquals(View.VISIBLE, row.findViewById(R.id.news_item_image).getVisibility());
	}
}
