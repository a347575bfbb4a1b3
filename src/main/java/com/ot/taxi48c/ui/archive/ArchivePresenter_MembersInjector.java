/*
 * Fills ArchivePresenter's repo field from a Repo provider. injectMembers asks the provider for a
 * Repo and hands it to injectRepo, which assigns the package-visible field directly; create is a
 * factory that wraps the constructor.
 */
package com.ot.taxi48c.ui.archive;

import com.ot.taxi48c.db.Repo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArchivePresenter_MembersInjector implements MembersInjector<ArchivePresenter> {
  private final Provider<Repo> repoProvider;

  public ArchivePresenter_MembersInjector(Provider<Repo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<ArchivePresenter> create(Provider<Repo> repoProvider) {
    return new ArchivePresenter_MembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(ArchivePresenter instance) {
    injectRepo(instance, repoProvider.get());
  }

  public static void injectRepo(ArchivePresenter instance, Repo repo) {
    instance.repo = repo;
  }
}
