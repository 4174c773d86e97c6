/*
 * Second guide screen: its continue button asks the hosting GuideActivity to show GuideFragment3.
 */
package com.peldarel.gitupaction.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldarel.gitupaction.ui.activity.GuideActivity;
import com.peldarel.survey3.R;

public class GuideFragment2 extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_guide2, container, false);
        // The cast assumes the host is a GuideActivity; any other host throws ClassCastException
        // when the button is clicked.
        root.findViewById(R.id.btn_fragment_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((GuideActivity) getActivity()).gotoFragment(new GuideFragment3(), true);
            }
        });
        return root;
    }
}
