/*
 * Base presenter that holds an attached view and a CompositeDisposable of subscriptions tied to
 * that view. Call attach first; subscriptions may then be registered through synchToLifecycle.
 * detach drops the view and clears every registered subscription. The lifecycle and parameter
 * hooks are empty, so subclasses override only the ones they need.
 */
package net.zalsalio.generics.impl;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import junit.framework.Assert;

import net.zalsalio.generics.abstraction.IPresenter;
import net.zalsalio.generics.abstraction.IView;

public class BasePresenter<V extends IView> implements IPresenter<V> {

    protected V mView = null;
    protected final CompositeDisposable mDisposable = new CompositeDisposable();

    public V getView() {return mView;}

    @Override
    public void attach(@NonNull V view) {
        Assert.assertNotNull("View cannot be null in attach", view);
        mView = view;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resumed() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void paused() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroyed() {

    }

    @Override
    public void detach() {
        mView = null;
        dispose();
    }

    @Override
    public void dispose() {
        // clear rather than dispose keeps the composite usable, so subscriptions added after a
        // later attach are still tracked.
        mDisposable.clear();
    }

    public boolean attached() {
        return mView != null;
    }

    /**
     * Only valid between attach and detach; otherwise the assertion fails before the disposable is
     * added.
     */
    public void synchToLifecycle(Disposable disposable) {
        Assert.assertTrue("Cannot synch in detached state", attached());
        mDisposable.add(disposable);
    }

    @Override
    public void onParamsSet(Bundle params) {

    }

    @Override
    public void created() {

    }
}
