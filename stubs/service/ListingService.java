package service;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stand-in for the listing and catalog web services, which can't be had here. It serves
 * GET /public/api/movie-list (the records with no parent), /public/api/movie-list/{id} (the
 * records whose parent is id) and /api/telegram-link?category_id=X (the links of category X) as
 * {"data":[...]} from data.json, and every other path (the icons and pages that the records
 * name) from this folder.
 */
public class ListingService {

    private static final String DIR = "stubs/service/";

    /**
     * Starts the service on a free port of this machine and returns its address.
     */
    public static String start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        String json = new String(Files.readAllBytes(new File(DIR + "data.json").toPath()), "UTF-8");
        final JsonArray records = new Gson().fromJson(json.replace("{base}", base), JsonArray.class);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                String query = exchange.getRequestURI().getQuery();
                String type = "application/json";
                byte[] body;
                if (path.equals("/public/api/movie-list")) {
                    body = select(records, "parent", "", false);
                } else if (path.startsWith("/public/api/movie-list/")) {
                    body = select(records, "parent", path.substring(path.lastIndexOf('/') + 1), false);
                } else if (path.equals("/api/telegram-link")) {
                    body = select(records, "tel_cat_id", query.substring(query.indexOf('=') + 1), true);
                } else {
                    File file = new File(DIR + path);
                    type = path.endsWith(".png") ? "image/png" : "text/html";
                    body = file.isFile() ? Files.readAllBytes(file.toPath()) : null;
                }
                exchange.getResponseHeaders().set("Content-Type", type);
                exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
                if (body != null) exchange.getResponseBody().write(body);
                exchange.close();
            }
        });
        server.start();
        return base;
    }

    private static byte[] select(JsonArray records, String key, String value, boolean linksOnly) throws IOException {
        JsonArray data = new JsonArray();
        for (JsonElement record : records) {
            JsonObject item = record.getAsJsonObject();
            if (value.equals(item.get(key).getAsString()) && (!linksOnly || item.has("link"))) {
                data.add(item);
            }
        }
        JsonObject response = new JsonObject();
        response.add("data", data);
        return response.toString().getBytes("UTF-8");
    }
}
