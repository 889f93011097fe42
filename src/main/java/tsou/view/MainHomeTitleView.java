/*
 * A BaseView whose container is a plain TextView showing the app_name string.
 */
package tsou.view;

import android.content.Context;
import android.widget.TextView;

import tsou.activity.huazhongwuliuw.ui.R;
import tsou.lib.view.BaseView;

/**
 * The home's title bar, for configurations with HOME_HAS_TITLE_BAR: the app's name.
 */
public class MainHomeTitleView extends BaseView {

	public MainHomeTitleView(Context context) {
		super(context);
	}

	@Override
	protected void initView() {
		TextView title = new TextView(mContext);
		title.setText(R.string.app_name);
		// No layout params are set here, so the parent's defaults apply when the view is added.
		mContainer = title;
	}
}
