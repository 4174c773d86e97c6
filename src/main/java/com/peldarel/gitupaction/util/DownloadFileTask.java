/*
 * Downloads one URL or a list of URLs one after another with Ion, reusing one horizontal progress
 * dialog whose title shows the current 1-based position. Each URL is written to the file
 * ToolUtil.getDownloadFilePath derives from it, and a URL whose file already exists is skipped.
 * Each completion, failure or skip calls downloadNext, which either starts the next position or,
 * after the last one, dismisses the dialog. The dialog's Cancel button cancels the in-flight
 * Future, and that ends the chain.
 */
package com.peldarel.gitupaction.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import com.koushikdutta.async.future.Future;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

public class DownloadFileTask {

    private final String TAG = "xxx";
    private Context mContext;
    private ProgressDialog mProgressDialog;
    /**
     * Future of the download in flight, kept so the Cancel button can cancel it; null until the
     * first download starts.
     */
    private Future<File> downloadFile;

    public DownloadFileTask(Context context) {
        this.mContext = context;
        mProgressDialog = new ProgressDialog(this.mContext);
        // Back and outside touches are ignored, so the Cancel button is the only way to end a
        // batch early.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setMax(100);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (downloadFile != null) {
                    downloadFile.cancel();
                }
            }
        });
    }

    public void download(String url) {
        List<String> urlList = new ArrayList<>();
        urlList.add(url);
        download(urlList);
    }

    public void download(List<String> mUrlList) {
        // Positions are 1-based, so the chain starts at the first URL.
        downloadOneFile(1, mUrlList);
    }

    /**
     * curPos must be in 1..size, and the title becomes, for example, "Download (2/3)". A null or
     * empty list returns before the dialog is shown.
     */
    public void downloadOneFile(final int curPos, final List<String> mUrlList) {
        if (mUrlList == null || mUrlList.size() <= 0) {
            return;
        }

        mProgressDialog.setTitle("Download (" + curPos + "/" + mUrlList.size() + ")");

        // The dialog is shown once and then stays open across every file of the batch.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }

        final String url = mUrlList.get(curPos - 1);

        Log.d(TAG, "downloadOneFile: url=" + url);

        // An existing file counts as done. If all three of three files exist, the chain runs 1→2→3
        // and finishes without any network call.
        if (ToolUtil.getDownloadFilePath(url).exists()) {
            Log.d(TAG, "exists=" + url);
            downloadNext(curPos, mUrlList);
            return;
        }

        downloadFile = Ion.with(mContext)
                .load(url)
                .progressDialog(mProgressDialog)
                .write(ToolUtil.getDownloadFilePath(url))
                .setCallback(new FutureCallback<File>() {
                    @Override
                    public void onCompleted(Exception e, File file) {
                        if (e != null) {
                            // A cancellation returns without calling downloadNext, so the
                            // remaining URLs are never fetched.
                            if (e instanceof CancellationException) {
                                Toast.makeText(mContext, "Cancelled", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                // On any other error, the partly written file is deleted and the
                                // batch still moves on to the next URL. Ion passes no file on error.
                                file = ToolUtil.getDownloadFilePath(url);
                                if (file != null) {
                                    file.delete();
                                    Toast.makeText(mContext, file.getName() + " Download failed", Toast.LENGTH_SHORT).show();
                                }
                            }

                        } else {
                            // A successful file is handed to the media scanner.
                            ToolUtil.scanFileAsync(mContext, file);
                            Log.d(TAG, file.getAbsolutePath() + " Download completed");
                        }
                        downloadNext(curPos, mUrlList);
                    }
                });
    }

    private void downloadNext(int curPos, List<String> urlList) {
        // With 3 URLs the chain goes 1→2→3; at 3 == size it shows the completion toast and
        // dismisses the dialog.
        if (curPos == urlList.size()) {
            Log.d(TAG, "All download task completed ");
            Toast.makeText(mContext, "Download completed", Toast.LENGTH_SHORT).show();
            mProgressDialog.dismiss();
        } else {
            downloadOneFile(curPos + 1, urlList);
        }
    }
}
