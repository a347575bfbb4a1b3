/*
 * Builds one OkHttpClient whose TLS checks defer to the platform's trusted certificates and host
 * name verifier, wraps it in a RetrofitProviderImpl, and exposes the client, the provider and
 * Retrofit as singletons. All the work happens in the constructor: trustedClient() makes the
 * builder, AppConfig.getOkHttpClient finishes the client, and only then is the client handed to
 * the provider. The provides methods only return what the constructor stored.
 */
package net.zalsalio.generics.di.modules;

import com.google.firebase.crash.FirebaseCrash;
import com.ot.taxi48c.AppConfig;

import dagger.Module;
import dagger.Provides;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.inject.Singleton;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import junit.framework.Assert;

import net.zalsalio.generics.di.abstraction.RetrofitProvider;
import net.zalsalio.generics.di.impl.RetrofitProviderImpl;

import okhttp3.OkHttpClient;
import okhttp3.internal.tls.OkHostnameVerifier;

import retrofit2.Retrofit;

@Module
public class RetrofitModule
{

    private OkHttpClient client;

    private RetrofitProvider retrofitProvider;

    @Provides
    @Singleton
    public OkHttpClient providesClient()
    {
        return client;
    }

    @Provides
    @Singleton
    public RetrofitProvider providesRetrofitProvider()
    {
        return retrofitProvider;
    }

    @Provides
    @Singleton
    public Retrofit providesRetrofit()
    {
        // Asks the provider for its Retrofit, which is built around the client set in the
        // constructor; with @Singleton this runs at most once per component.
        return retrofitProvider.getRetrofit();
    }

    public RetrofitModule()
    {
        // The client has to exist before setClient below is called, so it is built first.
        try
        {
            client = AppConfig.getOkHttpClient(trustedClient());
        }
        catch (NoSuchAlgorithmException | KeyManagementException | KeyStoreException e)
        {
            // On failure the exception goes to crash reporting, then Assert.fail throws
            // AssertionFailedError, so the constructor never finishes with a missing client.
            FirebaseCrash.report(e);
            Assert.fail(e.getMessage());
        }
        retrofitProvider = new RetrofitProviderImpl();
        retrofitProvider.setClient(client);
    }

    private static OkHttpClient.Builder trustedClient() throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException
    {
        final TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory load the platform's default trust store.
        trustManagerFactory.init((KeyStore) null);
        // The first manager is cast to X509TrustManager; any other type in that slot would throw
        // ClassCastException.
        final X509TrustManager platformTrustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
        // One wrapper that forwards every check and the issuer list to the platform manager, so
        // trust decisions stay the platform's.
        final TrustManager[] trustManagers = new TrustManager[]
                {
                        new X509TrustManager()
                        {
                            @Override
                            public void checkClientTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {
                                platformTrustManager.checkClientTrusted(chain, authType);
                            }

                            @Override
                            public void checkServerTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {
                                platformTrustManager.checkServerTrusted(chain, authType);
                            }

                            @Override
                            public X509Certificate[] getAcceptedIssuers()
                            {
                                return platformTrustManager.getAcceptedIssuers();
                            }
                        }
                };

        // Install the trust manager, which checks certificates against the platform's trusted ones
        final SSLContext sslContext = SSLContext.getInstance("SSL");
        sslContext.init(null, trustManagers, new SecureRandom());

        // Create an ssl socket factory with that manager; host names are checked too
        final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Passing OkHttp the same trust manager as the socket factory lets it clean certificate
        // chains against the same trust anchors.
        builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0]);
        builder.hostnameVerifier(OkHostnameVerifier.INSTANCE);
        return builder;

    }
}
