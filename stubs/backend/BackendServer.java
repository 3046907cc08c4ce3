/*
 * Stand-in for the app's backend (and its SMS gateway), which can't be had here. JDK only, kept
 * in memory, listening on 127.0.0.1. Start it with
 *     java stubs/backend/BackendServer.java 8080 [appFlag]
 * appFlag "1" turns the app flag on; anything else, or none, leaves it off. Every answer is
 * {"code":…,"msg":…}, code "0" meaning success; the app-flag answer adds "data". Codes sent by
 * /api/user/sendCode are printed here instead of texted.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BackendServer {
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final String appFlag;

    private BackendServer(String appFlag) {
        this.appFlag = "1".equals(appFlag) ? "1" : "0";
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        start(port, args.length > 1 ? args[1] : "0");
        System.out.println("Backend stand-in on http://127.0.0.1:" + port);
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port); stop it with stop(0). */
    public static HttpServer start(int port, String appFlag) throws IOException {
        final BackendServer backend = new BackendServer(appFlag);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", backend::handle);
        server.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String answer = answer(exchange.getRequestURI().getPath(), parseForm(form));
        if (answer == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String answer(String path, Map<String, String> form) {
        String mobile = form.get("mobile");
        switch (path) {
            case "/api/user/sendCode":
                if (mobile == null || mobile.isEmpty()) {
                    return json("1", "手机号不能为空", null);
                }
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(mobile, code);
                System.out.println("Code for " + mobile + ": " + code);
                return json("0", "验证码已发送", null);
            case "/api/user/verifyCode":
                return codeMatches(form) ? json("0", "验证成功", null) : json("2", "验证码错误", null);
            case "/api/user/register":
                if (!codeMatches(form)) {
                    return json("2", "验证码错误", null);
                }
                passwords.put(mobile, form.get("password"));
                codes.remove(mobile);
                return json("0", "注册成功", null);
            case "/api/user/login":
                String password = passwords.get(mobile);
                if (password == null) {
                    return json("3", "用户不存在", null);
                }
                return password.equals(form.get("password")) ? json("0", "登录成功", null) : json("4", "密码错误", null);
            case "/api/app/flag":
                return json("0", "ok", appFlag);
            default:
                return null;
        }
    }

    private boolean codeMatches(Map<String, String> form) {
        String code = form.get("mobile") == null ? null : codes.get(form.get("mobile"));
        return code != null && code.equals(form.get("code"));
    }

    private static Map<String, String> parseForm(String form) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    /** msg and data are this server's own words and "0"/"1", so nothing needs escaping. */
    private static String json(String code, String msg, String data) {
        return "{\"code\":\"" + code + "\",\"msg\":\"" + msg + "\"" + (data == null ? "" : ",\"data\":\"" + data + "\"") + "}";
    }
}
