/*
 * Stand-in for the "today in history" web API (todayhistory/query), which can't be reached here:
 * a small HTTP server on this machine that answers from its own data file of real events
 * (events.tsv: month, day, year, title, content), filtered by the query's month and day, in the
 * API's JSON shape {status, msg, result: [{title, year, month, day, content}]}.
 * Run: HistoryApiServer [port]; point the app's HTTP client at it with -Dhttp.base.url.
 */
package historyapi;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HistoryApiServer {

    /** Starts the server on the loopback address; port 0 takes a free one. */
    public static HttpServer start(int port) throws IOException {
        List<String[]> events = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                HistoryApiServer.class.getResourceAsStream("events.tsv"), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.isEmpty()) {
                    events.add(line.split("\t"));
                }
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/todayhistory/query", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(parts[0], parts.length > 1 ? parts[1] : "");
            }
            List<Map<String, String>> result = new ArrayList<>();
            for (String[] event : events) {
                if (event[0].equals(query.get("month")) && event[1].equals(query.get("day"))) {
                    Map<String, String> item = new LinkedHashMap<>();
                    item.put("title", event[3]);
                    item.put("year", event[2]);
                    item.put("month", event[0]);
                    item.put("day", event[1]);
                    item.put("content", event[4]);
                    result.add(item);
                }
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("status", 0);
            body.put("msg", "ok");
            body.put("result", result);
            byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("history API stand-in on http://127.0.0.1:" + server.getAddress().getPort());
    }
}
