/*
 * Shows a three-column grid of file items supplied by a subclass and switches between a
 * multi-select mode and opening a full-screen viewer. onCreate inflates the album layout, asks the
 * subclass for the toolbar icon and the item list, then builds the adapter over that same list.
 * Selection is kept both as each FileData's selected flag and as selectedFileList, which the tap,
 * select-all, download and delete paths read or rebuild. The subclass does the actual deletion in
 * clickDeleteButton. Indices returned by the viewer are mapped back through fileDataList before
 * that call.
 */
package com.peldarel.gitupcar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldarel.gitupaction.util.DownloadFileTask;
import com.peldarel.gitupcar.ui.adapter.CameraFilesAdapter;
import com.peldarel.gitupcar.ui.listener.OnItemClickListener;
import com.peldarel.gitupcar.ui.model.FileData;
import com.peldarel.survey3.R;
import com.peldarel.survey3.databinding.ActivityAlbumBinding;
import com.peldarel.ui.activity.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Base Activity
 */
public abstract class BaseFileListActivity extends BaseActivity implements View.OnClickListener,
        OnItemClickListener {
    /**
     * Request code for the viewer launched in onItemClick; onActivityResult acts only on results
     * carrying this code.
     */
    public static final int REQUEST_CODE_IMAGE = 1;
    public CameraFilesAdapter cameraFilesAdapter;
    /**
     * onItemClick and onActivityResult index this list with adapter positions, so it must stay
     * aligned with what the adapter shows.
     */
    public List<FileData> fileDataList;
    /**
     * Items currently ticked; onItemClick and selectAllFile keep it in step with each item's
     * selected flag.
     */
    public List<FileData> selectedFileList = new ArrayList<>();
    /**
     * Flipped by each press of the select-all button and then applied to every item by
     * selectAllFile.
     */
    public boolean isSelectAll;
    public ActivityAlbumBinding binding;
    /**
     * Forwarded to the viewer in the intent; LocalFilesActivity sets it to true in initData.
     */
    public boolean isFromLocal;

    /**
     * Drawable for the right toolbar icon; LocalFilesActivity returns 0 when no icon is wanted.
     */
    public abstract int getToolBarResRight();

    public abstract List<FileData> initData();

    public abstract void clickRightTitle();

    public abstract void setDownloadAndDeleteButtonEnable(boolean isEnable);

    /**
     * true when called from the delete button, false when the viewer already asked for the
     * deletion.
     */
    public abstract void clickDeleteButton(boolean isShowDialog);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_album);
        setToolBar(binding.toolbar, "", R.drawable.ic_left, getToolBarResRight());

        // Must run before initView, which builds the adapter from this list; isFileListEmpty
        // relies on binding being set above.
        fileDataList = initData();
        // The return value is ignored here; the call only reveals the empty tip.
        isFileListEmpty();
        initView();
    }

    private void initView() {
        // Selection controls start disabled. Select-all is enabled only when select mode is
        // switched on, and download and delete are enabled by the subclass once something is
        // selected.
        binding.contentAlbum.ivSelectAll.setEnabled(false);
        binding.contentAlbum.ivDeleteSelect.setEnabled(false);
        binding.contentAlbum.ivDownloadSelect.setEnabled(false);
        binding.contentAlbum.rcvAlbum.setItemAnimator(new DefaultItemAnimator());
        binding.contentAlbum.rcvAlbum.setHasFixedSize(true);
        // Three columns, scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        binding.contentAlbum.rcvAlbum.setLayoutManager(gridLayoutManager);
        cameraFilesAdapter = new CameraFilesAdapter(fileDataList, this);
        cameraFilesAdapter.setOnItemClickListener(this);
        binding.contentAlbum.rcvAlbum.setAdapter(cameraFilesAdapter);
    }

    /**
     * Makes the empty tip visible for a null or empty list. It never hides the tip, so callers
     * re-run it after deletions only to reveal it.
     */
    public boolean isFileListEmpty() {
        if (fileDataList == null || fileDataList.size() == 0) {
            binding.contentAlbum.tvTip.setVisibility(View.VISIBLE);
            return true;
        }
        return false;
    }

    @Override
    public void onItemClick(final int position, View view) {
        // The select-mode toggle decides whether a tap changes the selection or opens the viewer.
        if (binding.contentAlbum.ivSelectOpen.isChecked()) {
            FileData fileData = fileDataList.get(position);
            if (fileData.isSelected()) {
                fileData.setSelected(false);
                selectedFileList.remove(fileData);
            } else {
                fileData.setSelected(true);
                selectedFileList.add(fileData);
            }
            // Buttons are enabled whenever at least one item is selected, for example after the
            // first tap, and disabled again when the last one is unticked.
            setDownloadAndDeleteButtonEnable(selectedFileList.size() != 0);
        } else {
            //open large picture
            ActivityOptionsCompat options = ActivityOptionsCompat.
                    makeSceneTransitionAnimation(this, view,
                            this.getString(R.string.transition_name));
            Intent intent = new Intent(this, ShowLargePicActivity.class);
            // Passes the whole list with the tapped index so the viewer can page through every
            // item.
            intent.putExtra("fileList", (Serializable) fileDataList);
            intent.putExtra("currentPosition", position);
            intent.putExtra("isFromLocal", isFromLocal);
            startActivityForResult(intent, REQUEST_CODE_IMAGE, options.toBundle());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_IMAGE
                && resultCode == RESULT_OK) {
            // The viewer returns indices into fileDataList. For example, [2] adds
            // fileDataList.get(2) to the selection, and clickDeleteButton(false) then deletes it
            // without a second confirmation.
            List<Integer> list = (List<Integer>) data.getSerializableExtra("clickDeleteButton");
            if (null != list && list.size() != 0) {
                for (int index : list) {
                    selectedFileList.add(fileDataList.get(index));
                }
                clickDeleteButton(false);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view identity against the bound title bar and album controls.
        if (view == binding.titleBar.titleLeft) {
            finish();
        } else if (view == binding.titleBar.titleRight) {
            clickRightTitle();
        } else if (view == binding.contentAlbum.ivSelectOpen) {
            if (binding.contentAlbum.ivSelectOpen.isChecked()) {
                showControlView(true);
            } else {
                showControlView(false);
            }
        } else if (view == binding.contentAlbum.ivSelectAll) {
            isSelectAll = !isSelectAll;
            selectAllFile();
        } else if (view == binding.contentAlbum.ivDownloadSelect) {
            // Downloads the URLs of the selected files, then clears every selection by forcing
            // select-all off.
            List<String> list = new ArrayList<>();
            for (FileData fileData : selectedFileList) {
                list.add(fileData.getUrl());
            }
            DownloadFileTask downloadFileTask = new DownloadFileTask(this);
            downloadFileTask.download(list);
            isSelectAll = false;
            selectAllFile();
        } else if (view == binding.contentAlbum.ivDeleteSelect) {
            clickDeleteButton(true);
        }
    }

    /**
     * Turning select mode off also clears every selection. Through selectAllFile, this disables
     * download and delete.
     */
    private void showControlView(boolean isShow) {
        binding.contentAlbum.ivSelectAll.setEnabled(isShow);
        if (!isShow) {
            isSelectAll = false;
            selectAllFile();
        }
    }

    /**
     * Applies isSelectAll to every item and rebuilds selectedFileList from scratch. With 5 items,
     * selecting all leaves 5 entries and deselecting leaves 0.
     */
    private void selectAllFile() {
        setDownloadAndDeleteButtonEnable(isSelectAll);
        for (FileData fileData : fileDataList) {
            fileData.setSelected(isSelectAll);
        }
        selectedFileList.clear();
        if (isSelectAll) {
            selectedFileList.addAll(fileDataList);
        }
    }
}
