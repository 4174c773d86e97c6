/*
 * Holds a one-shot callback and passes it the next activity result this fragment receives. It is
 * then cleared, so one request gets at most one notification. NAME is the tag used to find the
 * fragment again, and REQUEST_CODE is the code callers match results against.
 */
package com.peldarel.rxt;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public class ActivityResultFragment extends Fragment {

    public final static String NAME = "ActivityResultFragment_op";
    public final static int REQUEST_CODE = 18745;
    private ActivityResultCallback callback;

    public void setCallback(ActivityResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (callback != null) {
            callback.onResult(requestCode, resultCode, data);
            // Clearing the callback means a later result, with any request code, is not delivered
            // to it again.
            callback = null;
        }
    }

    public interface ActivityResultCallback {
        void onResult(int requestCode, int resultCode, Intent data);
    }
}
