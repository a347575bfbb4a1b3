/*
 * Routes lifecycle events from a LifecycleOwner to the BasePresenter handlers: ON_RESUME goes to
 * resumed, ON_PAUSE to paused and ON_DESTROY to destroyed, and any other event is ignored.
 */
package net.zalsalio.generics.impl;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class BasePresenter_LifecycleAdapter implements GeneratedAdapter {
    final BasePresenter mReceiver;

    BasePresenter_LifecycleAdapter(BasePresenter mReceiver) {
        this.mReceiver = mReceiver;
    }

    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls flagged onAny have no matching handler here, so they return without dispatching
        // anything.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // Without a logger each handler runs directly; with one, it runs only if approveCall
            // allows it.
            if (!hasLogger || logger.approveCall("resumed", 1)) {
                this.mReceiver.resumed();
            }

        } else if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("paused", 1)) {
                this.mReceiver.paused();
            }

        } else if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("destroyed", 1)) {
                this.mReceiver.destroyed();
            }

        }
    }
}
