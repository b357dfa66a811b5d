/*
 * Collects X509 trust managers from the chosen sources into a list. build() snapshots that list
 * into one composite manager that accepts a chain as soon as any source accepts it.
 * createSSLSocketFactory wraps such a manager in a TLS context for a client. Call
 * trustWhatSystemTrust before build, because later additions do not reach a manager that is
 * already built.
 */
package retrofit2.ext;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Builds the trust manager of an HTTPS client from the certificate authorities chosen (so far: the
 * ones the system trusts), and the socket factory that uses it.
 */
public final class X509TrustManagerBuilder {

    /**
     * Filled by trustWhatSystemTrust and copied by build; the order decides which source is asked
     * first.
     */
    private final List<X509TrustManager> managers = new ArrayList<>();

    /**
     * Trusts what the system's default trust store trusts.
     */
    public X509TrustManagerBuilder trustWhatSystemTrust() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store.
            factory.init((KeyStore) null);
            for (TrustManager tm : factory.getTrustManagers()) {
                // Only X509 managers are kept; any other TrustManager kind the factory returns is
                // skipped.
                if (tm instanceof X509TrustManager) {
                    managers.add((X509TrustManager) tm);
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("no system trust store", e);
        }
        return this;
    }

    /**
     * A chain is trusted when one of the chosen trust sources trusts it; with none chosen, nothing
     * is trusted.
     */
    public X509TrustManager build() {
        // Copied so that later calls on this builder do not change the manager built here.
        final List<X509TrustManager> sources = new ArrayList<>(managers);
        return new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                // Thrown as is when sources is empty, so an empty builder rejects every chain;
                // otherwise each failure replaces it, leaving the last source's reason.
                CertificateException last = new CertificateException("no trusted authority");
                for (X509TrustManager m : sources) {
                    try {
                        m.checkClientTrusted(chain, authType);
                        // The first success ends the check: with sources A and B, A rejecting and
                        // B accepting, the chain is accepted.
                        return;
                    } catch (CertificateException e) {
                        last = e;
                    }
                }
                throw last;
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                CertificateException last = new CertificateException("no trusted authority");
                for (X509TrustManager m : sources) {
                    try {
                        m.checkServerTrusted(chain, authType);
                        return;
                    } catch (CertificateException e) {
                        last = e;
                    }
                }
                throw last;
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                // Issuers of all sources are joined in source order, and duplicates across sources
                // are kept.
                List<X509Certificate> all = new ArrayList<>();
                for (X509TrustManager m : sources) {
                    for (X509Certificate c : m.getAcceptedIssuers()) {
                        all.add(c);
                    }
                }
                return all.toArray(new X509Certificate[0]);
            }
        };
    }

    public static SSLSocketFactory createSSLSocketFactory(X509TrustManager trustManager) {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // The null key managers and null random source let the provider use its defaults; only
            // the trust manager is set here.
            context.init(null, new TrustManager[]{trustManager}, null);
            return context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("no TLS", e);
        }
    }
}
