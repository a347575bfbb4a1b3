/*
 * A dialog-capable fragment base that keeps its presenter in a BaseViewModel so the presenter
 * outlives configuration changes, and inflates a data-binding layout once. The presenter is
 * created and given the fragment arguments only the first time, observes the fragment lifecycle
 * from onCreate to onDestroy, and holds this fragment as its view between onStart and onStop.
 */
package net.zalsalio.generics;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import junit.framework.Assert;

import net.zalsalio.generics.abstraction.BaseViewModel;
import net.zalsalio.generics.abstraction.IPresenter;
import net.zalsalio.generics.abstraction.IView;

public abstract class MvpFragment<V extends IView, P extends IPresenter<V>, B extends ViewDataBinding>
        extends DialogFragment
        implements IView {

    protected P mPresenter;
    protected B mBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewModel is scoped to this fragment, so after recreation it hands back the
        // presenter from the previous instance and the block below is skipped.
        BaseViewModel model = ViewModelProviders.of(this).get(BaseViewModel.class);
        mPresenter = (P) model.getPresenter();

        if (mPresenter == null) {
            mPresenter = onCreatePresenter();
            model.setPresenter(mPresenter);


            // created and onParamsSet run once per ViewModel lifetime, so arguments are not
            // delivered again after a rotation.
            mPresenter.created();
            mPresenter.onParamsSet(getArguments());
        }

        // Added on each fragment instance and removed in onDestroy, so a retained presenter stops
        // observing an instance once that instance is destroyed.
        getLifecycle().addObserver(mPresenter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding stays in this field, so a later onCreateView on the same instance returns
        // the same root and onViewCreated runs only once per fragment instance.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            onViewCreated();
        }
        return mBinding.getRoot();
    }

    protected abstract P onCreatePresenter();

    protected abstract
    @LayoutRes
    int getLayoutId();

    @NonNull
    public P getPresenter() {
        return mPresenter;
    }

    public void onViewCreated() {

    }

    @NonNull
    public B getBinding() {
        Assert.assertNotNull("Binding is null; Are you doing this after onViewCreated()", mBinding);
        return mBinding;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The cast to V is unchecked; if the subclass does not implement the presenter's view
        // type, the failure appears where the presenter uses it as that type, not here.
        mPresenter.attach((V) this);
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.detach();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(mPresenter);
    }
}
