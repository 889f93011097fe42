/*
 * Base for a part of a screen. The constructor stores the context, creates a CommonAsyncTask and
 * calls initView, which must set mContainer. The owning screen shows getContainer and calls
 * loadChannels. A successful load reaches onDataAttached on the main thread, and subclasses
 * override it to fill themselves. The lifecycle and click hooks do nothing unless overridden.
 */
package tsou.lib.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.common.Async;
import tsou.lib.common.CommonAsyncTask;
import tsou.lib.util.ServersPort;

/**
 * A part of a screen: the constructor builds its views (initView), the screen shows mContainer
 * and forwards its lifecycle.
 */
public abstract class BaseView implements View.OnClickListener {

	protected Context mContext;
	protected View mContainer;
	protected CommonAsyncTask mCommonAsyncTask;

	public BaseView(Context context) {
		mContext = context;
		mCommonAsyncTask = new CommonAsyncTask(context);
		// initView runs inside this constructor, before the subclass's own field initializers and
		// constructor body, so it cannot rely on those.
		initView();
	}

	/** Builds the views and sets mContainer. */
	protected abstract void initView();

	protected View inflate(int layout, ViewGroup root) {
		// With a non-null root, the layout is attached to root and root is returned, not the
		// inflated view.
		return LayoutInflater.from(mContext).inflate(layout, root);
	}

	public View getContainer() {
		return mContainer;
	}

	/** Loads the app's channel list and hands it to onDataAttached. */
	public void loadChannels() {
		mCommonAsyncTask.taskLoadList(ServersPort.getInstance().Channel_List(),
				new TypeToken<List<ChannelBean>>() {
				}.getType(), new Async.TaskStatusListener<AsyncResult<ChannelBean>>() {
					@Override
					public void onResult(AsyncResult.ResultType status, AsyncResult<ChannelBean> result,
							Async.LoadedFrom loadedFrom) {
						// A failed load leaves the view as initView built it.
						if (status != AsyncResult.ResultType.SUCCESS) {
							return;
						}
						// An exception from a subclass's filling code is logged, not thrown, so
						// bad data does not crash the screen.
						try {
							onDataAttached(result);
						} catch (Exception e) {
							Log.e("BaseView", "onDataAttached", e);
						}
					}
				});
	}

	/** Gets the loaded data; a view that shows server data fills itself here. */
	protected void onDataAttached(AsyncResult<? extends TsouBean> result) throws Exception {
	}

	/** The clicks that every view handles alike; none so far. */
	@Override
	public void onClick(View v) {
	}

	protected void startActivity(Intent intent) {
		mContext.startActivity(intent);
	}

	/**
	 * mContext must be an Activity here; any other Context throws ClassCastException.
	 */
	protected void startActivityForResult(Intent intent, int requestCode) {
		((Activity) mContext).startActivityForResult(intent, requestCode);
	}

	/** Called from the screen's onResume. */
	public void onResume() {
	}

	/** Called from the screen's onRestart. */
	public void onRestart() {
	}
}
