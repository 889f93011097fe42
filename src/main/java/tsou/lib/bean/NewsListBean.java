/*
 * Filled by gson from News_List by field name. News rows match no branch in
 * ChannelListActivity.onItemClick.
 */
package tsou.lib.bean;

import tsou.lib.base.TsouBean;

/**
 * A news item as the server's news list gives it.
 */
public class NewsListBean extends TsouBean {
	private static final long serialVersionUID = 1L;

	private String chid;
	private String title;
	private String logo;
	private String des;
	private String regtime;

	public String getChid() {
		return chid;
	}

	public String getTitle() {
		return title;
	}

	public String getLogo() {
		return logo;
	}

	public String getDes() {
		return des;
	}

	public String getRegtime() {
		return regtime;
	}
}
