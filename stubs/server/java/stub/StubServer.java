// Stand-in for the school's web server and the school directory (not the real server): used only by
// the tests and the start command.
package stub;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Serves the app's calls for the school directory (www.campus-portal.example), every school domain
 * in its data and the mock hosts the app names, over HTTPS (port 443) and HTTP (port 80) on one
 * address. The test JVM reaches it through -Djdk.net.hosts.file=&lt;stub.dir&gt;/hosts and
 * -Djavax.net.ssl.trustStore=&lt;stub.dir&gt;/truststore.jks (password changeit).
 *
 * Settings (system properties): stub.data (the JSON data file, default stubs/server/data.json),
 * stub.address (bind address, default 127.0.0.1), stub.dir (where the hosts file and the
 * certificate stores go, and server.log, its log of calls; default target/stub-server).
 * Arguments: --prepare makes the certificate and the hosts file and exits; --wait waits until a
 * server answers on stub.address:443 (at most 30 s); none: serve (preparing first if needed).
 *
 * Data shape: {"schools": [school, ...], "dashboard": {domain: [module, ...]},
 * "<section>": {domain: [item, ...]}, ...}. A school is the JSON of models.schoolverification.SchoolModel
 * (websiteID, websiteName, displayName, WWWSiteURL = its domain, schoolREC_ID, version,
 * schoolAddress {schoolState, ...}, homescreen_items, ...); a school may name a branded district in
 * "brandedWebsiteID". Every other section ("news", "staff", ...) holds each school's items under the
 * school's domain (Store.list). A dashboard module is {module, title, params, items} or, in place of
 * items, {"from": section, "show": n}: the school's first n items of that section.
 */
public final class StubServer {
    static final String DIRECTORY_HOST = "www.campus-portal.example";
    static final String[] FIXED_HOSTS = {DIRECTORY_HOST, "www.mocky.io", "run.mocky.io", "www.sample-academy.example"};
    static final String PASSWORD = "changeit";

    public static void main(String[] args) throws Exception {
        String address = System.getProperty("stub.address", "127.0.0.1");
        Path dir = Paths.get(System.getProperty("stub.dir", "target/stub-server"));
        String mode = args.length > 0 ? args[0] : "";
        if (mode.equals("--wait")) {
            System.exit(waitForServer(address, 30_000) ? 0 : 1);
        }
        Store.load(Paths.get(System.getProperty("stub.data", "stubs/server/data.json")));
        Files.createDirectories(dir);
        if (mode.equals("--prepare") || !Files.exists(dir.resolve("keystore.jks"))) {
            prepare(address, dir);
            if (mode.equals("--prepare")) return;
        }
        Routes routes = new Routes();
        for (Api api : discoverApis()) api.register(routes);

        HttpsServer https = HttpsServer.create(new InetSocketAddress(address, 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext(dir)));
        HttpServer http = HttpServer.create(new InetSocketAddress(address, 80), 0);
        for (HttpServer server : new HttpServer[]{https, http}) {
            server.createContext("/", exchange -> serve(routes, exchange));
            server.start();
        }
        Path log = dir.resolve("server.log");
        System.out.println("Stub server on " + address + ":443 and :80 for " + hostNames() + "; calls logged in " + log);
        PrintStream logStream = new PrintStream(Files.newOutputStream(log), true, "UTF-8");
        System.setOut(logStream);
        System.setErr(logStream);
    }

    /** Every host name the app may call here: the fixed ones and each school's domain. */
    static Set<String> hostNames() {
        Set<String> hosts = new TreeSet<>(List.of(FIXED_HOSTS));
        for (JsonElement school : Store.schools()) {
            hosts.add(Store.text(school.getAsJsonObject(), "WWWSiteURL").toLowerCase());
        }
        return hosts;
    }

    /** A fresh self-signed certificate for every host name, its trust store, and the hosts file. */
    static void prepare(String address, Path dir) throws IOException, InterruptedException {
        Set<String> hosts = hostNames();
        StringBuilder san = new StringBuilder("SAN=ip:" + address);
        StringBuilder hostsFile = new StringBuilder();
        for (String host : hosts) {
            san.append(",dns:").append(host);
            hostsFile.append(address).append(' ').append(host).append('\n');
        }
        Path keystore = dir.resolve("keystore.jks");
        Path truststore = dir.resolve("truststore.jks");
        Path certificate = dir.resolve("stub.cer");
        Files.deleteIfExists(keystore);
        Files.deleteIfExists(truststore);
        keytool("-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=" + DIRECTORY_HOST, "-ext", san.toString(), "-storetype", "JKS",
                "-keystore", keystore.toString(), "-storepass", PASSWORD, "-keypass", PASSWORD);
        keytool("-exportcert", "-rfc", "-alias", "stub", "-keystore", keystore.toString(), "-storepass", PASSWORD,
                "-file", certificate.toString());
        keytool("-importcert", "-noprompt", "-alias", "stub", "-file", certificate.toString(), "-storetype", "JKS",
                "-keystore", truststore.toString(), "-storepass", PASSWORD);
        Files.writeString(dir.resolve("hosts"), hostsFile);
    }

    private static void keytool(String... args) throws IOException, InterruptedException {
        List<String> command = new ArrayList<>();
        command.add(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString());
        command.addAll(List.of(args));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes());
        if (process.waitFor() != 0) throw new IOException("keytool failed: " + output);
    }

    private static SSLContext sslContext(Path dir) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("JKS");
        try (InputStream in = Files.newInputStream(dir.resolve("keystore.jks"))) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    /** Instances of every *Api class in this server's own classes directory (package stub). */
    static List<Api> discoverApis() throws Exception {
        File classes = new File(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        String[] names = new File(classes, "stub").list((d, name) -> name.endsWith("Api.class") && !name.contains("$"));
        List<Api> apis = new ArrayList<>();
        for (String name : names == null ? new String[0] : names) {
            Class<?> type = Class.forName("stub." + name.substring(0, name.length() - ".class".length()));
            if (Api.class.isAssignableFrom(type) && !type.isInterface()) {
                apis.add((Api) type.getDeclaredConstructor().newInstance());
            }
        }
        return apis;
    }

    private static void serve(Routes routes, HttpExchange exchange) throws IOException {
        Response response;
        String call = exchange.getRequestMethod() + " " + exchange.getRequestURI();
        try {
            Request request = new Request(exchange);
            call = request.method + " " + request.host + exchange.getRequestURI();
            Routes.Handler handler = routes.find(request.method, request.path);
            synchronized (Store.class) {
                response = handler == null
                        ? Response.error(404, "404", "No such call: " + request.method + " " + request.path)
                        : handler.handle(request);
            }
        } catch (Exception e) {
            e.printStackTrace();
            response = Response.error(500, "500", String.valueOf(e));
        }
        System.out.println(call + " -> " + response.status);
        response.headers.forEach((name, value) -> exchange.getResponseHeaders().set(name, value));
        if (response.contentType != null) exchange.getResponseHeaders().set("Content-Type", response.contentType);
        boolean noBody = response.body.length == 0 || response.status == 304 || exchange.getRequestMethod().equals("HEAD");
        exchange.sendResponseHeaders(response.status, noBody ? -1 : response.body.length);
        if (!noBody) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(response.body);
            }
        }
        exchange.close();
    }

    private static boolean waitForServer(String address, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            try {
                new Socket(address, 443).close();
                return true;
            } catch (IOException notYet) {
                Thread.sleep(200);
            }
        }
        System.err.println("No stub server on " + address + ":443");
        return false;
    }
}
