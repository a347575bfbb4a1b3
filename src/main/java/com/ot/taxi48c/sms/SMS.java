/*
 * Sends phone registration and code-check requests through a Retrofit Api built from the injected
 * RetrofitProvider. Both run network work on the io scheduler and deliver results on the Android
 * main thread. SendSMS reports through a PublishSubject, while verifyCode reports through an
 * ICodeVerifyListener.
 */
package com.ot.taxi48c.sms;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.firebase.crash.FirebaseCrash;
import com.ot.taxi48c.R;
import com.ot.taxi48c.api.Api;
import com.ot.taxi48c.api.ServiceResponse;
import com.ot.taxi48c.app.App;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import net.zalsalio.generics.di.abstraction.RetrofitProvider;
import net.zalsalio.generics.di.abstraction.Toaster;

public class SMS implements ISMS {
    @Inject
    RetrofitProvider retrofitProvider;

    @Inject
    Toaster toaster;

    public SMS() {
        // Fields are filled here, so App.component must already exist before any SMS is
        // constructed.
        App.component.inject(this);
    }

    @Override
    public Observable<Boolean> SendSMS(Context ctx, String phone, String text) {
        // A PublishSubject does not replay, so a caller gets the value only if it subscribes
        // before the response arrives.
        PublishSubject<Boolean> subject = PublishSubject.create();
        // The partner id is an integer resource, turned into a string for the request.
        retrofitProvider.getRetrofit().create(Api.class).preRegister(phone, String.valueOf(ctx.getResources().getInteger(R.integer.partner))).subscribeOn(Schedulers.io())
                .flatMap(response -> Observable.just(ServiceResponse.from(response)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(serviceResponse -> {
                    if (serviceResponse.isSuccessul) {
                        toaster.show(R.string.sms_sent_success);
                    } else {
                        toaster.show(ctx.getString(R.string.sms_sending_error, serviceResponse.message));
                    }
                    // True means the server answered, whether or not it reported success; the
                    // toast carries the difference.
                    subject.onNext(true);
                }, throwable -> {
                    // False only for a transport or parsing error, and no toast is shown.
                    subject.onNext(false);
                });

        return subject;

    }

    @Override
    public void verifyCode(@NonNull Context context, @NonNull String phone, @NonNull String code, @NonNull ICodeVerifyListener listener) {
        // Only the code is sent to the server.
        retrofitProvider.getRetrofit().create(Api.class).verifyCode(code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        listener.onVerifySuccess();
                    } else {
                        listener.onVerifyFail();
                    }
                }, throwable -> {
                    // Errors are reported to crash reporting and then treated as a failed check.
                    FirebaseCrash.report(throwable);
                    listener.onVerifyFail();
                });
    }
}
