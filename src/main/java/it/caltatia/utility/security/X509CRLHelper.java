package it.caltatia.utility.security;

import it.caltatia.utility.io.HTTPHelper;
import it.caltatia.utility.io.LDAPHelper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.CRLException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class X509CRLHelper {
	/** Logger object for this class. */
    private static final Logger logger = 
        Logger.getLogger(X509CRLHelper.class);
    /**
     * Verifies if the CRL is up to date.
     * 
     * @param  crlPathname      The path of the CRL file.
     * @param  updateInterval   The CRL update interval (hours).
     * @return                  A boolean value representing the success of the
     *                          upToDate check operation.
     */
    public static boolean isCRLFileUpToDate(String crlPathname,int updateInterval) {
        File crlFile = new File(crlPathname);
        
        boolean upToDate = true;
        
        if (!crlFile.exists()) {
            upToDate = false;
        } else {
            // get the CRL from the file
            try (FileInputStream inStream = new FileInputStream(crlPathname)) {
                CertificateFactory cf = CertificateFactory.getInstance("X.509");
                X509CRL crl = (X509CRL)cf.generateCRL(inStream);
                
                Date today = new Date();
                
                if (updateInterval>0) {
                  
	                // get the lastModified date of the file
	                Date fileDate = new Date(crlFile.lastModified());
	                
	                // calculates the difference between today's date and the file's date
	                long diff = today.getTime()-fileDate.getTime();
	                
	                long aging = diff / 3600000L ; // in hours
	                
	                if (aging > updateInterval){
	                    upToDate = false;
	                } 
                } else {
                    // gets date from the CRL
                    Date nextUpdate = crl.getNextUpdate();
                    
                    if (today.getTime()>=nextUpdate.getTime()) {
                        upToDate = false;
                    }
                }
               
            } catch (FileNotFoundException e) {
                upToDate = false;
                logger.error("CertificateUtils::isUpToDate() - "+
                             "The specified file for the CRL does not exist!");
            } catch (CRLException e) {
                logger.error("CertificateUtils::isUpToDate() - "+
                             "Problems reading the CRL file!");
                upToDate = false;
            } catch (Exception e) {
                logger.error("CertificateUtils::isUpToDate() - "+
                "Unexpected error!");
               upToDate = false;
               e.printStackTrace();
            }
        }
        return upToDate;
    }
    
    /**
     * Retrieves a CRL from a file
     * 
     * @param filename     The path of the file containing the CRL
     * @return             The CRL object representing the X509 CRL contained in
     *                     the file stream
     * @throws CertificateException
     * @throws CRLException
     * @throws IOException
     */
    public static X509CRL getCRLFromFile(String filename)
            throws CertificateException, CRLException, IOException {
		// get the CRL from the file
		FileInputStream inStream = new FileInputStream(filename);

		X509CRL crl = null;

		try {
			CertificateFactory cf = CertificateFactory.getInstance("X.509");

			crl = (X509CRL) cf.generateCRL(inStream);
		} finally {
			inStream.close();
		}

		return crl;
	}
    
    /**
     * Downloads the CRL from the CRL Distribution Point.
     * 
     * @param distributionPoint         The distribution point URI for the CRL
     * @return                          The byte array containing the CRL
     */
    public static byte[] downloadCRL(String distributionPoint){
        byte[] CRLBytes = null;        
        if (distributionPoint.startsWith("http://")) {
            CRLBytes = HTTPHelper.getBytes(distributionPoint);
        } else if (distributionPoint.startsWith("ldap://")) {
            CRLBytes = LDAPHelper.getBytes(distributionPoint);
        }
        return CRLBytes;
    }
    
    /**
     * Verifies the X509 certificate check against the revocation list contained in the CRL
     * 
     * @param CRLfileName       The path of the CRL file
     * @param certificate       The certificate to be checked
     * @return                  A boolean value indicating if the certificate is
     *                          revoked or not
     * @throws CertificateException
     * @throws CRLException
     * @throws IOException
     */
    public static boolean isRevoked(String CRLfileName,X509Certificate certificate) 
            throws CertificateException, CRLException, IOException {
        X509CRL crl = getCRLFromFile(CRLfileName);
        
        return isRevoked(crl,certificate);
    }
    
    /**
     * Verifies the X509 certificate check against the revocation list contained in the CRL
     * 
     * @param crl               The CRL to be used for the check
     * @param certificate       The certificate to be checked
     * @return                  A boolean value indicating if the certificate is
     *                          revoked or not
     */
    public static boolean isRevoked(X509CRL crl,X509Certificate certificate) {
        if (crl.isRevoked(certificate)) {
            return true;
        }
        return false;
    }
    
    /**
     * Verifies the X509 certificate check against the revocation list contained in the CRL
     * 
     * @param crlDistributionPoints The CRL distribution point URIs
     * @param certificate           The certificate to be checked
     * @return                      A boolean value indicating if the certificate is
     *                              revoked or not
     */
    public static boolean isRevoked(List crlDistributionPoints,X509Certificate certificate) {
     	if (crlDistributionPoints.size()==0) {
     		// if no CDP are configured for a certificate, it is treated as revoked
	    	return true;
     	}
     	try {
     	      // download the CRL from the first distribution point only
		      CertificateFactory cf = CertificateFactory.getInstance("X.509");
		  
		      byte[] crlBytes = downloadCRL((String)crlDistributionPoints.get(0));
		      InputStream bais = new ByteArrayInputStream(crlBytes);
		      X509CRL crl = (X509CRL)cf.generateCRL(bais);
		      // a CRL from another issuer cannot tell whether this certificate is revoked
		      if (!crl.getIssuerX500Principal().equals(certificate.getIssuerX500Principal())) {
		          return true;
		      }
		      return isRevoked(crl,certificate);
        } catch (Exception ex){
           ex.printStackTrace();
           return true;
        }
    }
}
