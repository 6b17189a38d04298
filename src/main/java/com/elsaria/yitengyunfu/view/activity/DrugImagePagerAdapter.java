/*
 * Supplies the swipeable drug images on the detail screen. Each page is a new ImageView that
 * Picasso fills from the matching DrugImage and that is added to the container. The same view
 * object is returned as the page key; isViewFromObject compares it by identity and destroyItem
 * removes it.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.model.DrugImage;
import com.elsaria.yitengyunfu.logic.utils.DensityUtils;

import java.util.List;

public class DrugImagePagerAdapter extends PagerAdapter {
    final DrugDetailActivity activity;
    private List<DrugImage> images;

    /**
     * The list is stored as given, not copied, and getCount and instantiateItem read it directly.
     */
    public DrugImagePagerAdapter(DrugDetailActivity drugDetailActivity, List list) {
        this.activity=drugDetailActivity;
        images = list;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity.activity);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        // The target size is half the density times the screen width, and half the density times
        // 200. At density 3 with a 1080 px width, scale 1.5 gives 1620 by 300.
        final float scale = activity.activity.getResources().getDisplayMetrics().density*0.5f;
        int width = (int) (DensityUtils.getScreenWidth(activity.activity) * scale);
        int height = (int) (200 * scale);
        Picasso.with(activity.activity)
                .load(getCount()==0?null:images.get(position).getDrugImageName())
                .placeholder(R.mipmap.ic_def)
                .error(R.mipmap.ic_def)
                .resize(width, height).centerInside()
                .into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
