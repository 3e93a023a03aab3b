/*
 * Tests SdkBootstrap's package-name defaulting in init, and fetchConfig against a local config
 * server run as a child process. Both kinds of listener feed one shared queue, so each check reads
 * the next queued value.
 */
package com.tellerel.sdk2;

import static org.junit.Assert.*;

import com.tellerel.sdk2.beans.Config;
import com.tellerel.sdk2.listener.RequestListener;
import java.io.*;
import java.util.concurrent.*;
import org.junit.Test;

public class SdkBootstrapTest implements RequestListener<Config.Data> {
    private final BlockingQueue<Object> results = new LinkedBlockingQueue<>();

    @Test
    public void initDefaultsOnlyAnEmptyPackageName() {
        for (String name : new String[] {"my.game", null, ""}) {
            AppInfo.packageName = name;
            SdkBootstrap.init(results::add);
            // Polled without waiting, so init must report true before it returns.
            assertEquals(true, results.poll());
            // Only my.game is kept; null and the empty string both become the default.
            assertEquals("my.game".equals(name) ? name : "com.game.newgame", AppInfo.packageName);
        }
    }

    @Test
    public void fetchConfigReportsTheStandInsReply() throws Exception {
        Process server = new ProcessBuilder("java", "stubs/ConfigServer.java", "0").start();
        // The server prints the port it bound as its first output line.
        String port = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        SdkBootstrap.init(results::add);
        ApiConfig.baseUrl = "http://127.0.0.1:" + port;
        AppInfo.appId = "game1";
        assertEquals("game1", ((Config.Data) fetch()).get("appid"));
        AppInfo.appId = "";
        assertEquals("appid is empty", fetch());
        server.destroy();
        server.waitFor();
        // With the server stopped, the request fails and an error message is expected.
        assertTrue(((String) fetch()).startsWith("get config error"));
    }

    private Object fetch() throws Exception {
        results.clear();
        SdkBootstrap.fetchConfig(this);
        // Clears leftovers first, and returns null if nothing arrives within ten seconds.
        return results.poll(10, TimeUnit.SECONDS);
    }

    public void onSuccess(Config.Data data) {
        results.add(data);
    }

    public void error(String message) {
        results.add(message);
    }
}
