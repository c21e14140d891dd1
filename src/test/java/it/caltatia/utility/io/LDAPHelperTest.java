package it.caltatia.utility.io;

import static it.caltatia.utility.security.X509CRLHelperTest.CRL;
import static it.caltatia.utility.security.X509CRLHelperTest.certificate;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import it.caltatia.utility.security.X509CRLHelper;

import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.sdk.Attribute;
import com.unboundid.ldap.sdk.Entry;

public class LDAPHelperTest {
    /**
     * The spaces and apostrophe in this DN make the percent-encoded URL below need real decoding.
     */
    private static final String CA_DN = "ou=SERVIZI TECNICI,o=MINISTERO DELL'INTERNO,c=IT";

    private InMemoryDirectoryServer server;
    private String base;
    private byte[] crl;

    @Before
    public void startServer() throws Exception {
        // The same bytes are stored in the entry and kept as the expected download, so the tests
        // can compare them exactly.
        crl = Files.readAllBytes(Paths.get(CRL));
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("c=IT");
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig(
            "default", InetAddress.getLoopbackAddress(), 0, null));
        server = new InMemoryDirectoryServer(config);
        // Parents are added before children, since an LDAP entry can only be added under an
        // existing parent.
        server.add("dn: c=IT", "objectClass: country", "c: IT");
        server.add("dn: o=MINISTERO DELL'INTERNO,c=IT", "objectClass: organization", "o: MINISTERO DELL'INTERNO");
        server.add("dn: " + CA_DN, "objectClass: organizationalUnit", "ou: SERVIZI TECNICI");
        // The CRL is stored under the ";binary" option, the form servers return for this
        // attribute.
        server.add(new Entry("cn=Test CA," + CA_DN,
            new Attribute("objectClass", "top", "cRLDistributionPoint"),
            new Attribute("cn", "Test CA"),
            new Attribute("certificateRevocationList;binary", crl)));
        server.startListening();
        base = "ldap://127.0.0.1:" + server.getListenPort() + "/";
    }

    @After
    public void stopServer() {
        // Passing true also closes any connections still open.
        server.shutDown(true);
    }

    @Test
    public void revocationFromPercentEncodedDistributionPoint() throws Exception {
        // %3d decodes to '=', %20 to a space and %27 to an apostrophe, giving CA_DN prefixed by
        // cn=Test CA.
        List distributionPoints = Collections.singletonList(base
            + "cn%3dTest%20CA,ou%3dSERVIZI%20TECNICI,o%3dMINISTERO%20DELL%27INTERNO,c%3dIT?certificateRevocationList");
        assertTrue(X509CRLHelper.isRevoked(distributionPoints, certificate("revoked.pem")));
        assertFalse(X509CRLHelper.isRevoked(distributionPoints, certificate("valid.der")));
    }

    @Test
    public void plainDistributionPointWithoutAttribute() {
        // With no attribute in the URL, LDAPHelper falls back to certificateRevocationList, so the
        // plain DN still returns the stored bytes unchanged.
        assertArrayEquals(crl, X509CRLHelper.downloadCRL(base + "cn=Test CA," + CA_DN));
        // A DN with no entry must yield null rather than an exception.
        assertNull(X509CRLHelper.downloadCRL(base + "cn=Missing CA," + CA_DN));
    }
}
