/*
 * Builds list rows for NewsListBean items with the view-holder pattern. getView hands every row to
 * getViewNomal, which inflates a new row or reuses one, picks image and time-icon visibility from
 * mTypeID and the item's getChid(), applies alternating backgrounds when configured, and then
 * fills the title and date text. A final check on getChid() runs last, so for those items it
 * overrides both the earlier visibility choice and the date text.
 */
package tsou.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import tsou.activity.huazhongwuliuw.ui.R;
import tsou.lib.activity.AppStart;
import tsou.lib.base.TsouAdapter;
import tsou.lib.bean.NewsListBean;
import tsou.lib.config.TsouConfig;
import tsou.lib.config.TsouRescourse;
import tsou.lib.config.TypeConstant;
import tsou.lib.util.AdapterUtils;
import tsou.lib.util.HelpClass;
import tsou.widget.XImageView;

public class NewsListAdapter extends TsouAdapter<NewsListBean> {

	public NewsListAdapter(Context context) {
		super(context);
	}

	@Override
	public int getCount() {
		return mData.size();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent){
		return getViewNomal(position, convertView, parent);
	}
	/**
	 * Holds the child views of one inflated row. It is stored as the row's tag, so a recycled row
	 * skips the findViewById lookups.
	 */
	class HolderViewNomal {
		TextView title;
		TextView date;
		XImageView imageView;
		ImageView dateIcon;
		LinearLayout llContent;
	}
	
	public View getViewNomal(int position, View convertView, ViewGroup parent) {
		HolderViewNomal holder;
		if (convertView == null) {
			holder = new HolderViewNomal();
			convertView = View.inflate(mContext, R.layout.news_list_item_other, null);
			holder.llContent = (LinearLayout) convertView.findViewById(R.id.llContent);
			holder.title = (TextView) convertView.findViewById(R.id.news_item_title);
			holder.imageView = (XImageView) convertView.findViewById(R.id.news_item_image);
			holder.date = (TextView) convertView.findViewById(R.id.news_item_time);
			holder.dateIcon = (ImageView) convertView.findViewById(R.id.news_item_time_icon);
			convertView.setTag(holder);
		} else {
			holder = (HolderViewNomal) convertView.getTag();
		}

		// Every branch sets visibility explicitly because a recycled row keeps whatever state its
		// previous item left behind.
		if (HelpClass.isEqual(mTypeID, TypeConstant.ID_1)){
			holder.imageView.setVisibility(View.VISIBLE);
			holder.imageView.setImageResource(R.drawable.classify_news);
			// The height scales a base of 120 by AppStart.scaleRate_W through AdapterUtils.
			holder.imageView.getLayoutParams().height = (int) AdapterUtils.getImageHeight(AppStart.scaleRate_W, 120);
			holder.dateIcon.setVisibility(View.VISIBLE);
		} else if (HelpClass.isEqual(mData.get(position).getChid(), "71792")) {
			holder.imageView.setVisibility(View.VISIBLE);
			holder.imageView.setImageURL(mData.get(position).getLogo());
			holder.imageView.getLayoutParams().height = (int) AdapterUtils.getImageHeight(AppStart.scaleRate_W, 120);
			holder.dateIcon.setVisibility(View.VISIBLE);
		} else {
			holder.imageView.setVisibility(View.GONE);
			holder.dateIcon.setVisibility(View.GONE);
		}

		//----------------设置背景
		if(TsouConfig.LISTVIEW_HAS_DIFFERENT_BG){
			View myView;	
			// The whole row is recoloured when the icon area is included; otherwise only llContent
			// is.
			if(TsouConfig.LISTVIEW_HAS_BG_INCLUDE_ICON){
				myView = convertView;
			}else{
				myView = holder.llContent;
			}
			int drawableId;
			// Even positions get the even background and odd positions the odd one: position 0 is
			// even and position 3 is odd.
			if (position % 2 == 0){
				drawableId = TsouRescourse.drawable.LIST_VIEW_EVEN_BG;
			}else{
				drawableId = TsouRescourse.drawable.LIST_VIEW_ODD_BG;
			}
			myView.setBackgroundResource(drawableId);
		}
		//----------------设置背景

		if (!TextUtils.isEmpty(mData.get(position).getTitle()))
			holder.title.setText(mData.get(position).getTitle());
		else
			holder.title.setText("");

		// Removes every ".0" substring, so "12:30:45.0" becomes "12:30:45".
		if (!TextUtils.isEmpty(mData.get(position).getRegtime()))
			holder.date.setText(mData.get(position).getRegtime().replace(".0", ""));
		else
			holder.date.setText("");

		// This runs after the date is set, so for these items a non-empty getDes() replaces the
		// date text. An empty one leaves the stripped regtime showing.
		if (HelpClass.isEqual(mData.get(position).getChid(), "71789")) {
			holder.imageView.setVisibility(View.VISIBLE);
			holder.imageView.setImageURL(mData.get(position).getLogo());
			holder.imageView.getLayoutParams().height = (int) AdapterUtils.getImageHeight(AppStart.scaleRate_W, 120);
			holder.dateIcon.setVisibility(View.GONE);
			if (!TextUtils.isEmpty(mData.get(position).getDes()))
				holder.date.setText(mData.get(position).getDes());
		}

		return convertView;
	}
}
