// Stand-in for the app's backend servers: a plain HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver)
// that answers each path from the files of a data folder and records every request.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * 后端替身。路径去掉第一段（/eeyes-api/app/x 与 /service-api/app/x 都成为 app/x）后按以下顺序找数据：
 * 查询参数 k=v 依次对应的 rest@k=v.json；rest 本身（文件按字节返回）；rest.json；非 GET 请求用 write.json；
 * 都没有时返回 404。文件在请求时读取。
 */
public class BackendStub {

    /** 一次收到的请求 */
    public static class Recorded {
        public final String method, path, query, body;

        Recorded(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final File dataDir;
    private final List<Recorded> requests = new ArrayList<>();

    private BackendStub(HttpServer server, File dataDir) {
        this.server = server;
        this.dataDir = dataDir;
    }

    public static BackendStub start(File dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        final BackendStub stub = new BackendStub(server, dataDir);
        server.createContext("/", exchange -> {
            try {
                stub.handle(exchange);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return stub;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** 让 OkHttp、HttpURLConnection（Glide）经本服务器访问 http 地址 */
    public void useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(getPort()));
    }

    public List<Recorded> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** 最后一个路径以 pathEnd 结尾的请求，没有时为 null */
    public Recorded last(String pathEnd) {
        List<Recorded> list = requests();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).path.endsWith(pathEnd)) {
                return list.get(i);
            }
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        String query = exchange.getRequestURI().getRawQuery();
        if (query == null) {
            query = "";
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Recorded recorded = new Recorded(method, path, query, body);
        synchronized (requests) {
            requests.add(recorded);
        }

        String decoded = URLDecoder.decode(path, "UTF-8");
        int slash = decoded.indexOf('/', 1);
        String rest = slash < 0 ? "" : decoded.substring(slash + 1);

        File file = null;
        if (!query.isEmpty()) {
            for (String pair : query.split("&")) {
                File f = new File(dataDir, rest + "@" + URLDecoder.decode(pair, "UTF-8") + ".json");
                if (f.isFile()) {
                    file = f;
                    break;
                }
            }
        }
        boolean json = true;
        if (file == null && !rest.isEmpty() && new File(dataDir, rest).isFile()) {
            file = new File(dataDir, rest);
            json = rest.endsWith(".json");
        }
        if (file == null && new File(dataDir, rest + ".json").isFile()) {
            file = new File(dataDir, rest + ".json");
        }
        if (file == null && !"GET".equals(method) && new File(dataDir, "write.json").isFile()) {
            file = new File(dataDir, "write.json");
        }
        if (file == null) {
            String msg = "{\"code\":\"404\",\"msg\":\"no data for " + rest + "\"}";
            send(exchange, 404, msg.getBytes(StandardCharsets.UTF_8), true);
        } else {
            send(exchange, 200, Files.readAllBytes(file.toPath()), json);
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes, boolean json) throws IOException {
        exchange.getResponseHeaders().set("Content-Type",
                json ? "application/json; charset=utf-8" : "application/octet-stream");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
