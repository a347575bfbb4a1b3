/*
 * Dagger members injector for SectorsPresenter. injectMembers takes a Repo from the provider and
 * writes it straight into the presenter's package-private repo field. ASectors reaches this
 * through App.component.inject.
 */
package com.ot.taxi48c.ui.sectors;

import com.ot.taxi48c.db.Repo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SectorsPresenter_MembersInjector
    implements MembersInjector<SectorsPresenter> {
  private final Provider<Repo> repoProvider;

  public SectorsPresenter_MembersInjector(Provider<Repo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<SectorsPresenter> create(Provider<Repo> repoProvider) {
    return new SectorsPresenter_MembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(SectorsPresenter instance) {
    injectRepo(instance, repoProvider.get());
  }

  public static void injectRepo(SectorsPresenter instance, Repo repo) {
    instance.repo = repo;
  }
}
