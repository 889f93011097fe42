/*
 * The base screen that the other screens extend. It loads the title_activity layout, sets the
 * title text, shows or hides the back button, and exposes the content frame. Subclasses call
 * super.onCreate first and then add their views to mContent.
 */
package tsou.lib.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import tsou.activity.huazhongwuliuw.ui.R;

/**
 * A screen with a title bar: the caller's "ExtraTitle", else the screen's own label, and, when
 * "ExtraHasBack" is set, a back button that closes it. Subclasses put their content in mContent.
 */
public class TitleActivity extends Activity {

	protected FrameLayout mContent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.title_activity);
		// This is null when the caller sent no title; Skip omits it for an empty title, and the
		// activity's own label is shown instead.
		String title = getIntent().getStringExtra("ExtraTitle");
		((TextView) findViewById(R.id.title_text)).setText(title != null ? title : getTitle());
		View back = findViewById(R.id.btn_back);
		// Defaults to false, so a screen started without this extra hides its back button. Skip
		// always sends true.
		if (getIntent().getBooleanExtra("ExtraHasBack", false)) {
			back.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
		} else {
			// GONE rather than INVISIBLE, so the hidden button takes no space in the bar.
			back.setVisibility(View.GONE);
		}
		// Assigned last, so mContent stays null until super.onCreate returns.
		mContent = (FrameLayout) findViewById(R.id.title_content);
	}
}
