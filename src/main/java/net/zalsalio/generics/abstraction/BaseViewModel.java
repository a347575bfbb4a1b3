/*
 * Holds one presenter across configuration changes and disposes of it when the owning scope is
 * cleared for good; getPresenter returns null until setPresenter is first called.
 */
package net.zalsalio.generics.abstraction;

import android.arch.lifecycle.ViewModel;
import android.support.annotation.NonNull;

import junit.framework.Assert;

public class BaseViewModel<V extends IView, P extends IPresenter<V>>
        extends ViewModel {

    protected P mPresenter;

    public P getPresenter() {
        return mPresenter;
    }

    public void setPresenter( @NonNull P mPresenter) {
        this.mPresenter = mPresenter;
        Assert.assertNotNull("Presenter must not be null", this.mPresenter);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mPresenter.dispose();
        mPresenter = null;
    }


}
