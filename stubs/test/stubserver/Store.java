// Stand-in for the app's server (the hosts in AppUrl): the in-memory store, loaded from /seed.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Store {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final String[] FILE_KEYS = {"fileUuid", "fileType", "fileSavePath", "fileSaveName", "fileActualName", "fileCreateDate"};

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    final Map<String, byte[]> bytes = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();

    Store() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            JsonObject seed = JsonParser.parseReader(in).getAsJsonObject();
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
                List<JsonObject> rows = t(table.getKey());
                for (JsonElement e : table.getValue().getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    // Seeded dates are written "yyyy-MM-dd HH:mm"; the beans take millis.
                    for (String k : new ArrayList<>(o.keySet())) {
                        if (k.endsWith("Date") && o.get(k).isJsonPrimitive() && o.get(k).getAsJsonPrimitive().isString()) {
                            o.addProperty(k, f.parse(o.get(k).getAsString()).getTime());
                        }
                    }
                    if (o.has("base64")) {
                        bytes.put(s(o, "fileUuid"), Base64.getDecoder().decode(o.remove("base64").getAsString()));
                    }
                    rows.add(o);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ParseException e) {
            throw new IllegalStateException("seed.json: " + e.getMessage(), e);
        }
    }

    List<JsonObject> t(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    static String s(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? null : o.get(k).getAsString();
    }

    static int i(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? 0 : o.get(k).getAsInt();
    }

    static long l(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? 0 : o.get(k).getAsLong();
    }

    static Comparator<JsonObject> newest(String dateKey) {
        return (a, b) -> Long.compare(l(b, dateKey), l(a, dateKey));
    }

    List<JsonObject> where(String table, String key, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : t(table)) {
            if (String.valueOf(value).equals(s(o, key))) out.add(o);
        }
        return out;
    }

    JsonObject find(String table, String key, Object value) {
        List<JsonObject> l = where(table, key, value);
        return l.isEmpty() ? null : l.get(0);
    }

    JsonObject add(String table, String idKey, JsonObject row) {
        int max = 0;
        for (JsonObject o : t(table)) max = Math.max(max, i(o, idKey));
        row.addProperty(idKey, max + 1);
        t(table).add(row);
        return row;
    }

    Integer user(String token) {
        return token == null ? null : tokens.get(token);
    }

    JsonObject company(int userId) {
        return find("companies", "sysUserId", userId);
    }

    // Copies a stored file's fields into out, under the names given as pairs (out name, file field).
    void putFile(JsonObject out, String uuid, String... names) {
        JsonObject f = uuid == null ? null : find("files", "fileUuid", uuid);
        for (int k = 0; k < names.length; k += 2) {
            out.add(names[k], f == null || !f.has(names[k + 1]) ? JsonNull.INSTANCE : f.get(names[k + 1]));
        }
    }

    void putFileFields(JsonObject out, String uuid) {
        String[] names = new String[FILE_KEYS.length * 2];
        for (int k = 0; k < FILE_KEYS.length; k++) names[2 * k] = names[2 * k + 1] = FILE_KEYS[k];
        putFile(out, uuid, names);
    }

    // Nickname and avatar of a user, under the plain file field names most beans use.
    void putUser(JsonObject out, int userId) {
        JsonObject u = find("users", "sysuserid", userId);
        out.addProperty("nickname", s(u, "nickname"));
        putFileFields(out, s(u, "head"));
    }

    JsonObject likeOf(String kind, int targetId, Integer userId) {
        for (JsonObject o : where("likes", "targetId", targetId)) {
            if (kind.equals(s(o, "kind")) && userId != null && userId == i(o, "sysuserid")) return o;
        }
        return null;
    }

    int likes(String kind, int targetId) {
        int n = 0;
        for (JsonObject o : where("likes", "targetId", targetId)) {
            if (kind.equals(s(o, "kind"))) n++;
        }
        return n;
    }

    // A posting as the list beans show it (WorkData, VicinityWork, MyHistoryWork): its own fields
    // plus its company's name and logo file.
    JsonObject posting(JsonObject p) {
        JsonObject r = p.deepCopy();
        JsonObject c = find("companies", "companyId", i(p, "companyId"));
        r.addProperty("companyName", s(c, "cpName"));
        r.addProperty("companyLogo", s(c, "cpLogo"));
        r.addProperty("sysUserName", i(p, "sysUserId"));
        putFileFields(r, s(c, "cpLogo"));
        return r;
    }

    // A company as CompanyMessage shows it, with its three attachments and its review count.
    JsonObject companyRow(JsonObject c) {
        JsonObject r = c.deepCopy();
        String[][] files = {{"logo", "cpLogo"}, {"license", "cpLicense"}, {"idcard", "cpLeaderIdcardImg"}};
        for (String[] f : files) {
            r.addProperty(f[0] + "id", s(c, f[1]));
            putFile(r, s(c, f[1]), f[0] + "fileType", "fileType", f[0] + "saveFileName", "fileSaveName", f[0] + "savepath", "fileSavePath");
        }
        r.addProperty("commentNum", where("comments", "companyId", i(c, "companyId")).size());
        return r;
    }
}
