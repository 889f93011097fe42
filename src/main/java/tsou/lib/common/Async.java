/*
 * CommonAsyncTask always reports NETWORK; a FAIL status always comes with a null result.
 */
package tsou.lib.common;

import tsou.lib.bean.AsyncResult;

/**
 * How a background load reports back on the main thread.
 */
public class Async {

	public enum LoadedFrom {
		NETWORK
	}

	public interface TaskStatusListener<T> {
		void onResult(AsyncResult.ResultType status, T result, LoadedFrom loadedFrom);
	}
}
