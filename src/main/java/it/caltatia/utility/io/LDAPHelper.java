package it.caltatia.utility.io;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.ldap.LdapName;

import org.apache.log4j.Logger;

public class LDAPHelper {
    /** Logger object for this class. */
    private static final Logger logger =
        Logger.getLogger(LDAPHelper.class);

    /** The attribute read when the URL names none. */
    private static final String DEFAULT_ATTRIBUTE = "certificateRevocationList";

    /**
     * Reads a binary attribute of an entry from an LDAP server.
     *
     * @param url       The LDAP URL: ldap://host[:port]/dn[?attribute],
     *                  with the DN either percent-encoded or written plainly
     * @return          The bytes of the attribute's value, or null if the
     *                  entry or the attribute cannot be read
     */
    public static byte[] getBytes(String url) {
        DirContext ctx = null;
        try {
            // split ldap://host[:port]/dn[?attribute[?...]]
            String rest = url.substring("ldap://".length());
            int slash = rest.indexOf('/');
            String hostPort = rest.substring(0, slash);
            String[] dnAndAttribute = rest.substring(slash + 1).split("\\?");
            if (hostPort.indexOf(':') < 0) {
                hostPort = hostPort + ":389";
            }
            String dn = decode(dnAndAttribute[0]);
            String attribute = DEFAULT_ATTRIBUTE;
            if (dnAndAttribute.length > 1 && dnAndAttribute[1].length() > 0) {
                attribute = decode(dnAndAttribute[1]);
            }

            Hashtable env = new Hashtable();
            env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
            env.put(Context.PROVIDER_URL, "ldap://" + hostPort);
            // the value is returned as bytes even when the server omits ";binary"
            env.put("java.naming.ldap.attributes.binary", attribute);
            ctx = new InitialDirContext(env);

            // servers return the attribute as <attribute>;binary
            Attributes attributes = ctx.getAttributes(new LdapName(dn), new String[] {attribute});
            NamingEnumeration all = attributes.getAll();
            if (!all.hasMore()) {
                logger.error("LDAPHelper::getBytes() - "+
                             "The entry has no "+attribute+": "+url);
                return null;
            }
            return (byte[]) ((Attribute) all.next()).get();
        } catch (Exception e) {
            logger.error("LDAPHelper::getBytes() - "+
                         "Problems reading "+url+": "+e);
            return null;
        } finally {
            if (ctx != null) {
                try {
                    ctx.close();
                } catch (Exception e) {
                    // nothing left to release
                }
            }
        }
    }

    private static String decode(String part) {
        // a plain '+' belongs to the DN, it is not an encoded space
        return URLDecoder.decode(part.replace("+", "%2B"), StandardCharsets.UTF_8);
    }
}
