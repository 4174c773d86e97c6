/*
 * Lists the camera's files passed in the "fileList" extra and fills in their thumbnails one item
 * at a time once a SET_CLIENT_INFO success reply arrives on the command stream. A cached thumbnail
 * is reused. A photo thumbnail is requested with GET_THUMB and its bytes are streamed over the
 * data socket into a cache file. A video thumbnail is a frame taken from the file's URL. The walk
 * shares dataIterator, currentData, currentFile, dataSize and bufferedSize, and each finished item
 * calls getThumb again. Deletion works as a chain: performDelete sends FILE_DELETE for the head of
 * selectedFileList, and each reply removes that head and calls performDelete again until the
 * selection is empty.
 */
package com.peldarel.gitupcar.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.peldarel.gitupaction.util.ToolUtil;
import com.peldarel.gitupcar.socket.CommandConnectorManager;
import com.peldarel.gitupcar.socket.DataConnectorManager;
import com.peldarel.gitupcar.ui.constant.Constant_F1;
import com.peldarel.gitupcar.ui.model.Command;
import com.peldarel.gitupcar.ui.model.FileData;
import com.peldarel.survey3.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * @description 显示相机内文件
 */
public class ShowFilesInCameraActivity extends BaseFileListActivity {
    /**
     * Cache file for the current item's thumbnail; photo bytes are written into it through the
     * data socket, a video frame by createVideoThumbnail.
     */
    private File currentFile;
    private FileData currentData;
    /**
     * Expected byte count of the current photo thumbnail, taken from the GET_THUMB reply; -1 means
     * not known yet, so a received total starting at 0 cannot match it early.
     */
    private int dataSize = -1;
    /**
     * Running total of the amounts reported by the data stream for the current thumbnail; reset to
     * 0 when it reaches dataSize.
     */
    private int bufferedSize = 0;
    /**
     * Stays null until a SET_CLIENT_INFO success reply arrives; getThumb relies on it being set.
     */
    private Iterator<FileData> dataIterator = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The thumbnail walk is started only by a SET_CLIENT_INFO reply on the command stream, so
        // the command observer must be in place for anything to load.
        super.onCreate(savedInstanceState);
        //注册命令监听
        addCommandObserver();
        //连接数据
        connectDataSocket();
        //注册数据监听
        addDataObserver();
    }

    /**
     * 获取初始化文件信息
     *
     * @return 文件列表
     */
    @Override
    public List<FileData> initData() {
        // Unchecked cast of whatever the caller put under "fileList".
        return (List<FileData>) getIntent().getSerializableExtra("fileList");
    }

    /**
     * 添加数据监听
     */
    private void addDataObserver() {
        // Data events are delivered on the main thread, so bufferedSize is only changed there,
        // alongside checkData.
        socketDisposables.add(DataConnectorManager.getInstance().getDataObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observerDataSize));

    }

    /**
     * 数据监听处理
     */
    private Consumer<Integer> observerDataSize = new Consumer<Integer>() {
        @Override
        public void accept(Integer integer) throws Exception {
            // Example: chunks of 4096 and 1024 bring the total to 5120; if GET_THUMB reported
            // 5120, checkData completes the thumbnail.
            bufferedSize += integer;
            // Checked here and after the size reply, because the size and the bytes can arrive in
            // either order.
            checkData();
        }
    };

    /**
     * 连接数据Socket
     */
    private void connectDataSocket() {
        DataConnectorManager.getInstance().connect();
    }

    /**
     * 命令监听初始化
     */
    private void addCommandObserver() {
        // Any exception here is dropped; no command replies are then handled, so neither the
        // thumbnail walk nor the delete chain advances.
        try {
            socketDisposables.add(CommandConnectorManager.getInstance().getCommandObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observerCommand));
        } catch (Exception e) {

        }
    }

    /**
     * 命令监听处理
     */
    private Consumer<Command> observerCommand = new Consumer<Command>() {
        @Override
        public void accept(Command command) throws Exception {
            // The only failure handled is FILE_DELETE: the failed file leaves the selection but
            // stays in the list, and the next one is tried, so one failure does not stop the
            // batch.
            if (command.isCommandSuccess()) {
                handleCommandBack(command);
            } else {
                if (command.getMsg_id() == Constant_F1.FILE_DELETE) {
                    Toast.makeText(ShowFilesInCameraActivity.this, "Delete Failed", Toast.LENGTH_SHORT).show();
                    selectedFileList.remove(0);
                    performDelete();
                }
            }
        }
    };

    /**
     * 命令处理
     *
     * @param command 命令
     */
    private void handleCommandBack(Command command) {
        switch (command.getMsg_id()) {
            case Constant_F1.SET_CLIENT_INFO:
                // A new iterator starts the walk from the first item of the current list.
                dataIterator = fileDataList.iterator();
                getThumb();
                break;
            case Constant_F1.FILE_DELETE:
                // On success the head of the selection is removed and its index in fileDataList is
                // used to drop it from the adapter before the next delete is sent.
                cameraFilesAdapter.remove(fileDataList.indexOf(selectedFileList.remove(0)));
                performDelete();
                break;
            case Constant_F1.GET_THUMB:
                // If all bytes have already arrived, this check finishes the thumbnail at once.
                dataSize = command.getSize();
                checkData();
                break;
        }
    }

    /**
     * 弹出删除确认框
     */
    private void deleteFiles() {
        // Confirming starts the delete chain; cancelling only closes the dialog.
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

    /**
     * 执行删除动作
     */
    private void performDelete() {
        // Each call handles only selectedFileList.get(0); the reply handler removes it and calls
        // back here, so files are deleted one by one in selection order. When the selection is
        // empty, the buttons are disabled and the empty-list state is checked.
        if (selectedFileList.size() > 0) {
            // The command is built and sent on the io thread after threadWait200, keeping the send
            // off the main thread.
            Observable.just("").observeOn(Schedulers.io()).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    threadWait200();
                    Command command = new Command();
                    command.setMsg_id(Constant_F1.FILE_DELETE);
                    command.setParam(selectedFileList.get(0).getFullPathInCamera());
                    command.send();
                }
            });
        } else {
            //全部删除完成
            //刷新删除按钮
            setDownloadAndDeleteButtonEnable(false);
            isFileListEmpty();
        }
    }

    /**
     * 查询并显示缩略图
     */
    private void getThumb() {
        // One item per call; when the iterator runs out, the data socket is disconnected because
        // no more thumbnails are needed.
        if (dataIterator.hasNext()) {
            try {
                currentData = dataIterator.next();
            } catch (ConcurrentModificationException e) {
                // If fileDataList changed during the walk, for example through a delete, the walk
                // restarts from the start; items already cached are passed over by the exists
                // check.
                dataIterator = fileDataList.iterator();
                getThumb();
                Log.e("album-->", "error=====next");
                return;
            }
            // A video's thumbnail shares its cache name with ".MP4" replaced by ".JPG"; the
            // replace is case-sensitive, so ".mp4" names are used unchanged.
            currentFile = ToolUtil.getThumbCacheFile(currentData.getFileName().replace(".MP4", ".JPG"));
            if (currentFile.exists()) {
                currentData.setThumbPath(currentFile.getAbsolutePath());
                // Cached items are handled by a nested call at once, so a run of cached items is
                // finished in one pass.
                getThumb();
            } else {
                if (currentData.isPhoto()) {
                    try {
                        sendGetThumbCommand();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    getVideoThumb(currentData.getUrl());
                }
            }
        } else {
            DataConnectorManager.getInstance().disconnect();
        }
    }

    /**
     * 发送获取缩略图命令
     */
    private void sendGetThumbCommand() throws FileNotFoundException {
        // The output stream is handed to the data connector before the command is sent, so the
        // first incoming bytes already have a place to go.
        FileOutputStream fileOutputStream = new FileOutputStream(currentFile);
        DataConnectorManager.getInstance().setOutputStream(fileOutputStream);
        Command command = new Command();
        command.setMsg_id(Constant_F1.GET_THUMB);
        command.setType("thumb");
        command.setParam(currentData.getFullPathInCamera());
        command.send();
    }

    /**
     * 检查数据
     */
    private void checkData() {
        // The comparison is posted to the main thread. A match resets the counters before getThumb
        // starts the next item, so its bytes count from zero.
        Observable.just("").observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (bufferedSize == dataSize) {
                    dataSize = -1;
                    bufferedSize = 0;
                    currentData.setThumbPath(currentFile.getAbsolutePath());
                    getThumb();
                }
            }
        });

    }

    //跳转到本地列表
    @Override
    public void clickRightTitle() {
        startActivity(new Intent(this, LocalFilesActivity.class));
    }

    @Override
    public int getToolBarResRight() {
        return R.drawable.ic_album_device;
    }

    @Override
    public void setDownloadAndDeleteButtonEnable(boolean isEnable) {
        // Download and delete are always enabled or disabled together.
        binding.contentAlbum.ivDownloadSelect.setEnabled(isEnable);
        binding.contentAlbum.ivDeleteSelect.setEnabled(isEnable);
    }

    @Override
    public void clickDeleteButton(boolean isClick) {
        // true asks for confirmation first; false deletes the selection directly.
        if (isClick) {
            deleteFiles();
        } else {
            performDelete();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // On leaving, the data socket is closed and RESTART_VF is sent over the command
        // connection.
        DataConnectorManager.getInstance().disconnect();
        new Command(Constant_F1.RESTART_VF).send();
    }


    private void getVideoThumb(String srcPath) {
        // Frame extraction runs on the io thread. The walk then continues on the main thread.
        Observable.just(srcPath).observeOn(Schedulers.io()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                createVideoThumbnail(s);
            }
        });
    }

    /**
     * Runs on the io thread and writes a JPEG of one video frame to currentFile. It then hands
     * back to the UI thread to continue the walk.
     */
    private void createVideoThumbnail(String videoPath) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                // The overload with a headers map (empty here) lets the retriever read a network
                // URL.
                retriever.setDataSource(videoPath, new HashMap<String, String>());
            } else {
                retriever.setDataSource(videoPath);
            }
            // If any step throws, bitmap stays null and is handled below.
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException ex) {
            // Assume this is a corrupt video so skip it.
        } finally {
            try {
                retriever.release();
            } catch (RuntimeException ex) {
            } catch (IOException e) {
            }
        }

        // 创建图片
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(currentFile);
            // JPEG at quality 90.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            // No frame: the empty file is not kept as the thumbnail, so a later walk tries again.
            currentFile.delete();
        }
        try {
            // Closing is done separately; if the stream was never opened, the NullPointerException
            // is caught and printed.
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (IOException | NullPointerException e) {
            e.printStackTrace();
        }
        Log.e("album-->", "getVideoThumb:");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The walk continues whether or not a frame was saved, so an unreadable video does
                // not stop the remaining thumbnails.
                currentData.setThumbPath(currentFile.getAbsolutePath());
                getThumb();
            }
        });
    }
}
