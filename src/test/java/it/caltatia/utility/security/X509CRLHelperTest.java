/*
 * Tests X509CRLHelper against the files in RESOURCES. It checks CRL freshness, judged either by
 * the CRL's next update or by the file's age in hours, and reads CRLs in both DER and PEM. It also
 * checks revocation against a file, against a parsed CRL and against a list of distribution
 * points. RESOURCES, CRL and certificate are public so the io tests share the same data.
 */
package it.caltatia.utility.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.cert.CertificateFactory;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class X509CRLHelperTest {
    /** Test data made with openssl: the CRLs revoke revoked.pem and not valid.der; other-crl.der is another issuer's. */
    public static final String RESOURCES = "src/test/resources/";
    /** A CRL whose next update is far ahead (DER). */
    public static final String CRL = RESOURCES + "crl.der";
    /** A CRL whose next update has passed (PEM). */
    private static final String EXPIRED_CRL = RESOURCES + "expired-crl.pem";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * CertificateFactory reads both PEM and DER input, so one loader serves revoked.pem and
     * valid.der.
     */
    public static X509Certificate certificate(String name) throws Exception {
        try (FileInputStream inStream = new FileInputStream(RESOURCES + name)) {
            return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(inStream);
        }
    }

    @Test
    public void freshnessByNextUpdate() {
        assertTrue(X509CRLHelper.isCRLFileUpToDate(CRL, 0));
        assertFalse(X509CRLHelper.isCRLFileUpToDate(EXPIRED_CRL, 0));
    }

    @Test
    public void freshnessByFileAge() throws Exception {
        // The work is done on a copy in a temporary folder, so changing its timestamp leaves the
        // shared resource untouched. The copy's modification time starts at the present.
        File copy = folder.newFile("expired-crl.pem");
        Files.copy(new File(EXPIRED_CRL).toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // a new file is up to date whatever the CRL's next update says
        assertTrue(X509CRLHelper.isCRLFileUpToDate(copy.getPath(), 24));

        // 48 hours back (48 × 3,600,000 ms) is past the 24-hour limit, so the file is too old.
        // Since the CRL's next update has also passed, the result is false.
        copy.setLastModified(System.currentTimeMillis() - 48 * 3600000L);
        assertFalse(X509CRLHelper.isCRLFileUpToDate(copy.getPath(), 24));
    }

    @Test
    public void missingOrInvalidFileIsNotUpToDate() {
        // A missing file and a file holding a certificate rather than a CRL both give false, not
        // an exception.
        assertFalse(X509CRLHelper.isCRLFileUpToDate(RESOURCES + "missing.crl", 0));
        assertFalse(X509CRLHelper.isCRLFileUpToDate(RESOURCES + "revoked.pem", 0));
    }

    @Test
    public void readsDerAndPemFiles() throws Exception {
        X509CRL der = X509CRLHelper.getCRLFromFile(CRL);
        X509CRL pem = X509CRLHelper.getCRLFromFile(EXPIRED_CRL);
        assertEquals("CN=Test CA", der.getIssuerX500Principal().getName());
        assertEquals(der.getIssuerX500Principal(), pem.getIssuerX500Principal());
        // The two CRLs share an issuer, but the expired one's next update comes earlier, which is
        // what the freshness tests rely on.
        assertTrue(pem.getNextUpdate().before(der.getNextUpdate()));
    }

    @Test
    public void revocationAgainstFile() throws Exception {
        assertTrue(X509CRLHelper.isRevoked(CRL, certificate("revoked.pem")));
        assertFalse(X509CRLHelper.isRevoked(CRL, certificate("valid.der")));
    }

    @Test
    public void revocationAgainstCRL() throws Exception {
        // The CRL has expired, yet it still lists revoked.pem, so revocation against a parsed CRL
        // ignores freshness.
        X509CRL crl = X509CRLHelper.getCRLFromFile(EXPIRED_CRL);
        assertTrue(X509CRLHelper.isRevoked(crl, certificate("revoked.pem")));
        assertFalse(X509CRLHelper.isRevoked(crl, certificate("valid.der")));
    }

    @Test
    public void noDistributionPointOrUnknownSchemeCountsAsRevoked() throws Exception {
        X509Certificate valid = certificate("valid.der");
        // With no distribution point there is nothing to check against, and the certificate is
        // reported as revoked.
        assertTrue(X509CRLHelper.isRevoked(Collections.emptyList(), valid));
        // An ftp URL is neither http nor ldap, so no CRL is fetched.
        assertNull(X509CRLHelper.downloadCRL("ftp://localhost/crl.der"));
        assertTrue(X509CRLHelper.isRevoked(Collections.singletonList("ftp://localhost/crl.der"), valid));
    }
}
