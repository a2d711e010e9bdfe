/*
 * Stand-in for the game's order and pay server, which the WeChat pay helpers call: a small HTTP
 * server on 127.0.0.1 at a free port. /order makes an order, /pay prepares a WeChat payment for
 * the goods, and /query?orderid= tells an order's result; each answers JSON with status "0000" on
 * success. An order that it made is unpaid (result "1"); a request without goods, or a query for
 * an order that it doesn't know, gets another status.
 */
package payserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class PayServer {
	private final HttpServer server;
	private final Set<String> orders = ConcurrentHashMap.newKeySet();

	public PayServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/order", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				JSONObject reply = new JSONObject();
				if (hasGoods(exchange)) {
					String orderId = UUID.randomUUID().toString().replace("-", "");
					orders.add(orderId);
					put(reply, "status", "0000");
					put(reply, "orderid", orderId);
					put(reply, "url", url("/pay") + "?orderid=" + orderId);
					put(reply, "result", url("/query"));
				} else {
					put(reply, "status", "1001");
				}
				answer(exchange, reply);
			}
		});
		server.createContext("/pay", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				JSONObject reply = new JSONObject();
				if (hasGoods(exchange)) {
					put(reply, "status", "0000");
					put(reply, "appid", "wx" + server.getAddress().getPort());
					put(reply, "partnerid", "1900000109");
					put(reply, "prepayid", "wx" + UUID.randomUUID().toString().replace("-", ""));
					put(reply, "package", "Sign=WXPay");
					put(reply, "noncestr", UUID.randomUUID().toString().substring(0, 8));
					put(reply, "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
					put(reply, "sign", Integer.toHexString(reply.toString().hashCode()));
				} else {
					put(reply, "status", "1001");
				}
				answer(exchange, reply);
			}
		});
		server.createContext("/query", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				String query = exchange.getRequestURI().getQuery();
				String orderId = query != null && query.startsWith("orderid=") ? query.substring(8) : "";
				JSONObject reply = new JSONObject();
				if (orders.contains(orderId)) {
					put(reply, "status", "0000");
					put(reply, "result", "1");
				} else {
					put(reply, "status", "1002");
				}
				answer(exchange, reply);
			}
		});
		server.start();
	}

	public String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	public void stop() {
		server.stop(0);
	}

	private static boolean hasGoods(HttpExchange exchange) throws IOException {
		String body = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
		try {
			return new JSONObject(body).optJSONObject("o") != null;
		} catch (Exception e) {
			return false;
		}
	}

	private static void put(JSONObject json, String key, String value) {
		try {
			json.put(key, value);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static void answer(HttpExchange exchange, JSONObject reply) throws IOException {
		byte[] bytes = reply.toString().getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}
}
