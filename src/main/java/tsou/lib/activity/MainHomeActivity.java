/*
 * The home screen. It builds the view class configured in TsouConfig.VIEW_OTHER by reflection,
 * shows that view's container, starts loading the channel list into it, and forwards onResume and
 * onRestart to the view.
 */
package tsou.lib.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import tsou.lib.config.TsouConfig;
import tsou.lib.view.BaseView;

/**
 * The home: shows the view that TsouConfig.VIEW_OTHER names and hands it the app's channels.
 */
public class MainHomeActivity extends Activity {

	private BaseView mView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			// BaseView's constructor runs initView, so the container exists once this returns. A
			// null VIEW_OTHER throws NullPointerException here, which is rethrown as
			// IllegalStateException.
			mView = TsouConfig.VIEW_OTHER.getConstructor(Context.class).newInstance(this);
		} catch (Exception e) {
			throw new IllegalStateException(TsouConfig.VIEW_OTHER + " needs a public (Context) constructor", e);
		}
		setContentView(mView.getContainer());
		// Returns at once; the channels reach the view later, on the main thread, through
		// onDataAttached.
		mView.loadChannels();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mView.onResume();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		mView.onRestart();
	}
}
