package com.peldarel.gitupaction.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.peldarel.gitupaction.command.Constant_Git3;
import com.peldarel.gitupaction.command.GitupTools;
import com.peldarel.gitupaction.util.ToolUtil;
import com.peldarel.gitupcar.ui.activity.BaseFileListActivity;
import com.peldarel.gitupcar.ui.activity.LocalFilesActivity;
import com.peldarel.gitupcar.ui.model.FileData;
import com.peldarel.survey3.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.List;

import okhttp3.Call;

/**
 * Camera album that fetches missing cover thumbnails one at a time before the user acts on the
 * files.
 */
public class GitupAlbumActivity extends BaseFileListActivity {

    /**
     * Starts at -1 so the first increment in downloadCoverImageFile lands on index 0.
     */
    private int currentDownloadPosition = -1;

    /**
     * Counts thumbnails fetched in the current pass. A nonzero count at the end of the list starts
     * another full pass, which retries the ones that failed.
     */
    private int redownloadCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        downloadCoverImageFile();
    }

    @Override
    public List<FileData> initData() {
        return (List<FileData>) getIntent().getSerializableExtra("fileList");
    }

    @Override
    public void clickRightTitle() {
        startActivity(new Intent(this, LocalFilesActivity.class));
    }

    @Override
    public void setDownloadAndDeleteButtonEnable(boolean enable) {
        binding.contentAlbum.ivDownloadSelect.setEnabled(enable);
        binding.contentAlbum.ivDeleteSelect.setEnabled(enable);
    }

    /**
     * The delete button asks for confirmation first. Files the viewer deleted are removed straight away.
     */
    @Override
    public void clickDeleteButton(boolean isShowDialog) {
        if (isShowDialog) {
            deleteFiles();
        } else {
            performDelete();
        }
    }

    /**
     * Handles one list entry per call. A download's callback makes the next call, so only one
     * download is ever in flight. With an empty list the first call finds 0 == size and returns.
     * Passes repeat until one fetches no thumbnail, so one the camera cannot deliver ends them.
     */
    private void downloadCoverImageFile() {
        currentDownloadPosition++;

        // A delete during the walk can leave the position past the shortened list.
        if (currentDownloadPosition >= fileDataList.size()) {
            Log.e("download----", "finish-->" + currentDownloadPosition);

            if (redownloadCount == 0) {
                return;

            } else {
                Log.e("download----", "redownloadCount-->" + redownloadCount);

                redownloadCount = 0;
                currentDownloadPosition = -1;
                downloadCoverImageFile();
            }

        } else {
            FileData fileData = fileDataList.get(currentDownloadPosition);
            // The replacement is case-sensitive: "A.MP4" becomes "A.jpg", while "a.mp4" keeps its
            // name.
            File thumbFile = ToolUtil.getThumbCacheFile(fileData.getFileName().replace(".MP4", ".jpg"));

            if (!thumbFile.exists()) {
                downloadCover(fileData, thumbFile);

            } else {
                // The grid is given the path only once the file is there: a load that fails on a
                // missing file deletes that path, which the download may have filled meanwhile.
                fileData.setThumbPath(thumbFile.getAbsolutePath());
                downloadCoverImageFile();
            }
        }
    }

    private void downloadCover(FileData oneCover, File thumbFile) {
        String thumbUrl = oneCover.getUrl() + Constant_Git3.THUMB_SUFFIX;
        Log.e("thumb--", thumbUrl);

        OkHttpUtils.get().url(thumbUrl).build().execute(new FileCallBack(ToolUtil.getThumbCacheDir().getAbsolutePath(), thumbFile.getName()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Removes any partial file so the next pass counts it as missing and tries again.
                thumbFile.delete();
                downloadCoverImageFile();
            }

            @Override
            public void onResponse(File response, int id) {
                if (response != null) {
                    redownloadCount++;
                    // Set on the entry itself, as a delete may have moved it in the list.
                    oneCover.setThumbPath(response.getAbsolutePath());
                }

                downloadCoverImageFile();
            }
        });

    }

    private void deleteFiles() {
        SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        pDialog.setTitleText(getString(R.string.delete_warning))
                .setContentText(getString(R.string.delete_tips))
                .setCancelText(getString(R.string.cancel))
                .setConfirmText(getString(R.string.delete))
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.cancel();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        performDelete();
                        sDialog.dismissWithAnimation();
                    }
                })
                .show();
    }

    private void performDelete() {
        try {
            for (FileData data : selectedFileList) {
                threadWait200();
                // A null callback means the camera's reply to each delete is not observed.
                GitupTools.deleteOneFile(data.getFullPathInCamera(), null);

                // Looks up the index in fileDataList for each item. An exception ends the loop
                // early, yet the selection is still cleared below.
                cameraFilesAdapter.remove(fileDataList.indexOf(data));
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        selectedFileList.clear();
        setDownloadAndDeleteButtonEnable(false);
        isFileListEmpty();
    }

    @Override
    public int getToolBarResRight() {
        return R.drawable.ic_album_device;
    }
}
