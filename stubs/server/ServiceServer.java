// Stand-in for the maker's servers that the app calls and that cannot be had here: the virus check
// (cm/check-virus), the key-event report (cm/addiction-report) and the attribution service
// (cm/attribute). One small HTTP server on this machine's loopback address and a free port; start()
// points each client at it through the system property that the client reads. It takes each request
// as its client posts it (a protobuf-nano message), keeps it, and answers as the client reads the reply.
package server;

import com.google.protobuf.nano.MessageNano;
import com.sun.net.httpserver.HttpServer;
import com.zenralix.attribute.nano.AttributeProto.AttributeRequest;
import com.zenralix.attribute.nano.AttributeProto.AttributeResponse;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

import nano.CheckVirus.AppInfo;
import nano.CheckVirus.CheckVirusRequest;
import nano.CheckVirus.CheckVirusResponse;
import policy.nano.ReportE.AddictionReportRequest;
import policy.nano.ReportE.AddictionReportResponse;

public final class ServiceServer {
    /** The requests each service has taken, in order. */
    public static final List<CheckVirusRequest> virusChecks = new CopyOnWriteArrayList<>();
    public static final List<AddictionReportRequest> reports = new CopyOnWriteArrayList<>();
    public static final List<AttributeRequest> attributions = new CopyOnWriteArrayList<>();

    private static HttpServer server;

    private ServiceServer() {
    }

    /**
     * Starts the server once and sets virus.check.url, addiction.report.url and attribution.url to
     * its addresses.
     */
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        serve("check-virus", "virus.check.url", CheckVirusRequest.class, request -> {
            virusChecks.add(request);
            List<String> apps = new ArrayList<>();
            for (AppInfo app : request.appInfos) {
                apps.add(app.packageName + " " + app.versionName);
            }
            log("virus check of " + apps.size() + " apps: " + String.join(", ", apps));
            // The app reads no field of the reply; a reply means that the apps were checked.
            return new CheckVirusResponse();
        });
        serve("addiction-report", "addiction.report.url", AddictionReportRequest.class, request -> {
            reports.add(request);
            log("key event " + request.action + " (media source \"" + request.mediaSource + "\")");
            // Any reply means that the report was taken.
            return new AddictionReportResponse();
        });
        serve("attribute", "attribution.url", AttributeRequest.class, request -> {
            attributions.add(request);
            // No ad click is known here: the install is attributed to the store that installed the
            // app, or is organic.
            AttributeResponse response = new AttributeResponse();
            response.mediaSource = request.installSource.isEmpty() ? "organic" : request.installSource;
            response.installTime = request.installTime;
            log("attribution of an install at " + request.installTime + ": " + response.mediaSource);
            return response;
        });
        server.start();
    }

    private static <T extends MessageNano> void serve(String name, String property, Class<T> type,
                                                      Function<T, MessageNano> answer) {
        server.createContext("/cm/" + name, exchange -> {
            try {
                byte[] reply;
                try {
                    T request = MessageNano.mergeFrom(type.getDeclaredConstructor().newInstance(),
                            exchange.getRequestBody().readAllBytes());
                    reply = MessageNano.toByteArray(answer.apply(request));
                } catch (ReflectiveOperationException | IOException e) {
                    exchange.sendResponseHeaders(400, -1);
                    return;
                }
                exchange.sendResponseHeaders(200, reply.length == 0 ? -1 : reply.length);
                try (OutputStream body = exchange.getResponseBody()) {
                    body.write(reply);
                }
            } finally {
                exchange.close();
            }
        });
        System.setProperty(property, "http://127.0.0.1:" + server.getAddress().getPort() + "/cm/" + name);
    }

    private static void log(String line) {
        System.out.println("-- server: " + line);
    }
}
