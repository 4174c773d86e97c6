// Stand-in for an F1 camera: JSON commands on 7878, thumbnail bytes on 8787, files over HTTP on 80, all from its own state.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/**
 * Start with {@code new F1Camera()}, point the app at it with
 * {@code Constant_F1.serverIP = camera.host}, {@code close()} when done. The card starts empty; photos
 * (769, or {@link #takePhoto()}) are real JPEGs, videos (513/514) small MP4 headers.
 * Files live under {@value #ROOT}{@code <yyyyMMdd>/} and are served at {@code /DCIM/DCIM/<yyyyMMdd>/<name>}.
 */
public class F1Camera {
    public static final String ROOT = "/tmp/SD0/DCIM/";
    static final int BAD = -1, BAD_TOKEN = -4, NO_CARD = -11, CARD_FULL = -12;
    /** Each row: key, then its options; the first option is the default. */
    private static final String[][] SETTINGS = {
            {"video_mode", "Normal", "Looping", "Time Lapse", "Slow Motion", "Vid+Photo"},
            {"video_resolution", "1920x1080 30P", "3840x2160 30P", "2560x1440 30P", "1920x1080 60P", "1280x720 120P"},
            {"video_quality", "Fine", "Normal"},
            {"video_loop", "3 min", "1 min", "5 min"},
            {"video_timelapse", "1s", "2s", "5s", "10s", "30s", "60s"},
            {"video_slow_motion", "2x", "4x"},
            {"video_piv_interval", "5s", "10s", "30s", "60s"},
            {"video_eis", "Off", "On"}, {"video_calibration", "Off", "On"}, {"video_zoom", "Off", "2x", "4x"},
            {"video_sharpness", "Medium", "High", "Low"}, {"video_wb", "Auto", "Daylight", "Cloudy", "Tungsten"},
            {"video_color", "Normal", "Vivid", "B/W"}, {"video_ev", "0.0", "+2.0", "+1.0", "-1.0", "-2.0"},
            {"video_meter", "Center", "Average", "Spot"}, {"video_audio", "On", "Off"}, {"video_stamp", "Off", "On"},
            {"photo_mode", "Normal", "Timer", "Time Lapse", "Burst"},
            {"photo_size", "1280x960", "2592x1944", "1920x1080", "640x480"},
            {"photo_iso", "Auto", "100", "200", "400", "800"}, {"photo_shutter", "Auto", "1/30", "1/60", "1/125"},
            {"photo_timelapse", "2s", "1s", "5s", "10s", "30s", "60s"}, {"photo_timing", "3s", "5s", "10s"},
            {"photo_continue", "3", "5", "10"}, {"photo_sharpness", "Medium", "High", "Low"},
            {"photo_wb", "Auto", "Daylight", "Cloudy", "Tungsten"}, {"photo_color", "Normal", "Vivid", "B/W"},
            {"photo_ev", "0.0", "+2.0", "+1.0", "-1.0", "-2.0"}, {"photo_meter", "Center", "Average", "Spot"},
            {"photo_zoom", "Off", "2x", "4x"}, {"photo_calibration", "Off", "On"}, {"photo_stamp", "Off", "On"},
            {"photo_save_dng", "Off", "On"}, {"quick_rec", "Off", "On"}, {"flip", "Off", "On"},
            {"ext_power", "Power Off", "Stay On"}, {"def_mode", "Video", "Photo"},
            {"auto_poweroff", "Off", "1 min", "3 min", "5 min"}, {"beep", "On", "Off", "Low"},
            {"led_status", "On", "Off"}, {"osd", "On", "Off"}, {"date_format", "YY/MM/DD", "MM/DD/YY", "DD/MM/YY"},
            {"system_type", "NTSC", "PAL"}, {"frequency", "50Hz", "60Hz"}, {"version", "F1-1.0.0"}};

    public final String host = "127.0.0.2";
    public volatile boolean cardInserted = true;
    public volatile long capacity = 4L << 30;
    /** Battery level "0".."3" for 266 and power state "battery", "charge" or "full" for 267. */
    public volatile String battery = "1", power = "battery";
    /** Quiet time in a session after which the camera sends the 1793 keep-alive. */
    public volatile long keepAliveAfterMs = 10000;
    private final ServerSocket commands, data;
    private final HttpServer http;
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
    private final Map<String, String> settings = new LinkedHashMap<>();
    private final TreeMap<String, Media> files = new TreeMap<>(); // path below ROOT
    private final List<Socket> clients = new ArrayList<>(), dataClients = new ArrayList<>();
    private OutputStream keepAliveTo, thumbTo;
    private byte[] thumbToSend;
    private int token, lastToken, counter, keepAliveAnswers;
    private boolean viewFinder = true, photoMode, recording;
    private long recordStart, timeLapseStart = -1, clockOffset, lastTraffic, keepAliveSent;
    private String wifiPassword = "1234567890", newPassword;

    private static class Media {
        final byte[] bytes, thumb;
        final String resolution;
        final long time;

        Media(byte[] bytes, byte[] thumb, String resolution, long time) {
            this.bytes = bytes;
            this.thumb = thumb;
            this.resolution = resolution;
            this.time = time;
        }
    }

    public F1Camera() throws IOException {
        defaults();
        InetAddress address = InetAddress.getByName(host);
        commands = new ServerSocket(7878, 50, address);
        data = new ServerSocket(8787, 50, address);
        http = HttpServer.create(new InetSocketAddress(address, 80), 0);
        http.createContext("/DCIM/DCIM/", this::serveFile);
        http.start();
        daemon(() -> accept(commands, true));
        daemon(() -> accept(data, false));
        timer.scheduleWithFixedDelay(this::keepAlive, 1, 1, TimeUnit.SECONDS);
    }

    public void close() throws IOException {
        timer.shutdownNow();
        http.stop(0);
        commands.close();
        data.close();
        synchronized (this) {
            for (Socket s : clients) s.close();
            for (Socket s : dataClients) s.close();
        }
    }

    public synchronized boolean hasFile(String fullPath) {
        return file(fullPath) != null;
    }

    public synchronized String setting(String key) {
        return settings.get(key);
    }

    public synchronized String wifiPassword() {
        return wifiPassword;
    }

    public synchronized int keepAliveAnswers() {
        return keepAliveAnswers;
    }

    /** Takes one photo at the current photo_size and returns its full path on the card. */
    public synchronized String takePhoto() {
        String[] size = settings.get("photo_size").split("x");
        int w = Integer.parseInt(size[0]), h = Integer.parseInt(size[1]);
        return add("IMG", ".JPG", jpeg(w, h, counter), w + "x" + h);
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r);
        t.setDaemon(true);
        t.start();
    }

    private synchronized void defaults() {
        for (String[] row : SETTINGS) settings.put(row[0], row[1]);
        photoMode = false;
    }

    private void accept(ServerSocket server, boolean command) {
        try {
            while (true) {
                Socket s = server.accept();
                synchronized (this) {
                    (command ? clients : dataClients).add(s);
                    notifyAll();
                }
                if (command) daemon(() -> serve(s));
            }
        } catch (IOException e) {
            // stopped
        }
    }

    /** Reads the app's JSON messages one after another and answers each on the same connection. */
    private void serve(Socket s) {
        try {
            OutputStream out = s.getOutputStream();
            synchronized (this) {
                keepAliveTo = out;
            }
            JsonReader reader = new JsonReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            reader.setLenient(true);
            while (true) {
                JsonObject request = JsonParser.parseReader(reader).getAsJsonObject();
                synchronized (this) {
                    JsonObject reply = handle(request);
                    if (reply == null) continue;
                    long gap = keepAliveSent + 200 - System.currentTimeMillis();
                    if (gap > 0) Thread.sleep(gap); // the app must read the keep-alive on its own
                    write(out, reply);
                    if (thumbToSend != null) {
                        thumbTo.write(thumbToSend);
                        thumbTo.flush();
                        thumbToSend = null;
                    }
                }
            }
        } catch (Exception e) {
            // connection closed
        }
    }

    private void write(OutputStream out, JsonObject message) throws IOException {
        out.write(message.toString().getBytes(StandardCharsets.UTF_8));
        out.flush();
        lastTraffic = System.currentTimeMillis();
    }

    /** After keepAliveAfterMs without traffic in a session, asks the app with 1793 whether it is still there. */
    private synchronized void keepAlive() {
        long now = System.currentTimeMillis();
        if (token == 0 || keepAliveTo == null || now - lastTraffic < keepAliveAfterMs) return;
        JsonObject ping = new JsonObject();
        ping.addProperty("msg_id", 1793);
        try {
            write(keepAliveTo, ping);
            keepAliveSent = now;
        } catch (IOException e) {
            keepAliveTo = null;
        }
    }

    private JsonObject handle(JsonObject request) throws InterruptedException {
        int id = request.get("msg_id").getAsInt();
        String type = text(request, "type"), param = text(request, "param");
        JsonObject reply = new JsonObject();
        reply.addProperty("msg_id", id);
        if (id == 1793) {
            keepAliveAnswers++;
            return null;
        }
        if (id == 257) {
            token = ++lastToken;
            reply.addProperty("rval", 0);
            reply.addProperty("param", String.valueOf(token));
            return reply;
        }
        int rval = 0;
        if (token == 0 || !request.has("token") || request.get("token").getAsInt() != token) {
            rval = BAD_TOKEN;
            id = -1;
        }
        Media media = param == null ? null : file(param);
        switch (id) {
            case -1:
                break;
            case 258:
                token = 0;
                break;
            case 1:
                reply.addProperty("type", type);
                reply.addProperty("param", recording ? "record" : !viewFinder ? "idle" : photoMode ? "photo_mode" : "vf");
                break;
            case 2:
                rval = set(type, param);
                reply.addProperty("type", type);
                reply.addProperty("param", param);
                break;
            case 3:
                JsonArray all = new JsonArray();
                for (Map.Entry<String, String> e : settings.entrySet()) {
                    JsonObject one = new JsonObject();
                    one.addProperty(e.getKey(), e.getValue());
                    all.add(one);
                }
                reply.add("param", all);
                break;
            case 9:
                String[] row = row(param);
                if (row == null) {
                    rval = BAD;
                    break;
                }
                reply.addProperty("param", param);
                JsonArray options = new JsonArray();
                for (int i = 1; i < row.length; i++) options.add(row[i]);
                reply.add("options", options);
                break;
            case 259:
            case 260:
                viewFinder = id == 259;
                break;
            case 261:
                rval = registerData(param);
                break;
            case 264:
                String[] size = settings.get("photo_size").split("x");
                reply.addProperty("param", String.valueOf(free() / (Long.parseLong(size[0]) * Long.parseLong(size[1]) / 4)));
                break;
            case 265:
                reply.addProperty("param", String.valueOf(free() / videoBytesPerSecond()));
                break;
            case 266:
                reply.addProperty("param", battery);
                break;
            case 267:
                reply.addProperty("param", power);
                break;
            case 513:
                rval = recording ? BAD : card(videoBytesPerSecond());
                if (rval == 0) {
                    recording = true;
                    recordStart = System.currentTimeMillis();
                }
                break;
            case 514:
                if (!recording) {
                    rval = BAD;
                    break;
                }
                recording = false;
                String[] video = settings.get("video_resolution").split("[x ]");
                reply.addProperty("param", add("VID", ".MP4", mp4(recordSeconds()), video[0] + "x" + video[1]));
                break;
            case 515:
                if (recording) reply.addProperty("param", String.valueOf(recordSeconds()));
                else rval = BAD;
                break;
            case 769:
                rval = card(1);
                if (rval != 0) break;
                String mode = settings.get("photo_mode");
                int count = mode.equals("Burst") ? Integer.parseInt(settings.get("photo_continue")) : 1;
                String last = null;
                for (int i = 0; i < count; i++) last = takePhoto();
                if (mode.equals("Time Lapse")) timeLapseStart = System.currentTimeMillis();
                reply.addProperty("param", last);
                break;
            case 770:
                if (timeLapseStart < 0) {
                    rval = BAD;
                    break;
                }
                long interval = Long.parseLong(settings.get("photo_timelapse").replace("s", "")) * 1000;
                for (long t = timeLapseStart + interval; t <= System.currentTimeMillis(); t += interval) takePhoto();
                timeLapseStart = -1;
                break;
            case 1025:
                if (media == null || thumbTo == null) {
                    rval = BAD;
                    break;
                }
                reply.addProperty("type", type);
                reply.addProperty("param", param);
                reply.addProperty("size", media.thumb.length);
                thumbToSend = media.thumb;
                break;
            case 1026:
                if (media == null) rval = BAD;
                else reply.addProperty("resolution", media.resolution);
                break;
            case 1281:
                if (media == null) rval = BAD;
                else files.remove(param.substring(ROOT.length()));
                break;
            case 1282:
                rval = cardInserted ? list(param, reply) : NO_CARD;
                break;
            case 4:
                if ("C".equals(param)) files.clear();
                else rval = BAD;
                break;
            case 1538:
                if (param != null && param.startsWith("AP_PASSWD=")) newPassword = param.substring(10);
                else rval = BAD;
                break;
            case 1537:
                if (newPassword != null) wifiPassword = newPassword;
                newPassword = null;
                break;
            default:
                rval = BAD;
        }
        reply.addProperty("rval", rval);
        return reply;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static String[] row(String key) {
        for (String[] row : SETTINGS) if (row[0].equals(key)) return row;
        return null;
    }

    private int set(String key, String value) {
        if ("default_setting".equals(key)) {
            defaults();
            return 0;
        }
        if ("camera_clock".equals(key)) {
            try {
                clockOffset = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(value).getTime() - System.currentTimeMillis();
                return 0;
            } catch (ParseException | NullPointerException e) {
                return BAD;
            }
        }
        String[] row = row(key);
        if (row == null || recording || !Arrays.asList(row).subList(1, row.length).contains(value)) return BAD;
        settings.put(key, value);
        if (key.equals("photo_mode") || key.equals("video_mode")) photoMode = key.equals("photo_mode");
        return 0;
    }

    /** 261: the data connection opened from the address in param receives the thumbnails. */
    private int registerData(String address) throws InterruptedException {
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end) {
            for (int i = dataClients.size() - 1; i >= 0; i--) {
                Socket s = dataClients.get(i);
                if (!s.isClosed() && s.getInetAddress().getHostAddress().equals(address)) {
                    try {
                        thumbTo = s.getOutputStream();
                        return 0;
                    } catch (IOException e) {
                        break;
                    }
                }
            }
            wait(50);
        }
        return BAD;
    }

    private int list(String param, JsonObject reply) {
        boolean sizes = param != null && param.endsWith(" -S");
        String dir = param == null ? "" : sizes ? param.substring(0, param.length() - 3) : param;
        if (!dir.startsWith(ROOT) || !dir.endsWith("/")) return BAD;
        String folder = dir.substring(ROOT.length());
        Map<String, long[]> entries = new TreeMap<>(); // name -> {bytes, time}
        for (Map.Entry<String, Media> e : files.entrySet()) {
            if (!e.getKey().startsWith(folder)) continue;
            String rest = e.getKey().substring(folder.length());
            String name = rest.contains("/") ? rest.substring(0, rest.indexOf('/') + 1) : rest;
            long[] entry = entries.computeIfAbsent(name, k -> new long[2]);
            entry[0] += e.getValue().bytes.length;
            entry[1] = Math.max(entry[1], e.getValue().time);
        }
        JsonArray listing = new JsonArray();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (Map.Entry<String, long[]> e : entries.entrySet()) {
            JsonObject one = new JsonObject();
            one.addProperty(e.getKey(), sizes ? e.getValue()[0] + " bytes" : format.format(new Date(e.getValue()[1])));
            listing.add(one);
        }
        reply.add("listing", listing);
        return 0;
    }

    private Media file(String fullPath) {
        return fullPath.startsWith(ROOT) ? files.get(fullPath.substring(ROOT.length())) : null;
    }

    private long used() {
        long used = 0;
        for (Media m : files.values()) used += m.bytes.length;
        return used;
    }

    private long free() {
        return capacity - used();
    }

    private int card(long needed) {
        return !cardInserted ? NO_CARD : free() < needed ? CARD_FULL : 0;
    }

    /** Bytes a second of video takes at the current video_resolution (about 25 Mbit/s at 1080p30). */
    private long videoBytesPerSecond() {
        String[] r = settings.get("video_resolution").replace("P", "").split("[x ]");
        return Long.parseLong(r[0]) * Long.parseLong(r[1]) * Long.parseLong(r[2]) / 20;
    }

    private long recordSeconds() {
        return (System.currentTimeMillis() - recordStart) / 1000;
    }

    private String add(String prefix, String extension, byte[] bytes, String resolution) {
        long time = System.currentTimeMillis() + clockOffset;
        String path = new SimpleDateFormat("yyyyMMdd").format(new Date(time)) + "/"
                + String.format("%s_%04d%s", prefix, ++counter, extension);
        files.put(path, new Media(bytes, jpeg(160, 120, counter), resolution, time));
        return ROOT + path;
    }

    /** A real JPEG: a colour gradient whose hue depends on seed, so each file looks different. */
    private static byte[] jpeg(int w, int h, int seed) {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = ((x * 255 / w + seed * 40) & 255) << 16 | (y * 255 / h) << 8 | (seed * 70 & 255);
            }
        }
        image.setRGB(0, 0, w, h, pixels, 0, w);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The start of an MP4: an ftyp box and a free box noting the recorded seconds. */
    private static byte[] mp4(long seconds) {
        byte[] free = ("recorded " + seconds + " s").getBytes(StandardCharsets.US_ASCII);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        box(out, "ftyp", "isom\0\0\2\0isomiso2mp41".getBytes(StandardCharsets.US_ASCII));
        box(out, "free", free);
        return out.toByteArray();
    }

    private static void box(ByteArrayOutputStream out, String name, byte[] payload) {
        int size = payload.length + 8;
        out.write(size >>> 24);
        out.write(size >>> 16);
        out.write(size >>> 8);
        out.write(size);
        out.writeBytes(name.getBytes(StandardCharsets.US_ASCII));
        out.writeBytes(payload);
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        Media media;
        synchronized (this) {
            media = file(ROOT + exchange.getRequestURI().getPath().substring("/DCIM/DCIM/".length()));
        }
        if (media == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", exchange.getRequestURI().getPath().endsWith(".JPG") ? "image/jpeg" : "video/mp4");
            exchange.sendResponseHeaders(200, media.bytes.length);
            exchange.getResponseBody().write(media.bytes);
        }
        exchange.close();
    }
}
