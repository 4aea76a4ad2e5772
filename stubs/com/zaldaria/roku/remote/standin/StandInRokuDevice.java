package com.zaldaria.roku.remote.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import javax.imageio.ImageIO;

/**
 * A stand-in Roku device for runs and tests: not a real device and no emulation of one, only a
 * small loopback (127.0.0.1) server that answers the External Control Protocol paths the app uses
 * (query/device-info, query/apps, query/icon/<id>, keypress/<key>, launch/<id>) from its own
 * mutable state, and SSDP M-SEARCH for roku:ecp on a UDP port. It records every keypress and
 * launch path it receives, in order, for tests to read.
 *
 * Run with no build: java stubs/com/zaldaria/roku/remote/standin/StandInRokuDevice.java [discoveryPort]
 */
public class StandInRokuDevice {

    private static final String LOOPBACK = "127.0.0.1";

    private final int httpPort;
    private final int discoveryPort;
    /** device-info elements by name, written out in this order. */
    private final Map<String, String> info = new LinkedHashMap<>();
    /** Installed channels: id to name, and id to icon colour. */
    private final Map<String, String> channels = new LinkedHashMap<>();
    private final Map<String, Color> colours = new LinkedHashMap<>();
    private final List<String> received = new ArrayList<>();
    private final AtomicInteger searches = new AtomicInteger();
    private volatile String activeChannel;
    private HttpServer server;
    private DatagramSocket discovery;

    /** A discoveryPort of 0 leaves discovery off. */
    public StandInRokuDevice(int httpPort, int discoveryPort) {
        this.httpPort = httpPort;
        this.discoveryPort = discoveryPort;
        String[][] fields = {
            {"udn", "29600009-5406-1005-8080-1234567890ab"}, {"serial-number", "X01234567890"},
            {"device-id", "S01234567890"}, {"vendor-name", "Stand-in"}, {"model-number", "7000X"},
            {"model-name", "Stand-in 4K TV"}, {"wifi-mac", "02:00:00:00:00:01"},
            {"network-type", "wifi"}, {"user-device-name", "Living Room TV"},
            {"software-version", "12.5.0"}, {"software-build", "4178"}, {"secure-device", "true"},
            {"language", "en"}, {"country", "US"}, {"locale", "en_US"},
            {"time-zone", "US/Eastern"}, {"time-zone-offset", "-300"}, {"power-mode", "PowerOn"},
            {"supports-suspend", "true"}, {"supports-find-remote", "false"},
            {"supports-audio-guide", "true"}, {"developer-enabled", "false"},
            {"search-enabled", "true"}, {"voice-search-enabled", "true"},
            {"notifications-enabled", "true"}, {"notifications-first-use", "false"},
            {"supports-private-listening", "true"}, {"headphones-connected", "false"},
            {"is-tv", "true"}, {"is-stick", "false"},
        };
        for (String[] f : fields) info.put(f[0], f[1]);
        // Three channels are fixed at construction here, whereas a Roku device reports whichever
        // channels are installed on it.
        addChannel("12", "Netflix", new Color(0xE50914));
        addChannel("837", "YouTube", new Color(0xFF0000));
        addChannel("2285", "Hulu", new Color(0x1CE783));
    }

    private void addChannel(String id, String name, Color colour) {
        channels.put(id, name);
        colours.put(id, colour);
    }

    public synchronized void setPowerMode(String mode) { info.put("power-mode", mode); }

    public synchronized void setSupportsPrivateListening(boolean on) {
        info.put("supports-private-listening", String.valueOf(on));
    }

    /** A copy of the keypress and launch paths received so far, e.g. "keypress/Up", "launch/12". */
    public synchronized List<String> received() { return new ArrayList<>(received); }

    public String activeChannel() { return activeChannel; }

    /** How many M-SEARCHes for roku:ecp or ssdp:all it has answered. */
    public int searches() { return searches.get(); }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(LOOPBACK, httpPort), 0);
        server.createContext("/", this::handle);
        server.start();
        if (discoveryPort == 0) return;
        discovery = new DatagramSocket(new InetSocketAddress(LOOPBACK, discoveryPort));
        Thread t = new Thread(this::answerDiscovery, "stand-in-ssdp");
        t.setDaemon(true);
        t.start();
    }

    public void stop() {
        if (server != null) server.stop(0);
        if (discovery != null) discovery.close();
    }

    /** Replies to each M-SEARCH for roku:ecp or ssdp:all until the socket is closed. */
    private void answerDiscovery() {
        byte[] buf = new byte[2048];
        while (!discovery.isClosed()) {
            try {
                DatagramPacket in = new DatagramPacket(buf, buf.length);
                discovery.receive(in);
                String msg = new String(in.getData(), 0, in.getLength(), StandardCharsets.UTF_8).toLowerCase();
                if (!msg.startsWith("m-search") || !(msg.contains("roku:ecp") || msg.contains("ssdp:all"))) continue;
                searches.incrementAndGet();
                byte[] out = ("HTTP/1.1 200 OK\r\nCache-Control: max-age=3600\r\nST: roku:ecp\r\n"
                        + "LOCATION: http://" + LOOPBACK + ":" + server.getAddress().getPort() + "/\r\n"
                        + "USN: uuid:roku:ecp:" + info.get("serial-number") + "\r\n\r\n")
                        .getBytes(StandardCharsets.UTF_8);
                discovery.send(new DatagramPacket(out, out.length, in.getSocketAddress()));
            } catch (IOException e) {
                // closed by stop(), or one bad packet: the loop condition decides
            }
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath().substring(1);
        boolean post = "POST".equals(ex.getRequestMethod());
        int status = 200;
        String type = "text/xml; charset=utf-8";
        byte[] body = new byte[0];
        synchronized (this) {
            if (path.equals("query/device-info")) {
                StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<device-info>\n");
                info.forEach((k, v) -> xml.append("  <").append(k).append('>').append(v).append("</").append(k).append(">\n"));
                body = xml.append("</device-info>\n").toString().getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("query/apps")) {
                StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<apps>\n");
                channels.forEach((id, name) -> xml.append("  <app id=\"").append(id)
                        .append("\" type=\"appl\" version=\"1.0.0\">").append(name).append("</app>\n"));
                body = xml.append("</apps>\n").toString().getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("query/icon/") && colours.containsKey(path.substring(11))) {
                type = "image/png";
                // Each icon is a flat square of one colour, unlike a Roku device, which serves the
                // channel's own icon image.
                body = icon(colours.get(path.substring(11)));
            } else if (post && path.startsWith("keypress/")) {
                received.add(path);
                String key = path.substring(9);
                if (key.equals("PowerOff")) info.put("power-mode", "DisplayOff");
                if (key.equals("PowerOn")) info.put("power-mode", "PowerOn");
            } else if (post && path.startsWith("launch/")) {
                received.add(path);
                String id = path.substring(7);
                if (channels.containsKey(id)) activeChannel = id; else status = 404;
            } else {
                status = 404;
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A 64x64 PNG filled with the channel's colour. */
    private static byte[] icon(Color colour) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(colour);
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        int discoveryPort = args.length > 0 ? Integer.parseInt(args[0]) : 1900;
        StandInRokuDevice device = new StandInRokuDevice(8060, discoveryPort);
        device.start();
        System.out.println("Stand-in Roku device (not a real one) on http://" + LOOPBACK + ":8060"
                + (discoveryPort == 0 ? "" : ", discovery on udp " + LOOPBACK + ":" + discoveryPort));
    }
}
