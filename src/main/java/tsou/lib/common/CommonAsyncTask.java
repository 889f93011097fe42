/*
 * Runs server loads off the main thread and reports back on it. taskLoadList fetches a URL through
 * Protocol on a background thread, parses the JSON with gson into the given element type, and
 * calls the listener from onPostExecute, on the main thread. taskInitAD builds on taskLoadList: it
 * trims the banner list and fills the ADLayout before passing the same result on.
 */
package tsou.lib.common;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import luki.base.AppException;
import tsou.lib.bean.ADBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.config.TsouConfig;
import tsou.lib.protocol.Protocol;
import tsou.lib.util.ServersPort;
import tsou.widget.ADLayout;

/**
 * Loads lists from the server off the main thread and reports on it.
 */
public class CommonAsyncTask {

	private final Context mContext;

	public CommonAsyncTask(Context context) {
		mContext = context;
	}

	/**
	 * Loads the JSON array at url as a list of type's items; the listener gets SUCCESS with the
	 * list (empty for an empty body), or FAIL with null when the load fails.
	 */
	public <T> void taskLoadList(final String url, final Type type,
			final Async.TaskStatusListener<AsyncResult<T>> listener) {
		// A new AsyncTask runs for each call, since an AsyncTask can execute only once.
		new AsyncTask<Void, Void, AsyncResult<T>>() {
			@Override
			protected AsyncResult<T> doInBackground(Void... params) {
				try {
					// Gson returns null for an empty body, so the next line turns that into an
					// empty list and it still counts as SUCCESS.
					List<T> list = new Gson().fromJson(Protocol.getInstance(mContext).getJsonData(url), type);
					return new AsyncResult<T>(list == null ? new ArrayList<T>() : list);
				} catch (AppException e) {
					e.printStackTrace();
					// A null return is what onPostExecute turns into FAIL.
					return null;
				}
			}

			@Override
			protected void onPostExecute(AsyncResult<T> result) {
				listener.onResult(result == null ? AsyncResult.ResultType.FAIL : AsyncResult.ResultType.SUCCESS,
						result, Async.LoadedFrom.NETWORK);
			}
		}.execute();
	}

	/**
	 * Loads the app's banner (at most AD_SIZE items) into adLayout, then tells the listener.
	 * chid is the banner's channel; the home passes null for the app's own banner, the only one
	 * the server has.
	 */
	public void taskInitAD(final ADLayout adLayout, String chid,
			final Async.TaskStatusListener<AsyncResult<ADBean>> listener) {
		taskLoadList(ServersPort.getInstance().AD_List(), new TypeToken<List<ADBean>>() {
		}.getType(), new Async.TaskStatusListener<AsyncResult<ADBean>>() {
			@Override
			public void onResult(AsyncResult.ResultType status, AsyncResult<ADBean> result,
					Async.LoadedFrom loadedFrom) {
				if (status == AsyncResult.ResultType.SUCCESS) {
					// For example, 12 items with AD_SIZE 10 keep the first 10; subList is a view
					// backed by the parsed list.
					if (result.list.size() > TsouConfig.AD_SIZE) {
						result.list = result.list.subList(0, TsouConfig.AD_SIZE);
					}
					adLayout.setData(result.list);
				}
				// The caller hears about both outcomes, and on SUCCESS only after the banner
				// already holds the items.
				listener.onResult(status, result, loadedFrom);
			}
		});
	}
}
