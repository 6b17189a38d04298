/*
 * Pager adapter for the home banner: each page is an ImageView loaded from the matching entry of
 * the fragment's figures list. instantiateItem returns the view itself as the item key. That is
 * why isViewFromObject compares by identity and destroyItem casts the key back to a View.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.elsaria.yitengyunfu.R;

public class HomeFigureAdapter extends PagerAdapter {
  final HomeFragment fragment;

  public HomeFigureAdapter(HomeFragment fragment) {
    this.fragment = fragment;
  }

  public int getCount() {
    // Reads the fragment's list on each call, so the count follows what the list holds now.
    return this.fragment.figures.size();
  }

  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  public Object instantiateItem(ViewGroup container, int position) {
    ImageView imageView = new ImageView(this.fragment.activity);
    // The image fills the page in both directions.
    imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    // Tagging with the fragment's TAG lets Picasso pause or cancel all banner loads together.
    Picasso.with(this.fragment.activity).load(this.fragment.figures.get(position).getImgPath()).placeholder(R.mipmap.ic_default_image).error(R.mipmap.ic_default_image).tag(HomeFragment.TAG).into(imageView);
    container.addView(imageView);
    // Each page's listener is bound to its position, which later indexes the same figures list.
    imageView.setOnClickListener(new HomeFigureClickListener(this, position));
    return imageView;
  }

  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View)object);
  }
}
