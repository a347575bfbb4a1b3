/*
 * Fills NewOrderPresenter's four injected fields from their providers. injectMembers pulls one
 * instance from each provider per call and assigns it through the static setters, which can also
 * set a single field on its own.
 */
package com.ot.taxi48c.ui.order.make;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.ot.taxi48c.api.Api;
import com.ot.taxi48c.db.Repo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewOrderPresenter_MembersInjector implements MembersInjector<NewOrderPresenter> {
    private final Provider<Repo> repoProvider;

    private final Provider<Api> apiProvider;

    private final Provider<Resources> resourcesProvider;

    private final Provider<Gson> gsonProvider;

    /**
     * The providers are stored, not called; each injectMembers call asks them again, so whether
     * presenters share instances depends on the providers.
     */
    public NewOrderPresenter_MembersInjector(Provider<Repo> repoProvider, Provider<Api> apiProvider, Provider<Resources> resourcesProvider, Provider<Gson> gsonProvider) {
        this.repoProvider = repoProvider;
        this.apiProvider = apiProvider;
        this.resourcesProvider = resourcesProvider;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<NewOrderPresenter> create(Provider<Repo> repoProvider, Provider<Api> apiProvider, Provider<Resources> resourcesProvider, Provider<Gson> gsonProvider) {
        return new NewOrderPresenter_MembersInjector(repoProvider, apiProvider, resourcesProvider, gsonProvider);
    }

    @Override
    public void injectMembers(NewOrderPresenter instance) {
        injectRepo(instance, repoProvider.get());
        injectApi(instance, apiProvider.get());
        injectResources(instance, resourcesProvider.get());
        injectGson(instance, gsonProvider.get());
    }

    /**
     * Writes the package-private field directly, which works because this class shares the
     * presenter's package.
     */
    public static void injectRepo(NewOrderPresenter instance, Repo repo) {
        instance.repo = repo;
    }

    public static void injectApi(NewOrderPresenter instance, Api api) {
        instance.api = api;
    }

    public static void injectResources(NewOrderPresenter instance, Resources resources) {
        instance.resources = resources;
    }

    public static void injectGson(NewOrderPresenter instance, Gson gson) {
        instance.gson = gson;
    }
}
