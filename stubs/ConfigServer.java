// Stand-in for the config server, which can't be had: `java stubs/ConfigServer.java PORT` (0: any).
// Prints its port; answers with code 1 and the appid header in data, or code 0 where that is empty.
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class ConfigServer {
    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            String appid = exchange.getRequestHeaders().getFirst("appid");
            String body = appid == null || appid.isEmpty()
                    ? "{\"code\":0,\"message\":\"appid is empty\"}"
                    : "{\"code\":1,\"data\":{\"appid\":\"" + appid + "\"}}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.out.println(server.getAddress().getPort());
    }
}
