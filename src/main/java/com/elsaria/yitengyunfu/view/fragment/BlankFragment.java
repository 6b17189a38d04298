/*
 * Fragment that only inflates the fragment_blank layout and has no other behaviour.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import com.elsaria.yitengyunfu.R;
import android.view.ViewGroup;

public class BlankFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_blank, container, false);
    }
}
