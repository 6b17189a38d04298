/*
 * Click handler that closes the news detail screen by finishing its activity and does nothing
 * else.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class NewsDetailCloseListener implements View.OnClickListener{

    NewsDetailActivity activity;

    NewsDetailCloseListener(NewsDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
