/*
 * Contract that MvpFragment and BaseViewModel drive: created and onParamsSet on first creation,
 * attach and detach around the visible period, and dispose at the end.
 */
package net.zalsalio.generics.abstraction;

import android.arch.lifecycle.LifecycleObserver;
import android.os.Bundle;
import android.support.annotation.NonNull;

public interface IPresenter<V extends IView> extends LifecycleObserver {

    void attach(@NonNull V view);

    void detach();

    void dispose();

    void onParamsSet(Bundle arguments);

    V getView();

    void created();
}
