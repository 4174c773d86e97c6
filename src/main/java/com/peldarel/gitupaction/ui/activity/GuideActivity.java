/*
 * Help screen with a toolbar that swaps guide pages into the guide_root container, starting with
 * GuideFragment1.
 */
package com.peldarel.gitupaction.ui.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.peldarel.gitupaction.ui.fragment.GuideFragment1;
import com.peldarel.survey3.R;
import com.peldarel.ui.activity.BaseActivity;

public class GuideActivity extends BaseActivity implements View.OnClickListener {

    Fragment mPendingFragment = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setToolBar(toolbar, getString(R.string.help), R.drawable.ic_left, 0);

        // The first page is not put on the back stack, so pressing back on it leaves the activity.
        gotoFragment(new GuideFragment1(), false);
    }

    /**
     * Replaces the page in guide_root. With addBackStack true, back brings the replaced page back.
     */
    public void gotoFragment(Fragment fragment, boolean addBackStack) {
        mPendingFragment = fragment;
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.guide_root, mPendingFragment);
        if (addBackStack) {
            ft.addToBackStack(null);
        }
        ft.commit();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_left) {
            // The toolbar's left button acts like back, so it pops the last guide page or closes
            // the activity.
            onBackPressed();
        }
    }

}
