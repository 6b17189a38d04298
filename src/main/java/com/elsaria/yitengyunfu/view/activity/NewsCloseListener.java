/*
 * Click handler that closes the news list screen by finishing its activity and does nothing else.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class NewsCloseListener implements View.OnClickListener{

    NewsActivity activity;

    NewsCloseListener(NewsActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
