/*
 * Runs the startup sequence: read the stored client, authenticate it with the server, and check
 * the server's data version. It downloads the data when that version changed, then sends the view
 * to the main screen. resumed starts this at once when appProvider.autologin() is true. Otherwise
 * the view shows an auth button that calls verifyAuthStatus(true). Each step subscribes through
 * synchToLifecycle and reports to SplashView on the main thread. created also fetches remote
 * config and activates it when the fetch succeeds.
 */
package com.ot.taxi48c.ui.splash;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.ot.taxi48c.R;
import com.ot.taxi48c.api.Api;
import com.ot.taxi48c.api.ServiceResponse;
import com.ot.taxi48c.app.App;
import com.ot.taxi48c.db.Repo;
import com.ot.taxi48c.di.abstraction.AppProvider;
import com.ot.taxi48c.model.Client;
import com.ot.taxi48c.model.Service;
import com.ot.taxi48c.model.Version;
import com.ot.taxi48c.utils.MD5;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;

import javax.inject.Inject;

import net.zalsalio.generics.di.abstraction.PermissionChecker;
import net.zalsalio.generics.di.abstraction.RetrofitProvider;
import net.zalsalio.generics.di.model.VersionInfo;
import net.zalsalio.generics.impl.BasePresenter;

public class SplashPresenter extends BasePresenter<SplashView> {

	/**
	 * Key for the uid in the analytics bundle logged on HTTP_CONFLICT.
	 */
	static final String EXTRA_UID = "EXTRA_UID";
	@Inject
	RetrofitProvider provider;
	@Inject
	PermissionChecker permissionChecker;
	@Inject
	VersionInfo versionInfo;
	@Inject
	Service service;
	@Inject
	Repo repo;
	@Inject
	Context context;
	@Inject
	FirebaseRemoteConfig remoteConfig;
	@Inject
	AppProvider appProvider;
	@Inject
	Gson gson;

	/**
	 * Injecting in the constructor fills service before ASplash.onCreate reads it right after
	 * creating this presenter.
	 */
	public SplashPresenter() {
		App.component.inject(this);
	}

	@Override
	public void created() {
		super.created();
		remoteConfig.fetch().addOnCompleteListener(task -> {
			if (task.isSuccessful()) {
				// Only a successful fetch is activated; a failed one leaves the active config as
				// it was.
				remoteConfig.activateFetched();
			}
		});
	}

	@Override
	public void resumed() {
		super.resumed();
		// Runs on every resume, so coming back to the screen repeats the check.
		if (appProvider.autologin()) {
			verifyAuthStatus(false);
		} else {
			getView().showAuthButton();
		}
	}

	public void verifyAuthStatus(boolean forced) {
		synchToLifecycle(
				repo
						.getClient()
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(client -> {
							appProvider.setClient(client);
							onClient(client, forced);
						}, e -> {
							// A failed read counts as Client.DEFAULT; onClient then decides the
							// next step by its isInvalid().
							onClient(Client.DEFAULT, forced);
						})
		);

	}

	private void onClient(Client client, boolean forced) {
		// An invalid client gets registration options. A valid one is authenticated when autologin
		// is on or forced is true, and otherwise gets the auth button.
		if (!client.isInvalid()) {
			if (appProvider.autologin() || forced) {
				startAuth(client.getIdentifier());
				return;
			}
			getView().showAuthButton();
		} else {
			getView().showRegistrationOptions();
		}
	}

	public void startAuth(String uid) {
		synchToLifecycle(
				provider.getRetrofit().create(Api.class).auth(MD5.md5(uid), versionInfo.getVersionName(), versionInfo.getVersionCode())
						.subscribeOn(Schedulers.io())
						.doOnSubscribe(disposable -> getView().beginAuth())
						.flatMap(response -> Observable.<ServiceResponse<Client>>just(ServiceResponse.from(response)))
						.flatMap(errorOrModel -> {
									// A failed response stores Client.DEFAULT in place of the
									// saved client. blockingFirst waits for that write on the io
									// thread before the response moves on.
									Client saving = Client.DEFAULT;
									if (errorOrModel.isSuccessul) {
										appProvider.setClient(errorOrModel.payload);
										saving = errorOrModel.payload;
									}
									repo.updateClient(saving).blockingFirst();
									return Observable.just(errorOrModel);
								}
						)
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(errorOrModel -> {
							// The bundle is used only by the analytics event in the conflict case.
							Bundle data = new Bundle();
							data.putSerializable(EXTRA_UID, uid);
							// 200 moves on to the version check. 404 shows registration, 403 shows
							// the blocked text with the server's message, and 400 shows phone not
							// identified. 409 shows the version-low text only when error is -1 and
							// always logs the conflict event. Any other code shows the generic
							// failure.
							switch (errorOrModel.code) {
								case HttpURLConnection.HTTP_OK:
									verifyDatabaseVersions();
									break;
								case HttpURLConnection.HTTP_NOT_FOUND:
									getView().showRegistrationOptions();
									break;
								case HttpURLConnection.HTTP_FORBIDDEN:
									getView().failAuth(context.getString(R.string.a_splash_client_blocked, errorOrModel.message));
									break;
								case HttpURLConnection.HTTP_BAD_REQUEST:
									getView().failAuth(context.getString(R.string.a_splash_phone_not_identified));
									break;
								case HttpURLConnection.HTTP_CONFLICT:
									if (errorOrModel.error == -1) {
										getView().failAuth(context.getString(R.string.a_splash_version_low));
									}
									FirebaseAnalytics.getInstance(context).logEvent("EVENT_AUTH_CONFICT", data);
									break;
								default:
									getView().failAuth(context.getString(R.string.a_splash_unable_to_get_auth));
									break;
							}
						}, e -> {
							// Network or parsing errors give the same generic failure text as an
							// unknown status code.
							getView().failAuth(context.getString(R.string.a_splash_unable_to_get_auth));
						})
		);
	}

	public void verifyDatabaseVersions() {
		synchToLifecycle(
				provider
						.getRetrofit()
						.create(Api.class)
						.checkVersion()
						.observeOn(AndroidSchedulers.mainThread())
						.subscribeOn(Schedulers.io())
						.flatMap(response -> Observable.<ServiceResponse<Version>>just(ServiceResponse.from(response)))
						.doOnSubscribe(disposable -> getView().showDatabaseCheck())
						.subscribe(versionResponse -> {
									// A successful response with a null payload asks the user to
									// pick another service. An unsuccessful response or an error
									// reports a server access error.
									if (versionResponse.isSuccessul) {
										Version serverVersion = versionResponse.payload;
										if (serverVersion == null) {
											getView().failAuth(context.getString(R.string.a_splash_service_sent_errorneus_data_pick_another));
										} else {
											proceedWithServerVersion(serverVersion);
										}
									} else {
										getView().failAuth(context.getString(R.string.a_splash_error_accessing_server));
									}
								},
								e -> {
									getView().failAuth(context.getString(R.string.a_splash_error_accessing_server));
								}
						)
		);
	}

	private void proceedWithServerVersion(Version serverVersion) {
		synchToLifecycle(
				repo.getVersion()
						.onErrorResumeNext((Throwable t) -> Observable.just(new Version()))
						.flatMap(localVersion -> Observable.just(localVersion == null || !serverVersion.getChanged().equals(localVersion.getChanged())))
						.flatMap(needsDownload -> {
							if (needsDownload) {
								return provider.getRetrofit()
										.create(Api.class)
										.fetchDatabase()
										.flatMap(response -> Observable.just(ServiceResponse.from(response)))
										.flatMap(response -> {
											if (response.isSuccessul) {
												// The Boolean that saveDb emits becomes loaded,
												// deciding between proceedToMain and failDatabase.
												return repo.saveDb(response.payload);
											}
											// false: the data could not be loaded, so failDatabase
											// shows below, as it does for an error.
											return Observable.just(false);
										});
							}
							// Data already matching the server counts as loaded and goes straight
							// to the main screen.
							return Observable.just(true);
						})
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.doOnSubscribe(disposable -> getView().startFetchDb())
						.subscribe(loaded -> {
									if (loaded) {
										getView().proceedToMain();
									} else {
										getView().failDatabase();
									}
								},
								e -> getView().failDatabase()
						)
		);
	}
}
