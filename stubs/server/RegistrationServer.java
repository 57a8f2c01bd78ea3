/*
 * Replacement for the registration server's insertAppUserDetails.php, which can't be had: a small
 * HTTP server on the JDK's com.sun.net.httpserver, started by runs and tests on a loopback port.
 * It stores each posted row, in memory, in the table named by "tablename".
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RegistrationServer {
    public static final String PATH = "/appdata/APPSCRIPTS/insertAppUserDetails.php";

    /** The columns of each known table; every one must be posted, and not empty. */
    private static final Map<String, List<String>> COLUMNS =
            Map.of("AppUserDetails", List.of("appname", "username", "emailid", "googleAcctId"));

    private final Map<String, List<Map<String, String>>> tables = new HashMap<>();
    private final HttpServer http;

    /** Starts serving on a free loopback port. */
    public RegistrationServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext(PATH, this::handle);
        http.start();
    }

    public String url() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort() + PATH;
    }

    public synchronized List<Map<String, String>> rows(String table) {
        return new ArrayList<>(tables.getOrDefault(table, List.of()));
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] nameValue = pair.split("=", 2);
            if (nameValue.length == 2) {
                form.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8), URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
            }
        }
        byte[] reply = insert(form).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(reply);
        }
    }

    private synchronized String insert(Map<String, String> form) {
        String table = form.get("tablename");
        List<String> columns = COLUMNS.get(table);
        if (columns == null) {
            return "Error: unknown table " + table;
        }
        Map<String, String> row = new LinkedHashMap<>();
        for (String column : columns) {
            String value = form.get(column);
            if (value == null || value.isEmpty()) {
                return "Error: missing " + column;
            }
            row.put(column, value);
        }
        tables.computeIfAbsent(table, name -> new ArrayList<>()).add(row);
        return "Inserted into " + table;
    }
}
