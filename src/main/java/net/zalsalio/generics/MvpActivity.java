package net.zalsalio.generics;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import junit.framework.Assert;

import net.zalsalio.generics.abstraction.BaseViewModel;
import net.zalsalio.generics.abstraction.IPresenter;
import net.zalsalio.generics.abstraction.IView;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Activity base that keeps its presenter in a ViewModel so it survives configuration changes. The
 * view is attached to the presenter only between onStart and onStop.
 */
public abstract class MvpActivity<V extends IView, P extends IPresenter<V>, B extends ViewDataBinding>
        extends AppCompatActivity
        implements IView {

    protected P mPresenter;
    protected B mBinding;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseViewModel model = ViewModelProviders.of(this).get(BaseViewModel.class);
        mPresenter = (P) model.getPresenter();

        // Only the first creation builds a presenter, so created() and onParamsSet() run once per
        // presenter and not on recreation. Without extras the presenter gets an empty Bundle.
        if (mPresenter == null) {
            mPresenter = onCreatePresenter();
            model.setPresenter(mPresenter);

            mPresenter.created();
            Bundle extras = getIntent().getExtras();
            mPresenter.onParamsSet(extras != null ? extras : new Bundle());
        }

        getLifecycle().addObserver(mPresenter);

        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
    }

    protected abstract P onCreatePresenter();

    protected abstract
    @LayoutRes
    int getLayoutId();

    @NonNull
    public P getPresenter() {
        return mPresenter;
    }

    @NonNull
    public B getBinding() {
        Assert.assertNotNull("Binding is null; Are you doing this after onCreate()", mBinding);
        return mBinding;
    }

    @Override
    protected void onStart() {
        super.onStart();
        mPresenter.attach((V) this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.detach();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(mPresenter);
    }
}
