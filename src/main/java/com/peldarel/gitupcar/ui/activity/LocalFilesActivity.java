/*
 * Lists media found under the app's download directory and deletes chosen files. initData scans
 * that directory through MediaUtils, marks .JPG items as photos and sets isFromLocal for the
 * viewer. The delete button asks for confirmation first, while deletions requested by the viewer
 * run at once. On Android 11 and above the confirmed path goes through MediaUtils.delete;
 * otherwise each file is deleted with ToolUtil.deleteFile and removed from the adapter.
 */
package com.peldarel.gitupcar.ui.activity;

import android.os.Build;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.peldarel.gitupaction.util.ToolUtil;
import com.peldarel.gitupcar.ui.model.FileData;
import com.peldarel.rxt.MediaUtils;
import com.peldarel.survey3.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Local file Activity
 */
public class LocalFilesActivity extends BaseFileListActivity {
    @Override
    public List<FileData> initData() {
        isFromLocal = true;
        List<FileData> list = new ArrayList<>();
        String rootDir = ToolUtil.getDownloadDir().getAbsolutePath();
        List<FileData> allList = MediaUtils.getMedias(this, rootDir);
        for (FileData fileData : allList) {
            // The match is case-sensitive: "a.jpg" stays unmarked.
            if (fileData.getUrl().endsWith(".JPG")) {
                fileData.setPhoto(true);
            }
            list.add(fileData);
        }
        return list;
    }

    @Override
    public int getToolBarResRight() {
        // The show_icon extra defaults to true; returning 0 means no right icon.
        if (getIntent().getBooleanExtra("show_icon", true)) {
            return R.drawable.ic_album_local;
        } else {
            return 0;
        }
    }

    @Override
    public void clickRightTitle() {
        finish();
    }

    @Override
    public void setDownloadAndDeleteButtonEnable(boolean isEnable) {
        // Only the delete button is toggled, so download stays disabled on this screen as initView
        // left it.
        binding.contentAlbum.ivDeleteSelect.setEnabled(isEnable);
    }

    private void deleteFiles() {
        new SweetAlertDialog(LocalFilesActivity.this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(getString(R.string.delete_warning))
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
                        // false selects the MediaUtils path on Android 11 and above.
                        performDelete(false);
                        sDialog.dismissWithAnimation();
                    }
                })
                .show();
    }

    private void performDelete(Boolean isFromViewer) {
        // MediaUtils.delete is used only on Android 11 and above after the dialog is confirmed. The
        // list changes only if it reports success.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !isFromViewer) {
            MediaUtils.delete(this, selectedFileList, new MediaUtils.DeleteResult() {
                @Override
                public void onDeleteResult(Boolean isDeleted) {
                    if (isDeleted) {
                        for (FileData fileData : selectedFileList) {
                            // Looks up each item's current index in fileDataList at removal time
                            // rather than using a stored position.
                            cameraFilesAdapter.remove(fileDataList.indexOf(fileData));
                        }
                        selectedFileList.clear();
                        // Shows the empty tip if this deletion removed the last item.
                        isFileListEmpty();
                    }
                }
            });
        } else {
            // Viewer requests and older Android versions delete each file directly and update the
            // grid right away.
            for (FileData fileData : selectedFileList) {
                ToolUtil.deleteFile(this, fileData.getUrl());
                cameraFilesAdapter.remove(fileDataList.indexOf(fileData));
            }
            selectedFileList.clear();
            isFileListEmpty();
        }
    }

    @Override
    public void clickDeleteButton(boolean isShowDialog) {
        if (isShowDialog) {
            deleteFiles();
        } else {
            // true marks a request from the viewer, which skips the dialog and uses the direct
            // deletion path.
            performDelete(true);
        }
    }
}
