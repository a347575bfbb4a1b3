/*
 * Callback for the result of checking a confirmation code.
 */
package com.ot.taxi48c.sms;

public interface ICodeVerifyListener {
    void onVerifySuccess();
    void onVerifyFail();
}
