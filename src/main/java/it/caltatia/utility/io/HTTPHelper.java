package it.caltatia.utility.io;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.log4j.Logger;

public class HTTPHelper {
    /** Logger object for this class. */
    private static final Logger logger =
        Logger.getLogger(HTTPHelper.class);

    /**
     * Downloads the content of an http resource.
     *
     * @param url       The http URL of the resource
     * @return          The bytes of the response body, or null if the
     *                  download fails
     */
    public static byte[] getBytes(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("GET");

            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                logger.error("HTTPHelper::getBytes() - "+
                             "The server answered "+status+" for "+url);
                return null;
            }

            InputStream inStream = connection.getInputStream();
            byte[] bytes = inStream.readAllBytes();
            inStream.close();

            return bytes;
        } catch (IOException e) {
            logger.error("HTTPHelper::getBytes() - "+
                         "Problems downloading "+url+": "+e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
