package net.zalsalio.generics.di.modules;

import com.google.firebase.crash.FirebaseCrash;
import com.ot.taxi48c.AppConfig;

import dagger.Module;
import dagger.Provides;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.inject.Singleton;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import junit.framework.Assert;

import net.zalsalio.generics.di.abstraction.RetrofitProvider;
import net.zalsalio.generics.di.impl.RetrofitProviderImpl;

import okhttp3.OkHttpClient;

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
        return retrofitProvider.getRetrofit();
    }

    public RetrofitModule()
    {
        try
        {
            client = AppConfig.getOkHttpClient(unsafeClient());
        }
        catch (NoSuchAlgorithmException | KeyManagementException e)
        {
            FirebaseCrash.report(e);
            Assert.fail(e.getMessage());
        }
        retrofitProvider = new RetrofitProviderImpl();
        retrofitProvider.setClient(client);
    }

    private static OkHttpClient.Builder unsafeClient() throws NoSuchAlgorithmException, KeyManagementException
    {
        final TrustManager[] trustAllCerts = new TrustManager[]
                {
                        new X509TrustManager()
                        {
                            @Override
                            public void checkClientTrusted(final X509Certificate[] paramArrayOfX509Certificate, final String paramString) {
                            }

                            @Override
                            public void checkServerTrusted(final X509Certificate[] paramArrayOfX509Certificate, final String paramString) {
                            }

                            @Override
                            public X509Certificate[] getAcceptedIssuers()
                            {
                                return new X509Certificate[]{};
                            }
                        }
                };

        // Install the all-trusting trust manager
        final SSLContext sslContext = SSLContext.getInstance("SSL");
        sslContext.init(null, trustAllCerts, new SecureRandom());

        // Create an ssl socket factory with our all-trusting manager
        final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.sslSocketFactory(sslSocketFactory);
        builder.hostnameVerifier((hostname, session) -> true);
        return builder;

    }
}
