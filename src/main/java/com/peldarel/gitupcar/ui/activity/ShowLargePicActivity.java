/*
 * Shows files from the "fileList" extra as a horizontal pager, starting at "currentPosition".
 * Turning to a camera file with no resolution queues it and sends GET_MEDIA_INFO, and replies on
 * the command stream are matched to the queue oldest first. Deleting removes the current page
 * after confirmation and records the file's index in the list as it was on entry. On back, those
 * indexes are returned under "clickDeleteButton" with RESULT_OK, for the caller to act on. For
 * local files on Android 11 and later, the file is first deleted through MediaUtils.delete, and
 * the page is removed only if that reports success.
 */
package com.peldarel.gitupcar.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.glide.GlideImageLoader;
import com.peldarel.gitupaction.util.DownloadFileTask;
import com.peldarel.gitupcar.socket.CommandConnectorManager;
import com.peldarel.gitupcar.ui.adapter.LargeImagePagerAdapter;
import com.peldarel.gitupcar.ui.constant.Constant_F1;
import com.peldarel.gitupcar.ui.model.Command;
import com.peldarel.gitupcar.ui.model.FileData;
import com.peldarel.gitupcar.ui.view.RecyclerViewPager;
import com.peldarel.rxt.MediaUtils;
import com.peldarel.survey3.R;
import com.peldarel.survey3.databinding.ActivityAlbumLargePictureBinding;
import com.peldarel.ui.activity.BaseActivity;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * @description 显示大图
 */
public class ShowLargePicActivity extends BaseActivity implements View.OnClickListener, RecyclerViewPager.OnPageChangedListener {

    private ActivityAlbumLargePictureBinding binding;
    private LargeImagePagerAdapter pagerAdapter;
    private List<FileData> fileDataList;
    /**
     * Snapshot of the list as received and never changed, so indexes looked up in it remain those
     * of the caller's list after pages are removed.
     */
    private List<FileData> fileDataListCopy = new ArrayList<>();
    //当前在显示列表中的位置
    private int mPosition;
    /**
     * Indexes into fileDataListCopy of the deleted files, in the order they were deleted; returned
     * to the caller on back.
     */
    private List<Integer> deletePositions;
    /** The files whose resolution (1026) was asked for and not yet answered, oldest first. */
    private final LinkedList<FileData> resolutionRequests = new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BigImageViewer.initialize(GlideImageLoader.with(getApplicationContext()));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_album_large_picture);
        setToolBar(binding.toolbar, " ", R.drawable.ic_left, 0);
        fileDataList = (List<FileData>) getIntent().getSerializableExtra("fileList");
        if (getIntent().getBooleanExtra("isFromLocal", false)) {
            //是从本地文件传递过来的，禁用下载按钮
            binding.contentAlbumLarge.ivDownloadSelect.setEnabled(false);
        }
        // Copied before any page can be removed.
        fileDataListCopy.addAll(fileDataList);
        // Defaults to the first page if the caller gave no position.
        mPosition = getIntent().getIntExtra("currentPosition", 0);
        deletePositions = new ArrayList<>();
        //注册命令监听
        addCommandObserver();
        initView();
    }

    /**
     * 初始化View和添加按钮监听器
     */
    private void initView() {
        binding.contentAlbumLarge.rcvLargeImage.setItemAnimator(new DefaultItemAnimator());
        binding.contentAlbumLarge.rcvLargeImage.setHasFixedSize(true);
        binding.contentAlbumLarge.rcvLargeImage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        pagerAdapter = new LargeImagePagerAdapter(fileDataList);
        binding.contentAlbumLarge.rcvLargeImage.setAdapter(pagerAdapter);
        binding.contentAlbumLarge.rcvLargeImage.scrollToPosition(mPosition);
        binding.contentAlbumLarge.rcvLargeImage.addOnPageChangedListener(this);
    }

    /**
     * 命令监听初始化
     */
    private void addCommandObserver() {
        //有可能服务还没有连上
        if (CommandConnectorManager.getInstance().getSession() != 0) {
            // A session of 0 means the command connection is not up. In that case the observer is
            // dropped and the connection closed, so no resolution replies are handled and
            // resolutionRequests only grows.
            socketDisposables.add(CommandConnectorManager.getInstance().getCommandObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observerCommand));
        } else {
            observerCommand = null;
            CommandConnectorManager.getInstance().disconnect();
        }
    }

    /**
     * 命令监听回调
     */
    private Consumer<Command> observerCommand = new Consumer<Command>() {
        @Override
        public void accept(Command command) throws Exception {
            if (command.isCommandSuccess()) {
                switch (command.getMsg_id()) {
                    case Constant_F1.GET_MEDIA_INFO:
                        // Replies come in request order, so each belongs to the oldest request.
                        FileData requested = resolutionRequests.poll();
                        if (requested != null) {
                            requested.setResolution(command.getResolution());
                        }
                        break;
                }
            } else if (command.getMsg_id() == Constant_F1.GET_MEDIA_INFO) {
                // A failed reply still consumes the oldest request, so later replies stay matched
                // to their own files.
                resolutionRequests.poll();
            }
        }
    };


    @Override
    public void OnPageChanged(int lastPosition, int currentPosition) {
        binding.titleBar.titleName.setVisibility(View.VISIBLE);
        binding.titleBar.titleName.setText(fileDataList.get(currentPosition).getFileName());
        //获取分辨率
        if (fileDataList.get(currentPosition).getFullPathInCamera() != null //相机内才管分辨率
                && TextUtils.isEmpty(fileDataList.get(currentPosition).getResolution())) {//没获取到分辨率的才去搞
            mPosition = currentPosition;
            resolutionRequests.add(fileDataList.get(currentPosition));
            new Command(Constant_F1.GET_MEDIA_INFO, fileDataList.get(currentPosition).getFullPathInCamera()).send();
        }
        // Leaving a page releases the video player, so a video does not keep playing off screen.
        if (lastPosition != currentPosition) {
            NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.titleBar.titleLeft) {
            onBackPressed();
        } else if (v == binding.contentAlbumLarge.ivDownloadSelect) {
            ArrayList<String> url = new ArrayList<>();
            // Downloads only the file on the currently shown page, by its URL.
            url.add(fileDataList.get(binding.contentAlbumLarge.rcvLargeImage.getCurrentPosition()).getUrl());
            new DownloadFileTask(this).download(url);
        } else if (v == binding.contentAlbumLarge.ivDeleteSelect) {
            deleteFiles();
        }
    }

    /**
     * 删除文件
     */
    private void performDelete() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || !getIntent().getBooleanExtra("isFromLocal", false)) {//小于安卓11, or a camera file: the album deletes it on return
            int currentPosition = binding.contentAlbumLarge.rcvLargeImage.getCurrentPosition();
            // The index is looked up by item in the unchanged copy. Example: from [A, B, C],
            // deleting B records 1; if C is later shown on page 1 and deleted, 2 is recorded.
            deletePositions.add(fileDataListCopy.indexOf(fileDataList.get(currentPosition)));
            pagerAdapter.remove(currentPosition);
            // Removing the last page leaves through onBackPressed, which returns the recorded
            // indexes.
            if (pagerAdapter.getItemCount() == 0) {
                onBackPressed();
            }
        } else {
            List<FileData> tempListDelete = new ArrayList<>();
            // The position is captured before the asynchronous delete, and the callback uses this
            // value even if the pager has moved.
            int currentPosition = binding.contentAlbumLarge.rcvLargeImage.getCurrentPosition();
            tempListDelete.add(fileDataList.get(currentPosition));
            MediaUtils.delete(this, tempListDelete, new MediaUtils.DeleteResult() {
                @Override
                public void onDeleteResult(Boolean result) {
                    // If the system delete fails, nothing is recorded and the page stays.
                    if (result) {
                        deletePositions.add(fileDataListCopy.indexOf(fileDataList.get(currentPosition)));
                        pagerAdapter.remove(currentPosition);
                        if (pagerAdapter.getItemCount() == 0) {
                            onBackPressed();
                        }
                    }
                }
            });
        }
    }

    /**
     * 删除文件按钮
     */
    private void deleteFiles() {
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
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
                        performDelete();
                        sDialog.dismissWithAnimation();
                    }
                })
                .show();
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Playback is released whenever the activity stops.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first; if it consumes it, the activity stays open.
        if (NiceVideoPlayerManager.instance().onBackPressd()) {
            return;
        }
        Intent intent = new Intent();
        // The caller receives RESULT_OK even when nothing was deleted, in which case the list is
        // empty.
        intent.putExtra("clickDeleteButton", (Serializable) deletePositions);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

}
