package tsou.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tsou.TestSupport;
import tsou.activity.huazhongwuliuw.ui.R;
import tsou.lib.activity.AppStart;
import tsou.lib.activity.MainHomeActivity;
import tsou.lib.bean.ChannelBean;
import tsou.stub.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	private ContentServer server;

	@Before
	public void setUp() throws Exception {
		server = ContentServer.start();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** Starts the app as its launcher does and waits until the home has its server data. */
	public static Activity startHome() throws InterruptedException {
		Activity start = Robolectric.buildActivity(AppStart.class).setup().get();
		final Activity home = Robolectric.buildActivity(MainHomeActivity.class,
				shadowOf(start).getNextStartedActivity()).setup().get();
		TestSupport.idleUntil(() -> text(home, R.id.hot_spots_title3).length() > 0
				&& text(home, R.id.hot_recommended_title2).length() > 0);
		return home;
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void homeShowsChannelsRecommendedAndHotLines() throws Exception {
		Activity home = startHome();

		String[] channels = { "71784", "71772", "71789", "71792", "71790", "71791", "71793", "71794" };
		for (int i = 0; i < channels.length; i++) {
			assertEquals(channels[i], ((ChannelBean) new InitOtherView().initOtherView(home.getWindow().getDecorView())
					.get(i).getTag()).getId());
		}
		assertEquals("江城快运", text(home, R.id.hot_recommended_title1));
		assertEquals("楚天货运", text(home, R.id.hot_recommended_title2));
		assertEquals("武汉-长沙 每日发车", text(home, R.id.hot_spots_title1));
		assertEquals("2026-12-01 10:20:30", text(home, R.id.hot_spots_time1));
		assertEquals("2026-12-02 08:15:00", text(home, R.id.hot_spots_time2));
		assertEquals("2026-12-03 16:45:10", text(home, R.id.hot_spots_time3));
		assertEquals(View.VISIBLE, home.findViewById(R.id.hot_spots_logo1s).getVisibility());
		assertEquals(View.GONE, home.findViewById(R.id.hot_spots_logo2s).getVisibility());
	}
}
