// Stand-in for the app's content server, which can't be had: serves resources/server/data.json and its images on this machine.
package tsou.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import tsou.lib.config.NetworkConstant;

/**
 * The lists answer with the items of their section whose fields equal every query parameter but
 * cid, which must be the data's own app id; User_Logo?id= answers the Base64 of that user's image
 * (empty for an unknown id); /img/ serves the images.
 */
public class ContentServer {

	private final HttpServer server;
	private final JsonObject data;

	/** Starts on a free port of 127.0.0.1 and points the app's NetworkConstant at it. */
	public static ContentServer start() throws IOException {
		ContentServer stub = new ContentServer();
		NetworkConstant.sServer = stub.url();
		return stub;
	}

	private ContentServer() throws IOException {
		try (InputStream in = resource("data.json")) {
			data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		}
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		list("Channel_List", "channels");
		list("AD_List", "ads");
		list("Company_List", "companies");
		list("Needs_List", "needs");
		list("News_List", "news");
		server.createContext("/User_Logo", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				JsonArray users = filter("users", query(exchange));
				String logo = "";
				if (users.size() > 0) {
					try (InputStream in = resource(users.get(0).getAsJsonObject().get("logo").getAsString())) {
						logo = Base64.getEncoder().encodeToString(in.readAllBytes());
					}
				}
				send(exchange, 200, logo.getBytes(StandardCharsets.UTF_8));
			}
		});
		server.createContext("/img/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				try (InputStream in = resource(exchange.getRequestURI().getPath().substring(1))) {
					if (in == null) {
						send(exchange, 404, new byte[0]);
					} else {
						send(exchange, 200, in.readAllBytes());
					}
				}
			}
		});
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
	}

	/** The base URL, ending in "/". */
	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	public void stop() {
		server.stop(0);
	}

	private void list(String action, final String section) {
		server.createContext("/" + action, new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				Map<String, String> query = query(exchange);
				JsonArray items = data.get("cid").getAsString().equals(query.remove("cid"))
						? filter(section, query) : new JsonArray();
				send(exchange, 200, items.toString().getBytes(StandardCharsets.UTF_8));
			}
		});
	}

	/** The items of section whose fields equal every query parameter. */
	private JsonArray filter(String section, Map<String, String> query) {
		JsonArray items = new JsonArray();
		for (JsonElement item : data.getAsJsonArray(section)) {
			if (matches(item.getAsJsonObject(), query)) {
				items.add(item);
			}
		}
		return items;
	}

	private static boolean matches(JsonObject item, Map<String, String> query) {
		for (Map.Entry<String, String> param : query.entrySet()) {
			JsonElement field = item.get(param.getKey());
			if (field == null || !field.getAsString().equals(param.getValue())) {
				return false;
			}
		}
		return true;
	}

	private static Map<String, String> query(HttpExchange exchange) {
		Map<String, String> query = new HashMap<String, String>();
		String raw = exchange.getRequestURI().getRawQuery();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				String[] kv = pair.split("=", 2);
				query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
						kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
			}
		}
		return query;
	}

	private static InputStream resource(String name) {
		return ContentServer.class.getResourceAsStream("/server/" + name);
	}

	private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
