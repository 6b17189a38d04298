/*
 * Submit handler of the evaluation dialog. It reads the comment, using a fixed placeholder text
 * when it is empty, closes the dialog and passes comment, score and grade to
 * PrstGetFragment.submitEvaluation.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elsaria.yitengyunfu.logic.utils.StringUtils;

/**
 * 提交评价的监听事件
 */
class SubmitCommentListener implements View.OnClickListener {
    final PrstGetFragment fragment;
    final EditText cmtTXT;
    final android.support.v7.app.AlertDialog dialog;
    final TextView showScore;
    final TextView tvGrade;

    SubmitCommentListener(PrstGetFragment fragment, EditText cmtTXT, android.support.v7.app.AlertDialog dialog, TextView showScore, TextView tvGrade) {
        this.fragment = fragment;
        this.cmtTXT = cmtTXT;
        this.dialog = dialog;
        this.showScore = showScore;
        this.tvGrade = tvGrade;
    }

    @Override
    public void onClick(View v) {
        String cmtTxt = StringUtils.isEmpty(cmtTXT.getText().toString()) ?
                "没有文字评价" : cmtTXT.getText().toString();
        dialog.dismiss();
        // Score and grade are read from the TextViews that RatingChangeListener keeps updated, so
        // the shown strings are sent rather than the rating bar's float.
        fragment.submitEvaluation(cmtTxt, showScore.getText().toString(), tvGrade.getText().toString());

    }
}
