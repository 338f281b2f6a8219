// Stand-in for the app's server, Qiniu's upload host and WeChat's code exchange: one loopback HTTP server for tests and the start command.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves, on 127.0.0.1:
 * <ul>
 * <li>the app's API under "/" (form-encoded POSTs, one GET), answering
 * {"code":200,"message":"success","result":...} or {"code":500,"message":"...","result":null};</li>
 * <li>POST /sns/authorize (form openid): the WeChat side, answering a fresh code in the same envelope;</li>
 * <li>POST /qiniu/upload (multipart token, key, file) and GET /qiniu/&lt;key&gt;;</li>
 * <li>GET /static/&lt;name&gt; and /agreement/user.html, /agreement/privacy.html from the static folder
 * beside the seed file.</li>
 * </ul>
 * State is read from the seed file (system property homeland.seed, default stubs/server/seed.json)
 * on each start and kept in memory.
 */
public final class AppServer {
    private static final Pattern PART_NAME = Pattern.compile("\\bname=\"([^\"]*)\"");

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Function<Map<String, String>, Object>> routes = new HashMap<>();
    private final HttpServer http;
    private final Store store;
    private final Path staticDir;

    private AppServer(int port) throws IOException {
        Path seedFile = Paths.get(System.getProperty("homeland.seed", "stubs/server/seed.json"));
        staticDir = seedFile.toAbsolutePath().getParent().resolve("static");
        try (Reader reader = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            store = new Store(gson.fromJson(reader, Seed.class), this::log);
        }
        routes.put("app/company/user/register", store::register);
        routes.put("app/company/user/login", store::login);
        routes.put("app/company/user/getUserInfo", store::getUserInfo);
        routes.put("app/company/user/modifyUserInfo", store::modifyUserInfo);
        routes.put("app/company/user/forgetPassword", store::forgetPassword);
        routes.put("app/company/user/resetPassword", store::resetPassword);
        routes.put("app/company/user/verifyInUserPhoneNumber", store::verifyInUsePhoneNumber);
        routes.put("app/company/user/changePhoneNumber", store::changePhoneNumber);
        routes.put("app/company/user/delAccount", store::delAccount);
        routes.put("app/company/user/weChatLogin", store::weChatLogin);
        routes.put("app/company/user/weChatLoginCompletionInfo", store::weChatLoginCompletionInfo);
        routes.put("app/company/user/weChatBind", store::weChatBind);
        routes.put("app/easemob/sendVerificationCode", store::sendVerificationCode);
        routes.put("app/currency/getOrgTypeList", store::orgTypes);
        routes.put("app/currency/getBannerInfo", store::banners);
        routes.put("app/currency/getAppVersion", store::appVersion);
        routes.put("app/currency/getAppVersionHis", store::appVersionHistory);
        routes.put("app/currency/genCommonUploadToken", store::uploadToken);
        routes.put("app/company/org/index", store::index);
        routes.put("app/company/org/indexConditions", store::indexConditions);
        routes.put("app/company/org/indexDeviceList", store::indexDeviceList);
        routes.put("app/company/device/deviceInfo", store::deviceInfo);
        routes.put("sns/authorize", store::authorize);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port) with fresh state from the seed file. */
    public static AppServer start(int port) {
        try {
            AppServer server = new AppServer(port);
            server.log("listening on http://127.0.0.1:" + server.port() + "/");
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The log lines so far, among them "SMS <phone> <type> <code>" for each code sent. */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    private void log(String line) {
        log.add(line);
        System.out.println("[server] " + line);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] body = exchange.getRequestBody().readAllBytes();
        Function<Map<String, String>, Object> route = routes.get(path);
        if (route != null) {
            answerApi(exchange, path, route, body);
        } else if (path.equals("qiniu/upload")) {
            upload(exchange, body);
        } else if (path.startsWith("qiniu/")) {
            byte[] file = store.file(path.substring("qiniu/".length()));
            send(exchange, file == null ? 404 : 200, contentType(path), file == null ? new byte[0] : file);
        } else if (path.startsWith("static/") || path.equals("agreement/user.html") || path.equals("agreement/privacy.html")) {
            Path file = staticDir.resolve(path.substring(path.indexOf('/') + 1));
            boolean found = Files.isRegularFile(file);
            send(exchange, found ? 200 : 404, contentType(path), found ? Files.readAllBytes(file) : new byte[0]);
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    private void answerApi(HttpExchange exchange, String path, Function<Map<String, String>, Object> route, byte[] body)
            throws IOException {
        JsonObject answer = new JsonObject();
        try {
            Object result = route.apply(form(new String(body, StandardCharsets.UTF_8)));
            answer.addProperty("code", 200);
            answer.addProperty("message", "success");
            answer.add("result", gson.toJsonTree(result));
        } catch (Store.Failure e) {
            answer.addProperty("code", 500);
            answer.addProperty("message", e.getMessage());
            answer.add("result", null);
        } catch (RuntimeException e) {
            log("error in /" + path + ": " + e);
            answer.addProperty("code", 500);
            answer.addProperty("message", "服务器内部错误");
            answer.add("result", null);
        }
        log(exchange.getRequestMethod() + " /" + path + " -> " + answer.get("code") + " " + answer.get("message").getAsString());
        send(exchange, 200, "application/json;charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /** Qiniu's form upload: stores file under key when token is one this server issued. */
    private void upload(HttpExchange exchange, byte[] body) throws IOException {
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        String boundary = contentType.substring(contentType.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
        Map<String, byte[]> parts = multipart(body, boundary);
        String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : null;
        byte[] file = parts.getOrDefault("file", new byte[0]);
        // The hash here is the lowercase hex SHA-1 of the whole file, unlike Qiniu, whose upload
        // answer gives its own etag: URL-safe Base64 built on SHA-1 digests of the file's 4 MB
        // blocks.
        String hash = Store.sha1(file);
        String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : hash;
        JsonObject answer = new JsonObject();
        int status = 200;
        // This stub accepts a token only by looking it up among the ones it issued, whereas Qiniu
        // reads a signed upload policy out of the token and checks its signature, bucket scope and
        // deadline.
        if (store.upload(token, key, file)) {
            answer.addProperty("key", key);
            answer.addProperty("hash", hash);
        } else {
            status = 401;
            answer.addProperty("error", "invalid token");
        }
        log("POST /qiniu/upload " + key + " -> " + status);
        send(exchange, status, "application/json;charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /** The fields of a form body; empty values and the text "null" count as absent. */
    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String value = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            if (!value.isEmpty() && !value.equals("null")) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), value);
            }
        }
        return form;
    }

    /** The parts of a multipart/form-data body by field name. */
    private static Map<String, byte[]> multipart(byte[] body, String boundary) {
        byte[] data = new byte[body.length + 2];
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(body, 0, data, 2, body.length);
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new HashMap<>();
        int at = indexOf(data, delimiter, 0);
        while (at >= 0) {
            int partStart = at + delimiter.length + 2;
            if (partStart > data.length || data[at + delimiter.length] == '-') {
                break;
            }
            int contentStart = indexOf(data, headEnd, partStart);
            int next = indexOf(data, delimiter, contentStart);
            String head = new String(data, partStart, contentStart - partStart, StandardCharsets.UTF_8);
            Matcher name = PART_NAME.matcher(head);
            if (name.find()) {
                parts.put(name.group(1), Arrays.copyOfRange(data, contentStart + headEnd.length, next));
            }
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String contentType(String path) {
        if (path.endsWith(".html")) {
            return "text/html;charset=utf-8";
        }
        String type = URLConnection.guessContentTypeFromName(path);
        return type == null ? "application/octet-stream" : type;
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
