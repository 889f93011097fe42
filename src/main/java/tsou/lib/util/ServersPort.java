/*
 * Builds the content server's request URLs from the configured base, an action name, the app's cid
 * and any extra query parameters. The single instance holds no state, so each URL reflects the
 * current settings.
 */
package tsou.lib.util;

import tsou.lib.config.NetworkConstant;
import tsou.lib.config.TsouConfig;

/**
 * The content server's URLs, each for the app's APP_CID.
 */
public class ServersPort {

	private static final ServersPort sInstance = new ServersPort();

	public static ServersPort getInstance() {
		return sInstance;
	}

	private String url(String action, String query) {
		// For example, with APP_CID "7", Company_List("3") gives the base URL followed by
		// "Company_List?cid=7&chid=3".
		return NetworkConstant.sPortServe() + action + "?cid=" + TsouConfig.APP_CID + query;
	}

	public String Channel_List() {
		return url("Channel_List", "");
	}

	public String AD_List() {
		return url("AD_List", "");
	}

	public String Company_List(String chid) {
		return url("Company_List", "&chid=" + chid);
	}

	public String Needs_List(String chid, String type) {
		return url("Needs_List", "&chid=" + chid + "&type=" + type);
	}

	public String News_List(String chid) {
		return url("News_List", "&chid=" + chid);
	}
}
