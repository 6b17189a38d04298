/*
 * Loads the next comment page through the activity's loadEvaluations while talkAdapter holds fewer
 * items than totalPages. Once the count reaches totalPages, the list is marked as having no more
 * data.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.elsaria.yitengyunfu.view.ui.loadmore.OnLoadMoreListener;

class EvaluationTalkLoadMoreListener implements OnLoadMoreListener {

    final DrugStoreEvaluationActivity activity;

    EvaluationTalkLoadMoreListener(DrugStoreEvaluationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        if (activity.talkAdapter.getCount() < activity.totalPages) {
            activity.pageIndex++;
            activity.loadEvaluations();
        } else {
            activity.listViewEvalustionTalk.setNoMoreData();
        }
    }
}
