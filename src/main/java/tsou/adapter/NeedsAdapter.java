/*
 * Binds NeedsBean items, one per row, to needs_list_item rows. The icon is a fixed drawable for
 * mTypeID "0", ID_1 and ID_2, and the item's logo URL for any other type. Its height is scaled
 * from AppStart.scaleRate_W with a base of 120. When LISTVIEW_HAS_DIFFERENT_BG is set, rows
 * alternate backgrounds by position. Each row also shows the title and the first 19 characters of
 * regtime.
 */
package tsou.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import tsou.activity.huazhongwuliuw.ui.R;
import tsou.lib.activity.AppStart;
import tsou.lib.base.TsouAdapter;
import tsou.lib.bean.NeedsBean;
import tsou.lib.config.TsouConfig;
import tsou.lib.config.TsouRescourse;
import tsou.lib.config.TypeConstant;
import tsou.lib.util.AdapterUtils;
import tsou.lib.util.HelpClass;
import tsou.widget.XImageView;

public class NeedsAdapter extends TsouAdapter<NeedsBean> {

	protected String mNeedsType;

	public NeedsAdapter(Context mContext) {
		super(mContext);

	}
	public void setNeedsType(String mNeedsType) {
		this.mNeedsType = mNeedsType;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HolderView holder;
		if (convertView == null) {
			holder = new HolderView();
			convertView = View.inflate(mContext, R.layout.needs_list_item, null);
			holder.llContent = (LinearLayout) convertView.findViewById(R.id.llContent);
			holder.img = (XImageView)convertView.findViewById(R.id.imageViewList);
			holder.itemText = (TextView)convertView.findViewById(R.id.ItemText);
			holder.itemTextInfo = (TextView)convertView.findViewById(R.id.ItemText_Info);
			convertView.setTag(holder);	
			
		} else {
			holder = (HolderView) convertView.getTag();
		}
		holder.img.setVisibility(View.VISIBLE);
		
		if (HelpClass.isEqual(mTypeID, "0")) {
			//对接区

			holder.img.setImageResource(R.drawable.classify_needs_0);
		} else if (HelpClass.isEqual(mTypeID, TypeConstant.ID_1)) {
			// 干线区

			holder.img.setImageResource(R.drawable.classify_needs_1);
		} else if (HelpClass.isEqual(mTypeID, TypeConstant.ID_2)) {
			// 货源区

			holder.img.setImageResource(R.drawable.classify_needs_2);
		} else {
			holder.img.setImageURL(mData.get(position).getLogo());
		}

		holder.img.getLayoutParams().height = (int)AdapterUtils
				.getImageHeight(AppStart.scaleRate_W, 120);
		if (TsouConfig.LISTVIEW_HAS_DIFFERENT_BG)
		{
		    View myView;
		    if(TsouConfig.LISTVIEW_HAS_BG_INCLUDE_ICON){
		        myView = convertView;
		    }else{
		        myView = holder.llContent;
		    }
		    int drawableId;
		    // Even positions take LIST_VIEW_EVEN_BG and odd ones LIST_VIEW_ODD_BG.
		    // LISTVIEW_HAS_BG_INCLUDE_ICON picks the whole row or only llContent.
		    if(position%2==0){
		        drawableId = TsouRescourse.drawable.LIST_VIEW_EVEN_BG;
		    }else{
		        drawableId = TsouRescourse.drawable.LIST_VIEW_ODD_BG;
		    }
		    myView.setBackgroundResource(drawableId);
	    }
		
		holder.itemText.setText(mData.get(position).getTitle());
		
		// regtime must be non-null and at least 19 characters long, or substring throws. Any
		// longer value is cut to its first 19 characters.
		String newDate = mData.get(position).getRegtime().substring(0, 19);
		holder.itemTextInfo.setText(newDate);
	
		return convertView;
		
	}
	
	/**
	 * Views of one needs_list_item row, looked up once and kept in the row's tag for reuse.
	 */
	class HolderView
	{
		XImageView img;

		TextView itemText;
		TextView itemTextInfo;
		LinearLayout llContent;
	}
	

}
