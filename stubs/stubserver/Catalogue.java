// Stand-in: the data side of the servers the app talks to (catalogue API, package server, "more for
// you" server, playlist host, low-cost video sites). Loads stubs/stubserver/catalogue.json and answers
// the queries of StubServer from it: paging, search by name, lookups by id, the package lookup by API
// key, the key_at check, and the AES scheme of the app's AesCipher for encrypted links and texts.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Catalogue {
    /** Folder of the catalogue and package APIs (the app's iptv_fld setting). */
    public final String folder;
    /** Key shared with the app (its abc_xyz_iv_key): key_at check and encrypted links. */
    public final String ivKey;
    /** Key of the partner server only: encrypted "more for you" texts, opened by POST api/decrypt. */
    public final String partnerKey;
    final List<JsonObject> videos = new ArrayList<>();
    final List<JsonObject> categories = new ArrayList<>();
    final List<JsonObject> series = new ArrayList<>();
    final List<JsonObject> seasons = new ArrayList<>();
    final List<JsonObject> episodes = new ArrayList<>();
    final List<JsonObject> packages = new ArrayList<>();
    final List<JsonObject> moreForYou = new ArrayList<>();
    final Map<String, JsonObject> pages = new LinkedHashMap<>();
    final Map<String, JsonArray> playlists = new LinkedHashMap<>();

    /** Reads the data set; {host}, {http} and {https} in it become this server's address. */
    public static Catalogue load(File file, String host) throws IOException {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
                .replace("{host}", host).replace("{http}", "http://" + host).replace("{https}", "https://" + host);
        return new Catalogue(JsonParser.parseString(text).getAsJsonObject());
    }

    private Catalogue(JsonObject root) {
        folder = root.get("folder").getAsString();
        JsonObject keys = root.getAsJsonObject("keys");
        ivKey = keys.get("iv_key").getAsString();
        partnerKey = keys.get("partner_key").getAsString();
        addAll(videos, root.getAsJsonArray("videos"), ivKey);
        addAll(categories, root.getAsJsonArray("categories"), null);
        addAll(packages, root.getAsJsonArray("packages"), null);
        addAll(moreForYou, root.getAsJsonArray("more_for_you"), partnerKey);
        for (JsonElement s : root.getAsJsonArray("series")) {
            JsonObject one = s.getAsJsonObject();
            series.add(one);
            for (JsonElement se : one.getAsJsonArray("seasons")) {
                JsonObject season = se.getAsJsonObject();
                season.addProperty("series_id", one.get("id").getAsLong());
                season.addProperty("series", one.get("name").getAsString());
                seasons.add(season);
                for (JsonElement e : season.getAsJsonArray("episodes")) {
                    JsonObject episode = e.getAsJsonObject();
                    episode.addProperty("season_id", season.get("id").getAsLong());
                    episodes.add(encryptMarked(episode, ivKey).getAsJsonObject());
                }
            }
        }
        for (JsonElement p : root.getAsJsonArray("pages")) pages.put(p.getAsJsonObject().get("id").getAsString(), p.getAsJsonObject());
        for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("playlists").entrySet()) playlists.put(e.getKey(), e.getValue().getAsJsonArray());
    }

    private static void addAll(List<JsonObject> to, JsonArray from, String key) {
        for (JsonElement e : from) to.add((key == null ? e : encryptMarked(e, key)).getAsJsonObject());
    }

    /** A string "enc:<text>" in the data set is served encrypted with the given key. */
    private static JsonElement encryptMarked(JsonElement e, String key) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("enc:")) {
            return new JsonPrimitive(encrypt(key, e.getAsString().substring(4)));
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) m.setValue(encryptMarked(m.getValue(), key));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, encryptMarked(a.get(i), key));
        }
        return e;
    }

    // ---- catalogue views -------------------------------------------------------------------------

    /** A video as the app reads it: its genre names joined from its genre ids. */
    JsonObject video(JsonObject v) {
        JsonObject out = v.deepCopy();
        List<String> names = new ArrayList<>();
        for (JsonElement id : v.getAsJsonArray("genre_ids")) {
            JsonObject c = byId(categories, id.getAsLong());
            if (c != null) names.add(c.get("name").getAsString());
        }
        out.addProperty("genres", String.join(", ", names));
        out.remove("genre_ids");
        out.remove("featured");
        out.remove("editor_choice");
        return out;
    }

    JsonObject seriesView(JsonObject s) {
        JsonObject out = s.deepCopy();
        out.remove("seasons");
        out.addProperty("num_season", s.getAsJsonArray("seasons").size());
        return out;
    }

    JsonObject season(JsonObject s) {
        JsonObject out = s.deepCopy();
        out.remove("episodes");
        out.remove("series_id");
        out.addProperty("num_episode", s.getAsJsonArray("episodes").size());
        return out;
    }

    List<JsonObject> videoList(Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : videos) if (filter.test(v)) out.add(video(v));
        return out;
    }

    boolean hasGenre(JsonObject v, long genreId) {
        for (JsonElement id : v.getAsJsonArray("genre_ids")) if (id.getAsLong() == genreId) return true;
        return false;
    }

    /** One home object per page: each of its lists holds that page's slice. */
    JsonObject home(int page, int perPage) {
        List<JsonObject> newest = videoList(v -> true);
        newest.sort(Comparator.comparing((JsonObject v) -> v.get("created_date").getAsString()).reversed());
        List<JsonObject> seriesViews = new ArrayList<>();
        for (JsonObject s : series) seriesViews.add(seriesView(s));
        JsonObject home = new JsonObject();
        home.add("featured_movies", array(page(videoList(v -> flag(v, "featured")), null, page, perPage)));
        home.add("newest_movies", array(page(newest, null, page, perPage)));
        home.add("genres", array(page(categories, null, page, perPage)));
        home.add("series", array(page(seriesViews, null, page, perPage)));
        home.add("editor_choices", array(page(videoList(v -> flag(v, "editor_choice")), null, page, perPage)));
        return home;
    }

    static boolean flag(JsonObject o, String name) {
        return o.has(name) && o.get(name).getAsBoolean();
    }

    static JsonObject byId(List<JsonObject> list, long id) {
        for (JsonObject o : list) if (o.get("id").getAsLong() == id) return o;
        return null;
    }

    /** Items whose name holds the query (any case), then page {@code page} (0-based) of them. */
    static List<JsonObject> page(List<JsonObject> all, String query, int page, int perPage) {
        List<JsonObject> found = new ArrayList<>();
        String q = query == null ? "" : query.toLowerCase(Locale.ROOT);
        for (JsonObject o : all) {
            if (q.isEmpty() || (o.has("name") && o.get("name").getAsString().toLowerCase(Locale.ROOT).contains(q))) found.add(o);
        }
        int from = Math.max(0, page) * Math.max(1, perPage);
        return from >= found.size() ? new ArrayList<>() : found.subList(from, Math.min(found.size(), from + perPage));
    }

    // ---- package server and "more for you" -------------------------------------------------------

    /** The package whose key gives md5(host + packageName + key + platform) == apiKey, as the app computes it. */
    JsonObject packageFor(String apiKey, String host, String packageName, String platform) {
        for (JsonObject p : packages) {
            if (md5(host + packageName + p.get("key").getAsString() + platform).equals(apiKey)) {
                JsonObject out = p.deepCopy();
                out.remove("key");
                return out;
            }
        }
        return null;
    }

    /** key_at = md5(packageName + iv key + lang); a match gives the items of that language. */
    List<JsonObject> moreForYou(String packageName, String lang, String keyAt) {
        if (!md5(packageName + ivKey + lang).equals(keyAt)) return null;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : moreForYou) {
            if (!o.has("lang") || o.get("lang").getAsString().equals(lang)) {
                JsonObject item = o.deepCopy();
                item.remove("lang");
                out.add(item);
            }
        }
        return out;
    }

    // ---- helpers ---------------------------------------------------------------------------------

    static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }

    public static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static SecretKeySpec aesKey(String key) {
        String k = key.length() > 16 ? key.substring(0, 16) : (key + "0000000000000000").substring(0, 16);
        return new SecretKeySpec(k.getBytes(StandardCharsets.ISO_8859_1), "AES");
    }

    /** base64(base64(AES/CBC cipher text) + ":" + base64(iv)), the form the app's AesCipher reads. */
    public static String encrypt(String key, String text) {
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, aesKey(key), new IvParameterSpec(iv));
            Base64.Encoder b = Base64.getEncoder();
            String joined = b.encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8))) + ":" + b.encodeToString(iv);
            return b.encodeToString(joined.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The clear text, or null when the text is not of this form or not made with this key. */
    public static String decrypt(String key, String data) {
        try {
            Base64.Decoder b = Base64.getMimeDecoder();
            String[] parts = new String(b.decode(data.trim()), StandardCharsets.UTF_8).split(":");
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, aesKey(key), new IvParameterSpec(b.decode(parts[1])));
            return new String(c.doFinal(b.decode(parts[0])), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
