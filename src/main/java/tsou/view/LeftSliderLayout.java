/*
 * A FrameLayout that reveals a menu by translating itself: open shifts it right by the menu's
 * width, close resets the shift, and mIsOpen records which state was set last.
 */
package tsou.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The home's content above the slide-out menu: open() slides it aside by the menu's width so the
 * menu shows, close() slides it back.
 */
public class LeftSliderLayout extends FrameLayout {

	public interface OnLeftSliderLayoutStateListener {
		void OnLeftSliderLayoutStateChanged(boolean bIsOpen);

		boolean OnLeftSliderLayoutInterceptTouch(MotionEvent ev);
	}

	private View mMenu;
	private boolean mIsOpen;

	public LeftSliderLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** The menu that opening shows. */
	public void init(View menu) {
		// Must be called before open, which reads mMenu's width.
		mMenu = menu;
	}

	public void open() {
		// The shift is in pixels and reads the menu's laid-out width, which is 0 before the menu's
		// first layout.
		setTranslationX(mMenu.getWidth());
		mIsOpen = true;
	}

	public void close() {
		setTranslationX(0);
		mIsOpen = false;
	}

	public boolean isOpen() {
		return mIsOpen;
	}
}
