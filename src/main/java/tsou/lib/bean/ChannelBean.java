/*
 * Filled by gson from Channel_List. id becomes chid in the list URLs, type selects
 * ChannelListActivity's branch, and title becomes the list screen's title.
 */
package tsou.lib.bean;

import tsou.lib.base.TsouBean;

/**
 * A channel of the home: its type (company, news, needs) picks the list's adapter, its type id the rows.
 */
public class ChannelBean extends TsouBean {
	private static final long serialVersionUID = 1L;

	private String id;
	private String title;
	private String type;
	private String typeid;
	private String logo;

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	public String getTypeid() {
		return typeid;
	}

	public String getLogo() {
		return logo;
	}
}
