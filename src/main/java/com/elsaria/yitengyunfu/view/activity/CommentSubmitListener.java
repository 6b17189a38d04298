/*
 * Handles the submit button of the comment dialog by reading the typed comment and the current
 * text of the name and code views, then passing them with the dialog to the activity's
 * submitEvaluation, which owns the request.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;

class CommentSubmitListener implements View.OnClickListener {
    final GetDrugInfoActivity activity;
    final EditText commentInput;
    final TextView nameView;
    final TextView codeView;
    final AlertDialog dialog;
    CommentSubmitListener(GetDrugInfoActivity getDrugInfoActivity, EditText editText, TextView textView, TextView textView1,
                          AlertDialog dialog1) {
        activity = getDrugInfoActivity;
        commentInput = editText;
        nameView = textView;
        codeView = textView1;
        dialog = dialog1;
    }
    @Override
    public void onClick(View v) {

        JLog.e("准备开始提交");
        String comment;
        // An empty field is replaced by a fixed "no text comment" placeholder, so the request
        // always carries some comment text.
        if (StringUtils.isEmpty(commentInput.getText().toString())) {
            comment = "没有文字评价";
        } else {
            comment = commentInput.getText().toString();
        }
        // The dialog is passed along so the reply handler can close it once the server answers.
        activity.submitEvaluation(comment, nameView.getText().toString(), codeView.getText().toString(), dialog);
    }
}
