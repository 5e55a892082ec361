/*
 * Stand-in for the ads-config server: HTTPS on 127.0.0.1 with a certificate made here for
 * 127.0.0.1 and localhost, answering every GET with stubs/data/ads/config.json. The certificate is
 * put in a trust store that the JVM reads in place of its own, as a device would hold a CA.
 */
package com.dorlebex.listenplayer.stubs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

final class AdsServer {
    private AdsServer() {
    }

    static MockWebServer start() throws IOException {
        HeldCertificate certificate = new HeldCertificate.Builder()
                .addSubjectAlternativeName("127.0.0.1")
                .addSubjectAlternativeName("localhost")
                .build();
        HandshakeCertificates certificates = new HandshakeCertificates.Builder().heldCertificate(certificate).build();
        trust(certificate);
        final String config = StandIns.read(StandIns.resource("ads/config.json"));
        MockWebServer server = new MockWebServer();
        server.useHttps(certificates.sslSocketFactory(), false);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!"GET".equals(request.getMethod())) return new MockResponse().setResponseCode(405);
                return new MockResponse().setHeader("Content-Type", "application/json").setBody(config);
            }
        });
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        return server;
    }

    private static void trust(HeldCertificate certificate) throws IOException {
        File file = File.createTempFile("ads-trust", ".p12");
        file.deleteOnExit();
        try (OutputStream out = new FileOutputStream(file)) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(null, null);
            store.setCertificateEntry("ads", certificate.certificate());
            store.store(out, "trusted".toCharArray());
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        System.setProperty("javax.net.ssl.trustStore", file.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "trusted");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }
}
