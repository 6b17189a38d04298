/*
 * Pages a list of drugs through a PagerAdapter, four cells per page, and builds each cell in code
 * with an image, the drug name and a price. instantiateItem builds one horizontal page and tags
 * each filled cell with its page and slot so DrugItemClickListener can find its drug. Short pages
 * are padded with empty cells so the columns keep equal width. setPrimaryItem passes the current
 * page to an optional OnPageSelectedListener.
 */
package com.elsaria.yitengyunfu.view.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.model.DrugInfo;
import com.elsaria.yitengyunfu.logic.utils.DensityUtils;

import java.util.List;

/**
 * 药品分页适配器，每页显示4个药品
 */
public class DrugPagerAdapter extends PagerAdapter {
    protected final Context context;
    protected OnPageSelectedListener listener;
    /**
     * Package-visible so DrugItemClickListener can read the tapped drug; the list passed in is
     * kept as is, and getCount reads its size on each call.
     */
    List<DrugInfo> drugs;

    public DrugPagerAdapter(Context context, List<DrugInfo> drugs) {
        this.context = context;
        this.drugs = drugs;
    }

    @Override
    public int getCount() {
        // Pages needed at four per page, rounded up: 9 drugs give 3, 8 give 2, and an empty list
        // gives 0.
        return (int) Math.ceil(drugs.size() / 4.0);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // ViewPager can call setPrimaryItem again for the same position, so the listener may hear
        // about one page more than once.
        if (null != listener) {
            listener.onPageSelected(position);
        }
    }

    /**
     * 判断 View 和 instantiateItem 返回的对象是否为同一对象
     */
    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page layout itself as the key, so an identity comparison is
        // enough.
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int drugCount = drugs.size();

        int pageCount = getCount();

        LinearLayout pageLayout = new LinearLayout(context);
        pageLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        pageLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Cells on this page: with 4 or fewer drugs, one page holds all of them; otherwise every
        // page but the last holds 4 and the last holds the rest, e.g. 9 drugs give 4, 4, then 9 -
        // 4*2 = 1.
        int pageDrugCount = drugCount > 4 ? (position < pageCount - 1 ? 4 : (drugCount - 4 * (pageCount -
                1))) : drugCount;
        for (int index = 0; index < pageDrugCount; index++) {
            final LinearLayout drugLayout = new LinearLayout(context);
            drugLayout.setOrientation(LinearLayout.VERTICAL);
            // Zero width with weight 1 makes all four slots, filled or empty, share the row
            // equally.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams
                    .MATCH_PARENT, 1);
            params.leftMargin = index > 0 ? DensityUtils.dipToPx(context, 10) : 0;
            // DrugItemClickListener parses this page-slot tag to recover the list index.
            drugLayout.setTag(position + "-" + index);
            drugLayout.setLayoutParams(params);
            drugLayout.setGravity(Gravity.CENTER);
            ImageView image = new ImageView(context);
            ViewGroup.LayoutParams imageParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                    .MATCH_PARENT, DensityUtils.dipToPx(context, 60));
            image.setLayoutParams(imageParams);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The same fixed image address is loaded into every cell, with the default image shown
            // while loading and on error.
            Picasso.with(context).load("http://img3.imgtn.bdimg" + "" + "" +
                    ".com/it/u=3030872564,1957793663&fm=21&gp=0.jpg").placeholder(R.mipmap.ic_default_image)
                    .error(R.mipmap.ic_default_image).into(image);
            drugLayout.addView(image);
            TextView nameText = new TextView(context);
            LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams
                    .WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            nameParams.topMargin = DensityUtils.dipToPx(context, 5);
            nameText.setLayoutParams(nameParams);
            nameText.setText(drugs.get(position * 4 + index).getDrugName());
            drugLayout.addView(nameText);
            TextView priceText = new TextView(context);
            // The price text reuses the name's layout params object, so both get the same 5 dp top
            // margin.
            nameParams.topMargin = DensityUtils.dipToPx(context, 5);
            priceText.setLayoutParams(nameParams);
            priceText.setText("¥ " + drugs.get(position * 4 + index).getDrugPrice());
            priceText.setTextColor(context.getResources().getColor(R.color.text_price));
            drugLayout.addView(priceText);
            drugLayout.setOnClickListener(new DrugItemClickListener(this));
            pageLayout.addView(drugLayout);
        }
        // 不足4个时用空布局占位
        for (int index = 0; index < 4 - pageDrugCount; index++) {
            LinearLayout drugLayout = new LinearLayout(context);
            drugLayout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams
                    .MATCH_PARENT, 1);
            params.leftMargin = (index > 0 ? DensityUtils.dipToPx(context, 10) : 0);
            drugLayout.setLayoutParams(params);
            pageLayout.addView(drugLayout);
        }
        container.addView(pageLayout);
        return pageLayout;
    }

    /**
     * 销毁ViewPage中的View
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setListener(OnPageSelectedListener listener) {
        this.listener = listener;
    }
}
