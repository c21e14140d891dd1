import it.caltatia.utility.security.X509CRLHelper;

import java.io.FileInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.BasicConfigurator;

/**
 * Checks a certificate (PEM or DER) against a CRL file or CRL distribution points.
 *
 * Usage: CheckCertificate <certificate file> <CRL file | http:// or ldap:// URL...>
 */
public class CheckCertificate {
    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("Usage: CheckCertificate <certificate file> "+
                               "<CRL file | http:// or ldap:// distribution point URL...>");
            System.exit(2);
        }
        // the library's error lines go to the console
        BasicConfigurator.configure();

        FileInputStream inStream = new FileInputStream(args[0]);
        X509Certificate certificate = (X509Certificate)
            CertificateFactory.getInstance("X.509").generateCertificate(inStream);
        inStream.close();

        boolean revoked;
        if (args[1].contains("://")) {
            List distributionPoints = Arrays.asList(args).subList(1, args.length);
            revoked = X509CRLHelper.isRevoked(distributionPoints, certificate);
        } else {
            // 0 hours: the CRL's own next update decides
            boolean upToDate = X509CRLHelper.isCRLFileUpToDate(args[1], 0);
            System.out.println("CRL " + args[1] + ": " + (upToDate ? "up to date" : "not up to date"));
            revoked = X509CRLHelper.isRevoked(args[1], certificate);
        }
        System.out.println("Certificate " + certificate.getSubjectX500Principal().getName() + ": "
                           + (revoked ? "revoked" : "not revoked"));
    }
}
