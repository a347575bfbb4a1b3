/*
 * Shows a dialog where the user rates an order and writes a review, then hands both to the
 * presenter when OK is pressed. The presenter reads the order id from its params bundle under
 * EXTRA_ORDER_ID, so whoever opens the dialog has to supply that value.
 */
package com.ot.taxi48c.ui.order.review;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;

import com.ot.taxi48c.R;
import com.ot.taxi48c.app.App;
import com.ot.taxi48c.databinding.DialogReviewOrderBinding;

import net.zalsalio.generics.MvpFragment;

public class DialogReviewOrder extends MvpFragment<ReviewOrderView, ReviewOrderPresenter, DialogReviewOrderBinding> implements ReviewOrderView {
    public static final String EXTRA_ORDER_ID = "EXTRA_ORDER_ID";

    public DialogReviewOrder() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_review_order;
    }

    @Override
    protected ReviewOrderPresenter onCreatePresenter() {
        ReviewOrderPresenter presenter = new ReviewOrderPresenter();
        App.component.inject(presenter);
        return presenter;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog body comes from onCreateView with no container and no saved state. The Cancel
        // button has no listener, so it only dismisses the dialog.
        return new AlertDialog.Builder(getContext())
                .setView(onCreateView(LayoutInflater.from(getContext()), null, null))
                .setPositiveButton(R.string.ok, (dialog, which) -> querySaveReview())
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    private void querySaveReview() {
        // The cast to int drops any fraction from the rating, so a rating of 3.5 is sent as 3.
        getPresenter().saveReview((int) getBinding().ratingBar.getRating(), getBinding().edtReview.getText().toString());
    }

}
