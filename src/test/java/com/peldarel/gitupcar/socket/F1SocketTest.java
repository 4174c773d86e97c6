/*
 * Drives the F1 socket layer against an F1Camera on the local host. startSession points
 * Constant_F1.serverIP at the camera, connects the shared CommandConnectorManager, collects every
 * reply from its command observable into replies, and sets the session from the 257 reply's param.
 * send fires a Command and blocks in reply until an answer with the same msg_id arrives. The
 * thumbnail test also connects DataConnectorManager and checks that the bytes it receives land in
 * the stream set on it.
 */
package com.peldarel.gitupcar.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.peldarel.Flow;
import com.peldarel.gitupcar.ui.constant.Constant_F1;
import com.peldarel.gitupcar.ui.model.Command;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.F1Camera;

/** The F1 socket layer (CommandConnectorManager, DataConnectorManager, Command) against the camera stand-in. */
@RunWith(RobolectricTestRunner.class)
public class F1SocketTest {
    private F1Camera camera;
    /**
     * The observable fills this list while reply scans it, so a copy-on-write list lets iteration
     * and additions overlap.
     */
    private final List<Command> replies = new CopyOnWriteArrayList<>();

    @Before
    public void startSession() throws Exception {
        camera = new F1Camera();
        Constant_F1.serverIP = camera.host;
        CommandConnectorManager.getInstance().connect();
        // The subscription is made before the wait on 257, which then finds the session start
        // among the collected replies.
        CommandConnectorManager.getInstance().getCommandObservable().subscribe(replies::add);
        // as the live view does with the 257 reply
        CommandConnectorManager.getInstance().setSession(Integer.parseInt(reply(257).getParam()));
    }

    @After
    public void stop() throws Exception {
        Flow.close(camera);
    }

    private Command reply(int msgId) {
        Command[] found = new Command[1];
        Flow.await(() -> {
            // When several replies share the id, the last one in the list wins.
            for (Command c : replies) if (c.getMsg_id() == msgId) found[0] = c;
            return found[0] != null;
        });
        // Removing the match means a later wait on the same id cannot return this stale reply.
        replies.remove(found[0]);
        return found[0];
    }

    private Command send(Command command) {
        command.send();
        return reply(command.getMsg_id());
    }

    @Test
    public void sessionStartReportsTheCameraStatus() throws Exception {
        Command status = new Command(1);
        status.setType("app_status");
        assertEquals("vf", send(status).getParam());
    }

    @Test
    public void aMessageCutOffDoesNotStopTheReplies() throws Exception {
        byte[] cut = "{\"rval\":0,\"msg_id\":1,\"ty".getBytes();
        // Hands the manager a JSON fragment cut off mid-key, as if it came off the socket; the
        // send that follows must still get its reply parsed.
        CommandConnectorManager.getInstance().onReceive(0, cut, cut.length);
        Command status = new Command(1);
        status.setType("app_status");
        assertEquals("vf", send(status).getParam());
    }

    @Test
    public void settingChangedComesBackInAllSettings() throws Exception {
        // Command(2, type, param) sets led_status to Off, and the reply echoes the type it
        // changed.
        Command set = send(new Command(2, "led_status", "Off"));
        assertTrue(set.isCommandSuccess());
        assertEquals("led_status", set.getType());
        // msg 3 carries "param", which the manager reads as the listing
        assertTrue(send(new Command(3)).getListing().stream().anyMatch(m -> "Off".equals(m.get("led_status"))));
    }

    @Test
    public void listingGivesFoldersThenFilesWithSizes() throws Exception {
        String photo = send(new Command(769)).getParam();
        // The only key of the first DCIM entry is taken as the folder name.
        String folder = send(new Command(1282, "/tmp/SD0/DCIM/")).getListing().get(0).keySet().iterator().next();
        // With the " -S" suffix, each listing entry maps a file name to a size string such as
        // "12345 bytes".
        HashMap<String, String> file = send(new Command(1282, "/tmp/SD0/DCIM/" + folder + " -S")).getListing().get(0);
        // The photo path from the 769 reply must be rebuilt from DCIM, the listed folder and the
        // first listed file.
        assertEquals(photo, "/tmp/SD0/DCIM/" + folder + file.keySet().iterator().next());
        assertTrue(file.values().iterator().next().matches("\\d+ bytes"));
    }

    @Test
    public void thumbnailBytesArriveOnTheDataSocket() throws Exception {
        String photo = send(new Command(769)).getParam();
        ByteArrayOutputStream thumb = new ByteArrayOutputStream();
        DataConnectorManager data = DataConnectorManager.getInstance();
        data.connect();
        data.getDataObservable().subscribe(n -> { });
        // A successful 261 reply follows the data connection and is awaited before the output
        // stream is set.
        assertTrue(reply(261).isCommandSuccess());
        data.setOutputStream(thumb);
        Command get = new Command(1025, "thumb", photo);
        // The 1025 reply's size is the byte count then awaited on the data socket; 0xFF 0xD8 is
        // the JPEG start-of-image marker.
        int size = send(get).getSize();
        Flow.await(() -> thumb.size() == size);
        byte[] jpeg = thumb.toByteArray();
        assertTrue(size > 100 && (jpeg[0] & 0xff) == 0xff && (jpeg[1] & 0xff) == 0xd8);
    }

    @Test
    public void deleteRemovesTheFile() throws Exception {
        String photo = send(new Command(769)).getParam();
        Command delete = new Command();
        delete.setMsg_id(1281);
        delete.setParam(photo);
        assertTrue(send(delete).isCommandSuccess());
        // The camera itself no longer holds the file, not just a successful reply.
        assertFalse(camera.hasFile(photo));
    }
}
