/*
 * Filled by gson from Company_List, so the JSON keys must match these field names.
 * ChannelListActivity passes the bean to Skip, and CompanyContentActivity shows its title, des,
 * tel and address.
 */
package tsou.lib.bean;

import tsou.lib.base.TsouBean;

/**
 * A company as the server's company list gives it.
 */
public class ImageListBean extends TsouBean {
	private static final long serialVersionUID = 1L;

	private String title;
	private String logo;
	private String des;
	private String price2;
	private String chid;
	private String iid;
	private String tel;
	private String address;

	public String getTitle() {
		return title;
	}

	public String getLogo() {
		return logo;
	}

	public String getDes() {
		return des;
	}

	public String getPrice2() {
		return price2;
	}

	public String getChid() {
		return chid;
	}

	public String getIid() {
		return iid;
	}

	public String getTel() {
		return tel;
	}

	public String getAddress() {
		return address;
	}
}
