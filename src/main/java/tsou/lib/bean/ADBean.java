/*
 * Read by ADLayout.setData: the title is shown under the picture, and the logo is the picture's
 * URL.
 */
package tsou.lib.bean;

import tsou.lib.base.TsouBean;

/**
 * A banner item.
 */
public class ADBean extends TsouBean {
	private static final long serialVersionUID = 1L;

	private String title;
	private String logo;

	public String getTitle() {
		return title;
	}

	public String getLogo() {
		return logo;
	}
}
