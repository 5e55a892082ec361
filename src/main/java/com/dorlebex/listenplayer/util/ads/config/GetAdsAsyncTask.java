/*
 * Fetches the ad configuration JSON over HTTPS on a background thread, parses it with Gson into a
 * ConfigEntity on the main thread, and passes it to the registered OnAdsSuccess listener. A
 * successfully parsed response is cached through CMSharedPreferences. When a later fetch fails,
 * the cached copy is used instead, or a default ConfigEntity if nothing is cached. The listener
 * must be set before the task finishes, because both the success path and the fallback path call
 * it.
 */
package com.dorlebex.listenplayer.util.ads.config;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.dorlebex.listenplayer.ui.activity.SplashScreenActivity;
import com.dorlebex.listenplayer.util.ads.entity.ConfigEntity;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class GetAdsAsyncTask extends AsyncTask<Void, Void, String>
{
    private Context          context;
    private CMSharedPreferences sharedPre;
    private OnAdsSuccess onAdsSuccess;
    private Gson gson;
    
    String url_ads_1 = "ZXFHV09Sc1F3dUE0QXowcmwvL1N4UVg2WThmK1lo";
    String url_ads_2 = "MWxuSHAwTnBxdUxhUVhla1ZDR3gyb0t5Vnpabm9Z";
    String url_ads_3 = "aGQ5cE16RTNVWW9DN29UZVI5YkFaeEt3Q1E9PQ==";

    public GetAdsAsyncTask(Context context)
    {
        this.context = context;
        this.sharedPre = new CMSharedPreferences(context);
    }

    public void setOnAdsSuccess(OnAdsSuccess onAdsSuccess)
    {
        this.onAdsSuccess = onAdsSuccess;
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
        // onPostExecute and initError both use this instance, and onPreExecute always runs before
        // either of them on the main thread.
        gson = new Gson();
    }


    @Override
    protected String doInBackground(Void... params)
    {
        return requestAds();
    }

    private String requestAds()
    {
        InputStream inputStream = null;

        try
        {
            // Passing a null KeyStore to init makes the factory use the platform's default trust
            // store.
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);

            // Trust the certificates that the platform trusts
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());

            // The three fragments only form a valid string once joined. That string is
            // Base64-decoded into text, which Sercurity.decrypt then turns into the endpoint
            // address.
            String url_ads = url_ads_1 + url_ads_2 + url_ads_3;
            String url_convert = new String(Base64.decode(url_ads,Base64.DEFAULT),"UTF-8");

            String url = Sercurity.decrypt(url_convert);
            // A system property with this name, if present, replaces the decrypted address.
            String adsUrl = System.getProperty("listenplayer.ads.url", url);

            Log.e("url ads",adsUrl + "?" + "OneSignalUserId=" + SplashScreenActivity.OneSignalUserId + "&"
                    + "OneSignalRegistrationId=" + SplashScreenActivity.OneSignalRegistrationId);
            HttpsURLConnection urlConnection = (HttpsURLConnection) new URL(adsUrl).openConnection();
            urlConnection.setSSLSocketFactory(sslContext.getSocketFactory());
            // The connection accepts only hosts that match Verifier's fragment list and also pass
            // the default hostname check.
            urlConnection.setHostnameVerifier(Verifier.getHostnameVerifier());
            urlConnection.setRequestMethod("GET");
            // Only the connect timeout is set here, at ten seconds; no read timeout is set.
            urlConnection.setConnectTimeout(10000);
            inputStream = new BufferedInputStream(urlConnection.getInputStream());
        }
        catch (Exception e)
        {
            // Any failure before the stream opens leaves inputStream null, which
            // convertStreamToString turns into "".
            Log.e("ex",e.toString());
        }

        return convertStreamToString(inputStream);
    }

    @Override
    protected void onPostExecute(String result)
    {
        super.onPostExecute(result);
        Log.e("result ads",result);
        try
        {
            // Gson returns null for empty input, so a "" result from a failed request goes to
            // initError. Malformed JSON throws instead and reaches the catch block, which also
            // calls initError.
            ConfigEntity configEntity = gson.fromJson(result,ConfigEntity.class);
            if(configEntity == null)
            {
                initError();
            }
            else
            {
                // The raw response text is cached, not a re-serialized form of the entity.
                sharedPre.saveConfigAds(result);
                onAdsSuccess.getAdsSuccess(configEntity);
            }
        }
        catch (Exception e)
        {
            initError();
            e.printStackTrace();
        }
    }

    private void initError()
    {
        ConfigEntity configEntity;
        // getConfigAds returns "" both when nothing is stored and when decryption fails. In either
        // case a default entity is saved and used.
        if(TextUtils.isEmpty(sharedPre.getConfigAds()))
        {
            configEntity = new ConfigEntity();
            sharedPre.saveConfigAds(gson.toJson(configEntity));
        }else
        {
            configEntity = gson.fromJson(sharedPre.getConfigAds(), ConfigEntity.class);
        }

        onAdsSuccess.getAdsSuccess(configEntity);
    }

    private String convertStreamToString(InputStream is)
    {
        if (is == null) {
            return "";
        }

        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();

        String line;
        try
        {
            while ((line = reader.readLine()) != null)
            {
                // Every line gets a trailing '\n', so a non-empty result always ends with a
                // newline even if the response did not.
                sb.append(line).append('\n');
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        finally
        {
            try
            {
                is.close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }
}
