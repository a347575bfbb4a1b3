/*
 * Runs the profile screen's two network actions: renaming the client and removing the
 * registration. Each action builds an Api from the Retrofit instance, makes the call on the io
 * scheduler, handles the reply on the main thread, and ties the subscription to the presenter's
 * lifecycle through synchToLifecycle. When an action succeeds, the client stored in AppProvider is
 * updated and saved, and then the view is told. Stream errors are reported to FirebaseCrash rather
 * than shown to the user.
 */
package com.ot.taxi48c.ui.profile.presenter;

import android.support.annotation.NonNull;

import com.google.firebase.crash.FirebaseCrash;
import com.ot.taxi48c.R;
import com.ot.taxi48c.api.Api;
import com.ot.taxi48c.api.ServiceResponse;
import com.ot.taxi48c.di.abstraction.AppProvider;
import com.ot.taxi48c.model.Client;
import com.ot.taxi48c.ui.profile.view.ProfileView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;

import javax.inject.Inject;

import net.zalsalio.generics.di.abstraction.RetrofitProvider;
import net.zalsalio.generics.di.abstraction.Toaster;
import net.zalsalio.generics.impl.BasePresenter;

public class ProfilePresenter extends BasePresenter<ProfileView> {
	@Inject
	RetrofitProvider retrofitProvider;
	@Inject
	Toaster toaster;
	@Inject
	AppProvider appProvider;

	public ProfilePresenter() {
	}

	@Override
	public void attach(@NonNull ProfileView view) {
		super.attach(view);
		appProvider.getClientPublisher()
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(this::synchToLifecycle)
				.subscribe(client -> {
				});
	}


	public void onSaveName(String name) {
		synchToLifecycle(retrofitProvider.getRetrofit().create(Api.class).changeName(name)
				.subscribeOn(Schedulers.io())
				.flatMap(response -> Observable.just(ServiceResponse.from(response)))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					// Only HTTP 200 counts as success, so a reply such as 201 still shows the
					// save-error toast.
					if (response.code != HttpURLConnection.HTTP_OK) toaster.show(R.string.a_profile_toast_error_saving_name);
					else {
						// The new name is written into the stored client, and the client is saved
						// before the success toast and onSaved run. The save is subscribed without
						// waiting for it to finish.
						Client client = appProvider.getClient();
						client.setName(name);
						appProvider.setClient(client);
						appProvider.saveClient().subscribe();
						toaster.show(R.string.success);
						getView().onSaved();
					}
				}, FirebaseCrash::report));
	}

	public void removeRegistration() {
		synchToLifecycle(retrofitProvider.getRetrofit().create(Api.class).removeRegistration()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					// Only 200 leads to clearing the client. Any status other than 200, 401 or 403
					// shows the generic unknown toast.
					switch (response.code()) {
						case HttpURLConnection.HTTP_OK:
							clearClient();
							break;
						case HttpURLConnection.HTTP_UNAUTHORIZED:
							toaster.show(R.string.a_profile_toast_you_are_blocked);
							break;
						case HttpURLConnection.HTTP_FORBIDDEN:
							toaster.show(R.string.a_profile_toast_you_unauthorized);
							break;
						default:
							toaster.show(R.string.a_profile_toast_unknown);
							break;
					}
				}, FirebaseCrash::report));
	}

	private void clearClient() {
		// Marking the client invalid and saving it both run on the io scheduler. onSuccess fires
		// on the main thread once for each item that saveClient emits.
		Observable.fromCallable(() -> {
			appProvider.getClient().setInvalid(true);
			return true;
		}).flatMap(ignored -> appProvider.saveClient())
				.doOnSubscribe(this::synchToLifecycle)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(client -> getView().onSuccess());
	}

	public Client getClient() {
		return appProvider.getClient();
	}
}
