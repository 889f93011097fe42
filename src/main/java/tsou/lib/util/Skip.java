/*
 * Screen navigation helper. Each public method picks the target activity and hands skip a title
 * and a bean; skip builds the Intent and starts it from the context given at construction. That
 * context is the screen the new one is opened from.
 */
package tsou.lib.util;

import android.content.Context;
import android.content.Intent;

import tsou.lib.activity.ChannelListActivity;
import tsou.lib.activity.CompanyContentActivity;
import tsou.lib.activity.NeedsContentActivity;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.ChannelBean;
import tsou.lib.bean.ImageListBean;
import tsou.lib.bean.NeedsBean;

/**
 * Opens the list and content screens, each with its item in "Extra" and a way back. The ids and
 * types that callers pass along name the item's place on the server; the screens show the item
 * itself.
 */
public class Skip {

	private final Context mContext;

	public Skip(Context context) {
		mContext = context;
	}

	public void skipToListActivity(ChannelBean bean) {
		// The channel's own title becomes the list screen's title bar text.
		skip(ChannelListActivity.class, bean.getTitle(), bean);
	}

	public void skipToCompanyContentActivity(String id, String type, String typeId, String title,
			ImageListBean bean, ImageListBean shareBean) {
		skip(CompanyContentActivity.class, title, bean);
	}

	public void skipToNeedsContentActivity(String id, String type, String typeId, String title,
			TsouBean parent, NeedsBean bean, String key) {
		skip(NeedsContentActivity.class, title, bean);
	}

	private void skip(Class<?> screen, String title, TsouBean bean) {
		// Every screen opened here gets a back button; the bean rides along serialized, since
		// TsouBean is Serializable.
		Intent intent = new Intent(mContext, screen).putExtra("Extra", bean)
				.putExtra("ExtraHasBack", true);
		// Null or empty titles are left out, so TitleActivity falls back to the target screen's
		// label.
		if (!HelpClass.isEmpty(title)) {
			intent.putExtra("ExtraTitle", title);
		}
		mContext.startActivity(intent);
	}
}
