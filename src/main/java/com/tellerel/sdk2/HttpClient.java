/*
 * Fetches a URL with the given request headers and returns the whole response body decoded as
 * UTF-8.
 */
package com.tellerel.sdk2;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class HttpClient {

    public static String request(String url, Map<String, String> header) throws Exception {
        URLConnection connection = new URL(url).openConnection();
        // Each map entry becomes a request property, so the header map must not be null.
        for (String key : header.keySet()) {
            connection.setRequestProperty(key, header.get(key));
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
