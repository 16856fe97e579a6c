// Stand-in for the outside servers the app reaches, all on one loopback port serving http and https:
// the catalogue API (http://{url_endpoint}/{iptv_fld}/api/...), the package server
// (https://{domain}/{iptv_fld}/api/packages), the "more for you" server (https://{url_more_pkg}/api/
// packages and decrypt), M3U playlist files (/playlists/<name>.m3u) and the video pages that the
// low-cost scrapers read (/videoembed/, /embed/, /player/, POST /api/source/). The data comes from
// Catalogue. The https certificate is made at start (okhttp-tls HeldCertificate) and this JVM trusts
// it through javax.net.ssl.trustStore. Start: StubServer.start(), or main() (-Dstubserver.port=N).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public final class StubServer implements Closeable {
    /**
     * The single port clients connect to; forward() hands each of its connections to the http or
     * https server below by the first byte the client sends.
     */
    private final ServerSocket front;
    /**
     * Plain-http backend, bound to an ephemeral loopback port and reached only through forward().
     */
    private final HttpServer http;
    private final HttpsServer https;
    /**
     * One pool runs the handlers of both backends, the accept loop, each forward() and both pump
     * directions of every connection. The threads are daemons, so they alone do not keep the JVM
     * running.
     */
    private final ExecutorService threads = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stubserver");
        t.setDaemon(true);
        return t;
    });
    /** The certificate of the https side (for 127.0.0.1 and localhost). */
    public final HeldCertificate certificate;
    /**
     * Loaded after the front port is bound, so the {host}, {http} and {https} placeholders get the
     * real port.
     */
    public final Catalogue data;

    /** Port from -Dstubserver.port (default: any free one), data from -Dstubserver.data. */
    public static StubServer start() throws IOException {
        // Port 0, the default, lets the ServerSocket pick any free port; port() then reports the
        // one chosen.
        return new StubServer(Integer.getInteger("stubserver.port", 0),
                new File(System.getProperty("stubserver.data", "stubs/stubserver/catalogue.json")));
    }

    public StubServer(int port, File dataFile) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        // Binding the front socket comes first, because host() reads its port and Catalogue.load
        // needs host() on the next line.
        front = new ServerSocket(port, 50, loopback);
        data = Catalogue.load(dataFile, host());
        certificate = new HeldCertificate.Builder().commonName("localhost")
                .addSubjectAlternativeName("localhost").addSubjectAlternativeName("127.0.0.1").build();
        // Backlog 50 and port 0. Only loopback forwarding from forward() reaches these two
        // servers; clients never learn their ports.
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 50);
        https = HttpsServer.create(new InetSocketAddress(loopback, 0), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(
                new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslContext()));
        // Both backends share one handler, so every route answers the same over http and https.
        for (HttpServer s : new HttpServer[] {http, https}) {
            s.createContext("/", this::handle);
            s.setExecutor(threads);
            s.start();
        }
        // The default SSL context reads these system properties when it is first built, so this
        // JVM trusts the certificate only if nothing built that context earlier.
        trustInThisJvm();
        // Accepting starts last, once both backends are up and trusted.
        threads.execute(this::acceptLoop);
    }

    public int port() {
        return front.getLocalPort();
    }

    /** "127.0.0.1:port": what url_endpoint, url_more_pkg and the typed domain are set to. */
    public String host() {
        return "127.0.0.1:" + port();
    }

    /** Writes a trust store holding the certificate and points javax.net.ssl.trustStore at it. */
    private void trustInThisJvm() throws IOException {
        // The file is deleted when the JVM exits, so the trust store lasts only as long as this
        // process.
        File file = File.createTempFile("stubserver-trust", ".p12");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            // Loading from null with a null password creates an empty PKCS12 store to fill.
            store.load(null, null);
            store.setCertificateEntry("stubserver", certificate.certificate());
            // This password must match the one given in javax.net.ssl.trustStorePassword below.
            store.store(out, "stubserver".toCharArray());
        } catch (Exception e) {
            throw new IOException(e);
        }
        System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", "stubserver");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    // ---- one port for both: a TLS handshake (first byte 0x16) goes to the https side -----------

    private void acceptLoop() {
        // close() closes front, which makes accept() throw; the exception is swallowed and this
        // check then ends the loop.
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                // Each connection gets its own pool thread, so a slow client never holds up
                // accept().
                threads.execute(() -> forward(client));
            } catch (IOException e) {
                // closed
            }
        }
    }

    private void forward(Socket client) {
        try {
            InputStream in = client.getInputStream();
            int first = in.read();
            // A negative value means the client closed without sending anything, so no backend
            // connection is opened.
            if (first < 0) {
                client.close();
                return;
            }
            // Any other first byte goes to the http side, for example 'G' of a GET request.
            int to = (first == 0x16 ? https : http).getAddress().getPort();
            Socket backend = new Socket(InetAddress.getLoopbackAddress(), to);
            backend.getOutputStream().write(first);
            // Counts the directions still copying; the pump whose decrement reaches zero closes
            // both sockets.
            AtomicInteger open = new AtomicInteger(2);
            // Backend-to-client runs on another pool thread while this thread copies
            // client-to-backend.
            threads.execute(() -> pump(backend, client, open));
            pump(client, backend, open);
        } catch (IOException e) {
            // Any failure while connecting or replaying the first byte closes the client
            // connection.
            close(client);
        }
    }

    /** Copies one direction; the second direction to end closes both sockets. */
    private static void pump(Socket from, Socket to, AtomicInteger open) {
        byte[] buf = new byte[8192];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            // The loop runs until read() returns -1 at end of stream, and each chunk is flushed at
            // once so small requests and responses are not held back.
            for (int n; (n = in.read(buf)) >= 0; ) {
                out.write(buf, 0, n);
                out.flush();
            }
            // This half-closes the socket, so the peer sees end of stream while the other
            // direction can still deliver the reply.
            to.shutdownOutput();
        } catch (IOException e) {
            // On an error the counter is set to 1, so this pump's decrement reaches zero and
            // closes both sockets at once. Trace: 2 set to 1, then 1 to 0, close. The other pump's
            // read then fails and closes again, which is harmless.
            open.set(1);
        }
        if (open.decrementAndGet() <= 0) {
            close(from);
            close(to);
        }
    }

    private static void close(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }

    @Override
    public void close() {
        try {
            // Closing front also ends acceptLoop, as described at its loop check.
            front.close();
        } catch (IOException ignored) {
        }
        // A delay of 0 stops each backend without waiting for exchanges in progress.
        http.stop(0);
        https.stop(0);
        // This interrupts the pool's threads and refuses new tasks.
        threads.shutdownNow();
    }

    // ---- routes ----------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = params(ex.getRequestURI().getRawQuery());
            // With limit 3, "/embed/abc" gives [embed, abc], "/api/source/abc" gives [api, source,
            // abc] and "/playlists/news.m3u" gives [playlists, news.m3u]. A deeper path keeps
            // everything after the second slash in the third element.
            String[] seg = path.substring(1).split("/", 3);
            // For example, folder "iptv" gives the prefix "/iptv/api/", and the rest of the path,
            // such as "series/detail", selects the route.
            String catalogue = "/" + data.folder + "/api/";
            if (path.startsWith(catalogue)) {
                JsonObject body = catalogue(path.substring(catalogue.length()), q, ex);
                // A null body means the route is unknown, so control falls through to the 404
                // below.
                if (body != null) {
                    send(ex, 200, "application/json", body.toString());
                    return;
                }
            } else if (path.equals("/api/packages")) {
                // channels_navigator serves as the language. A wrong key_at gives null, which is
                // answered with HTTP 200 but status 403 in the JSON body.
                List<JsonObject> items = data.moreForYou(q.get("package_name"), q.get("channels_navigator"), q.get("key_at"));
                send(ex, 200, "application/json", (items == null ? error(403, "bad key")
                        : result(Catalogue.page(items, null, num(q, "page", 0), num(q, "limit", 10)))).toString());
                return;
            } else if (path.equals("/api/decrypt") && ex.getRequestMethod().equals("POST")) {
                String text = Catalogue.decrypt(data.partnerKey, form(ex).getOrDefault("abc_xyz", ""));
                JsonObject item = new JsonObject();
                item.addProperty("id", 0);
                item.addProperty("abc_xyz", text);
                send(ex, 200, "application/json", (text == null ? error(400, "cannot decrypt") : result(List.of(item))).toString());
                return;
            } else if (seg.length == 2 && data.pages.containsKey(seg[1])) {
                String page = videoPage(seg[0], data.pages.get(seg[1]));
                if (page != null) {
                    send(ex, 200, "text/html; charset=utf-8", page);
                    return;
                }
            } else if (seg.length == 3 && path.startsWith("/api/source/") && data.pages.containsKey(seg[2])) {
                send(ex, 200, "application/json", sourceList(data.pages.get(seg[2])).toString());
                return;
            } else if (seg.length == 2 && seg[0].equals("playlists") && seg[1].endsWith(".m3u")
                    && data.playlists.containsKey(seg[1].substring(0, seg[1].length() - 4))) {
                send(ex, 200, "audio/x-mpegurl", playlist(data.playlists.get(seg[1].substring(0, seg[1].length() - 4))));
                return;
            }
            send(ex, 404, "text/html", "<html><body>Not found</body></html>");
        } catch (RuntimeException e) {
            send(ex, 400, "application/json", error(400, String.valueOf(e.getMessage())).toString());
        }
    }

    /** The catalogue API and the package server's "packages"; null for an unknown path. */
    private JsonObject catalogue(String path, Map<String, String> q, HttpExchange ex) throws IOException {
        // Catalogue paging defaults to page 0 with 21 items per page.
        int page = num(q, "page", 0);
        int perPage = num(q, "per_page", 21);
        String query = q.get("query");
        // The same series_id parameter is matched as a genre id in series/videos, as a series id
        // in seasons and as a season id in episodes.
        long seriesId = num(q, "series_id", -1);
        switch (path) {
            case "home":
                JsonObject home = data.home(page, perPage);
                boolean empty = true;
                // The result counts as empty only when all five lists are empty for this page. For
                // example, a page past the end of every list gives an empty datas array instead of
                // a home object with empty lists.
                for (Map.Entry<String, JsonElement> e : home.entrySet()) empty &= e.getValue().getAsJsonArray().isEmpty();
                return result(empty ? List.of() : List.of(home));
            case "categories":
                return result(data.categories);
            case "categories/videos":
                // Only videos that have at least one genre id are listed.
                return result(Catalogue.page(data.videoList(v -> !v.getAsJsonArray("genre_ids").isEmpty()), query, page, perPage));
            case "videos":
            case "videos/search":
                return result(Catalogue.page(data.videoList(v -> true), query, page, perPage));
            case "videos/list":
                return result(Catalogue.page(data.videoList(v -> !Catalogue.flag(v, "is_episode")), query, page, perPage));
            case "video": {
                // A missing id becomes -1 and so finds nothing, unless an item has id -1.
                JsonObject v = Catalogue.byId(data.videos, num(q, "id", -1));
                return v == null ? error(404, "not found") : result(List.of(data.video(v)));
            }
            case "series":
            case "series/search": {
                List<JsonObject> all = new ArrayList<>();
                for (JsonObject s : data.series) all.add(data.seriesView(s));
                return result(Catalogue.page(all, query, page, perPage));
            }
            case "series/detail": {
                JsonObject s = Catalogue.byId(data.series, num(q, "id", -1));
                return s == null ? error(404, "not found") : result(List.of(data.seriesView(s)));
            }
            case "series/videos":
            case "series/videos/search":
                // The series id is compared with each video's genre ids.
                return result(Catalogue.page(data.videoList(v -> data.hasGenre(v, seriesId)), query, page, perPage));
            case "seasons":
            case "seasons/search": {
                List<JsonObject> all = new ArrayList<>();
                for (JsonObject s : data.seasons) if (s.get("series_id").getAsLong() == seriesId) all.add(data.season(s));
                return result(Catalogue.page(all, query, page, perPage));
            }
            case "episodes":
            case "episodes/search": {
                List<JsonObject> all = new ArrayList<>();
                for (JsonObject e : data.episodes) {
                    // Here the series_id parameter is compared with each episode's season id,
                    // which is removed from the copies it returns.
                    if (e.get("season_id").getAsLong() == seriesId) {
                        JsonObject out = e.deepCopy();
                        out.remove("season_id");
                        all.add(out);
                    }
                }
                return result(Catalogue.page(all, query, page, perPage));
            }
            case "links":
                // The fields come from the request body whatever the HTTP method is.
                return links(form(ex));
            case "packages": {
                // The Host header goes into the md5 input, so it must equal the host string the
                // client hashed, port included.
                String host = ex.getRequestHeaders().getFirst("Host");
                // An md5 is always 32 hex characters, so a missing api_key, which defaults to the
                // empty string, never matches a package.
                JsonObject p = data.packageFor(q.getOrDefault("api_key", ""), host, q.get("package_name"), q.get("platform"));
                return p == null ? error(403, "bad key") : result(List.of(p));
            }
            default:
                return null;
        }
    }

    /** Opens the encrypted links (those not starting with http) with the shared key. */
    private JsonObject links(Map<String, String> form) {
        JsonObject link = new JsonObject();
        // "lan" echoes the form's id field and defaults to "la".
        link.addProperty("lan", form.getOrDefault("id", "la"));
        for (String name : new String[] {"link_play", "link_download"}) {
            String value = form.getOrDefault(name, "");
            // Empty values and values starting with "http" pass through unchanged. If any other
            // value fails to decrypt, the whole answer becomes an error.
            if (!value.isEmpty() && !value.startsWith("http")) {
                value = Catalogue.decrypt(data.ivKey, value);
                if (value == null) return error(400, "unknown link");
            }
            link.addProperty(name, value);
        }
        return result(List.of(link));
    }

    /** A video site's page in one of the three forms the scrapers read; sources hold height and url. */
    private static String videoPage(String kind, JsonObject page) {
        JsonArray sources = page.getAsJsonArray("sources");
        StringBuilder html = new StringBuilder("<html><head><title>").append(page.get("title").getAsString())
                .append("</title></head><body>\n");
        switch (kind) {
            case "videoembed": {
                // The metadata is built as JSON and then stored as a string inside flashvars. The
                // whole options object is then escaped to sit inside an HTML attribute.
                JsonArray videos = new JsonArray();
                for (JsonElement s : sources) {
                    JsonObject v = new JsonObject();
                    v.addProperty("name", qualityName(s.getAsJsonObject().get("height").getAsInt()));
                    v.addProperty("url", s.getAsJsonObject().get("url").getAsString());
                    videos.add(v);
                }
                JsonObject metadata = new JsonObject();
                metadata.add("videos", videos);
                JsonObject flashvars = new JsonObject();
                flashvars.addProperty("metadata", metadata.toString());
                JsonObject options = new JsonObject();
                options.add("flashvars", flashvars);
                // The ampersand is replaced first, so the ampersands that the later replacements
                // add are not escaped a second time.
                String escaped = options.toString().replace("&", "&amp;").replace("\"", "&quot;")
                        .replace("<", "&lt;").replace(">", "&gt;");
                html.append("<div data-module=\"OKVideo\" data-options=\"").append(escaped).append("\"></div>\n");
                break;
            }
            case "embed":
            case "player":
                html.append("<video controls>\n");
                for (JsonElement s : sources) {
                    JsonObject o = s.getAsJsonObject();
                    html.append("<source src=\"").append(o.get("url").getAsString()).append("\" type=\"video/mp4\"");
                    // Only the player form labels each source, for example a height of 720 gives
                    // label "720dp".
                    if (kind.equals("player")) html.append(" label=\"").append(o.get("height").getAsInt()).append("dp\"");
                    html.append(">\n");
                }
                html.append("</video>\n");
                break;
            default:
                return null;
        }
        return html.append("</body></html>\n").toString();
    }

    private static String qualityName(int height) {
        switch (height) {
            case 1080: return "full";
            case 720: return "hd";
            case 480: return "sd";
            case 360: return "low";
            case 240: return "lowest";
            case 144: return "mobile";
            // Heights without a name fall back to the number and "p", for example 540 gives
            // "540p".
            default: return height + "p";
        }
    }

    /** The file list of a video site's source API, lowest quality first. */
    private static JsonObject sourceList(JsonObject page) {
        List<JsonObject> files = new ArrayList<>();
        for (JsonElement s : page.getAsJsonArray("sources")) {
            JsonObject f = new JsonObject();
            f.addProperty("file", s.getAsJsonObject().get("url").getAsString());
            f.addProperty("label", s.getAsJsonObject().get("height").getAsInt() + "p");
            f.addProperty("type", "mp4");
            files.add(f);
        }
        // The sort is numeric on the label with "p" removed, so 360p comes before 1080p, although
        // "1080p" sorts first as a string.
        files.sort((a, b) -> Integer.compare(Integer.parseInt(a.get("label").getAsString().replace("p", "")),
                Integer.parseInt(b.get("label").getAsString().replace("p", ""))));
        JsonObject out = new JsonObject();
        // success is false when the page has no sources, and data is then an empty array.
        out.addProperty("success", !files.isEmpty());
        out.add("data", Catalogue.array(files));
        return out;
    }

    private static String playlist(JsonArray entries) {
        StringBuilder m3u = new StringBuilder("#EXTM3U\n");
        for (JsonElement e : entries) {
            JsonObject o = e.getAsJsonObject();
            String name = o.get("name").getAsString();
            // Each entry uses duration -1 and writes the name twice, once as tvg-name and once as
            // the display title after the comma, followed by the stream URI on its own line.
            m3u.append("#EXTINF:-1 tvg-name=\"").append(name).append("\" tvg-logo=\"").append(o.get("logo").getAsString())
                    .append("\" group-title=\"").append(o.get("group").getAsString()).append("\",").append(name).append('\n')
                    .append(o.get("uri").getAsString()).append('\n');
        }
        return m3u.toString();
    }

    // ---- plumbing --------------------------------------------------------------------------------

    static JsonObject result(List<JsonObject> items) {
        JsonObject r = new JsonObject();
        // Every success body carries status 200 and msg "ok", with the items under "datas".
        r.addProperty("status", 200);
        r.addProperty("msg", "ok");
        r.add("datas", Catalogue.array(items));
        return r;
    }

    static JsonObject error(int status, String msg) {
        JsonObject r = new JsonObject();
        // Only the JSON status carries this code. The callers in this class still send these
        // bodies with HTTP 200, except handle's catch, which sends 400.
        r.addProperty("status", status);
        r.addProperty("msg", msg);
        r.add("datas", new JsonArray());
        return r;
    }

    private static int num(Map<String, String> q, String name, int fallback) {
        String v = q.get(name);
        // A value that is not a number makes parseInt throw, which handle turns into a 400 answer.
        return v == null || v.isEmpty() ? fallback : Integer.parseInt(v.trim());
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> out = new HashMap<>();
        // A request without a query string yields an empty map, so every lookup then falls back to
        // its default.
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            // Pairs with no '=' or an empty name are skipped, and when a name repeats, the last
            // value wins.
            if (eq > 0) out.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        return out;
    }

    private static String decode(String s) {
        // URLDecoder also turns '+' into a space.
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** The fields of a multipart/form-data or url-encoded body. */
    private static Map<String, String> form(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int b = type.indexOf("boundary=");
        // A body without a boundary in its Content-Type is parsed as url-encoded pairs.
        if (b < 0) return params(body);
        Map<String, String> out = new HashMap<>();
        // The boundary loses any quotes and any parameters after ';' and gets the "--" prefix. For
        // example, boundary="abc" gives "--abc".
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        // The boundary is quoted because it may hold characters that regex syntax treats as
        // special.
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            // Skips parts without a blank line ending the headers, or whose name=" lies in the
            // content, such as the preamble and the closing "--" tail.
            if (head < 0 || name < 0 || name > head) continue;
            String value = part.substring(head + 4);
            // Drops the CRLF that comes before the next boundary line.
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            // The field name is the text between name=" and the next quote.
            out.put(part.substring(name + 6, part.indexOf('"', name + 6)), value);
        }
        return out;
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        // The length is the UTF-8 byte count, not the character count, so non-ASCII bodies are
        // sent complete.
        ex.sendResponseHeaders(code, bytes.length);
        // Closing the response body stream completes the exchange.
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server until the process ends; prints the address to point the app at. */
    public static void main(String[] args) throws Exception {
        StubServer server = start();
        System.out.println("stub server on " + server.host() + " (http and https), folder " + server.data.folder);
        // The main thread joins itself and so waits forever. It keeps the JVM alive, since the
        // pool's daemon threads would not.
        Thread.currentThread().join();
    }
}
