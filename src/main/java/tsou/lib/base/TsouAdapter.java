/*
 * Holds the backing list and channel type info for a list view's adapter. getCount, getItem and
 * getItemId read from mData, and subclasses supply the row views. The empty initial list makes the
 * adapter safe to query before setData.
 */
package tsou.lib.base;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters: the items of one channel, with the channel's type and type id that
 * pick the row layout.
 */
public abstract class TsouAdapter<T> extends BaseAdapter {

	protected Context mContext;
	/**
	 * Starts empty, so getCount returns 0 until setData is called.
	 */
	protected List<T> mData = new ArrayList<T>();
	protected String mType;
	protected String mTypeID;

	public TsouAdapter(Context context) {
		mContext = context;
	}

	/** Hands the adapter a channel's items and the channel's type and type id. */
	public void setData(List<T> data, String type, String typeID) {
		// Keeps the caller's list by reference, without copying it.
		mData = data;
		mType = type;
		mTypeID = typeID;
		// Makes an attached list view redraw its rows from the new data.
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public T getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are not stable across setData calls.
		return position;
	}

	/** Whether a tap on a row opens the row's item; adapters whose rows take taps themselves say no. */
	public boolean isNeedOnItemClick() {
		return true;
	}
}
