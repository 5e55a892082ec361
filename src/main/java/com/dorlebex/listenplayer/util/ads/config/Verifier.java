/*
 * Supplies a hostname verifier with two checks. The host name must first contain one of a fixed
 * list of substrings. If it does, the platform's default verifier then checks the name against the
 * certificate.
 */
package com.dorlebex.listenplayer.util.ads.config;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class Verifier
{
    // Accepts a host whose name contains one of the listed fragments and that its certificate names
    public static HostnameVerifier getHostnameVerifier()
    {
        return new HostnameVerifier()
        {
            @Override
            public final boolean verify(String hostname, SSLSession session)
            {
                // Matching looks for the substring anywhere in the name, not only as a suffix. For
                // example, "api.example.com" matches through the ".com" entry.
                String[] dnsList = "supersonic,superreward,trialpay,adcolony,adxmi,dailymoney,mixpanel,flurry,appnext,instal,startapp,google,facebook,.com,promo-host.example,fabric,fbcdn.net,203.0.113.10,settings-host.example".split(",");
                int i = 0;
                while (true)
                {
                    // This point is reached only when no fragment matched, so the host is rejected
                    // without the certificate being checked.
                    if (i >= dnsList.length)
                        return false;

                    // The first matching fragment decides the result, and later entries are not
                    // checked.
                    if (hostname.indexOf(dnsList[i]) >= 0)
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);

                    i++;
                }
            }
        };
    }
}
