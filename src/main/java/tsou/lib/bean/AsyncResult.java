/*
 * list is public and mutable: taskInitAD swaps in a shorter sublist before reporting it.
 */
package tsou.lib.bean;

import java.util.List;

/**
 * The items that one load from the server brought.
 */
public class AsyncResult<T> {

	public enum ResultType {
		SUCCESS, FAIL
	}

	public List<T> list;

	public AsyncResult(List<T> list) {
		this.list = list;
	}
}
