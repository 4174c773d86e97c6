// Git3 camera stand-in: answers the camera's HTTP/XML commands on 127.0.0.1 from its own settings, mode and files.
package standin;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

/**
 * Start with new Git3Camera(), point the app at it with Constant_Git3.SERVER_IP = camera.address()
 * ("127.0.0.1:port"), stop with close(). Set commands (par/str) store values that 3014, 9408 and the
 * other queries report; 1001 and 2001 par 1/0 make files listed by 3015 and served at their path,
 * thumbnails at path?custom=1&cmd=4001 (none for an empty file, a recording cut short). noCard makes
 * the card commands answer Status -11, refused commands answer Status -1, truncated cuts every XML
 * reply in half.
 */
public class Git3Camera {
    static final String DEFAULTS = "1002=1,2002=5,2015=1,2003=0,2004=0,2005=6,2006=0,2008=0,2011=0,3007=0,3008=0,3009=0,"
            + "9001=0,9002=0,9003=0,9004=0,9006=0,9009=6,9010=0,9011=0,9012=0,9013=0,9014=0,9015=0,9016=0,9017=0,9201=0,"
            + "9202=0,9203=0,9205=0,9206=0,9207=0,9210=0,9211=0,9212=0,9213=0,9214=0,9403=1,9404=0,9405=0,9406=0,9409=0,"
            + "9410=0,9412=0,9413=0,9414=0,9415=0,9416=0";
    static final long CARD_BYTES = 64L << 20, PHOTO_BYTES = 64L << 10;

    public String model = "GIT3_V1.02";
    public volatile boolean noCard, truncated;
    public final Set<Integer> refused = ConcurrentHashMap.newKeySet();
    public volatile int thumbnailRequests;
    public int battery = 4;
    /** Wi-Fi restarts (3018) asked of the camera. */
    public int wifiRestarts;
    /** 9408 value: 1 playback, 2 photo, 3 video. */
    public int mode = 2;
    public boolean recording, timeLapseRunning;
    /** Setting command -> value, reported one Cmd/Status pair each by 3014. */
    public final Map<Integer, Integer> settings = new TreeMap<>();
    /** Command -> last string sent with &str= (Wi-Fi name/password, date, time). */
    public final Map<Integer, String> strings = new HashMap<>();
    /** FPATH (A:\DCIM\...) -> content, in shooting order. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    private final ServerSocket server;
    private int count;
    private long recordStart;

    public Git3Camera() throws IOException {
        reset();
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    new Thread(() -> serve(s)).start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "git3-standin");
        accept.setDaemon(true);
        accept.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    /** Value for Constant_Git3.SERVER_IP: the URL builders only concatenate it after "http://". */
    public String address() {
        return "127.0.0.1:" + port();
    }

    public void close() throws IOException {
        server.close();
    }

    private void reset() {
        for (String kv : DEFAULTS.split(",")) {
            settings.put(Integer.valueOf(kv.split("=")[0]), Integer.valueOf(kv.split("=")[1]));
        }
    }

    private void serve(Socket s) {
        try (Socket socket = s) {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
            String target = in.readLine().split(" ")[1];
            while (!in.readLine().isEmpty()) ;
            int q = target.indexOf('?');
            String path = q < 0 ? target : target.substring(0, q);
            Map<String, String> query = new HashMap<>();
            for (String p : q < 0 ? new String[0] : target.substring(q + 1).split("&")) {
                int e = p.indexOf('=');
                if (e > 0) query.put(p.substring(0, e), URLDecoder.decode(p.substring(e + 1).replace("+", "%2B"), "UTF-8"));
            }
            byte[] body;
            String type = "image/jpeg";
            synchronized (this) {
                if (path.equals("/") && query.containsKey("cmd")) {
                    type = "text/xml";
                    body = command(Integer.parseInt(query.get("cmd")), query.get("par"), query.get("str")).getBytes(StandardCharsets.UTF_8);
                    if (truncated) body = Arrays.copyOf(body, body.length / 2);
                } else {
                    byte[] file = files.get("A:" + URLDecoder.decode(path, "UTF-8").replace('/', '\\'));
                    boolean thumbnail = "4001".equals(query.get("cmd"));
                    if (thumbnail) thumbnailRequests++;
                    // Each thumbnail is drawn fresh at 160x120, with its colour set by the file's
                    // length, so it shows nothing of the photo or video itself, unlike a camera's
                    // thumbnail of the picture.
                    body = file == null ? null : thumbnail ? (file.length == 0 ? null : jpeg(160, 120, file.length)) : file;
                    if (!path.endsWith(".JPG") && !thumbnail) type = "video/mp4";
                }
            }
            OutputStream out = socket.getOutputStream();
            String status = body == null ? "404 Not Found" : "200 OK";
            body = body == null ? new byte[0] : body;
            out.write(("HTTP/1.1 " + status + "\r\nContent-Type: " + type + "\r\nContent-Length: " + body.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.write(body);
            out.flush();
        } catch (Exception ignored) {
        }
    }

    private String command(int cmd, String par, String str) throws IOException {
        int p = par == null ? -1 : Integer.parseInt(par);
        if (refused.contains(cmd)) return reply(cmd, -1, "");
        if (noCard && (cmd == 1001 || cmd == 2001 || cmd == 1003 || cmd == 3010 || cmd == 3015 || cmd == 4003)) {
            return reply(cmd, -11, "");
        }
        switch (cmd) {
            case 3012:
                return reply(cmd, 0, "<String>" + model + "</String>");
            case 3019:
                return reply(cmd, 0, "<Value>" + battery + "</Value>");
            case 9408:
                return reply(cmd, 0, "<Value>" + mode + "</Value>");
            case 3001:
                mode = p == 0 ? 2 : p == 1 ? 3 : 1;
                return reply(cmd, 0, "");
            case 2016:
                return reply(cmd, 0, "<Value>" + (recording ? 1 : 0) + "</Value>");
            case 9008:
                return reply(cmd, 0, "<Value>" + (timeLapseRunning ? 1 : 0) + "</Value>");
            case 9007:
                return reply(cmd, 0, "<Value>" + settings.get(9004) + "</Value>");
            case 1003:
                long used = 0;
                for (byte[] f : files.values()) used += f.length;
                // The count comes from a fixed 64 MiB card minus the stored files, divided by a
                // fixed 64 KiB per photo, whereas a camera measures its own card. For example, one
                // 8 KiB file leaves (67108864 - 8192) / 65536 = 1023.
                return reply(cmd, 0, "<Value>" + (CARD_BYTES - used) / PHOTO_BYTES + "</Value>");
            case 1001:
                if (mode != 2) return reply(cmd, -1, "");
                // In photo time-lapse mode each shutter press starts or stops the sequence.
                timeLapseRunning = settings.get(9003) != 0 && !timeLapseRunning;
                if (settings.get(9003) == 0 || timeLapseRunning) newFile("PHOTO", ".JPG", jpeg(320, 240, count));
                return reply(cmd, 0, "");
            case 2001:
                if (mode != 3 || p == (recording ? 1 : 0)) return reply(cmd, -1, "");
                recording = p == 1;
                if (p == 1) recordStart = System.currentTimeMillis();
                else newFile("MOVIE", ".MP4", mp4(System.currentTimeMillis() - recordStart));
                return reply(cmd, 0, "");
            case 3014:
                StringBuilder all = new StringBuilder("<Function><Cmd>3014</Cmd><Status>0</Status>");
                for (Map.Entry<Integer, Integer> e : settings.entrySet()) {
                    all.append("<Cmd>").append(e.getKey()).append("</Cmd><Status>").append(e.getValue()).append("</Status>");
                }
                return head() + all.append("<Cmd>2016</Cmd><Status>").append(recording ? 1 : 0).append("</Status></Function>");
            case 3015:
                StringBuilder list = new StringBuilder(head() + "<LIST>");
                for (Map.Entry<String, byte[]> e : files.entrySet()) {
                    list.append("<ALLFile><File><NAME>").append(e.getKey().substring(e.getKey().lastIndexOf('\\') + 1))
                            .append("</NAME><FPATH>").append(e.getKey()).append("</FPATH><SIZE>").append(e.getValue().length)
                            .append("</SIZE></File></ALLFile>");
                }
                return list + "</LIST>";
            case 4003:
                return reply(cmd, files.remove(str) == null ? -1 : 0, "");
            case 3010:
                files.clear();
                return reply(cmd, 0, "");
            case 3011:
                reset();
                return reply(cmd, 0, "");
            case 3018:
                wifiRestarts++;
                return reply(cmd, 0, "");
        }
        if (str != null) {
            strings.put(cmd, str);
        } else if (p >= 0 && settings.containsKey(cmd)) {
            settings.put(cmd, p);
            // Time-lapse (9003) and self-timer (9004) are one photo mode: turning one on turns the other off.
            if ((cmd == 9003 || cmd == 9004) && p != 0) settings.put(cmd == 9003 ? 9004 : 9003, 0);
        } else {
            return reply(cmd, -256, "");
        }
        return reply(cmd, 0, "");
    }

    private static String head() {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n";
    }

    private static String reply(int cmd, int status, String value) {
        return head() + "<Function><Cmd>" + cmd + "</Cmd><Status>" + status + "</Status>" + value + "</Function>";
    }

    private void newFile(String dir, String ext, byte[] content) {
        String name = new SimpleDateFormat("yyyy_MMdd_HHmmss").format(new Date()) + String.format("_%03d", ++count);
        files.put("A:\\DCIM\\" + dir + "\\" + name + ext, content);
    }

    /** A real JPEG whose colours follow the seed. */
    static byte[] jpeg(int w, int h, int seed) throws IOException {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB(seed * 0.13f, 0.6f, 0.9f)));
        g.fillRect(0, 0, w, h);
        g.setColor(Color.DARK_GRAY);
        g.fillOval(w / 4, h / 4, w / 2, h / 2);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    /** An MP4 ftyp box followed by an mdat box sized by the recording time. */
    static byte[] mp4(long millis) {
        // A recording is only a 24-byte ftyp box plus an mdat box of 16 zero bytes per
        // millisecond, capped at 60 s. A 2-second recording gives 24 + 8 + 32000 = 32032 bytes
        // with no frames, unlike a camera's video file.
        byte[] b = new byte[24 + 8 + (int) Math.min(millis, 60000) * 16];
        System.arraycopy(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'}, 0, b, 0, 24);
        int mdat = b.length - 24;
        System.arraycopy(new byte[]{(byte) (mdat >>> 24), (byte) (mdat >>> 16), (byte) (mdat >>> 8), (byte) mdat, 'm', 'd', 'a', 't'}, 0, b, 24, 8);
        return b;
    }
}
