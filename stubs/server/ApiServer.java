// Stand-in for the game's backend API server: answers game/detail, game/favorite and search/index over
// stubs/api-data.json, on 127.0.0.1. Run: ApiServer <port> (0 = any).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class ApiServer {
    public static void main(String[] args) throws IOException {
        System.out.println("API server on " + start(Integer.parseInt(args[0])).getAddress());
    }

    public static HttpServer start(int port) throws IOException {
        JsonObject store = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/api-data.json")),
                "UTF-8")).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", ex -> {
            JsonObject body = answer(store, ex.getRequestURI().getPath(), ex.getRequestURI().getRawQuery());
            byte[] bytes = body.toString().getBytes("UTF-8");
            ex.sendResponseHeaders(200, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        server.start();
        return server;
    }

    static JsonObject answer(JsonObject store, String path, String query) throws IOException {
        Map<String, String> args = new HashMap<>();
        for (String pair : query.split("&")) {
            args.put(pair.split("=")[0], URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), "UTF-8"));
        }
        JsonObject body = new JsonObject();
        body.addProperty("code", 1);
        if (path.equals("/search/index")) {
            String type = args.get("type"), list = type.equals("1") ? "gameList" : type.equals("101") ? "cardList" : "";
            JsonArray found = new JsonArray();
            JsonObject data = new JsonObject();
            if (store.has(list)) {
                int page = Integer.parseInt(args.get("page")) - 1, n = 0;
                for (JsonElement item : store.getAsJsonArray(list)) {
                    if (item.getAsJsonObject().get("title").getAsString().contains(args.get("keyword")) && n++ / 2 == page) {
                        found.add(item);
                    }
                }
                data.add(list, found);
            }
            body.addProperty("msg", found.size() > 0 ? null : "No results");
            body.add("data", data);
            return body;
        }
        for (JsonElement item : store.getAsJsonArray("gameList")) {
            JsonObject game = item.getAsJsonObject();
            if (!game.get("id").getAsString().equals(args.get("id"))) {
                continue;
            }
            if (path.equals("/game/favorite")) {
                boolean favorite = !(game.has("favorite") && game.get("favorite").getAsBoolean());
                game.addProperty("favorite", favorite);
                body.addProperty("msg", favorite ? "Added to favorites" : "Removed from favorites");
                body.addProperty("data", favorite);
                return body;
            }
            JsonObject data = new JsonObject();
            data.add("detail", game);
            data.add("coupon", game.get("coupon"));
            body.add("data", data);
            return body;
        }
        body.addProperty("code", 0);
        body.addProperty("msg", "Game not found");
        return body;
    }
}
