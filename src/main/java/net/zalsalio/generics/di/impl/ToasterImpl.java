/*
 * Shows short toasts with at most one on screen at a time: each show cancels the previous toast
 * before making a new one, and cancel clears the stored reference.
 */
package net.zalsalio.generics.di.impl;

import android.content.Context;
import android.widget.Toast;

import javax.inject.Inject;

import net.zalsalio.generics.di.abstraction.Toaster;

public class ToasterImpl implements Toaster {

    private final Context context;
    private Toast toast;

    @Inject
    public ToasterImpl(Context context) {
        this.context = context;
    }

    @Override
    public void show(String msg) {
        cancel();
        toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void show(int msgId) {
        cancel();
        toast = Toast.makeText(context, msgId, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void cancel() {
        // The null check lets cancel run before any toast has been shown, or twice in a row.
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
