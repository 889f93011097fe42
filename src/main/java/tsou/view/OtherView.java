/*
 * Builds a home screen view: a channel grid, an ad banner, two recommended-company tiles, three
 * hot-spot rows, a left slide-out menu and a user-logo header. initView inflates the layout, binds
 * the widgets, scales them from a 640-pixel-wide design to StaticConstant.sWidth and registers the
 * click handlers. When data arrives, onDataAttached stores the channel list, starts the ads, fills
 * the grid, installs the swipe handler and starts two loaders that share the handler, whose cases
 * 1 and 2 store and show the recommended and hot-spot lists. The click handlers later read those
 * same lists and check their sizes first. A non-empty AppShareData.userId decides whether a tap
 * opens the login screen or a user screen; in the second case the user logo is fetched in the
 * background into loadImg and drawn by userTopImage.
 */
package tsou.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import net.tsz.afinal.core.AsyncTask;

import tsou.CloudData.CompanyRecommended;
import tsou.CloudData.HotSpecialLine;
import tsou.activity.huazhongwuliuw.ui.R;
import tsou.lib.activity.EditUserInfoActivity;
import tsou.lib.activity.LoadOrRegister;
import tsou.lib.activity.LocationSourceActivity;
import tsou.lib.activity.MainHomeActivity;
import tsou.lib.activity.MainSearchActivity;
import tsou.lib.activity.MainSettingActivity;
import tsou.lib.activity.PersonalCenterActivity;
import tsou.lib.base.AppShareData;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.ADBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.bean.ImageListBean;
import tsou.lib.bean.NeedsBean;
import tsou.lib.common.Async;
import tsou.lib.config.NetworkConstant;
import tsou.lib.config.StaticConstant;
import tsou.lib.config.TsouConfig;
import tsou.lib.protocol.Protocol;
import tsou.lib.util.HelpClass;
import tsou.lib.util.Skip;
import tsou.lib.util.UIResize;
import tsou.lib.view.BaseView;
import tsou.widget.ADLayout;
import tsou.widget.XImageView;
import tsou.zxing.MipcaActivityCapture;

/**
 * Base view for the home screen; also listens to the slide-out menu, though both of those
 * callbacks do nothing.
 */
public class OtherView extends BaseView implements View.OnClickListener,

		LeftSliderLayout.OnLeftSliderLayoutStateListener {

	private View main_menu_bar;

	private Context context;

	private LinearLayout silderLayout;

	private LeftSliderLayout main_slider_layout;

	private RadioButton home, search, personal, map, more;

	private Button menuSwitch, saoSao;

	private ADLayout adLayout;

	private HorizontalScrollView hScrollView;

	private XImageView tbXImageView1, tbXImageView2;

	private RelativeLayout rlHeard;

	private LinearLayout otherLinearLayout;

	private LinearLayout linearLayout1, linearLayout2, linearLayout3,
			linearLayout4, linearLayout5;

	private XImageView hotRecommendedLogo1, hotRecommendedLogo1s,
			hotRecommendedLogo2, hotRecommendedLogo2s, hotRecommendBgTop;

	private TextView hotRecommendedTitle1, hotRecommendedTitle2;

	private XImageView hotSpotsLogo1, hotSpotsLogo1s, hotSpotsLogo2,
			hotSpotsLogo2s, hotSpotsLogo3, hotSpotsLogo3s, hotBgTop;

	private TextView hotSpotsTitle1, hotSpotsTitle2, hotSpotsTitle3,
			hotSpotsTime1, hotSpotsTime2, hotSpotsTime3;

	/**
	 * Channel list from onDataAttached; fillView shows its first entries, up to the number of grid
	 * views.
	 */
	private List<ChannelBean> channelBeans;

	/**
	 * Grid image views returned by InitOtherView; fillView depends on their order, because slot 3
	 * is the one it may hide.
	 */
	private List<XImageView> xImageViews;

	/**
	 * mPosX is the x where a drag began; mCurrentPosX is the finger's offset from it, and its sign
	 * picks the page.
	 */
	private int mPosX, mCurrentPosX;

	/**
	 * Set by handler case 2 and read by the three hot-spot row clicks.
	 */
	private List<NeedsBean> NeedsBeans;

	/**
	 * Set by handler case 1 and read by the two recommended tile clicks.
	 */
	private List<ImageListBean> imageListBeans;

	private XImageView imgUserLogo, imgLogoBg;

	private TextView username;

	private RelativeLayout rlLogo;

	/**
	 * Base URL for the logo request; the user id is appended to it in fetchUserLogo.
	 */
	private String url_head;

	/**
	 * Base64 text returned by the logo request; it stays null until the first fetch completes.
	 */
	private String loadImg = null;

	/**
	 * True while a drag has an anchor x; set on the first move event and cleared on ACTION_UP.
	 */
	private boolean click = false;

	public OtherView(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	protected void initView() {
		// Every lookup below, and the calls to setLayoutParams and userTopImage, need this
		// inflated container, so it must come first.
		mContainer = inflate(R.layout.other_view, null);
		rlHeard = (RelativeLayout) mContainer.findViewById(R.id.ra_head);
		main_menu_bar = mContainer.findViewById(R.id.main_menu_bar);
		silderLayout = (LinearLayout) mContainer.findViewById(R.id.ll_group);
		main_slider_layout = (LeftSliderLayout) mContainer
				.findViewById(R.id.main_slider_layout);
		adLayout = (ADLayout) mContainer.findViewById(R.id.ad);
		hScrollView = (HorizontalScrollView) mContainer
				.findViewById(R.id.hscrollView);
		tbXImageView1 = (XImageView) mContainer.findViewById(R.id.tb1);
		tbXImageView2 = (XImageView) mContainer.findViewById(R.id.tb2);
		otherLinearLayout = (LinearLayout) mContainer
				.findViewById(R.id.other_layout_ll);
		home = (RadioButton) mContainer.findViewById(R.id.home);
		search = (RadioButton) mContainer.findViewById(R.id.search);
		personal = (RadioButton) mContainer.findViewById(R.id.personal);
		map = (RadioButton) mContainer.findViewById(R.id.map);
		more = (RadioButton) mContainer.findViewById(R.id.more);
		menuSwitch = (Button) mContainer.findViewById(R.id.btn_menu_open);
		saoSao = (Button) mContainer.findViewById(R.id.btn_sao_yi_sao);

		linearLayout1 = (LinearLayout) mContainer
				.findViewById(R.id.linearlayout1);
		linearLayout2 = (LinearLayout) mContainer
				.findViewById(R.id.linearlayout2);
		hotRecommendedLogo1 = (XImageView) mContainer
				.findViewById(R.id.hot_recommended_logo1);
		hotRecommendedLogo1s = (XImageView) mContainer
				.findViewById(R.id.hot_recommended_logo1s);
		hotRecommendedLogo2 = (XImageView) mContainer
				.findViewById(R.id.hot_recommended_logo2);
		hotRecommendedLogo2s = (XImageView) mContainer
				.findViewById(R.id.hot_recommended_logo2s);
		hotRecommendBgTop = (XImageView) mContainer
				.findViewById(R.id.commany_recommend_bg_top);

		hotRecommendedTitle1 = (TextView) mContainer
				.findViewById(R.id.hot_recommended_title1);
		hotRecommendedTitle2 = (TextView) mContainer
				.findViewById(R.id.hot_recommended_title2);

		linearLayout3 = (LinearLayout) mContainer
				.findViewById(R.id.linearlayout3);
		linearLayout4 = (LinearLayout) mContainer
				.findViewById(R.id.linearlayout4);
		linearLayout5 = (LinearLayout) mContainer
				.findViewById(R.id.linearlayout5);
		hotSpotsLogo1 = (XImageView) mContainer
				.findViewById(R.id.hot_spots_logo1);
		hotSpotsLogo1s = (XImageView) mContainer
				.findViewById(R.id.hot_spots_logo1s);
		hotSpotsLogo2 = (XImageView) mContainer
				.findViewById(R.id.hot_spots_logo2);
		hotSpotsLogo2s = (XImageView) mContainer
				.findViewById(R.id.hot_spots_logo2s);
		hotSpotsLogo3 = (XImageView) mContainer
				.findViewById(R.id.hot_spots_logo3);
		hotSpotsLogo3s = (XImageView) mContainer
				.findViewById(R.id.hot_spots_logo3s);
		hotBgTop = (XImageView) mContainer.findViewById(R.id.hot_bg_top);

		hotSpotsTitle1 = (TextView) mContainer
				.findViewById(R.id.hot_spots_title1);
		hotSpotsTitle2 = (TextView) mContainer
				.findViewById(R.id.hot_spots_title2);
		hotSpotsTitle3 = (TextView) mContainer
				.findViewById(R.id.hot_spots_title3);

		hotSpotsTime1 = (TextView) mContainer.findViewById(R.id.hot_spots_time1);
		hotSpotsTime2 = (TextView) mContainer.findViewById(R.id.hot_spots_time2);
		hotSpotsTime3 = (TextView) mContainer.findViewById(R.id.hot_spots_time3);

		// The list built here drives fillView; its first four entries get the quarter-width size.
		xImageViews = new InitOtherView().initOtherView(mContainer);

		setLayoutParams();

		userTopImage();

		linearLayout1.setOnClickListener(this);
		linearLayout2.setOnClickListener(this);
		linearLayout3.setOnClickListener(this);
		linearLayout4.setOnClickListener(this);
		linearLayout5.setOnClickListener(this);

		home.setOnClickListener(this);
		search.setOnClickListener(this);
		personal.setOnClickListener(this);
		map.setOnClickListener(this);
		more.setOnClickListener(this);

		menuSwitch.setOnClickListener(this);
		saoSao.setOnClickListener(this);
	}

	/**
	 * Scales each view from the 640-wide design. With sWidth 720, the header is 720*212/640 = 238
	 * px tall, the menu is 524 px wide and each menu button is 121 px tall.
	 */
	private void setLayoutParams() {
		ViewGroup.LayoutParams params = rlHeard.getLayoutParams();
		params.height = StaticConstant.sWidth * 212 / 640;
		rlHeard.setLayoutParams(params);

		params = silderLayout.getLayoutParams();
		params.width = StaticConstant.sWidth * 466 / 640;
		params.height = StaticConstant.sHeight;
		silderLayout.setLayoutParams(params);

		// The five menu buttons are all given this one LayoutParams object, so all five get the
		// same width and height.
		params = home.getLayoutParams();
		params.width = StaticConstant.sWidth * 466 / 640;
		params.height = StaticConstant.sWidth * 108 / 640;
		home.setLayoutParams(params);
		search.setLayoutParams(params);
		personal.setLayoutParams(params);
		map.setLayoutParams(params);
		more.setLayoutParams(params);
	}

	/**
	 * Sizes the grid views and binds the first count channel beans to them.
	 */
	private void fillView(int count) {

		int hiddenSlot = 0;

		// Example with eight views and count 7: slot 3 becomes invisible, and beans 3 to 6 go to
		// slots 4 to 7. If count is smaller still, the trailing slots get no image or click.
		if (count < xImageViews.size()) {
			hiddenSlot = 3;
			xImageViews.get(hiddenSlot).setVisibility(View.INVISIBLE);
		}

		ViewGroup.LayoutParams params = otherLinearLayout.getLayoutParams();
		params.width = StaticConstant.sWidth * 606 / 640;
		params.height = StaticConstant.sWidth * 211 / 640;
		otherLinearLayout.setLayoutParams(params);

		for (int index = 0; index < xImageViews.size(); index++) {
			params = xImageViews.get(index).getLayoutParams();
			// The first four views each take a quarter of the screen. With sWidth 720, they are
			// 180 px wide and 720*115/640 = 129 px tall.
			if (index >= 0 && index < 4) {
				params.width = StaticConstant.sWidth / 4;
				params.height = StaticConstant.sWidth * 115 / 640;
				xImageViews.get(index).setLayoutParams(params);

			} else {
				// The other views get fresh LinearLayout params with side margins of (sWidth -
				// sWidth*29/40 - 40)/8. With sWidth 720 that is (720 - 522 - 40)/8 = 19 px, and
				// each view is 130 px wide and 177 px tall.
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(params);
				layoutParams.width = StaticConstant.sWidth * 116 / 640;
				layoutParams.height = StaticConstant.sWidth * 158 / 640;
				layoutParams
						.setMargins((StaticConstant.sWidth
								- StaticConstant.sWidth * 29 / 40 - 40) / 8, 0,
								(StaticConstant.sWidth
										- StaticConstant.sWidth * 29 / 40 - 40) / 8,
								0);
				xImageViews.get(index).setLayoutParams(layoutParams);
			}

			if (index < count) {
				final ChannelBean bean = channelBeans.get(index);

				// From index 3 on, each bean goes one slot further, so channelBeans[3] lands in slot 4,
				// next to the hidden slot 3.
				int slot = index;
				if (hiddenSlot == 3 && index >= 3) {
					slot++;
				}

				xImageViews.get(slot).setImageURL(bean.getLogo());
				xImageViews.get(slot).setTag(bean);
				xImageViews.get(slot).setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The bean is read back from the view's tag, so the setTag call above
						// decides which list screen opens.
						new Skip(mContext)
								.skipToListActivity((ChannelBean) v.getTag());
					}
				});
			}
		}
	}

	private void classify() {
		// Always returning true consumes every touch, so the scroll view never scrolls freely. It
		// only snaps to x 0 or x sWidth, and the two tb images swap to show the current page.
		hScrollView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:

					break;
				case MotionEvent.ACTION_MOVE:
					// ACTION_DOWN does nothing, so the anchor is the x of the first move event of
					// each drag.
					if (!OtherView.this.click) {
						mPosX = (int) event.getX();
						click = true;
					}
					mCurrentPosX = (int) event.getX() - mPosX;

					// 向右滑动
					if (mCurrentPosX > 0) {
						hScrollView.scrollTo(0, 0);
						tbXImageView1.setImageResource(R.drawable.tb2);
						tbXImageView2.setImageResource(R.drawable.tb1);
					} else if (mCurrentPosX < 0) {
						// A leftward drag snaps to the second page, one screen width along.
						hScrollView.scrollTo(StaticConstant.sWidth, 0);
						tbXImageView1.setImageResource(R.drawable.tb1);
						tbXImageView2.setImageResource(R.drawable.tb2);
					}

					break;
				case MotionEvent.ACTION_UP:
					// Clearing the flag makes the next drag take a new anchor.
					click = false;
					break;

				default:
					break;
				}
				return true;
			}
		});
	}

	/**
	 * Sets every margin of the slider to zero, which undoes the top and bottom margins set when
	 * the menu opens.
	 */
	private void toHomeView() {
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(this.main_slider_layout
				.getLayoutParams());
		params.setMargins(0, 0, 0, 0);
		this.main_slider_layout.setLayoutParams(params);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.main_weather_img:
			startActivity(new Intent(
					mContext,
					LocationSourceActivity.class)
					.putExtra("ExtraHasBack", true));
			// Each menu action starts its screen and then resets the slider margins and closes the
			// menu, so the view comes back to its normal layout.
			toHomeView();
			this.main_slider_layout.close();
			break;
		case R.id.linearlayout1:
			// Reads the list that handler message 1 assigns; entries 0 and 1 match the two
			// recommended tiles, which are filled only when it holds two or more.
			if (!hasRecommendedItems()) {
				break;
			}
			new Skip(mContext).skipToCompanyContentActivity(imageListBeans.get(0)
					.getChid(), "company", "71784", "", imageListBeans.get(0),
					imageListBeans.get(0));
			break;
		case R.id.linearlayout2:
			if (!hasRecommendedItems()) {
				break;
			}
			new Skip(mContext).skipToCompanyContentActivity(imageListBeans.get(1)
					.getChid(), "company", "71784", "", imageListBeans.get(1),
					imageListBeans.get(1));
			break;

		case R.id.map:
			startActivity(new Intent(
					mContext,
					LocationSourceActivity.class)
					.putExtra("ExtraHasBack", true));
			toHomeView();
			this.main_slider_layout.close();
			break;

		case R.id.home:
			// The home screen starts only when the home button is not already checked.
			if (!home.isChecked()) {
				toHomeView();
				startActivity(new Intent(mContext, MainHomeActivity.class));
				this.main_slider_layout.close();
			}
			break;
		case R.id.personal:

			// Logged in means a non-empty userId. In that case the logo is fetched into loadImg
			// as the personal centre opens. Otherwise LoadOrRegister starts with request code 0.
			if (isLoggedIn()) {
				fetchUserLogo();
				Intent intent = new Intent(mContext, PersonalCenterActivity.class);
				intent.putExtra("ExtraHasBack", true);
				startActivity(intent);
			} else {
				Intent intent = new Intent(mContext, LoadOrRegister.class)
						.putExtra("Extra",
								LoadOrRegister.TASK_SPECIAL_PERSONAL).putExtra(
								"ExtraHasBack", true);
				// Request code 0 is the same code the logo header uses for its login launch.
				startActivityForResult(intent, 0);
			}

			toHomeView();
			this.main_slider_layout.close();
			break;
		case R.id.search:
			toHomeView();
			// Search is marked as covering everything, and the stored channel and type filters are
			// cleared before the search screen opens.
			TsouConfig.IS_MENU_SEARCH_ALL = true;
			StaticConstant.searchChid = "";
			StaticConstant.searchType = "";
			Intent intent = new Intent(mContext, MainSearchActivity.class);
			intent.putExtra("ExtraHasBack", true);
			startActivity(intent);
			this.main_slider_layout.close();
			break;
		case R.id.more:
			startActivity(new Intent(mContext, MainSettingActivity.class));
			toHomeView();
			this.main_slider_layout.close();
			break;
		case R.id.btn_menu_open: {
			// The menu bar is passed to the slider on every toggle. Checking home makes it the
			// selected entry while the menu is in use.
			this.main_slider_layout.init(this.main_menu_bar);
			this.home.setChecked(true);
			if (this.main_slider_layout.isOpen()) {
				this.main_slider_layout.close();
				toHomeView();
			} else {
				this.main_slider_layout.open();
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(this.main_slider_layout
						.getLayoutParams());
				// When open, the slider gets top and bottom margins of sWidth*174/640, which is
				// 174 px on a 640-wide screen. toHomeView clears them again.
				params.setMargins(0, StaticConstant.sWidth * 174 / 640, 0,
						StaticConstant.sWidth * 174 / 640);
				this.main_slider_layout.setLayoutParams(params);
			}
		}
			break;
		case R.id.btn_sao_yi_sao: {
			Intent intent_sao = new Intent(mContext, MipcaActivityCapture.class);

			// FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing scanner instance
			// instead of stacking a new one.
			intent_sao.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			startActivity(intent_sao);
		}
			break;
		case R.id.linearlayout3:
			// NeedsBeans entries 0 to 2 map to the three hot-spot rows filled by handler message
			// 2 when it holds three or more.
			if (!hasHotSpotItems()) {
				break;
			}
			new Skip(mContext).skipToNeedsContentActivity(NeedsBeans.get(0)
					.getId(), "needs", "0", "", null, NeedsBeans.get(0), "");
			break;
		case R.id.linearlayout4:
			if (!hasHotSpotItems()) {
				break;
			}
			new Skip(mContext).skipToNeedsContentActivity(NeedsBeans.get(1)
					.getId(), "needs", "0", "", null, NeedsBeans.get(1), "");
			break;
		case R.id.linearlayout5:
			if (!hasHotSpotItems()) {
				break;
			}
			new Skip(mContext).skipToNeedsContentActivity(NeedsBeans.get(2)
					.getId(), "needs", "0", "", null, NeedsBeans.get(2), "");
			break;
		default:
			break;
		}

		// The base class also gets every click, including ids that no case here handles.
		super.onClick(v);
	}

	/**
	 * Runs from initView and again after each logo fetch; each run finds the header views again
	 * and sets their click listener again.
	 */
	private void userTopImage() {
		url_head = NetworkConstant.sPortServe() + "User_Logo?id=";
		imgUserLogo = (XImageView) mContainer.findViewById(R.id.img_user_logo);
		imgLogoBg = (XImageView) mContainer.findViewById(R.id.img_user_logos);
		username = (TextView) mContainer.findViewById(R.id.text_username);
		rlLogo = (RelativeLayout) mContainer.findViewById(R.id.rl_logo);

		// Both logo images are square. With sWidth 720, each side is 720*130/640 = 146 px.
		UIResize.setRelativeResizeUINew3(imgLogoBg, StaticConstant.sWidth * 130
				/ 640, StaticConstant.sWidth * 130 / 640);
		UIResize.setRelativeResizeUINew3(imgUserLogo, StaticConstant.sWidth
				* 130 / 640, StaticConstant.sWidth * 130 / 640);

		// These views are published in static fields so that code outside this view can reach the
		// current logo and user name.
		StaticConstant.currentImageLogo = imgUserLogo;
		StaticConstant.currentUser = username;
		rlLogo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// A logged-in tap fetches the logo and opens the profile editor. Otherwise
				// LoadOrRegister opens with TASK_HOME and request code 0.
				if (isLoggedIn()) {
					fetchUserLogo();
					Intent intent = new Intent(mContext,
							EditUserInfoActivity.class);
					intent.putExtra("ExtraTitle",
							mContext.getString(R.string.my_material));
					intent.putExtra("ExtraHasBack", true);
					startActivity(intent);
				} else {
					Intent intent = new Intent(mContext, LoadOrRegister.class)
							.putExtra("Extra",
									LoadOrRegister.TASK_HOME).putExtra(
									"ExtraHasBack", true);
					startActivityForResult(intent, 0);
				}

			}
		});

		// The logo is drawn only when logged in and loadImg holds text. If the decoded bytes are
		// not an image, decodeByteArray returns null and the logo view is cleared.
		if (isLoggedIn()) {
			if (loadImg != null && !loadImg.equals("")) {
				byte[] buff = Base64.decode(loadImg, Base64.DEFAULT);
				Bitmap bimage = BitmapFactory.decodeByteArray(buff, 0,
						buff.length);
				imgUserLogo.setImageBitmap(bimage);
			}
		}
	}

	/**
	 * Fetches the user's logo off the main thread, then stores it in loadImg and shows it through
	 * userTopImage on the main thread.
	 */
	private void fetchUserLogo() {
		new AsyncTask<Void, Void, String>() {
			@Override
			protected String doInBackground(Void... params) {
				// Runs on a background thread; the request URL is url_head followed by the current
				// user id.
				return Protocol.getInstance(mContext).getHttpGep(
						url_head + AppShareData.userId);
			}

			@Override
			protected void onPostExecute(String result) {
				// Runs back on the main thread, so userTopImage can touch the views directly.
				loadImg = result;
				userTopImage();
			}
		}.execute();
	}

	/**
	 * True when the list from handler message 1 holds an item for each of the two recommended
	 * tiles.
	 */
	private boolean hasRecommendedItems() {
		return imageListBeans != null && imageListBeans.size() > 1;
	}

	/**
	 * True when the list from handler message 2 holds an item for each of the three hot-spot rows.
	 */
	private boolean hasHotSpotItems() {
		return NeedsBeans != null && NeedsBeans.size() > 2;
	}

	/**
	 * Compares userId with the empty string, so userId must not be null here.
	 */
	public boolean isLoggedIn() {
		if (!AppShareData.userId.equals("")) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void OnLeftSliderLayoutStateChanged(boolean bIsOpen) {
	}

	@Override
	public boolean OnLeftSliderLayoutInterceptTouch(MotionEvent ev) {
		return false;
	}

	@Override
	protected void onDataAttached(final AsyncResult<? extends TsouBean> result)
			throws Exception {
		// Unchecked cast: result.list must hold ChannelBean items. channelBeans must be set before
		// fillView, which reads it.
		channelBeans = (List<ChannelBean>) result.list;
		typeAD();
		fillView(channelBeans.size());
		classify();
		// Both loaders get the handler, whose cases 1 and 2 store the recommended and hot-spot
		// lists. The views for those lists are only sized once their data arrives.
		new CompanyRecommended(mContext, handler).execute();
		new HotSpecialLine(mContext, handler).execute();

	}

	/**
	 * Asks the shared task helper to load the ads into adLayout and returns that layout.
	 */
	public View typeAD() throws Exception {
		mCommonAsyncTask.taskInitAD(adLayout, null,
				new Async.TaskStatusListener<AsyncResult<ADBean>>() {
					@Override
					public void onResult(AsyncResult.ResultType status,
							AsyncResult<ADBean> result, Async.LoadedFrom loadedFrom) {
						// The ad options apply only when the load succeeds; on any other status
						// the banner keeps its defaults.
						if (status == AsyncResult.ResultType.SUCCESS) {
							if (TsouConfig.AD_COMPATIBLE) {
								if (!TsouConfig.AD_HAS_TITLE) {
									adLayout.hideTitle();
								}

								if (!TsouConfig.AD_HAS_POINTS) {
									adLayout.hidePoint();
								}

								if (TsouConfig.AD_NAV_ABLE) {
									adLayout.openNavigator();
								}

								// This cast assumes the dot strip of the ad layout sits in a
								// FrameLayout.
								FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) adLayout
										.getADPointLayout().getLayoutParams();
								params.gravity = TsouConfig.AD_POINTS_POSITION;
							}
							if (TsouConfig.AD_AUTO_SCROLL) {
								adLayout.openAutoScroll();

							}
						}

					}

				});

		return adLayout;
	}

	/**
	 * Makes the same kind of check as isLoggedIn, but through HelpClass.isEmpty.
	 */
	protected boolean isUserLogin() {
		return !HelpClass.isEmpty(AppShareData.userId);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onRestart() {
		super.onRestart();
	}

	/**
	 * Created on the thread that builds this view, so its messages run on that thread's Looper.
	 * Only what values 1 and 2 do anything.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			ViewGroup.LayoutParams params;
			switch (msg.what) {
			case 1: // 推荐
				// The list is stored before the size check, so the tile clicks always see the
				// latest list and use their own guard.
				imageListBeans = (List<ImageListBean>) msg.obj;
				if (!hasRecommendedItems()) {
					break;
				}
				params = hotRecommendBgTop.getLayoutParams();
				params.height = StaticConstant.sWidth * 59 / 640;
				hotRecommendBgTop.setLayoutParams(params);

				// Only the height is changed. This one params object is then given to all four
				// recommended logo views.
				params = hotRecommendedLogo1.getLayoutParams();
				params.height = StaticConstant.sWidth * 212 / 640;

				hotRecommendedLogo1.setImageURL(imageListBeans.get(0)
						.getLogo());
				hotRecommendedLogo2.setImageURL(imageListBeans.get(1)
						.getLogo());
				hotRecommendedLogo1.setLayoutParams(params);
				hotRecommendedLogo1s.setLayoutParams(params);
				hotRecommendedLogo2.setLayoutParams(params);
				hotRecommendedLogo2s.setLayoutParams(params);

				hotRecommendedTitle1
						.setText(imageListBeans.get(0).getTitle());
				hotRecommendedTitle2
						.setText(imageListBeans.get(1).getTitle());
				break;
			case 2: // 最新热点
				NeedsBeans = (List<NeedsBean>) msg.obj;
				// three entries are shown below
				if (!hasHotSpotItems()) {
					break;
				}
				params = hotBgTop.getLayoutParams();
				params.height = StaticConstant.sWidth * 59 / 640;
				hotBgTop.setLayoutParams(params);

				// The three hot-spot logos, and any of their s overlays that are kept, share these
				// params: 152 by 104 px on a 640-wide screen.
				params = hotSpotsLogo1.getLayoutParams();
				params.width = StaticConstant.sWidth * 152 / 640;
				params.height = StaticConstant.sWidth * 104 / 640;
				hotSpotsLogo1.setLayoutParams(params);
				hotSpotsLogo2.setLayoutParams(params);
				hotSpotsLogo3.setLayoutParams(params);

				// If HelpClass.isEqual matches this logo against "" and "0.gif", the overlay is
				// hidden. Otherwise the overlay is sized and the logo is loaded as a background.
				if (HelpClass.isEqual(NeedsBeans.get(0).getLogo(),
						"", "0.gif")) {
					hotSpotsLogo1s.setVisibility(View.GONE);
				} else {
					hotSpotsLogo1s.setLayoutParams(params);
					hotSpotsLogo1.setBlogBackgroundURL(NeedsBeans
							.get(0).getLogo());
				}
				if (HelpClass.isEqual(NeedsBeans.get(1).getLogo(),
						"", "0.gif")) {
					hotSpotsLogo2s.setVisibility(View.GONE);
				} else {
					hotSpotsLogo2s.setLayoutParams(params);
					hotSpotsLogo2.setBlogBackgroundURL(NeedsBeans
							.get(1).getLogo());
				}
				if (HelpClass.isEqual(NeedsBeans.get(2).getLogo(),
						"", "0.gif")) {
					hotSpotsLogo3s.setVisibility(View.GONE);
				} else {
					hotSpotsLogo3s.setLayoutParams(params);
					hotSpotsLogo3.setBlogBackgroundURL(NeedsBeans
							.get(2).getLogo());
				}
				hotSpotsTitle1.setText(NeedsBeans.get(0).getTitle());
				hotSpotsTitle2.setText(NeedsBeans.get(1).getTitle());
				hotSpotsTitle3.setText(NeedsBeans.get(2).getTitle());

				// replace removes every ".0" in the text, not only a trailing one; "12:30:45.0"
				// shows as "12:30:45".
				hotSpotsTime1.setText(NeedsBeans.get(0).getRegtime()
						.replace(".0", ""));
				hotSpotsTime2.setText(NeedsBeans.get(1).getRegtime()
						.replace(".0", ""));
				hotSpotsTime3.setText(NeedsBeans.get(2).getRegtime()
						.replace(".0", ""));
				break;
			default:
				break;
			}
		}
	};

}
