// Stand-in backend (test source, not part of the app): the files and pages the answers name.
// /media/video/<story>_<QUALITY>.mp4 - an MP4 made on request: one audio track of 16-bit PCM
//   ('sowt', which ExoPlayer's Mp4Extractor reads), a tone per subtitle paragraph, as long as the
//   story; the quality picks the sample rate. Only for a live session that holds the story.
// /media/image/<name>.png - a PNG made on request in the story's colour (other names: a colour
//   from the name).
// /web/<page> - the HTML of data/pages/<page>.html with the user's figures put in; pages listed
//   in settings authPages need a live session (brainlangsessid header), else 401.
// /outbox - the mails the server "sent" (password recovery), as JSON.
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

final class Media {

    private static final Pattern VIDEO = Pattern.compile("/media/video/(\\w+?)_([A-Z]+)\\.mp4");
    private static final Pattern IMAGE = Pattern.compile("/media/image/(\\w+)\\.png");

    private final Catalog catalog;
    private final Store store;
    private final Map<String, byte[]> made = new ConcurrentHashMap<>();

    Media(Catalog catalog, Store store) {
        this.catalog = catalog;
        this.store = store;
    }

    private Store.Account liveUser(Call call) throws ApiError {
        synchronized (store) {
            Store.Live live = store.live(call.header("brainlangsessid"));
            if (live == null) {
                throw ApiError.expired();
            }
            return store.account(live.email);
        }
    }

    void file(Call call) throws IOException, ApiError {
        String path = call.exchange.getRequestURI().getPath();
        Matcher video = VIDEO.matcher(path);
        Matcher image = IMAGE.matcher(path);
        if (video.matches()) {
            Catalog.Story story = catalog.stories.get(video.group(1));
            Integer rate = catalog.settings.sampleRates.get(video.group(2));
            if (story == null || rate == null) {
                throw new ApiError(404, 404, new JsonObject());
            }
            Store.Account a = liveUser(call);
            synchronized (store) {
                if (a.sessions.stream().noneMatch(o -> o.id.equals(story.sessionId))) {
                    throw new ApiError(403, 403, new JsonObject());
                }
            }
            BackendServer.send(call.exchange, 200, "video/mp4", made.computeIfAbsent(path, p -> mp4(story, rate)));
        } else if (image.matches()) {
            Catalog.Story story = catalog.stories.get(image.group(1));
            Color color = story != null ? Color.decode(story.color) : Color.getHSBColor((image.group(1).hashCode() & 255) / 255f, 0.5f, 0.8f);
            BackendServer.send(call.exchange, 200, "image/png", made.computeIfAbsent(path, p -> png(color)));
        } else {
            throw new ApiError(404, 404, new JsonObject());
        }
    }

    private static byte[] png(Color color) {
        BufferedImage img = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 320, 180);
        g.setColor(color.brighter());
        g.fillOval(110, 40, 100, 100);
        g.setColor(Color.WHITE);
        g.fillPolygon(new int[]{148, 148, 180}, new int[]{70, 110, 90}, 3);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** One sine tone per paragraph (up to its end mark), fading in and out, then a little silence. */
    static byte[] mp4(Catalog.Story story, int rate) {
        int frames = story.durationSecs() * rate;
        byte[] pcm = new byte[frames * 2];
        int start = 0;
        for (int i = 0; i < story.paragraphs.size(); i++) {
            int end = Math.min(frames, (int) (story.paragraphs.get(i).end * rate));
            double freq = 220 * Math.pow(2, ((story.id.hashCode() & 7) + i * 3) / 12.0);
            for (int n = start; n < end; n++) {
                double fade = Math.min(1, Math.min(n - start, end - n) / (rate * 0.05));
                short v = (short) (Math.sin(2 * Math.PI * freq * (n - start) / rate) * 8000 * fade);
                pcm[2 * n] = (byte) v;
                pcm[2 * n + 1] = (byte) (v >> 8);
            }
            start = end;
        }
        try {
            byte[] sampleEntry = box("sowt", cat(new byte[6], u16(1), new byte[8], u16(1), u16(16), u16(0), u16(0), u32((long) rate << 16)));
            byte[] stbl = box("stbl", cat(
                    full("stsd", cat(u32(1), sampleEntry)),
                    full("stts", cat(u32(1), u32(frames), u32(1))),
                    full("stsc", cat(u32(1), u32(1), u32(frames), u32(1))),
                    full("stsz", cat(u32(2), u32(frames))),
                    full("stco", cat(u32(1), u32(0)))));
            byte[] minf = box("minf", cat(full("smhd", new byte[4]),
                    box("dinf", full("dref", cat(u32(1), box("url ", u32(1))))), stbl));
            long millis = story.durationSecs() * 1000L;
            byte[] mdia = box("mdia", cat(
                    full("mdhd", cat(u32(0), u32(0), u32(rate), u32(frames), u16(0x55c4), u16(0))),
                    full("hdlr", cat(u32(0), "soun".getBytes(StandardCharsets.US_ASCII), new byte[12], "sound\0".getBytes(StandardCharsets.US_ASCII))),
                    minf));
            byte[] trak = box("trak", cat(full("tkhd", 7, cat(u32(0), u32(0), u32(1), u32(0), u32(millis), new byte[8],
                    u16(0), u16(0), u16(0x0100), u16(0), matrix(), u32(0), u32(0))), mdia));
            byte[] mvhd = full("mvhd", cat(u32(0), u32(0), u32(1000), u32(millis), u32(0x00010000), u16(0x0100),
                    new byte[10], matrix(), new byte[24], u32(2)));
            byte[] ftyp = box("ftyp", cat("isom".getBytes(StandardCharsets.US_ASCII), u32(0x200),
                    "isomiso2mp41".getBytes(StandardCharsets.US_ASCII)));
            byte[] moov = box("moov", cat(mvhd, trak));
            // the only chunk starts right after the mdat header; patch stco's offset into moov
            long offset = ftyp.length + moov.length + 8;
            int at = indexOf(moov, "stco".getBytes(StandardCharsets.US_ASCII)) + 12;
            System.arraycopy(u32(offset), 0, moov, at, 4);
            return cat(ftyp, moov, box("mdat", pcm));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] matrix() throws IOException {
        return cat(u32(0x00010000), u32(0), u32(0), u32(0), u32(0x00010000), u32(0), u32(0), u32(0), u32(0x40000000));
    }

    private static byte[] box(String type, byte[] payload) throws IOException {
        return cat(u32(8 + payload.length), type.getBytes(StandardCharsets.US_ASCII), payload);
    }

    private static byte[] full(String type, byte[] payload) throws IOException {
        return full(type, 0, payload);
    }

    private static byte[] full(String type, int flags, byte[] payload) throws IOException {
        return box(type, cat(u32(flags), payload));
    }

    private static byte[] u32(long v) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new DataOutputStream(out).writeInt((int) v);
        return out.toByteArray();
    }

    private static byte[] u16(int v) {
        return new byte[]{(byte) (v >> 8), (byte) v};
    }

    private static byte[] cat(byte[]... parts) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part);
        }
        return out.toByteArray();
    }

    private static int indexOf(byte[] data, byte[] what) {
        outer:
        for (int i = 0; i + what.length <= data.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    void page(Call call) throws IOException, ApiError {
        String name = call.exchange.getRequestURI().getPath().substring("/web/".length());
        String html = catalog.page(name);
        if (html == null) {
            throw new ApiError(404, 404, new JsonObject());
        }
        Map<String, String> values = new java.util.HashMap<>(call.params);
        values.put("base", call.base);
        synchronized (store) {
            if (name.equals("reset")) {
                values.put("message", reset(call));
            }
            Store.Live live = store.live(call.header("brainlangsessid"));
            if (catalog.settings.authPages.contains(name) && live == null) {
                throw ApiError.expired();
            }
            Store.Account a = live == null ? null : store.account(live.email);
            values.put("email", a == null ? "" : a.email);
            values.put("name", a == null ? "" : a.name);
            values.put("credits", a == null ? "0" : String.valueOf(a.credits));
            values.put("sessions", a == null ? "0" : String.valueOf(a.sessions.size()));
            values.put("played", a == null ? "0" : String.valueOf(a.played.stream().map(p -> p.idStory).distinct().count()));
            values.put("bag", a == null ? "0" : String.valueOf(a.bag.size()));
        }
        Matcher m = Pattern.compile("\\{\\{(\\w+)}}").matcher(html);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            String value = values.getOrDefault(m.group(1), "");
            m.appendReplacement(out, Matcher.quoteReplacement(value.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;")));
        }
        m.appendTail(out);
        BackendServer.send(call.exchange, 200, "text/html", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The reset page: a POST with a known token and a long enough password sets the new password. */
    private String reset(Call call) {
        String email = store.state.resets.get(call.params.get("token"));
        if (email == null) {
            return catalog.settings.texts.get("reset_unknown");
        }
        if (!call.method().equals("POST")) {
            return "";
        }
        String password = call.params.getOrDefault("password", "");
        if (password.length() < catalog.settings.minPasswordLength) {
            return catalog.settings.texts.get("short_password").replace("{n}", String.valueOf(catalog.settings.minPasswordLength));
        }
        store.setPassword(store.account(email), password);
        store.state.resets.remove(call.params.get("token"));
        try {
            store.save();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return catalog.settings.texts.get("reset_done");
    }

    void outbox(Call call) throws IOException {
        String json;
        synchronized (store) {
            json = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(store.state.outbox);
        }
        BackendServer.send(call.exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }
}
