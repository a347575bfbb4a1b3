/*
 * Exposes the review dialog's rating bar and review text input as final typed fields. It offers
 * static ways to obtain them: inflate creates views from R.layout.dialog_review_order, and bind
 * wraps a tree that already exists. Every variant without a component argument substitutes
 * DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.ot.taxi48c.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import com.ot.taxi48c.R;

public abstract class DialogReviewOrderBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText edtReview;
    @NonNull
    public final RatingBar ratingBar;
    /**
     * Receives the two views already cast by the subclass. The local field count passes to
     * ViewDataBinding untouched.
     */
    protected DialogReviewOrderBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, TextInputEditText edtReview, RatingBar ratingBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtReview = edtReview;
        this.ratingBar = ratingBar;
    }
    @NonNull
    public static DialogReviewOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the binding created for R.layout.dialog_review_order. root may be null, and with
     * attachToRoot false the new tree is returned unattached.
     */
    @NonNull
    public static DialogReviewOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (DialogReviewOrderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_review_order, root, attachToRoot, component);
    }
    @NonNull
    public static DialogReviewOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses no parent, so nothing is attached and the returned root must be added by the caller.
     */
    @NonNull
    public static DialogReviewOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        return (DialogReviewOrderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_review_order, null, false, component);
    }
    public static DialogReviewOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing tree, which should be the root of R.layout.dialog_review_order.
     */
    public static DialogReviewOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (DialogReviewOrderBinding)bind(component, view, R.layout.dialog_review_order);
    }
}
