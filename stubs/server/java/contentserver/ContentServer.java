/*
 * Stand-in for the app's content server, which cannot be reached from the build or tests.
 * It serves the endpoints of the app's ApiService (templates, frames, sticker categories and
 * stickers) plus the files they point to, all read from its data folder on every request, and
 * it listens on localhost (127.0.0.1) only. JDK only: com.sun.net.httpserver.HttpServer.
 *
 * Data folder:
 *   templates.json, frames.json, sticker-categories.json  JSON arrays of objects in API shape
 *   stickers/<categoryId>.json                             JSON array of that category's stickers
 *   uploads/...                                            files served as-is (GET /uploads/...)
 * The server only splits the arrays into their top-level objects, slices a page and wraps it
 * as {"data":[...],"meta":{"pagination":{...}}}; it never changes the objects themselves.
 *
 * Run by hand: java ContentServer.java [port=8080] [dataDir=stubs/server/data]
 */
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ContentServer {
    private final Path dataDir;
    private HttpServer server;
    private ExecutorService executor;

    public ContentServer(Path dataDir) {
        this.dataDir = dataDir.toAbsolutePath().normalize();
    }

    /** Starts on 127.0.0.1 and any free port; returns the base URL, e.g. "http://127.0.0.1:41234/". */
    public String start() throws IOException {
        return start(0);
    }

    /** Starts on 127.0.0.1:port (0 = any free port); returns the base URL ending in "/". */
    public synchronized String start(int port) throws IOException {
        if (server != null) throw new IllegalStateException("already started");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "content-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Stops at once and frees the port. Safe to call more than once. */
    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
        executor = null;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/data");
        ContentServer cs = new ContentServer(data);
        System.out.println("Content server " + cs.start(port) + " serving " + cs.dataDir);
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            if (!"GET".equals(ex.getRequestMethod())) {
                send(ex, 405, "text/plain", "GET only");
                return;
            }
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            switch (path) {
                case "/api/picture-fusion-templates": {
                    // categoryCode (home, template, ...) is not used: every category is the same list.
                    List<String> all = objects(dataDir.resolve("templates.json"));
                    json(ex, page(all, intParam(q, "page", 1), intParam(q, "size", 20)));
                    break;
                }
                case "/api/picture-fusion-frames": {
                    List<String> all = objects(dataDir.resolve("frames.json"));
                    json(ex, page(all, 1, Math.max(all.size(), 1)));
                    break;
                }
                case "/api/picture-fusion-sticker-categories":
                    json(ex, "{\"data\":[" + String.join(",", objects(dataDir.resolve("sticker-categories.json"))) + "]}");
                    break;
                case "/api/picture-fusion-stickers": {
                    long category;
                    try {
                        category = Long.parseLong(q.getOrDefault("categoryId", ""));
                    } catch (NumberFormatException e) {
                        send(ex, 400, "text/plain", "categoryId must be a number");
                        return;
                    }
                    // The app sends 0-based pages starting at 0; pages 0 and 1 are both the first page.
                    List<String> all = objects(dataDir.resolve("stickers").resolve(category + ".json"));
                    json(ex, page(all, intParam(q, "page", 0), intParam(q, "size", 50)));
                    break;
                }
                default:
                    if (path.startsWith("/api/")) send(ex, 404, "text/plain", "no such endpoint");
                    else file(ex, path);
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e));
        }
    }

    private void file(HttpExchange ex, String path) throws IOException {
        if (path.contains("..") || ex.getRequestURI().getRawPath().contains("..")) {
            send(ex, 403, "text/plain", "path refused");
            return;
        }
        Path f = dataDir.resolve(path.replaceFirst("^/+", "")).normalize();
        if (!f.startsWith(dataDir) || !Files.isRegularFile(f)) {
            send(ex, 404, "text/plain", "not found");
            return;
        }
        String name = f.getFileName().toString().toLowerCase();
        String ext = name.substring(name.lastIndexOf('.') + 1);
        String type = switch (ext) {
            case "png" -> "image/png";
            case "jpg", "jpeg" -> "image/jpeg";
            case "webp" -> "image/webp";
            case "zip" -> "application/zip";
            case "json" -> "application/json";
            default -> "application/octet-stream";
        };
        send(ex, 200, type, Files.readAllBytes(f));
    }

    /** One page (1-based; pages below 1 mean 1) of the list, with its pagination meta. */
    private static String page(List<String> all, int page, int size) {
        page = Math.max(page, 1);
        size = Math.max(size, 1);
        int total = all.size();
        int from = (int) Math.min((long) (page - 1) * size, total);
        int to = Math.min(from + size, total);
        int pageCount = (total + size - 1) / size;
        return "{\"data\":[" + String.join(",", all.subList(from, to)) + "],\"meta\":{\"pagination\":{"
                + "\"page\":" + page + ",\"pageCount\":" + pageCount + ",\"pageSize\":" + size
                + ",\"total\":" + total + "}}}";
    }

    /** The top-level {...} objects of a JSON array file, as text; a missing file is an empty list. */
    static List<String> objects(Path file) throws IOException {
        List<String> out = new ArrayList<>();
        if (!Files.isRegularFile(file)) return out;
        String s = Files.readString(file);
        int depth = 0, start = 0;
        boolean inString = false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (inString) {
                if (c == '\\') i++;
                else if (c == '"') inString = false;
            } else if (c == '"') {
                inString = true;
            } else if (c == '{') {
                if (depth++ == 0) start = i;
            } else if (c == '}' && --depth == 0) {
                out.add(s.substring(start, i + 1));
            }
        }
        return out;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            // Later duplicates win, so ?size=100&size=20 reads as 20.
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static int intParam(Map<String, String> q, String key, int def) {
        try {
            return Integer.parseInt(q.getOrDefault(key, "").trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static void json(HttpExchange ex, String body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", body);
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        send(ex, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
