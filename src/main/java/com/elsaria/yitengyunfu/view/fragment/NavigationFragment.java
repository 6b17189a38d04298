/*
 * Fragment that inflates the navigation layout and binds its views. During creation it immediately
 * requests the list of hospitals for the current user. The request is built by
 * ThisApp.createRequest under the name "GetHosForPat" with the user's id. It is posted to
 * ThisApp.serverUrl as a "requestData" form parameter while a loading dialog is shown. The reply
 * goes to a CardBindCallback that is given this fragment. Setup order in onCreateView matters:
 * activity and bindings must exist before the request starts.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

public class NavigationFragment extends Fragment {
    @Bind({R.id.textViewBtnSel})
    TextView textViewBtnSel;
    AppCompatActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_navigation, container, false);
        // This is set before initData because loadHospitals passes activity to
        // ProgressDialogUtils.show.
        activity = ((AppCompatActivity) getActivity());
        ButterKnife.bind(this, view);
        initData();
        initViews();
        return view;
    }

    private void initData() {
        loadHospitals();
    }

    private void initViews() {
    }

    public void loadHospitals() {
        Map<String, Object> params = new HashMap<>();
        params.put("UserId", ThisApp.userInfo.getUserId());
        RequestBase requestBase = ThisApp.createRequest("GetHosForPat", params);
        JLog.d(requestBase.toString());
        ProgressDialogUtils.show(activity, R.string.progress_loading_text);
        // The serialized request travels as a single "requestData" form field. This method opens
        // the progress dialog but never closes it.
        OkHttpUtils.post().url(ThisApp.serverUrl).addParams("requestData", requestBase.toString()).build().execute(new CardBindCallback(this));
    }
}
