/*
 * Static settings that the rest of the framework reads directly. Fields without an initializer
 * keep Java's defaults until the app assigns them: false, 0, or null for arrays and classes. The
 * class fields matter most. VIEW_OTHER is built by MainHomeActivity, and ADAPTER_COMPANY,
 * ADAPTER_NEEDS and ADAPTER_NEWS are built by ChannelListActivity, all through a public (Context)
 * constructor. If any of them is left null, opening that screen throws IllegalStateException.
 */
package tsou.lib.config;

import android.view.Gravity;

import tsou.lib.base.TsouAdapter;
import tsou.lib.view.BaseView;

/**
 * The framework's settings. Each app sets them in its AppConfig.initConstants(); the values here
 * are what an app that sets nothing gets.
 */
public class TsouConfig {

	public enum Category {
		NORMAL
	}

	public enum HomePart {
		OTHER, GRID
	}

	public enum BottomType {
		HOME, PERSEONAL, MAP, SEARCH, MORE
	}

	// ---------------- 网络
	public static Category APP_CATEGORY = Category.NORMAL;
	/**
	 * Sent as cid in every ServersPort URL; left empty, the URLs carry "cid=" with no value.
	 */
	public static String APP_CID = "";
	public static String APP_SHARE_URL_INDENT = "";

	// ---------------- 启动
	public static boolean BOOT_NEED_SPLASH;
	public static boolean BOOT_NEED_GUIDE;
	public static boolean BOOT_HAS_MULTI_SPLASH;
	public static int BOOT_SPLASH_TIME;
	public static int BOOT_SPLASH_MULTI_NUM;

	// ---------------- 主页
	public static int GRID_COLUMN;
	public static int[] MULTI_GRID_COLUMN;
	public static int PAGER_COUNT;
	public static HomePart[] HOME_DEFINED_TYPE;
	public static BottomType[] TAB_BOTTOM_TYPE;
	public static HomePart PAGER_SHOW_TYPE;
	public static int GRID_WIDTH;
	public static int GRID_HEIGHT;
	public static boolean HOME_HAS_WEATHER;
	public static boolean HOME_HAS_TITLE_BAR;
	public static boolean HOME_HAS_BOTTOM_TAB;
	public static boolean LIST_HAS_COLUMN_TITLE;
	public static int GRID_DATA_START;
	public static int GRID_DATA_END;
	public static boolean GRID_HAS_TITLE;
	public static boolean GRID_HAS_HEADER_TITLE;
	public static boolean MULTI_GRID;
	public static int[] MULTI_GRID_WIDTH;
	public static int[] MULTI_GRID_HEIGHT;
	public static int[] MULTI_GRID_START;
	public static int[] MULTI_GRID_END;
	public static int[] MULTI_GRID_HORIZONTAL_SPACING_ARRAY;
	public static int[] MULTI_GRID_VERTICAL_SPACING_ARRAY;
	public static int METRO_DATA_START;
	public static int METRO_DATA_END;
	public static int[] MULTI_RECOMMEND_POS_ARRAY;
	public static int MULTI_RECOMMEND_NUM;
	public static int MULTI_RECOMMEND_GRID_NUM;

	// ---------------- 控件
	public static Class<? extends BaseView> VIEW_MAIN_TITLE;
	/**
	 * The home's view, built by reflection; it must extend BaseView and have a public (Context)
	 * constructor.
	 */
	public static Class<? extends BaseView> VIEW_OTHER;

	// ---------------- 适配器
	public static Class<? extends TsouAdapter<?>> ADAPTER_COMPANY;
	/**
	 * ChannelListActivity uses this adapter for every channel type other than company and needs.
	 */
	public static Class<? extends TsouAdapter<?>> ADAPTER_NEWS;
	public static Class<? extends TsouAdapter<?>> ADAPTER_NEWS1;
	public static Class<? extends TsouAdapter<?>> ADAPTER_NEEDS;

	// ---------------- 列表
	public static boolean LISTVIEW_HAS_DIFFERENT_BG;
	public static boolean LISTVIEW_HAS_BG_INCLUDE_ICON;

	// ---------------- AD
	public static int AD_SIZE = 10;
	public static boolean AD_AUTO_SCROLL;
	public static boolean AD_COMPATIBLE;
	public static boolean AD_HAS_TITLE = true;
	public static boolean AD_HAS_POINTS = true;
	public static boolean AD_NAV_ABLE;
	/**
	 * A bitwise OR of two Gravity flags, meaning bottom-right.
	 */
	public static int AD_POINTS_POSITION = Gravity.BOTTOM | Gravity.RIGHT;

	// ---------------- 菜单, Setting, search
	public static boolean SPECIAL_INSIDE;
	public static boolean SETTING_IS_PERSONAL_IN_SETTING;
	public static boolean IS_MENU_SEARCH_ALL;
	public static boolean HAS_NOTIFICATION;
	public static String[] SEARCH_TYPE_ARRAY;
	public static String[][] SEARCH_TYPEID_ARRAY;
}
