/*
 * Stand-in for the config lambda, which can't be had here. It answers each POST with the config
 * JSON file that it was given plus "time", its own clock in ms, and each GET with the file of that
 * name beside the config (the ads' images).
 *
 * Start: java stubs/lambda/LambdaServer.java [config.json] [port]
 * (by default stubs/lambda/config.json on port 18642, the port of lambda_url in strings.xml).
 */
package lambda;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class LambdaServer {
    public static HttpServer start(File config, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            try {
                if ("POST".equals(exchange.getRequestMethod())) {
                    exchange.getRequestBody().readAllBytes();
                    String json = new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8);
                    json = json.substring(0, json.lastIndexOf('}')).trim() + ",\n  \"time\": " + System.currentTimeMillis() + "\n}";
                    reply(exchange, 200, json.getBytes(StandardCharsets.UTF_8));
                } else {
                    File file = new File(config.getAbsoluteFile().getParentFile(), new File(exchange.getRequestURI().getPath()).getName());
                    if (file.isFile()) {
                        reply(exchange, 200, Files.readAllBytes(file.toPath()));
                    } else {
                        reply(exchange, 404, new byte[0]);
                    }
                }
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static void reply(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    public static void main(String[] args) throws IOException {
        File config = new File(args.length > 0 ? args[0] : "stubs/lambda/config.json");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 18642;
        start(config, port);
        System.out.println("Config lambda stand-in on http://localhost:" + port + "/ serving " + config);
    }
}
