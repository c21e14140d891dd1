/*
 * Starts an HTTP server on the loopback address before each test and stops it after each. The
 * server maps each request path to a file in the shared test resources directory. The tests pass
 * URLs under that server to X509CRLHelper to check revocation through HTTP distribution points,
 * including a path with no file behind it.
 */
package it.caltatia.utility.io;

import static it.caltatia.utility.security.X509CRLHelperTest.RESOURCES;
import static it.caltatia.utility.security.X509CRLHelperTest.certificate;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import it.caltatia.utility.security.X509CRLHelper;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class HTTPHelperTest {
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, so tests never clash over a fixed one, and
        // backlog 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // Dropping the leading slash turns "/crl.der" into RESOURCES + "crl.der".
            Path file = Paths.get(RESOURCES + exchange.getRequestURI().getPath().substring(1));
            if (Files.isRegularFile(file)) {
                byte[] crl = Files.readAllBytes(file);
                exchange.sendResponseHeaders(200, crl.length);
                try (OutputStream body = exchange.getResponseBody()) {
                    body.write(crl);
                }
            } else {
                // A length of -1 sends a 404 with no body, so the exchange is closed here and not
                // through a body stream.
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
            }
        });
        server.start();
        // The URL is built from the port actually bound, which is only known once the server
        // exists.
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void revocationFromHttpDistributionPoint() throws Exception {
        List distributionPoints = Collections.singletonList(base + "crl.der");
        assertTrue(X509CRLHelper.isRevoked(distributionPoints, certificate("revoked.pem")));
        assertFalse(X509CRLHelper.isRevoked(distributionPoints, certificate("valid.der")));
        // a CRL from another issuer, which does not list it
        assertTrue(X509CRLHelper.isRevoked(Collections.singletonList(base + "other-crl.der"), certificate("revoked.pem")));
    }

    @Test
    public void notFoundCountsAsRevoked() throws Exception {
        assertNull(X509CRLHelper.downloadCRL(base + "missing.crl"));
        // The 404 makes downloadCRL return null, and a distribution point that yields no CRL is
        // expected to count as revoked.
        assertTrue(X509CRLHelper.isRevoked(Collections.singletonList(base + "missing.crl"), certificate("valid.der")));
    }
}
