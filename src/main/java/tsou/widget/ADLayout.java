/*
 * A banner that stacks one picture per item in a frame, shows only the current one, sets the
 * current item's title at the bottom and colors one point per item. show keeps mIndex within the
 * list by modulo, which lets taps and auto-scroll step past the end and wrap back to the first
 * item. setData rebuilds the pictures and points, so child index i always matches list position i.
 */
package tsou.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import tsou.lib.bean.ADBean;

/**
 * The banner: its items' pictures one at a time, with the item's title and a point for each item.
 */
public class ADLayout extends FrameLayout {

	/**
	 * Four seconds, in milliseconds.
	 */
	private static final int SCROLL_DELAY = 4000;

	private final FrameLayout mPictures;
	private final TextView mTitle;
	private final LinearLayout mPoints;
	private List<ADBean> mList;
	private int mIndex;

	private final Runnable mScroll = new Runnable() {
		@Override
		public void run() {
			// Steps forward and wraps through show's modulo, then reposts itself, so scrolling
			// continues until the callback is removed.
			show(mIndex + 1);
			postDelayed(this, SCROLL_DELAY);
		}
	};

	public ADLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPictures = new FrameLayout(context);
		addView(mPictures);
		mTitle = new TextView(context);
		mTitle.setTextColor(Color.WHITE);
		mTitle.setBackgroundColor(0x88000000);
		mTitle.setPadding(12, 6, 12, 6);
		// The title spans the width along the bottom edge, over the picture.
		addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		mPoints = new LinearLayout(context);
		addView(mPoints, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.RIGHT));
	}

	/** Shows the items, from the first; each picture is loaded once. */
	public void setData(List<ADBean> list) {
		// The list is kept by reference; show reads its size and titles on every step.
		mList = list;
		// Clearing first keeps the child indices equal to the list positions that show relies on.
		mPictures.removeAllViews();
		mPoints.removeAllViews();
		for (ADBean bean : list) {
			XImageView picture = new XImageView(getContext());
			picture.setScaleType(ImageView.ScaleType.FIT_XY);
			picture.setImageURL(bean.getLogo());
			mPictures.addView(picture);
			View point = new View(getContext());
			// Each point is 14 by 14 pixels with margins around it.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(14, 14);
			params.setMargins(6, 12, 6, 12);
			mPoints.addView(point, params);
		}
		// Restarts at the first item for every new list.
		show(0);
	}

	private void show(int index) {
		// With an empty list nothing changes, and the title keeps whatever text it had.
		if (mList == null || mList.isEmpty()) {
			return;
		}
		// For example, with 3 items, index 3 becomes 0, so stepping past the last picture wraps to
		// the first.
		mIndex = index % mList.size();
		for (int i = 0; i < mList.size(); i++) {
			// INVISIBLE rather than GONE, so hidden pictures keep their place in the stack.
			mPictures.getChildAt(i).setVisibility(i == mIndex ? VISIBLE : INVISIBLE);
			mPoints.getChildAt(i).setBackgroundColor(i == mIndex ? Color.WHITE : Color.GRAY);
		}
		mTitle.setText(mList.get(mIndex).getTitle());
	}

	public void hideTitle() {
		mTitle.setVisibility(GONE);
	}

	public void hidePoint() {
		mPoints.setVisibility(GONE);
	}

	/** A tap on the banner moves to the next item. */
	public void openNavigator() {
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				show(mIndex + 1);
			}
		});
	}

	public View getADPointLayout() {
		return mPoints;
	}

	/** Moves to the next item every few seconds. */
	public void openAutoScroll() {
		// Removing first means repeated calls keep a single scroll loop instead of stacking
		// several at once.
		removeCallbacks(mScroll);
		postDelayed(mScroll, SCROLL_DELAY);
	}
}
