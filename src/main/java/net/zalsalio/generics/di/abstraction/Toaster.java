/*
 * Shows short messages from text or from a string resource, and cancels them.
 */
package net.zalsalio.generics.di.abstraction;

import android.support.annotation.StringRes;

public interface Toaster {

    void show(String msg);

    void show(@StringRes int msgid);

    void cancel();
}
