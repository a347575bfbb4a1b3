package com.ot.taxi48c.di.modules;

import android.content.Context;

import com.ot.taxi48c.api.Api;
import com.ot.taxi48c.db.AppDatabase;
import com.ot.taxi48c.di.abstraction.AppProvider;
import com.ot.taxi48c.di.impl.AppProviderImpl;
import com.ot.taxi48c.model.Service;

import dagger.Provides;

import javax.inject.Singleton;

import net.zalsalio.generics.di.abstraction.RetrofitProvider;

/**
 * Binds the shared service settings, the app provider and the API client.
 */
@dagger.Module
public class RuntimeModule {

    @Provides
    @Singleton
    Service providesService() {
        // Fixed values but the URL, which the taxi.url system property may point at another server.
        // As a singleton, a single Service is shared.
        Service service = new Service();
        service.setClientUrl(System.getProperty("taxi.url", "https://taxi.example/taxi/api3/client/"));
        service.setName("55500");
        service.setPhone("55500");
        return service;
    }

    @Provides
    @Singleton
    AppProvider getAppProvider(Context context, AppDatabase database) {
        return new AppProviderImpl(context, database);
    }

    @Provides
    Api providesApi(RetrofitProvider provider) {
        return provider.getRetrofit().create(Api.class);
    }
}
