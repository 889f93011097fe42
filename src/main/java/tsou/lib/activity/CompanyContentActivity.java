/*
 * Shows a company: the ImageListBean from "Extra" fills the shared item_content layout inside
 * TitleActivity's content area.
 */
package tsou.lib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import tsou.activity.huazhongwuliuw.ui.R;
import tsou.lib.bean.ImageListBean;

/**
 * A company's content: its title, description, phone and address.
 */
public class CompanyContentActivity extends TitleActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The extra must be an ImageListBean, as Skip.skipToCompanyContentActivity puts it.
		ImageListBean bean = (ImageListBean) getIntent().getSerializableExtra("Extra");
		// With a non-null root, the inflated layout is attached to mContent and mContent is
		// returned, so the lookups below search inside it. The text is the description, a blank
		// line, the tel label with the phone, then a line with the address label and address.
		View content = View.inflate(this, R.layout.item_content, mContent);
		((TextView) content.findViewById(R.id.content_title)).setText(bean.getTitle());
		((TextView) content.findViewById(R.id.content_text)).setText(bean.getDes() + "\n\n"
				+ getString(R.string.tel) + bean.getTel() + "\n" + getString(R.string.address) + bean.getAddress());
	}
}
