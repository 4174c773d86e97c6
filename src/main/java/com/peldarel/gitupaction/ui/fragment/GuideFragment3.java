/*
 * Last guide screen: its continue button opens the system Wi-Fi settings, falls back to the
 * general Settings screen when no activity handles that action, and then finishes the hosting
 * activity.
 */
package com.peldarel.gitupaction.ui.fragment;

import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldarel.survey3.R;

public class GuideFragment3 extends Fragment {


    private final String TAG = "xxx";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_guide3, container, false);
        root.findViewById(R.id.btn_fragment_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Both attempts use request code 233, so a result handler sees the same code
                    // from either screen.
                    getActivity().startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), 233);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Log.d(TAG, "Wi-Fi setting action is not match, then go to Settings page");
                    // Only ActivityNotFoundException is caught, and this fallback has no guard of
                    // its own, so a failure here propagates.
                    getActivity().startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 233);
                }
                // Runs after either branch, so the guide closes as soon as a settings screen is
                // launched.
                getActivity().finish();
            }
        });
        return root;
    }
}
