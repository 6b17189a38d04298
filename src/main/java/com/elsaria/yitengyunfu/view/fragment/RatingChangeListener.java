/*
 * Keeps the evaluation dialog's score and grade text in step with its rating bar, mapping the
 * rating to one of four grade words.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.widget.RatingBar;
import android.widget.TextView;

class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    final PrstGetFragment fragment;
    final TextView showScore;
    final TextView tvGrade;

    RatingChangeListener(PrstGetFragment fragment, TextView showScore, TextView tvGrade) {
        this.fragment = fragment;
        this.showScore = showScore;
        this.tvGrade = tvGrade;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        ratingBar.setRating(rating);
        showScore.setText(String.valueOf(rating));
        // Bands are up to 2, above 2 to 3, above 3 to 4, and above 4; e.g. 3.5 falls in the third
        // band and 4.5 in the last.
        if (rating <= 2) {
            tvGrade.setText("不满意");
        } else if (rating > 2f && rating <= 3f) {
            tvGrade.setText("一般");
        } else if (rating > 3f && rating <= 4f) {
            tvGrade.setText("满意");
        } else {
            tvGrade.setText("很满意");
        }
    }
}
