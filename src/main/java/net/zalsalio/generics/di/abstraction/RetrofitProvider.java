/*
 * Holds a replaceable Retrofit instance and OkHttp client, each with its own getter and setter.
 */
package net.zalsalio.generics.di.abstraction;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public interface RetrofitProvider {

    Retrofit getRetrofit();

    OkHttpClient getClient();

    void setClient(OkHttpClient client);

    void setRetrofit(Retrofit retrofit);
}
