/*
 * Navigation page with three entries, each opening its own activity. onCreateView takes the app's
 * current activity, inflates the layout, binds the view fields with ButterKnife and registers the
 * fragment as click listener for all three. onClick picks the activity by the clicked view's id,
 * and onDestroyView unbinds the fields.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.view.activity.DoctActivity;
import com.elsaria.yitengyunfu.view.activity.DrugActivity;
import com.elsaria.yitengyunfu.view.activity.NewsActivity;

public class DiscoveryFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = DiscoveryFragment.class.getSimpleName();
    /**
     * Comes from ThisApp.currentActivity rather than getActivity(), and every launch intent is
     * built with it.
     */
    private Activity activity;
    @Bind(R.id.layout_drug_help)
    LinearLayout layoutDrugHelp;
    @Bind(R.id.layout_healthy_know)
    LinearLayout layoutHealthyKnow;
    @Bind(R.id.layout_drug_search)
    LinearLayout layoutDrugSearch;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = ThisApp.currentActivity;
        View rootView = inflater.inflate(R.layout.fragment_discovery, container, false);
        // Binding must run before initListeners, because the layout fields stay null until then.
        ButterKnife.bind(this, rootView);
        initViews();
        initListeners();
        return rootView;
    }

    private void initViews() {
    }

    private void initListeners() {
        layoutDrugSearch.setOnClickListener(this);
        layoutHealthyKnow.setOnClickListener(this);
        layoutDrugHelp.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields so no destroyed view is kept after the view is torn down.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        // Ids other than the three entries are ignored.
        switch (v.getId()) {
            case R.id.layout_drug_help:
                startActivity(new Intent(activity, DoctActivity.class));
                break;
            case R.id.layout_healthy_know:
                startActivity(new Intent(activity, NewsActivity.class));
                break;
            case R.id.layout_drug_search:
                startActivity(new Intent(activity, DrugActivity.class));
                break;
        }
    }
}
