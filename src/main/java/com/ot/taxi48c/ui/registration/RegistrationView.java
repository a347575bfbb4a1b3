/*
 * Contract the presenter drives: screen state, error text, back and finish, plus the
 * code-verification callbacks inherited from ICodeVerifyListener.
 */
package com.ot.taxi48c.ui.registration;

import com.ot.taxi48c.sms.ICodeVerifyListener;

import net.zalsalio.generics.abstraction.IView;

interface RegistrationView extends IView, ICodeVerifyListener {
    void setState(RegistrationPresenter.StateMachine state);

    void onBackPress();

    void setError(String error);

    void finish();
}
