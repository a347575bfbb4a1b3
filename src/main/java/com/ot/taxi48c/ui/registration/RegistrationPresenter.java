/*
 * Presenter that runs registration by SMS code. validatePhone parses the number, stores it, draws
 * a random code and texts it. verifyCode hands the typed code to the SMS helper, which reports
 * back through the view. onRegistrationSuccess posts the uid, phone and partner id to the API; on
 * HTTP 200 it stores the returned client and finishes the view. Each setState call records the
 * state and pushes it to the attached view, so a view must be attached first.
 */
package com.ot.taxi48c.ui.registration;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.firebase.crash.FirebaseCrash;
import com.ot.taxi48c.R;
import com.ot.taxi48c.api.Api;
import com.ot.taxi48c.api.ServiceResponse;
import com.ot.taxi48c.app.App;
import com.ot.taxi48c.di.abstraction.AppProvider;
import com.ot.taxi48c.model.Client;
import com.ot.taxi48c.model.Service;
import com.ot.taxi48c.sms.SMS;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;

import javax.inject.Inject;

import junit.framework.Assert;

import net.zalsalio.generics.di.abstraction.RetrofitProvider;
import net.zalsalio.generics.di.abstraction.Toaster;
import net.zalsalio.generics.impl.BasePresenter;

public class RegistrationPresenter extends BasePresenter<RegistrationView> {
    @Inject
    Service service;
    @Inject
    Context context;
    @Inject
    RetrofitProvider retrofitProvider;
    @Inject
    AppProvider provider;
    @Inject
    Toaster toaster;
    /**
     * Package-private so the activity can save and restore them directly.
     */
    StateMachine state;
    private String phone;
    int code;

    @Override
    public void attach(@NonNull RegistrationView view) {
        super.attach(view);
        // Each attach begins at phone entry.
        this.setState(StateMachine.ENTERING_PHONE);
    }

    String validatePhone(String phone) {
        this.phone = phone;
        try {
            // Long.parseLong throws NumberFormatException for null, empty, non-digit or over-long
            // input such as 20 digits, so each of these returns the error text. A leading plus or
            // minus sign is accepted.
            Long.parseLong(phone);
            if (phone != null) {
                startRegistering(phone);
            }
            return null;
        } catch (NumberFormatException e) {
            FirebaseCrash.log("Registration attempt; Bad number" + phone);
            return context.getString(R.string.a_registration_error_phone_nr);
        }
    }

    private void startRegistering(String phone) {
        Assert.assertNotNull(phone);
        Assert.assertTrue(!phone.isEmpty());
        // nextInt(8999) yields 0 to 8998, so the code is always four digits from 1000 to 9998.
        code = App.instance().getRandom().nextInt(8999) + 1000;
        setState(StateMachine.AWAITING_CODE);
        // The send result is handled on the main thread; false shows a toast and goes back, which
        // from AWAITING_CODE returns to phone entry.
        new SMS().SendSMS(context, phone, context.getString(R.string.a_registration_your_activation_code_is, code))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(val -> {
                    if (!val) {
                        toaster.show(R.string.error_sms_cannot_be_sent_internet);
                        getView().onBackPress();
                    }
                });
    }

    void setState(StateMachine state) {
        this.state = state;
        switch (state) {
            case ENTERING_PHONE:
                // Entering phone entry, including through back, calls BasePresenter.dispose before
                // the view is updated.
                dispose();
                break;
        }
        getView().setState(this.state);
    }

    void verifyCode(String code) {
        SMS sms = new SMS();
        // The view is the listener, so a match reaches ARegistration.onVerifySuccess and then
        // onRegistrationSuccess.
        sms.verifyCode(context, phone, code, getView());
    }


    boolean onBackPress() {
        // Back while awaiting the code or registering is consumed and resets to phone entry; any
        // other state lets the activity handle back.
        switch (state) {
            case AWAITING_CODE:
            case REGISTERING:
                setState(StateMachine.ENTERING_PHONE);
                return false;
        }
        return true;
    }

    void onRegistrationSuccess() {
        final String uid = App.instance().getUID();
        // doOnSubscribe switches the view to REGISTERING as soon as the request is subscribed.
        synchToLifecycle(retrofitProvider.getRetrofit().create(Api.class)
                .register(uid, phone, String.valueOf(context.getResources().getInteger(R.integer.partner)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(val -> this.setState(StateMachine.REGISTERING))
                .subscribe(response -> {
                    // Only 200 saves the client; the listed codes and any other status show ERROR
                    // with the server's message.
                    switch (response.code()) {
                        case HttpURLConnection.HTTP_OK:
                            saveClient(ServiceResponse.from(response).payload);
                            break;
                        case HttpURLConnection.HTTP_BAD_REQUEST:
                        case HttpURLConnection.HTTP_FORBIDDEN:
                        case HttpURLConnection.HTTP_NOT_FOUND:
                        default:
                            getView().setState(StateMachine.ERROR);
                            getView().setError(ServiceResponse.extractMessage(response));
                            break;
                    }
                }, e -> {
                    // Transport or conversion failures show a connection error instead of a server
                    // message.
                    getView().setState(StateMachine.ERROR);
                    getView().setError(context.getString(R.string.error_internet_problems));
                }));

    }

    private void saveClient(Client client) {
        // setClient runs on the io thread before saveClient's observable; the view is finished on
        // the main thread after it emits.
        Observable.fromCallable(() -> {
            provider.setClient(client);
            return true;
        })
                .flatMap(b -> provider.saveClient())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cl -> getView().finish());
    }

    public enum StateMachine {
        ENTERING_PHONE,
        AWAITING_CODE,
        REGISTERING,
        SUCCESS,
        ERROR
    }

}
