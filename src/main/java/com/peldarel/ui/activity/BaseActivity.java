/*
 * Base activity for the app's screens. onCreate builds a progress dialog that the user cannot
 * cancel, and showDialog and dismissLoadingDialog later show and hide it. setToolBar tints the
 * status bar and builds a title bar around the given toolbar. onDestroy clears socketDisposables
 * and dismisses the dialog, so subclasses must call super in both onCreate and onDestroy.
 */
package com.peldarel.ui.activity;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.peldarel.survey3.R;
import com.peldarel.ui.view.TitleBuilder;

import io.reactivex.disposables.CompositeDisposable;

public class BaseActivity extends AppCompatActivity {

    /**
     * Stays null until onCreate runs, so the dialog methods must not be called before
     * super.onCreate.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Public so subclasses can add their subscriptions here. Clearing it in onDestroy disposes
     * them all.
     */
    public final CompositeDisposable socketDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.wait));
        // With cancelable false the back key does not close the dialog, so only
        // dismissLoadingDialog hides it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
    }

    public void setToolBar(Toolbar mToolBar, String title, @DrawableRes int left, @DrawableRes int right) {
        // From M on, the theme-aware getColor overload is used. On Lollipop the older overload is
        // used. Below Lollipop the status bar is not tinted, because setStatusBarColor does not
        // exist there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.bg_orange, null));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.bg_orange));
        }
        setSupportActionBar(mToolBar);
        TitleBuilder titleBuilder = new TitleBuilder(this);
        titleBuilder.setTitleName(title);
        // A null or empty title shows the logo in its place. HomeActivity passes null for this
        // reason.
        if (TextUtils.isEmpty(title)) {
            titleBuilder.setLogo(R.mipmap.logo);
        }
        titleBuilder.setTitleLeftImage(left);
        titleBuilder.setTitleRightImage(right);
        titleBuilder.build();
    }

    public void showDialog() {
        // The isShowing guard makes repeated calls harmless.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void showDialog(String Message) {
        // The new message is never reset, so later calls to showDialog() without a message show it
        // too.
        mProgressDialog.setMessage(Message);
        this.showDialog();
    }

    public void dismissLoadingDialog() {
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void threadWait200() {
        try {
            // Blocks the calling thread for 200 ms. If the thread is interrupted, the exception is
            // only printed and the method returns early.
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        socketDisposables.clear();
        dismissLoadingDialog();
    }
}
