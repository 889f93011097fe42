/*
 * Filled by gson from Needs_List by field name. ChannelListActivity passes id to Skip, and
 * NeedsContentActivity shows title and regtime.
 */
package tsou.lib.bean;

import tsou.lib.base.TsouBean;

/**
 * A need (a freight line or a load) as the server's needs list gives it.
 */
public class NeedsBean extends TsouBean {
	private static final long serialVersionUID = 1L;

	private String id;
	private String chid;
	private String title;
	private String logo;
	private String regtime;

	public String getId() {
		return id;
	}

	public String getChid() {
		return chid;
	}

	public String getTitle() {
		return title;
	}

	public String getLogo() {
		return logo;
	}

	public String getRegtime() {
		return regtime;
	}
}
