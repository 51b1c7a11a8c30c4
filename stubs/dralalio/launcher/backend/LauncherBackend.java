// Stands in for the launcher's own backend service (its HTTP API for usage reports, custom icon
// uploads, remote config and installation tokens), which no registry serves. The base URL comes
// from the system property dralalio.launcher.backendUrl (a local server in runs and tests).
package dralalio.launcher.backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class LauncherBackend {
    public static final String URL_PROPERTY = "dralalio.launcher.backendUrl";

    private LauncherBackend() {
    }

    /** The backend's base URL without a trailing slash; fails when none is configured. */
    public static String baseUrl() throws IOException {
        String url = System.getProperty(URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            throw new IOException("backend not configured (" + URL_PROPERTY + ")");
        }
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /** GETs path and returns the response body; a non-2xx answer fails. */
    public static String get(String path) throws IOException {
        return send("GET", path, null, null);
    }

    /** POSTs body to path and returns the response body; a non-2xx answer fails. */
    public static String post(String path, String contentType, byte[] body) throws IOException {
        return send("POST", path, contentType, body);
    }

    private static String send(String method, String path, String contentType, byte[] body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(20_000);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", contentType);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + method + " " + path);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int n;
                while ((n = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, n);
                }
                return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
