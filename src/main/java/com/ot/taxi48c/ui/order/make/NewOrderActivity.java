/*
 * Hosts the new-order form. The house and comment fields send every edit to NewOrderPresenter,
 * while street and destination are chosen on separate search screens whose results come back
 * through onActivityResult. The presenter drives the screen back through NewOrderView: it fills
 * fields, toggles the submit button, and shows field errors, error dialogs and a looping
 * five-block progress animation. The screen reports RESULT_CANCELED unless a submitted order
 * succeeds, in which case onComplete starts the order updater, reports RESULT_OK and closes.
 */
package com.ot.taxi48c.ui.order.make;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ot.taxi48c.R;
import com.ot.taxi48c.app.App;
import com.ot.taxi48c.databinding.ActivityNewOrderBinding;
import com.ot.taxi48c.model.Sector;
import com.ot.taxi48c.model.Street;
import com.ot.taxi48c.ui.Router;
import com.ot.taxi48c.ui.sectors.ASectors;
import com.ot.taxi48c.ui.streets.AStreets;
import com.ot.taxi48c.utils.WrappedTextWatcher;

import net.zalsalio.generics.ToolbarActivity;

public class NewOrderActivity extends ToolbarActivity<NewOrderView, NewOrderPresenter, ActivityNewOrderBinding> implements NewOrderView {
    /**
     * Key under which the presenter's params bundle may carry a serializable address to prefill;
     * without it the form starts empty.
     */
    public static final String EXTRA_ADDRESS = "EXTRA_ADDRESS";
    /**
     * Codes compared with the error field of a rejected submit response in onError;
     * ERROR_ORDER_OTHER and any code not listed here get the generic message.
     */
    public static final int ERROR_ORDER_NO_PAYLOAD = 10000;
    public static final int ERROR_ORDER_NO_STREET = 10001;
    public static final int ERROR_ORDER_NO_SOURCE_SECTOR = 10002;
    public static final int ERROR_ORDER_NO_DESTINATION = 10003;
    public static final int ERROR_ORDER_NO_PRICE = 10004;
    public static final int ERROR_ORDER_NO_COMMENT = 10005;
    public static final int ERROR_ORDER_WRONG_TICKET = 10006;
    public static final int ERROR_ORDER_OTHER = 10255;
    /**
     * Empty until the first progress run, so hideOrderMakeProgress, also called from onDestroy,
     * has nothing to cancel when no order was ever submitted.
     */
    private ObjectAnimator[] progressAnimators = new ObjectAnimator[0];

    @Override
    protected NewOrderPresenter onCreatePresenter() {
        // The app component fills the presenter's Repo, Api, Resources and Gson fields here,
        // before the presenter is handed to the base class.
        NewOrderPresenter presenter = new NewOrderPresenter();
        App.component.inject(presenter);
        return presenter;
    }

    @Override
    protected Toolbar getToolbar() {
        return getBinding().toolbar;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tapping the street or destination field opens the matching search screen.
        getBinding().edtStreet.setOnClickListener(v -> onPickStreet());
        getBinding().edtDestination.setOnClickListener(v -> onPickSector());
        // Every edit reaches the presenter first, including the one fired by populateHouse's
        // setText; the presenter rebuilds the address with the new house and an empty block. An
        // empty house then shows the field error at once rather than waiting for submit.
        getBinding().edtHouse.addTextChangedListener(new WrappedTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);

                getPresenter().onHouseSet(s.toString());

                if(s.toString().isEmpty()) {
                    showNoHouse();
                } else {
                    getBinding().layoutHouse.setError(null);
                }
            }
        });
        // The comment is pushed to the presenter on every change and sent with the order exactly
        // as typed.
        getBinding().edtComment.addTextChangedListener(new WrappedTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);

                getPresenter().onCommentChanged(s.toString());
            }
        });
        // Validation happens in the presenter: a missing street or house shows a field error,
        // otherwise the order is sent.
        getBinding().btnMake.setOnClickListener(v -> {
            getPresenter().tryMakeOrder();
        });

        // Default result, so backing out or any exit before onComplete tells the caller no order
        // was made.
        setResult(RESULT_CANCELED);
    }

    private void onPickSector() {
        // Passes the id of the chosen sector, or 0 when none has been picked yet.
        Router.startSectorSearch(this, getPresenter().getSelectedSectorId());
    }

    private void onPickStreet() {
        // Passes the current street id, which is 0 for an empty address.
        Router.startStreetSearch(this, this.getPresenter().address.getStreet());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The streets request returns a street and the sectors request a sector, both under
        // EXTRA_SELECTED. A cancelled pick leaves the presenter unchanged.
        switch (requestCode) {
            case Router.REQUEST_CODE_NEW_STREETS: {
                if(resultCode == RESULT_OK) {
                    Street street = (Street) data.getSerializableExtra(AStreets.EXTRA_SELECTED);
                    getPresenter().saveStreet(street);
                    // Clears the error left by showNoStreet now that a street has been picked.
                    getBinding().layoutStreet.setError(null);
                }

                break;
            }
            case Router.REQUEST_CODE_SECTORS: {
                if(resultCode == RESULT_OK) {
                    Sector sector = (Sector) data.getSerializableExtra(ASectors.EXTRA_SELECTED);
                    // The sector is only stored here; its label is written by populateSector,
                    // which the presenter's attach calls whenever a sector is stored.
                    getPresenter().saveSector(sector);
                }

                break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_order;
    }

    @Override
    public void populateHouse(String house) {
        getBinding().edtHouse.setText(house);
    }

    @Override
    public void populateBlock(String block) {

    }

    @Override
    public void populateStreet(Street street) {
        // Shows the street's getRo() text; the street comes from the repo lookup in the
        // presenter's attach.
        getBinding().edtStreet.setText(street.getRo());
    }

    @Override
    public void populateSector(Sector sector) {
        getBinding().edtDestination.setText(sector.getRo());
    }

    @Override
    public void updateMakeButton(boolean enabled) {
        // The presenter turns this on when street and house are set, off while a submit runs and
        // after a rejected one, and back on after a network failure.
        getBinding().btnMake.setEnabled(enabled);
    }

    @Override
    public void showNoHouse() {
        // The error text sits on the field's layout and stays until the house becomes non-empty.
        getBinding().layoutHouse.setError(getString(R.string.error_no_house));
    }

    @Override
    public void showNoStreet() {
        // Cleared only when a street is picked in onActivityResult.
        getBinding().layoutStreet.setError(getString(R.string.error_no_street));
    }

    @Override
    public void onComplete() {
        // Starts the order updater before finishing, then reports RESULT_OK over the default set
        // in onCreate.
        Router.startOrderUpdater(NewOrderActivity.this);
        setResult(RESULT_OK);
        ActivityCompat.finishAfterTransition(NewOrderActivity.this);
    }

    @Override
    public void onNetworkError() {
        // A dismiss-only dialog; the presenter re-enables the submit button alongside it so the
        // user can retry.
        new AlertDialog.Builder(this)
                .setTitle(R.string.error)
                .setMessage(R.string.error_internet_problems)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    @Override
    public void onError(Integer error) {
        // Declared final and set exactly once in every branch of the switch, default included.
        final @StringRes int msg;

        switch (error){
            case ERROR_ORDER_NO_COMMENT: {
                msg = R.string.dialog_new_order_no_comment;
                break;
            }
            case ERROR_ORDER_NO_DESTINATION: {
                msg = R.string.dialog_new_order_no_destination;
                break;
            }
            case ERROR_ORDER_NO_PAYLOAD: {
                msg = R.string.dialog_new_order_no_payload;
                break;
            }
            case ERROR_ORDER_NO_PRICE: {
                msg = R.string.dialog_new_order_no_price;
                break;
            }
            case ERROR_ORDER_NO_SOURCE_SECTOR: {
                msg = R.string.dialog_new_order_no_from;
                break;
            }
            case ERROR_ORDER_NO_STREET: {
                msg = R.string.dialog_new_order_no_street;
                break;
            }
            case ERROR_ORDER_WRONG_TICKET: {
                msg = R.string.dialog_new_order_wrong_ticket;
                break;
            }
            // Reached by ERROR_ORDER_OTHER and by any code not listed above.
            default: {
                msg = R.string.dialog_new_order_other_error;
            }
        }

        new AlertDialog
                .Builder(this)
                .setTitle(R.string.error)
                .setMessage(msg)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    /**
     * The five blocks fade in one after another, 500 ms each, so one pass takes 2.5 s. Then all
     * reset and the pass repeats until the progress is hidden.
     */
    @Override
    public void showOrderMakeProgress() {
        getBinding().layoutBlock.setVisibility(View.VISIBLE);

        final long fadeDuration = 500;
        // One animator serves as a template: its duration and its 0-to-1 alpha values carry over
        // to each clone, while each clone's target is replaced per block below.
        ObjectAnimator fadeTemplate = ObjectAnimator.ofFloat(getBinding().block1, "alpha", 0f, 1f);
        fadeTemplate.setDuration(fadeDuration);
        final ObjectAnimator[] animators = new ObjectAnimator[]{
                fadeTemplate.clone(),
                fadeTemplate.clone(),
                fadeTemplate.clone(),
                fadeTemplate.clone(),
                fadeTemplate.clone()
        };
        // Kept in the field so hideOrderMakeProgress and onDestroy can stop this run.
        progressAnimators = animators;

        animators[0].setTarget(getBinding().block1);
        // Each animator's end listener starts the next one, which chains block1 through block5 in
        // order.
        animators[0].addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animators[1].start();
            }
        });
        animators[1].setTarget(getBinding().block2);
        animators[1].addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animators[2].start();
            }
        });
        animators[2].setTarget(getBinding().block3);
        animators[2].addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animators[3].start();
            }
        });
        animators[3].setTarget(getBinding().block4);
        animators[3].addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animators[4].start();
            }
        });
        animators[4].setTarget(getBinding().block5);
        animators[4].addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // reset all blocks and loop the sequence
                getBinding().block1.setAlpha(0);
                getBinding().block2.setAlpha(0);
                getBinding().block3.setAlpha(0);
                getBinding().block4.setAlpha(0);
                getBinding().block5.setAlpha(0);
                // Restarts from block1; the loop ends only when hideOrderMakeProgress removes
                // these listeners.
                animators[0].start();
            }
        });
        animators[0].start();
    }

    @Override
    public void hideOrderMakeProgress() {
        getBinding().layoutBlock.setVisibility(View.GONE);
        // Listeners go first, as a cancelled fade would otherwise start the next block.
        for (ObjectAnimator animator : progressAnimators) {
            animator.removeAllListeners();
            // Each of the five animators is cancelled, whichever one is currently running.
            animator.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // A submit still running when the screen closes never hides the progress itself.
        hideOrderMakeProgress();
        super.onDestroy();
    }
}
