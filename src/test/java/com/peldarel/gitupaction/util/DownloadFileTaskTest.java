/*
 * Checks that DownloadFileTask, given two URLs in one batch, drops a file whose transfer breaks
 * off and still fetches the next one. A local ServerSocket answers the first URL by promising
 * 100000 bytes, sending seven and hanging up, while a Git3Camera serves the second. The test waits
 * for the completion toast before closing both servers. It then checks the failure toast, that no
 * CUT.JPG is left behind, that NEW.JPG holds the served bytes, and that only NEW.JPG reached the
 * media scanner.
 */
package com.peldarel.gitupaction.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.peldarel.Flow;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import standin.Git3Camera;

/** A download that breaks off is dropped and reported, and the batch goes on. */
@RunWith(RobolectricTestRunner.class)
public class DownloadFileTaskTest {
    @Test
    public void brokenDownloadIsDroppedAndTheBatchGoesOn() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 1 covers the one connection
        // the task makes here.
        ServerSocket broken = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        new Thread(() -> { // announces more bytes than it sends, then hangs up
            try (Socket s = broken.accept()) {
                // The request is read once before the reply is written; its content is not
                // checked.
                s.getInputStream().read(new byte[4096]);
                // A Content-Length of 100000 against the seven body bytes of "partial" means the
                // client sees the stream end early when the socket closes.
                s.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100000\r\n\r\npartial".getBytes());
            } catch (Exception ignored) {
            }
        }).start();
        Git3Camera camera = new Git3Camera();
        camera.files.put("A:\\DCIM\\PHOTO\\NEW.JPG", "new".getBytes());
        new DownloadFileTask(Robolectric.buildActivity(Activity.class).setup().get()).download(Arrays.asList(
                "http://127.0.0.1:" + broken.getLocalPort() + "/DCIM/PHOTO/CUT.JPG", "http://" + camera.address() + "/DCIM/PHOTO/NEW.JPG"));
        // Both servers stay open until the whole batch has reported completion.
        Flow.await(() -> "Download completed".equals(ShadowToast.getTextOfLatestToast()));
        camera.close();
        broken.close();
        assertTrue(ShadowToast.showedToast("CUT.JPG Download failed"));
        assertFalse(ToolUtil.getDownloadFile("CUT.JPG").exists());
        File got = ToolUtil.getDownloadFile("NEW.JPG");
        assertEquals("new", new String(Files.readAllBytes(got.toPath())));
        // Set equality shows that the failed file was never handed to the scanner.
        assertEquals(Set.of(got.getAbsolutePath()), ShadowMediaScannerConnection.getSavedPaths());
    }
}
