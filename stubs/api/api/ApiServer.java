// Stand-in for the app's API server https://api.service.example: a small HTTPS server on 127.0.0.1:443
// that keeps each device's rockets in memory. Its key store is the JVM's trust store (javax.net.ssl.trustStore).
package api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ApiServer {
    public static final Map<String, Integer> rockets = new ConcurrentHashMap<>();
    /** Each order as "device link miktar". */
    public static final List<String> orders = Collections.synchronizedList(new ArrayList<>());
    /** While set, every request is answered 503, as by a server that is down. */
    public static volatile boolean down;
    private static final Set<String> fiveStars = ConcurrentHashMap.newKeySet();
    private static HttpsServer server;

    public static synchronized void start() throws Exception {
        if (server != null)
            return;
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12", "SUN");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("SunX509");
        keyManagers.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(keyManagers.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", ApiServer::handle);
        server.start();
    }

    /** The colour of the picture that display.php makes for a link. */
    public static int color(String link) {
        return 0xFF000000 | link.hashCode();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (down) {
            send(exchange, 503, "text/plain", new byte[0]);
            return;
        }
        if (path.equals("/display.php")) {
            BufferedImage picture = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
            int color = color(form(exchange.getRequestURI().getRawQuery()).getOrDefault("link", ""));
            for (int x = 0; x < 64; x++)
                for (int y = 0; y < 48; y++)
                    picture.setRGB(x, y, color);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(picture, "png", png);
            send(exchange, 200, "image/png", png.toByteArray());
            return;
        }
        Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String device = form.getOrDefault("device_id", "");
        if (!md5(device + "YOUR_TOKEN_SALT").equals(form.get("token"))) {
            send(exchange, 403, "text/plain", "wrong token".getBytes(StandardCharsets.UTF_8));
            return;
        }
        boolean tr = "tr".equals(form.get("dil"));
        String json;
        switch (path) {
            case "/kredi.php":
                json = "{\"kredi\": " + rockets.getOrDefault(device, 0) + "}";
                break;
            case "/kredi_kazan.php":
                rockets.merge(device, 1, Integer::sum);
                json = "{\"sonuc\": \"" + (tr ? "1 roket kazandın!" : "You earned 1 rocket!") + "\"}";
                break;
            case "/fivestar.php":
                if (fiveStars.add(device)) {
                    rockets.merge(device, 3, Integer::sum);
                    json = "{\"mesaj\": \"" + (tr ? "Teşekkürler, 3 roket kazandın!" : "Thank you, you earned 3 rockets!") + "\"}";
                } else {
                    json = "{\"mesaj\": \"" + (tr ? "Bu ödülü zaten aldın." : "You already got this reward.") + "\"}";
                }
                break;
            case "/islem.php":
                json = order(device, form.getOrDefault("link", ""), form.getOrDefault("miktar", ""), tr);
                break;
            default:
                send(exchange, 404, "text/plain", new byte[0]);
                return;
        }
        send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    /** An order of 100, 200 or 300 views costs 1, 2 or 3 rockets. */
    private static synchronized String order(String device, String link, String miktar, boolean tr) {
        int cost = List.of("100", "200", "300").indexOf(miktar) + 1;
        int have = rockets.getOrDefault(device, 0);
        String error = !link.matches("https?://\\S+") ? (tr ? "Geçerli bir video linki gir!" : "Enter a valid video link!")
                : cost == 0 ? (tr ? "Geçersiz miktar!" : "Invalid amount!")
                : have < cost ? (tr ? "Yeterli roketin yok!" : "You do not have enough rockets!") : null;
        if (error != null)
            return "{\"hata\": 1, \"mesaj\": \"" + error + "\"}";
        rockets.put(device, have - cost);
        orders.add(device + " " + link + " " + miktar);
        return "{\"hata\": 0, \"mesaj\": \"" + (tr ? "Siparişin alındı: " + miktar + " görüntülenme" : "Order received: " + miktar + " views")
                + "\", \"display_url\": \"https://api.service.example/display.php?link=" + URLEncoder.encode(link, StandardCharsets.UTF_8) + "\"}";
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        if (body != null)
            for (String field : body.split("&")) {
                int eq = field.indexOf('=');
                if (eq > 0)
                    fields.put(field.substring(0, eq), URLDecoder.decode(field.substring(eq + 1), StandardCharsets.UTF_8));
            }
        return fields;
    }

    private static String md5(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
