/*
 * Copies a rating bar's value into two text views: the numeric score and one of four satisfaction
 * words.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.widget.RatingBar;
import android.widget.TextView;

//评分改变
class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    final GetDrugInfoActivity activity;
    final TextView scoreView;
    final TextView levelView;
    RatingChangeListener(GetDrugInfoActivity getDrugInfoActivity, TextView textView, TextView textView1) {
        activity = getDrugInfoActivity;
        scoreView = textView;
        levelView = textView1;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        ratingBar.setRating(rating);
        // String.valueOf on a float always shows a decimal, so four stars display as "4.0".
        scoreView.setText(String.valueOf(rating));
        // The bands are: up to 2 is dissatisfied, above 2 up to 3 is average, above 3 up to 4 is
        // satisfied, and above 4 is very satisfied; for example, 3.5 shows "满意".
        if (rating <= 2.0f) {
            levelView.setText("不满意");
        } else if (rating > 2.0f && rating <= 3.0f) {
            levelView.setText("一般");
        } else if (rating > 3.0f && rating <= 4.0f){
            levelView.setText("满意");
        } else {
            levelView.setText("很满意");
        }
    }
}
