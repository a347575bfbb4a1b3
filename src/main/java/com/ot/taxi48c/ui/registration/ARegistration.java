/*
 * Activity for the phone-registration screen. The register button, or the keyboard Done action,
 * passes the phone text to the presenter's validatePhone; the returned message, or null, becomes
 * the phone field's error. Every edit of the code field goes to the presenter's verifyCode, and a
 * successful verification calls onRegistrationSuccess. The presenter drives the screen through
 * setState, which switches between the registration, progress and error layouts. The presenter's
 * package-private code and state fields, plus the phone text, are written into the saved-instance
 * Bundle and assigned straight back onto the presenter on restore.
 */
package com.ot.taxi48c.ui.registration;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.ot.taxi48c.R;
import com.ot.taxi48c.app.App;
import com.ot.taxi48c.databinding.ARegistrationBinding;
import com.ot.taxi48c.sms.ICodeVerifyListener;
import com.ot.taxi48c.ui.main.AMain;
import com.ot.taxi48c.utils.WrappedTextWatcher;

import net.zalsalio.generics.ToolbarActivity;

public class ARegistration extends net.zalsalio.generics.ToolbarActivity<RegistrationView, RegistrationPresenter, ARegistrationBinding> implements ICodeVerifyListener, RegistrationView {
    /**
     * Bundle keys for the presenter's code and state and the typed phone number.
     */
    private static final String KEY_PHONE = "KEY_PHONE";
    private static final String KEY_STATE = "KEY_STATE";
    private static final String KEY_CODE = "KEY_CODE";

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CODE, getPresenter().code);
        outState.putSerializable(KEY_STATE, getPresenter().state);
        outState.putString(KEY_PHONE, getBinding().edtPhone.getText().toString());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A null Bundle means nothing was saved, so the presenter and field are left as they are.
        if (savedInstanceState != null) {
            getPresenter().code = savedInstanceState.getInt(KEY_CODE);
            // The state travels as Serializable, which every Java enum is, so the cast back to
            // StateMachine holds.
            getPresenter().state = (RegistrationPresenter.StateMachine) savedInstanceState.getSerializable(KEY_STATE);
            getBinding().edtPhone.setText(savedInstanceState.getString(KEY_PHONE));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.component.inject(this);

        getToolbar().setTitle(getString(R.string.title_registration));
        getBinding().btnRegister.setOnClickListener(view -> {
            String res = getPresenter().validatePhone(getBinding().edtPhone.getText().toString());
            // A null result from validatePhone clears any earlier error on the field; a message
            // marks the number as rejected.
            getBinding().edtPhone.setError(res);
        });

        getBinding().edtPhone.setOnEditorActionListener((textView, actionId, event) -> {
            // Done on the soft keyboard behaves exactly like tapping register; other IME actions
            // are not consumed.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                getBinding().btnRegister.performClick();
                return true;
            }
            return false;
        });

        getBinding().edtCode.addTextChangedListener(new WrappedTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Verification runs on every change, so partial codes are passed to verifyCode as
                // well.
                getPresenter().verifyCode(s.toString());
            }
        });

        getBinding().btnRetry.setOnClickListener((view) -> {
            // Retry re-sends the registration request using the phone number the presenter already
            // holds, without sending a new SMS.
            getPresenter().onRegistrationSuccess();
        });

        getBinding().btnRestart.setOnClickListener((view) -> getPresenter().setState(RegistrationPresenter.StateMachine.ENTERING_PHONE));

    }

    @Override
    protected RegistrationPresenter onCreatePresenter() {
        RegistrationPresenter presenter = new RegistrationPresenter();
        // The presenter is injected here, so its fields are set before the base class attaches it.
        App.component.inject(presenter);
        return presenter;
    }

    @Override
    protected Toolbar getToolbar() {
        return getBinding().toolbar;
    }

    @Override
    public void onBackPressed() {
        // The presenter returns false after handling back itself by returning to phone entry, so
        // the activity stays open.
        if (this.getPresenter().onBackPress()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onVerifyFail() {

    }

    @Override
    public void onVerifySuccess() {
        this.getPresenter().onRegistrationSuccess();
    }

    @Override
    public void setState(RegistrationPresenter.StateMachine state) {
        // ENTERING_PHONE, AWAITING_CODE, REGISTERING and ERROR each leave exactly one of the three
        // layouts visible; SUCCESS changes no layout and only opens the main screen.
        switch (state) {
            case ENTERING_PHONE:
                getBinding().layoutError.setVisibility(View.GONE);
                getBinding().layoutRegistration.setVisibility(View.VISIBLE);
                getBinding().layoutProgress.setVisibility(View.GONE);
                break;
            case AWAITING_CODE:
                getBinding().layoutError.setVisibility(View.GONE);
                getBinding().layoutRegistration.setVisibility(View.GONE);
                getBinding().layoutProgress.setVisibility(View.VISIBLE);
                getBinding().lblComment.setText(R.string.a_registration_awaiting_sms_input);
                getBinding().edtCode.requestFocus();
                break;
            case REGISTERING:
                getBinding().layoutError.setVisibility(View.GONE);
                getBinding().layoutRegistration.setVisibility(View.GONE);
                getBinding().layoutProgress.setVisibility(View.VISIBLE);
                // REGISTERING also hides the code field and drops its focus, so no further text
                // changes reach verifyCode.
                getBinding().edtCode.setVisibility(View.GONE);
                getBinding().edtCode.clearFocus();
                getBinding().lblComment.setText(R.string.registration_success);
                break;
            case SUCCESS:
                // This activity is not finished here, so it stays below the main screen.
                startActivity(new Intent(this, AMain.class));
                break;
            case ERROR:
                getBinding().layoutProgress.setVisibility(View.GONE);
                getBinding().layoutRegistration.setVisibility(View.GONE);
                getBinding().layoutError.setVisibility(View.VISIBLE);
                // This generic message is replaced when the presenter calls setError right after
                // switching to ERROR.
                getBinding().tvRegistrationError.setText(R.string.error_registering);
                break;
        }
    }

    @Override
    public void setError(String error) {
        // The same TextView the ERROR state fills, so the last call wins.
        getBinding().tvRegistrationError.setText(error);
    }

    @Override
    public void onBackPress() {
        // Routing through onBackPressed lets the presenter's state decide. Example: an SMS failure
        // while AWAITING_CODE resets to ENTERING_PHONE and returns false, so the screen stays
        // open.
        onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.a_registration;
    }
}
