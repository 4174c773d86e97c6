package com.peldarel.gitupaction.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.peldarel.Flow;
import com.peldarel.gitupaction.ui.data.ResponseData;
import com.peldarel.gitupcar.ui.model.FileData;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Git3Camera;

/** The Git3 command layer through GitupTools against the camera stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GitupToolsTest {
    private Git3Camera camera;

    @Before
    public void startCamera() throws Exception {
        camera = new Git3Camera();
        Constant_Git3.SERVER_IP = camera.address();
    }

    @After
    public void stopCamera() throws Exception {
        camera.close();
    }

    /** Sends through GitupTools and idles the main looper until the callback gives data or an error, which must come once. */
    private static Object call(Consumer<CommandCallBack> send) {
        // The await loop reads the list while the callback adds to it; a copy-on-write list keeps
        // that read consistent whichever thread the callback runs on.
        List<Object> result = new CopyOnWriteArrayList<>();
        send.accept(new CommandCallBack<Object>() {
            public void onSuccess(Object data, int command) { result.add(data); }
            public void onError(Exception e, int command) { result.add(e); }
        });
        Flow.await(() -> !result.isEmpty());
        // The size is checked right after the first result, so a duplicate callback is caught only
        // if it has already arrived by then.
        assertEquals(1, result.size());
        return result.get(0);
    }

    private List<FileData> fileList() {
        return (List<FileData>) call(cb -> GitupTools.getFileList(RuntimeEnvironment.getApplication(), cb));
    }

    @Test
    public void startUpQueriesReportTheCamerasState() throws Exception {
        assertEquals(camera.model, ((ResponseData) call(GitupTools::getFirmwareVersion)).getStr());
        assertEquals(camera.battery, ((ResponseData) call(GitupTools::getBatteryLevel)).getValue());
        assertEquals(2, ((ResponseData) call(GitupTools::getDeviceMode)).getValue());
        assertEquals(camera.settings.get(9009), ((ResponseData) call(GitupTools::getAllStatus)).getAllStatus().get(9009));
    }

    @Test
    public void modeChangeIsReportedByTheModeQuery() throws Exception {
        call(GitupTools::changeToVideoMode);
        assertEquals(3, ((ResponseData) call(GitupTools::getDeviceMode)).getValue());
    }

    @Test
    public void settingRoundTrip() throws Exception {
        assertTrue(((ResponseData) call(cb -> GitupTools.setSingleSettings(9010, 3, cb))).isSuccess());
        // Reading the value back through the all-status query means a set that reports success but
        // changes nothing fails here.
        assertEquals(3, (int) ((ResponseData) call(GitupTools::getAllStatus)).getAllStatus().get(9010));
    }

    @Test
    public void shutterFilesAreListed() throws Exception {
        call(GitupTools::capturePhoto);
        call(GitupTools::changeToVideoMode);
        call(GitupTools::startMovieRecording);
        call(GitupTools::stopMovieRecording);
        List<FileData> files = fileList();
        // One photo and one recording give two entries, with the photo taken first at index 0 and
        // the video at index 1.
        assertEquals(2, files.size());
        assertTrue(files.get(0).isPhoto());
        assertFalse(files.get(1).isPhoto());
        assertEquals("http://" + camera.address() + "/DCIM/PHOTO/" + files.get(0).getFileName(), files.get(0).getUrl());
    }

    @Test
    public void deleteRemovesTheListedFile() throws Exception {
        call(GitupTools::capturePhoto);
        String path = fileList().get(0).getFullPathInCamera();
        assertTrue(((ResponseData) call(cb -> GitupTools.deleteOneFile(path, cb))).isSuccess());
        assertTrue(fileList().isEmpty());
    }

    @Test
    public void noCameraAnsweringIsAnError() throws Exception {
        camera.close();
        assertTrue(call(GitupTools::getFirmwareVersion) instanceof Exception);
    }

    @Test
    public void replyCutOffIsAnErrorOnly() throws Exception {
        // Truncated replies must surface as errors both for a string reply and for the all-status
        // reply, never as partial data.
        camera.truncated = true;
        assertTrue(call(GitupTools::getFirmwareVersion) instanceof Exception);
        assertTrue(call(GitupTools::getAllStatus) instanceof Exception);
    }

    @Test
    public void fileListWithoutCardIsAnError() throws Exception {
        camera.noCard = true;
        assertTrue(call(cb -> GitupTools.getFileList(RuntimeEnvironment.getApplication(), cb)) instanceof Exception);
    }
}
