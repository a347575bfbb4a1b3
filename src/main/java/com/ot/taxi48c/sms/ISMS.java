/*
 * Contract for sending a registration request for a phone number and checking the confirmation
 * code the user then enters.
 */
package com.ot.taxi48c.sms;

import android.content.Context;
import android.support.annotation.NonNull;

import io.reactivex.Observable;

public interface ISMS {
    Observable<Boolean> SendSMS(Context ctx, String phone, String text);
    void verifyCode(@NonNull Context context, @NonNull String phone, @NonNull String code, @NonNull ICodeVerifyListener listener);
}
