// Stand-in for the Qiniu upload SDK (com.qiniu.android): the calls this app makes, uploading to the stand-in server.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Uploads files to the zone's upload host as a multipart/form-data POST to {@code <host>/upload}
 * with the fields token, key and file, each upload on its own background thread.
 */
public class UploadManager {

    private final Configuration config;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration config) {
        this.config = config;
    }

    /**
     * Uploads the file under the key with the upload token, then calls the handler on the main
     * thread with the outcome and the host's JSON answer (null when it sent none or none came).
     */
    public void put(final String filePath, final String key, final String token,
                    final UpCompletionHandler handler, UploadOptions options) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ResponseInfo info;
                JSONObject body = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(uploadUrl()).openConnection();
                    connection.setConnectTimeout(config.connectTimeout * 1000);
                    connection.setReadTimeout(config.responseTimeout * 1000);
                    connection.setDoOutput(true);
                    String boundary = UUID.randomUUID().toString();
                    connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                    try (OutputStream out = connection.getOutputStream()) {
                        writeField(out, boundary, "token", token);
                        writeField(out, boundary, "key", key);
                        File file = new File(filePath);
                        out.write(("--" + boundary + "\r\n"
                                + "Content-Disposition: form-data; name=\"file\"; filename=\"" + file.getName() + "\"\r\n"
                                + "Content-Type: application/octet-stream\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                        try (InputStream in = new FileInputStream(file)) {
                            copy(in, out);
                        }
                        out.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
                    }
                    int status = connection.getResponseCode();
                    InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                    String text = in == null ? "" : readText(in);
                    connection.disconnect();
                    if (!text.isEmpty()) {
                        body = new JSONObject(text);
                    }
                    String error = status == 200 ? null
                            : body != null && body.has("error") ? body.getString("error") : "HTTP " + status;
                    info = new ResponseInfo(status, error);
                } catch (Exception e) {
                    info = new ResponseInfo(-1, e.toString());
                }
                final ResponseInfo result = info;
                final JSONObject response = body;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        handler.complete(key, result, response);
                    }
                });
            }
        }).start();
    }

    /** The upload address: hosts with a scheme are used as they are, others get http(s)://. */
    private String uploadUrl() {
        String host = config.zone.upHost();
        if (!host.contains("://")) {
            host = (config.useHttps ? "https://" : "http://") + host;
        }
        return host + "/upload";
    }

    private static void writeField(OutputStream out, String boundary, String name, String value) throws Exception {
        out.write(("--" + boundary + "\r\n"
                + "Content-Disposition: form-data; name=\"" + name + "\"\r\n\r\n"
                + value + "\r\n").getBytes(StandardCharsets.UTF_8));
    }

    private static String readText(InputStream in) throws Exception {
        try (InputStream input = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            copy(input, bytes);
            return bytes.toString("UTF-8");
        }
    }

    private static void copy(InputStream in, OutputStream out) throws Exception {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
    }
}
