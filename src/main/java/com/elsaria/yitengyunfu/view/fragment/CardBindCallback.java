/*
 * Handles the card-binding query response for NavigationFragment: it closes the progress dialog,
 * parses the JSON with Gson, and on success rewires the fragment's select button to one of two
 * click handlers, depending on whether the returned data is empty. Each handler receives this
 * callback and the fragment's FLAG argument. A non-success code shows the server message; a parse
 * or lookup exception shows its own text.
 */
package com.elsaria.yitengyunfu.view.fragment;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.logic.api.ResponseRegiCardBindApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

/**
 * Http返回绑卡信息处理
 *
 */
class CardBindCallback extends DecryptingStringCallback {

    /**
     * 从 navigationFragment获取所需参数和传递参数
     */
    final NavigationFragment navigationFragment;

    CardBindCallback(NavigationFragment navigationFragment) {
        this.navigationFragment = navigationFragment;
    }

    @Override
    public void onResponse(Object o) {
        handleResponse((String) o);
    }

    @Override
    public void onError(Call call, Exception e) {
        // On a network error only the dialog closes; no message appears and the button keeps its
        // earlier listener.
        ProgressDialogUtils.dismiss();
    }

    public void handleResponse(String response) {
        ProgressDialogUtils.dismiss();
        JLog.d(response);
        try {
            Gson gson = new Gson();
            ResponseRegiCardBindApi registerResponse = gson.fromJson(response,ResponseRegiCardBindApi.class);
            if (registerResponse.getCode()==1){ // 如果请求成功
                // A fragment without arguments throws here, and the catch below turns that into a
                // toast of the exception text.
                String flag = navigationFragment.getArguments().getString("FLAG");
                // Emptiness is judged only by the data's string form being exactly "[]"; null data
                // throws and ends in the catch toast.
                if ("[]".equals(registerResponse.getData().toString())){ // 返回数据为空
                    // With no bound data the click opens the patient-add flow.
                    navigationFragment.textViewBtnSel.setOnClickListener(new OpenPatientAddListener(this, flag));
                }else { // 返回数据不为空
                    // With bound data the click goes to the prescription-parameter flow instead.
                    navigationFragment.textViewBtnSel.setOnClickListener(new OpenPrstParamListener(this, flag));
                }
            }else { // 请求失败
                CommonUtils.showToast(navigationFragment.activity, registerResponse.getMsg());
            }
        } catch (Exception e) {
            CommonUtils.showToast(navigationFragment.activity, e.toString());
        }
    }

}
