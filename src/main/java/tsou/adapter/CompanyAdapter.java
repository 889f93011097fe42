/*
 * Binds ImageListBean items from mData to list rows and picks the row shape from mTypeID. Types
 * "1000", "10", "2501", ID_400, ID_2, ID_5 and "0" show one item per row, ID_3 shows three square
 * images per row, and any other type shows two cells per row. getCount and getView must map types
 * the same way, because the grid branches turn a row position into item indices (position*3 or
 * position*2). Grid image cells and getView2 rows store an Integer item index in their tag, which
 * onClick reads to open the company detail screen through Skip.
 */
package tsou.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import tsou.activity.huazhongwuliuw.ui.R;
import tsou.lib.base.TsouAdapter;
import tsou.lib.bean.ImageListBean;
import tsou.lib.config.StaticConstant;
import tsou.lib.config.TsouConfig;
import tsou.lib.config.TsouRescourse;
import tsou.lib.config.TypeConstant;
import tsou.lib.util.HelpClass;
import tsou.lib.util.Skip;
import tsou.widget.XImageView;

public class CompanyAdapter extends TsouAdapter<ImageListBean> implements
        View.OnClickListener
{
    /**
     * Kept to start the dialer activity from the phone button listener in getView1000.
     */
    private Context context;

    public CompanyAdapter(Context mContext)
    {
        super(mContext);
        this.context = mContext;
    }

    /**
     * Returns a row count, not an item count. For ID_3 it rounds size/3 up, and for the pair
     * layout it rounds size/2 up. For example, 7 items give 7/3+1 = 3 rows of three, and 5 items
     * give 5/2+1 = 3 rows of two, with the last row only partly filled.
     */
    @Override
    public int getCount()
    {
        if (HelpClass.isEqual(mTypeID, "1000", "10", "2501"))
        {
            return mData.size();
        }
        else if(HelpClass.isEqual(mTypeID, TypeConstant.ID_2)){
            return mData.size();
        }
        else if (TypeConstant.ID_400.equals(mTypeID))
        {
            return mData.size();
        }
        else if (TypeConstant.ID_3.equals(mTypeID))
        {
            return mData.size() % 3 == 0 ? (mData.size() / 3) : (mData.size()
                    / 3 + 1);
        }
        else if (HelpClass.isEqual(mTypeID, TypeConstant.ID_5, "0"))
        {
            return mData.size();
        }
        else
        {
            return mData.size() % 2 == 0 ? (mData.size() / 2) : (mData.size()
                    / 2 + 1);
        }

    }

    /**
     * True only for the one-item-per-row types. The ID_3 and pair layouts return false because
     * each of their image cells sets its own click listener with an index tag.
     */
    @Override
    public boolean isNeedOnItemClick()
    {
        if (HelpClass.isEqual(mTypeID, "1000", TypeConstant.ID_1, "10", "2501") || HelpClass.isEqual(mTypeID, TypeConstant.ID_2)
                || TypeConstant.ID_400.equals(mTypeID))
        {
            return true;
        }
        else if (HelpClass.isEqual(mTypeID, TypeConstant.ID_5, "0"))
        {
            return true;
        }
        else if (TypeConstant.ID_3.equals(mTypeID))
        {
            return false;
        }
        else
        {
            return false;
        }

    }

    /**
     * Must stay in step with getCount: getView3 and getViewOther treat position as a row number,
     * while the other branches treat it as an item index.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        if (HelpClass.isEqual(mTypeID, "1000", "10", "2501") || TypeConstant.ID_400.equals(mTypeID))
        {
            return getView1000(position, convertView, parent);
        }
        else if(TypeConstant.ID_2.equals(mTypeID)){
            return getView2(position, convertView, parent);
        }
        else if (TypeConstant.ID_3.equals(mTypeID))
        {
            return getView3(position, convertView, parent);
        }
        else if (HelpClass.isEqual(mTypeID, TypeConstant.ID_5, "0"))
        {
            return getView5(position, convertView, parent);
        }
        else
        {
            return getViewOther(position, convertView, parent);
        }

    }

    
    /**
     * Holder for company_2_layout. It is stored under the key R.id.ivLogo so that the plain tag
     * stays free for the item index that onClick reads.
     */
    class HolderView2{
        TextView tvTitle;
        TextView tvDes;
        XImageView ivLogo;
    }
    private View getView2(int position, View convertView, ViewGroup parent) {
        HolderView2 holder;
        // A row from getView1000's other layouts carries no HolderView2 and is not reused.
        if (convertView == null || convertView.getTag(R.id.ivLogo) == null)
        {
            convertView = View.inflate(mContext, R.layout.company_2_layout, null);
            holder = new HolderView2();
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
            holder.ivLogo = (XImageView) convertView .findViewById(R.id.ivLogo);
            holder.tvDes = (TextView) convertView.findViewById(R.id.tvDes);
            convertView.setTag(R.id.ivLogo, holder);
        }
        else
        {
            holder = (HolderView2) convertView.getTag(R.id.ivLogo);
        }
        ImageListBean bean = getItem(position);
        holder.tvTitle.setText(bean.getTitle());
        holder.ivLogo.setImageURL(bean.getLogo());
        holder.tvDes.setText(bean.getDes());
        // The plain tag holds the item index, which onClick casts back to Integer so a tap on the
        // row opens this item.
        convertView.setTag(position);
        convertView.setOnClickListener(this);
        return convertView;
    }
    
    
    /**
     * Fills one row with items count and count+1. When an item is past the end of mData, the get
     * inside its try block throws and that cell's parent is made INVISIBLE. So a last row with one
     * leftover item shows a single cell and keeps its spacing.
     */
    private View getViewOther(int position, View convertView, ViewGroup parent)
    {
        HolderView holder;
        if (convertView == null)
        {
            holder = new HolderView();
            convertView = View.inflate(mContext, R.layout.image_list_item, null);
            holder.imageViewList = (XImageView) convertView
                    .findViewById(R.id.imageViewList);

            holder.imageViewList1 = (XImageView) convertView
                    .findViewById(R.id.imageViewList1);
            ViewGroup.LayoutParams lp1 = holder.imageViewList.getLayoutParams();
            // Each cell is half of sWidth less 40, minus a 10 gap, and its height is three eighths
            // of sWidth less 40. For sWidth 720 this gives width 680/2-10 = 330 and height 680/8*3
            // = 85*3 = 255, using integer division.
            lp1.width = (StaticConstant.sWidth - 40) / 2 - 10;
            lp1.height = (StaticConstant.sWidth - 40) / 8 * 3;
            holder.imageViewList.setLayoutParams(lp1);
            holder.imageViewList1.setLayoutParams(lp1);
            holder.textViewList = (TextView) convertView
                    .findViewById(R.id.textViewList);
            holder.textViewList1 = (TextView) convertView
                    .findViewById(R.id.textViewList1);
            ViewGroup.LayoutParams lp2 = holder.textViewList.getLayoutParams();
            lp2.width = (StaticConstant.sWidth - 40) / 2 - 10;
            holder.textViewList.setLayoutParams(lp2);
            holder.textViewList1.setLayoutParams(lp2);
            holder.price = (TextView) convertView.findViewById(R.id.price);
            holder.price1 = (TextView) convertView.findViewById(R.id.price1);
            convertView.setTag(holder);
        }
        else
        {
            holder = (HolderView) convertView.getTag();
        }
        // Converts the row position to the first item index, so row 2 shows items 4 and 5.
        int count = position * 2;
        // Both cells are made visible first because a recycled row may still have a cell hidden
        // from an earlier short last row.
        try
        {
            // 防止第一个和第二个位置加载错乱
            ((View) holder.textViewList.getParent()).setVisibility(View.VISIBLE);
            ((View) holder.textViewList1.getParent()).setVisibility(View.VISIBLE);

        }
        catch (Exception e)
        {

        }
        try
        {
            holder.textViewList.setText(mData.get(count).getTitle());
            String image_url = mData.get(count).getLogo();
            String Price = mData.get(count).getPrice2();
            // A null price hides the price view. The text "0.0" shows the no-quote label instead
            // of an amount, and any other value is shown after a yuan sign.
            if (Price != null && !Price.equals(null))
            {
                holder.price.setVisibility(View.VISIBLE);
                if ("0.0".equals(Price))
                {
                    holder.price.setText("暂无报价");

                }
                else
                {
                    holder.price.setText("￥" + Price);
                }
            }
            else
            {
                holder.price.setVisibility(View.GONE);
            }
            holder.imageViewList.setImageURL8(image_url);
            // The image tag carries the item index that onClick uses to look up the bean.
            holder.imageViewList.setTag(count);
            holder.imageViewList.setOnClickListener(this);
        }
        catch (Exception e)
        {
            try
            {
                ((View) holder.textViewList.getParent())
                        .setVisibility(View.INVISIBLE);
            }
            catch (Exception e1)
            {
            }
        }
        try
        {
            holder.textViewList1.setText(mData.get(count + 1).getTitle());
            String Price1 = mData.get(count + 1).getPrice2();
            if (Price1 != null && !Price1.equals(null))
            {
                holder.price1.setVisibility(View.VISIBLE);
                if ("0.0".equals(Price1))
                {
                    holder.price1.setText("暂无报价");

                }
                else
                {
                    holder.price1.setText("￥" + Price1);
                }
            }
            else
            {
                holder.price1.setVisibility(View.GONE);
            }
            String image_url1 = mData.get(count + 1).getLogo();
            holder.imageViewList1.setImageURL8(image_url1);
            holder.imageViewList1.setTag(count + 1);
            holder.imageViewList1.setOnClickListener(this);
        }
        catch (Exception e)
        {
            try
            {
                ((View) holder.textViewList1.getParent())
                        .setVisibility(View.INVISIBLE);
            }
            catch (Exception e1)
            {
            }
        }
        // For type ID_1 with mType IMAGE, both titles are hidden so the row shows only images and
        // prices.
        if (TypeConstant.ID_1.equals(mTypeID) && TypeConstant.IMAGE.equals(mType))
        {
            holder.textViewList1.setVisibility(View.GONE);
            holder.textViewList.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Shows items count, count+1 and count+2 as square images sWidth/3 on a side, so 720 gives
     * 240. The first item is read without a guard because getCount rounds up, which means each row
     * starts inside mData. The second and third items are guarded, so with 7 items row 2 shows
     * only item 6 and the other two cells are INVISIBLE.
     */
    private View getView3(int position, View convertView, ViewGroup parent)
    {
        HolderView3 holder;
        if (convertView == null)
        {
            holder = new HolderView3();
            convertView = View.inflate(mContext,
                    R.layout.image_company_list_item1, null);
            holder.imageViewList = (XImageView) convertView
                    .findViewById(R.id.imageViewList);
            holder.imageViewList1 = (XImageView) convertView
                    .findViewById(R.id.imageViewList1);
            holder.imageViewList2 = (XImageView) convertView
                    .findViewById(R.id.imageViewList2);
            ViewGroup.LayoutParams lp = holder.imageViewList.getLayoutParams();
            lp.width = StaticConstant.sWidth / 3;
            lp.height = StaticConstant.sWidth / 3;
            holder.imageViewList.setLayoutParams(lp);
            holder.imageViewList1.setLayoutParams(lp);
            holder.imageViewList2.setLayoutParams(lp);

            convertView.setTag(holder);
        }
        else
        {
            holder = (HolderView3) convertView.getTag();
        }
        int count = position * 3;
        String image_url = mData.get(count).getLogo();
        // Set back to VISIBLE each time because a recycled row may carry an INVISIBLE cell from a
        // short last row.
        holder.imageViewList.setVisibility(View.VISIBLE);
        holder.imageViewList.setImageURL(image_url);
        holder.imageViewList.setTag(count);
        holder.imageViewList.setOnClickListener(this);
        try
        {
            String image_url1 = mData.get(count + 1).getLogo();
            holder.imageViewList1.setVisibility(View.VISIBLE);
            holder.imageViewList1.setImageURL(image_url1);
            holder.imageViewList1.setTag(count + 1);
            holder.imageViewList1.setOnClickListener(this);
        }
        catch (Exception e)
        {
            holder.imageViewList1.setVisibility(View.INVISIBLE);
        }
        try
        {
            String image_url2 = mData.get(count + 2).getLogo();
            holder.imageViewList2.setVisibility(View.VISIBLE);
            holder.imageViewList2.setImageURL(image_url2);
            holder.imageViewList2.setTag(count + 2);
            holder.imageViewList2.setOnClickListener(this);
        }
        catch (Exception e)
        {
            holder.imageViewList2.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    /**
     * One item per row. The image height is three quarters of a quarter of sWidth, so 720 gives
     * 720/4*3/4 = 135.
     */
    private View getView5(int position, View convertView, ViewGroup parent)
    {
        HolderView5 holder;
        if (convertView == null)
        {
            holder = new HolderView5();
            convertView = View.inflate(mContext, R.layout.company_5_layout,
                    null);
            holder.image = (XImageView) convertView
                    .findViewById(R.id.item_image);
            holder.title = (TextView) convertView.findViewById(R.id.item_title);
            holder.des = (TextView) convertView.findViewById(R.id.item_des);
            ViewGroup.LayoutParams params = holder.image.getLayoutParams();
            params.height = (int) (StaticConstant.sWidth / 4f * 3 / 4f);
            holder.image.invalidate();
            convertView.setTag(holder);
        }
        else
        {
            holder = (HolderView5) convertView.getTag();
        }
        ImageListBean bean = mData.get(position);
        holder.image.setImageURL(bean.getLogo());
        holder.title.setText(bean.getTitle());
        holder.des.setText(bean.getDes());
        return convertView;
    }

    /**
     * Items whose chid is "55726" are drawn with getView2's company_2_layout row, even inside
     * these single-item lists. Every other item uses a HolderView1 row whose layout depends on
     * mTypeID and, for ID_1, on chid.
     */
    private View getView1000(int position, View convertView, ViewGroup parent)
    {
        ImageListBean imageListBean = mData.get(position);
        String chid = imageListBean.getChid();
        if (HelpClass.isEqual(chid, "55726"))
        {
            return getView2(position, convertView, parent);
        }
        HolderView1 holder;
        // A getView2 row, tagged with its position, is not reused.
        if (convertView == null || !(convertView.getTag() instanceof HolderView1))
        {
            holder = new HolderView1();
            // ID_1 uses company_list_item_0_1 for chid 69586 or 69576 and company_list_item_1
            // otherwise. "2501" has its own layout, and all other types use company_list_item_0.
            // This choice is made only when a row is created.
            if (HelpClass.isEqual(mTypeID, TypeConstant.ID_1))
            {
                if (HelpClass.isEqual(chid, "69586", "69576"))
                {
                    convertView = View.inflate(mContext,
                            R.layout.company_list_item_0_1, null);
                }
                else
                {
                    convertView = View.inflate(mContext,
                            R.layout.company_list_item_1, null);
                }
            }
            else
                if (HelpClass.isEqual(mTypeID, "2501"))
            {

                convertView = View.inflate(mContext,
                        R.layout.company_list_item_2501, null);
            }
            else
            {
                convertView = View.inflate(mContext,
                        R.layout.company_list_item_0, null);
            }

            holder.llContent = (LinearLayout) convertView
                    .findViewById(R.id.llContent);
            holder.image = (XImageView) convertView
                    .findViewById(R.id.item_image);
            holder.title = (TextView) convertView.findViewById(R.id.item_title);

            holder.address = (TextView) convertView
                    .findViewById(R.id.item_address);
            holder.tel = (TextView) convertView.findViewById(R.id.item_tel);
            holder.des = (TextView) convertView.findViewById(R.id.item_describe);
            // Only the company_list_item_1 branch wires a dial button. The button's tag supplies
            // the bean that the listener reads.
            if (HelpClass.isEqual(mTypeID, TypeConstant.ID_1) && !HelpClass.isEqual(chid, "69586", "69576"))
            {
                holder.phone = (ImageView) convertView
                        .findViewById(R.id.item_phone);
                holder.phone.setTag(mData.get(position));
                holder.phone.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v)
                    {
                        ImageListBean imageListBean = (ImageListBean)v.getTag();    
                        // A null or empty number does nothing. Otherwise ACTION_DIAL opens the
                        // dialer with the number filled in, without placing the call.
                        if (imageListBean.getTel() != null && !imageListBean.getTel().equals(""))
                        {
                            Intent intent = new Intent(
                                    Intent.ACTION_DIAL,
                                    Uri.parse("tel:"
                                            + imageListBean.getTel()));
                            context.startActivity(intent); 
                        }
                    }
                });
            }

            // Uses the same image height as getView5: sWidth/4*3/4, so 720 gives 135.
            ViewGroup.LayoutParams params = holder.image.getLayoutParams();
            params.height = (int) (StaticConstant.sWidth / 4f * 3 / 4f);
            holder.image.invalidate();

            convertView.setTag(holder);
        }
        else
        {
            holder = (HolderView1) convertView.getTag();
        }

        // Backgrounds alternate by position, with even positions taking LIST_VIEW_EVEN_BG and odd
        // ones LIST_VIEW_ODD_BG. LISTVIEW_HAS_BG_INCLUDE_ICON decides whether the whole row or
        // only llContent takes the background.
        if (TsouConfig.LISTVIEW_HAS_DIFFERENT_BG)
        {
            View myView;
            if (TsouConfig.LISTVIEW_HAS_BG_INCLUDE_ICON)
            {
                myView = convertView;
            }
            else
            {
                myView = holder.llContent;
            }
            int drawableId;
            if (position % 2 == 0)
            {
                drawableId = TsouRescourse.drawable.LIST_VIEW_EVEN_BG;
            }
            else
            {
                drawableId = TsouRescourse.drawable.LIST_VIEW_ODD_BG;
            }
            myView.setBackgroundResource(drawableId);
        }

        ImageListBean bean = mData.get(position);
        holder.image.setImageURL(bean.getLogo());
        // These null checks cover layouts that lack one of these ids, because findViewById returns
        // null for an id that is not in the inflated view.
        if (holder.des != null)
        {
            holder.des.setText(bean.getDes());
        }
        if (holder.title != null)
        {
            holder.title.setText(bean.getTitle());
        }
        if (holder.address != null)
        {
            // An empty address shows a full-width space instead of empty text. The tel view below
            // is handled the same way.
            holder.address.setText(
                    HelpClass.isEmpty(bean.getAddress())
                    ? "　"
                            : bean.getAddress() + "");
        }
        if (holder.tel != null)
        {
            holder.tel.setText(
                    HelpClass.isEmpty(bean.getTel())
                    ? "　"
                            : bean.getTel() + "");
        }
        return convertView;
    }

    /**
     * Expects an Integer item index in the tag, as set on getView2 rows and on the grid image
     * cells. The same bean is passed twice to skipToCompanyContentActivity, together with mType
     * and mTypeID.
     */
    @Override
    public void onClick(View v)
    {
        Integer index = (Integer) v.getTag();
        ImageListBean bean = mData.get(index);
        String iid = bean.getIid();
        new Skip(this.mContext).skipToCompanyContentActivity(iid, mType,
                mTypeID, "", bean, bean);
    }

    /**
     * Holder for the one-item rows of type 1000, 10, 2501 and 400. The phone field is filled only for type
     * 1 layouts that have a dial button.
     */
    class HolderView1
    {
        XImageView image;
        TextView address;
        TextView tel;
        TextView title;
        TextView des;
        /**
         * Null unless the row was built for ID_1 with a chid other than 69586 or 69576.
         */
        ImageView phone;

        /**
         * Takes the alternating background when LISTVIEW_HAS_BG_INCLUDE_ICON is false.
         */
        LinearLayout llContent;
    }

    /**
     * Views for the two cells of a getViewOther row. Fields ending in 1 belong to the second item,
     * count+1.
     */
    class HolderView
    {
        public XImageView imageViewList;
        public XImageView imageViewList1;
        public TextView textViewList;
        public TextView textViewList1;
        public TextView price;
        public TextView price1;

    }

    /**
     * Three square image cells of a getView3 row, holding items count to count+2.
     */
    class HolderView3
    {
        public XImageView imageViewList;
        public XImageView imageViewList1;
        public XImageView imageViewList2;
    }

    /**
     * Views of a company_5_layout row filled by getView5.
     */
    class HolderView5
    {
        XImageView image;
        TextView title;
        TextView des;
    }
}
