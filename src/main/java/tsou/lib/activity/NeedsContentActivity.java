/*
 * Shows a need: the NeedsBean from "Extra" fills the shared item_content layout.
 */
package tsou.lib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import tsou.activity.huazhongwuliuw.ui.R;
import tsou.lib.bean.NeedsBean;

/**
 * A need's content: its title and time.
 */
public class NeedsContentActivity extends TitleActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		NeedsBean bean = (NeedsBean) getIntent().getSerializableExtra("Extra");
		// Inflating into mContent returns mContent, so the lookups below find the inflated views.
		// The text line holds only the need's regtime.
		View content = View.inflate(this, R.layout.item_content, mContent);
		((TextView) content.findViewById(R.id.content_title)).setText(bean.getTitle());
		((TextView) content.findViewById(R.id.content_text)).setText(bean.getRegtime());
	}
}
