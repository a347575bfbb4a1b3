package com.ot.taxi48c.ui.order.review;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ot.taxi48c.R;
import com.ot.taxi48c.api.Api;
import com.ot.taxi48c.app.App;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import net.zalsalio.generics.di.abstraction.Toaster;
import net.zalsalio.generics.impl.BasePresenter;

public class ReviewOrderPresenter extends BasePresenter<ReviewOrderView> {
    @Inject
    Api api;
    @Inject
    Toaster toaster;
    /**
     * Stays 0 until onParamsSet runs; getInt also yields 0 when the extra is absent.
     */
    int orderId = 0;

    public ReviewOrderPresenter() {
    }

    @Override
    public void onParamsSet(Bundle extras) {
        super.onParamsSet(extras);
        orderId = extras.getInt(DialogReviewOrder.EXTRA_ORDER_ID);
    }

    void saveReview(int rating, String review) {
        Bundle b = new Bundle();
        b.putInt("rating", rating);
        // Only the rating goes to analytics, never the review text.
        FirebaseAnalytics.getInstance(App.instance()).logEvent("EVENT_CLICK_SAVE_REVIEW", b);

        // The request runs on the io scheduler and the result comes back on the main thread, so
        // the thanks toast shows only on success and an error toast otherwise.
        api.review(orderId, rating, review)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> toaster.show(response.isSuccessful() ? R.string.dialog_review_order_thanks : R.string.error),
                        e -> toaster.show(R.string.error_internet_problems));
    }
}
