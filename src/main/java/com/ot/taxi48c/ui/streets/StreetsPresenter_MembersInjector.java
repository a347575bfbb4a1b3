/*
 * Fills the repo field of a StreetsPresenter. injectMembers takes a Repo from the stored Provider
 * on each call, while injectRepo writes a given Repo directly.
 */
package com.ot.taxi48c.ui.streets;

import com.ot.taxi48c.db.Repo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreetsPresenter_MembersInjector implements MembersInjector<StreetsPresenter> {
  private final Provider<Repo> repoProvider;

  public StreetsPresenter_MembersInjector(Provider<Repo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<StreetsPresenter> create(Provider<Repo> repoProvider) {
    return new StreetsPresenter_MembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(StreetsPresenter instance) {
    instance.repo = repoProvider.get();
  }

  public static void injectRepo(StreetsPresenter instance, Repo repo) {
    instance.repo = repo;
  }
}
