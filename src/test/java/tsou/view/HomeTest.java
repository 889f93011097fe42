/*
 * Runs the home screen end to end against a local ContentServer. startHome runs AppStart, builds
 * MainHomeActivity from the intent AppStart started, and waits until the server data has filled
 * its lists. tap clicks a view and checks which screen its intent targets, so the menu and tile
 * tests read as pairs of view and screen. tearDown stops the server and clears
 * AppShareData.userId, because one test signs a user in through that static field and later tests
 * would otherwise see it.
 */
package tsou.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tsou.TestSupport;
import tsou.activity.huazhongwuliuw.ui.R;
import tsou.lib.activity.AppStart;
import tsou.lib.activity.CompanyContentActivity;
import tsou.lib.activity.EditUserInfoActivity;
import tsou.lib.activity.LoadOrRegister;
import tsou.lib.activity.LocationSourceActivity;
import tsou.lib.activity.MainHomeActivity;
import tsou.lib.activity.MainSearchActivity;
import tsou.lib.activity.MainSettingActivity;
import tsou.lib.activity.NeedsContentActivity;
import tsou.lib.activity.PersonalCenterActivity;
import tsou.lib.base.AppShareData;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.config.StaticConstant;
import tsou.lib.config.TsouConfig;
import tsou.stub.ContentServer;
import tsou.widget.XImageView;
import tsou.zxing.MipcaActivityCapture;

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
		AppShareData.userId = "";
	}

	/** Taps the view and returns the Intent of the screen it started, checking the screen's class. */
	static Intent tap(Activity activity, int id, Class<?> screen) {
		activity.findViewById(id).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** Starts the app as its launcher does and waits until the home has its server data. */
	public static Activity startHome() throws InterruptedException {
		Activity start = Robolectric.buildActivity(AppStart.class).setup().get();
		final Activity home = Robolectric.buildActivity(MainHomeActivity.class,
				shadowOf(start).getNextStartedActivity()).setup().get();
		// Both titles are waited on because they come from separate loads. Each is the last slot
		// its list fills with the served data: three hot lines and two companies.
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

		// These are the expected channel ids in slot order. initOtherView returns the slot views,
		// and each slot's tag holds the ChannelBean it shows.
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

	@Test
	public void menuEntriesOpenTheirScreens() throws Exception {
		Activity home = startHome();
		Intent intent = tap(home, R.id.personal, LoadOrRegister.class);
		// Without a signed-in user, both the personal entry and the logo lead to sign-in, told
		// apart by the task code in Extra.
		assertEquals(LoadOrRegister.TASK_SPECIAL_PERSONAL, intent.getIntExtra("Extra", 0));
		assertTrue(intent.getBooleanExtra("ExtraHasBack", false));
		assertEquals(LoadOrRegister.TASK_HOME, tap(home, R.id.rl_logo, LoadOrRegister.class).getIntExtra("Extra", 0));

		// The sign-in stand-in shows its own label and closes from its back button.
		Activity signIn = Robolectric.buildActivity(LoadOrRegister.class, intent).setup().get();
		assertEquals("登录/注册", text(signIn, R.id.title_text));
		signIn.findViewById(R.id.btn_back).performClick();
		assertTrue(signIn.isFinishing());

		// A non-empty userId counts as signed in, so from here the same two entries open the
		// personal center and the profile editor instead.
		AppShareData.userId = "8";
		final ImageView avatar = (ImageView) home.findViewById(R.id.img_user_logo);
		assertNull(avatar.getDrawable());
		assertTrue(tap(home, R.id.personal, PersonalCenterActivity.class).getBooleanExtra("ExtraHasBack", false));
		// The avatar that the personal entry fetches is shown once it arrives.
		TestSupport.idleUntil(() -> avatar.getDrawable() != null);
		intent = tap(home, R.id.rl_logo, EditUserInfoActivity.class);
		assertEquals("我的资料", intent.getStringExtra("ExtraTitle"));
		assertEquals("我的资料", text(Robolectric.buildActivity(EditUserInfoActivity.class, intent).setup().get(), R.id.title_text));

		// Both search settings are given other values first, so the assertions prove that the
		// search entry resets them: chid to empty and search-all to true.
		StaticConstant.searchChid = "71772";
		TsouConfig.IS_MENU_SEARCH_ALL = false;
		assertTrue(tap(home, R.id.search, MainSearchActivity.class).getBooleanExtra("ExtraHasBack", false));
		assertEquals("", StaticConstant.searchChid);
		assertTrue(TsouConfig.IS_MENU_SEARCH_ALL);
		tap(home, R.id.more, MainSettingActivity.class);
		assertTrue(tap(home, R.id.map, LocationSourceActivity.class).getBooleanExtra("ExtraHasBack", false));
		// assertEquals compares the whole flag set, so FLAG_ACTIVITY_CLEAR_TOP must be the scanner
		// intent's only flag.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, tap(home, R.id.btn_sao_yi_sao, MipcaActivityCapture.class).getFlags());
	}

	@Test
	public void recommendedTileAndHotRowOpenTheirItems() throws Exception {
		Activity home = startHome();
		// linearlayout2 is the second recommended tile, so the company screen shows the second
		// company's title.
		Activity company = Robolectric.buildActivity(CompanyContentActivity.class,
				tap(home, R.id.linearlayout2, CompanyContentActivity.class)).setup().get();
		assertEquals("楚天货运", text(company, R.id.content_title));
		Activity needs = Robolectric.buildActivity(NeedsContentActivity.class,
				tap(home, R.id.linearlayout4, NeedsContentActivity.class)).setup().get();
		assertEquals("武汉-郑州 冷链专线", text(needs, R.id.content_title));
	}

	@Test
	public void tilesTappedBeforeTheirDataOpenNothing() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// A bare OtherView has no data attached, so tapping its tiles must start no activity.
		OtherView view = new OtherView(activity);
		view.getContainer().findViewById(R.id.linearlayout1).performClick();
		view.getContainer().findViewById(R.id.linearlayout3).performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void fewerChannelsThanSlotsLeaveSlotThreeEmpty() throws Exception {
		OtherView view = new OtherView(Robolectric.buildActivity(Activity.class).setup().get());
		List<ChannelBean> channels = new ArrayList<ChannelBean>();
		// Seven channels for eight slots: by the mapping i < 3 ? i : i + 1, slot 3 stays invisible
		// and channels 3 to 6 move to slots 4 to 7.
		for (int i = 0; i < 7; i++) {
			channels.add(new Gson().fromJson("{'id':'" + i + "'}", ChannelBean.class));
		}
		view.onDataAttached(new AsyncResult<ChannelBean>(channels));
		List<XImageView> slots = new InitOtherView().initOtherView(view.getContainer());
		assertEquals(View.INVISIBLE, slots.get(3).getVisibility());
		for (int i = 0; i < channels.size(); i++) {
			assertEquals(channels.get(i), slots.get(i < 3 ? i : i + 1).getTag());
		}
	}

	@Test
	public void menuButtonOpensAndClosesTheMenu() throws Exception {
		Activity home = startHome();
		LeftSliderLayout slider = (LeftSliderLayout) home.findViewById(R.id.main_slider_layout);
		home.findViewById(R.id.btn_menu_open).performClick();
		assertTrue(slider.isOpen());
		// When open, the slider is shifted right by exactly the menu bar's width. The positive
		// check rules out both widths being zero.
		assertEquals(home.findViewById(R.id.main_menu_bar).getWidth(), slider.getTranslationX(), 0);
		assertTrue(slider.getTranslationX() > 0);
		home.findViewById(R.id.btn_menu_open).performClick();
		assertFalse(slider.isOpen());
		assertEquals(0, slider.getTranslationX(), 0);
	}
}
