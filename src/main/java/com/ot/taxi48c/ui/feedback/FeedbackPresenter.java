/*
 * Sends the feedback text together with the client identifier through the Api on the IO scheduler,
 * and reacts to the result on the main thread.
 */
package com.ot.taxi48c.ui.feedback;

import com.google.firebase.crash.FirebaseCrash;
import com.ot.taxi48c.R;
import com.ot.taxi48c.api.Api;
import com.ot.taxi48c.api.ServiceResponse;
import com.ot.taxi48c.di.abstraction.AppProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import net.zalsalio.generics.di.abstraction.RetrofitProvider;
import net.zalsalio.generics.di.abstraction.Toaster;
import net.zalsalio.generics.impl.BasePresenter;

public class FeedbackPresenter extends BasePresenter<FeedbackView> {

    @Inject RetrofitProvider retrofitProvider;
    @Inject Toaster toaster;
    @Inject
    AppProvider appProvider;

    public void sendFeeback(String feedback) {
        // The subscription is handed to synchToLifecycle. Network or mapping errors go only to
        // FirebaseCrash.report, with no toast and no onComplete, so the screen stays open.
        synchToLifecycle(retrofitProvider.getRetrofit().create(Api.class)
                .sendFeedback(appProvider.getClient().getIdentifier(), feedback)
                .subscribeOn(Schedulers.io())
                .flatMap(serviceResponseResponse -> Observable.just(ServiceResponse.from(serviceResponseResponse)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(serviceResponse -> {
                    // Only a successful ServiceResponse thanks the user and closes the screen. A
                    // failed one shows a generic error toast and leaves the text in place for
                    // another try.
                    if (serviceResponse.isSuccessul){
                        toaster.show(R.string.a_feedback_thank_you);
                        getView().onComplete();
                    } else {
                        toaster.show(R.string.something_went_wrong_sorry);
                    }
                }, FirebaseCrash::report));
    }
}
