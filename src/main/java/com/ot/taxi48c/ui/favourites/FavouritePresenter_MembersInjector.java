/*
 * Sets a FavouritePresenter's repo and context fields from Dagger providers, as a MembersInjector.
 */
package com.ot.taxi48c.ui.favourites;

import android.content.Context;

import com.ot.taxi48c.db.Repo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavouritePresenter_MembersInjector implements MembersInjector<FavouritePresenter> {
  private final Provider<Repo> repoProvider;

  private final Provider<Context> contextProvider;

  public FavouritePresenter_MembersInjector(
      Provider<Repo> repoProvider, Provider<Context> contextProvider) {
    this.repoProvider = repoProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<FavouritePresenter> create(
      Provider<Repo> repoProvider, Provider<Context> contextProvider) {
    return new FavouritePresenter_MembersInjector(repoProvider, contextProvider);
  }

  @Override
  public void injectMembers(FavouritePresenter instance) {
    // Each call asks the providers for a value, so what the presenter receives depends on how each
    // provider is scoped.
    injectRepo(instance, repoProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Assigns the field directly, which needs the presenter's field to stay non-private and in this
   * package.
   */
  public static void injectRepo(FavouritePresenter instance, Repo repo) {
    instance.repo = repo;
  }

  public static void injectContext(FavouritePresenter instance, Context context) {
    instance.context = context;
  }
}
