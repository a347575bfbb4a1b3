/*
 * Holds the shared Retrofit and OkHttpClient as two independent mutable fields. Each getter
 * returns null until its setter has run, and setting one does not change the other.
 */
package net.zalsalio.generics.di.impl;

import net.zalsalio.generics.di.abstraction.RetrofitProvider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class RetrofitProviderImpl implements RetrofitProvider {

    private Retrofit retrofit;
    private OkHttpClient client;

    @Override
    public Retrofit getRetrofit() {
        return retrofit;
    }

    @Override
    public OkHttpClient getClient() {
        return client;
    }

    @Override
    public void setClient(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public void setRetrofit(Retrofit retrofit) {
        this.retrofit = retrofit;
    }
}
