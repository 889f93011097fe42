/*
 * Assigns the app's values to static settings inherited from TsouConfig: server and share ids,
 * home layout, bottom tabs, adapters, ads, boot screens and search categories. Reads of these
 * fields see these values only once initConstants has run. Where a field is assigned twice, the
 * later assignment is the one kept.
 */
package tsou.config;

import tsou.adapter.CompanyAdapter;
import tsou.adapter.NeedsAdapter;
import tsou.adapter.NewsListAdapter;
import tsou.lib.config.TsouConfig;
import tsou.lib.config.TypeConstant;
import tsou.view.MainHomeTitleView;
import tsou.view.OtherView;

/*************************************************************
常量配置
**************************************************************/
public class AppConfig extends TsouConfig{

	public static void initConstants(){

		//-----------------------------------------------网络相关

		//应用类别
		APP_CATEGORY = Category.NORMAL;

		//------------------服务器相关
		//cid
		APP_CID = "1890";

	    //-----------------微信分享短链接
		APP_SHARE_URL_INDENT = "pPbDMZ";
		
	    //-----------------------------------------------启动
		//启动是否需要闪屏
		BOOT_NEED_SPLASH = false;		
		
		//-----------------------------------------------主页
		//每屏应用多少  普通模式
		GRID_COLUMN = 4;					
		
		//每屏应用多少  分版块模式
		MULTI_GRID_COLUMN = new int[]{4,2};
		
		PAGER_COUNT = 4;

		//主页定制模块
		HOME_DEFINED_TYPE = new HomePart[]{HomePart.OTHER};

		// Five tabs in this order: home, personal, map, search, more.
		TAB_BOTTOM_TYPE = new BottomType[]{BottomType.HOME,BottomType.PERSEONAL,BottomType.MAP,BottomType.SEARCH, BottomType.MORE};
		//热门应用/便民服务样式
		PAGER_SHOW_TYPE = HomePart.GRID;
		//主页界面宽度
		GRID_WIDTH = 158;
		//主页界面高度
		GRID_HEIGHT = 70;
		//是否显示天气信息
		HOME_HAS_WEATHER = false;
		//是否显示应用名称
		HOME_HAS_TITLE_BAR = false;
		//是否显示底部Tab
		HOME_HAS_BOTTOM_TAB = false;
		//显示内容列表项头部标题
		LIST_HAS_COLUMN_TITLE = false;		
		//普通列表模式GRID显示范围位置，-1为最后一个
		GRID_DATA_START = 0;
		GRID_DATA_END = -1;
		GRID_HAS_TITLE = false;	
		//是否显示 头标题
		GRID_HAS_HEADER_TITLE = false;
		//是否启用多个不同排列样式
		MULTI_GRID = false;
		// Each MULTI_GRID_* array here has two entries, matching the two values in
		// MULTI_GRID_COLUMN, one entry per section.
		MULTI_GRID_WIDTH = new int[]{158,158};
		MULTI_GRID_HEIGHT = new int[]{200,150};

		// Under the -1 end convention used above, section one spans positions 0 to 4 and section
		// two runs from 4 to the last item.
		MULTI_GRID_START = new int[]{0,4};
		MULTI_GRID_END = new int[]{4,-1};
		
		MULTI_GRID_HORIZONTAL_SPACING_ARRAY = new int[]{0,0};
		MULTI_GRID_VERTICAL_SPACING_ARRAY = new int[]{0,0};
		//普通列表模式  轮播文件显示范围位置，-1为最后一个，从0开始
		METRO_DATA_START = 0;
		METRO_DATA_END = -1;
		
		//横版轮播
		MULTI_RECOMMEND_POS_ARRAY = new int[]{1};     //显示位置
		MULTI_RECOMMEND_NUM = 3;  //每页最多显示多少个
		MULTI_RECOMMEND_GRID_NUM = 1;   //最多显示几页
		//控件定制
		VIEW_MAIN_TITLE = MainHomeTitleView.class;
		VIEW_OTHER = OtherView.class;
		
		//-----------------------------------------------适配器
		ADAPTER_COMPANY = CompanyAdapter.class;
		// Both news adapter slots hold the same class, so both produce NewsListAdapter rows.
		ADAPTER_NEWS = NewsListAdapter.class;
		ADAPTER_NEWS1 = NewsListAdapter.class;	
		ADAPTER_NEEDS = NeedsAdapter.class;

		//-----------------------------------------------AD
		AD_SIZE = 10;
		AD_AUTO_SCROLL = true;
		AD_COMPATIBLE = false;
		AD_HAS_TITLE = false;
		
		//-----------------------------------------------菜单
		SPECIAL_INSIDE = false;
		
		//-----------------------------------------------Setting
		SETTING_IS_PERSONAL_IN_SETTING = false;
		
		//-----------------------------------------------search
		IS_MENU_SEARCH_ALL =  true;
		
		HAS_NOTIFICATION = true;  //支持发送推送
		
		
		//引导页是否需要显示出来
		 BOOT_NEED_GUIDE = true;
		
		 // BOOT_NEED_SPLASH is set a second time here; this true overrides the false set earlier
		 // in the method.
		 BOOT_NEED_SPLASH = true;  //需要显示闪屏
		 BOOT_HAS_MULTI_SPLASH = false;			//使用多张闪屏
		 //闪屏显示时间
		 BOOT_SPLASH_TIME = 4000;
		//多张闪屏数目
		 BOOT_SPLASH_MULTI_NUM = 3;

		//-----------------------------------------------搜索分类
		SEARCH_TYPE_ARRAY = new String[]{TypeConstant.NEEDS};

		// Holds one row of type ids for each SEARCH_TYPE_ARRAY entry. The single NEEDS category
		// sits beside the ids "1" and "2".
		SEARCH_TYPEID_ARRAY = new String[][]{
				{"1","2"}};		
	}
}
