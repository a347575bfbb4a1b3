/*
 * Marks a presenter's view, which must also expose an Android lifecycle.
 */
package net.zalsalio.generics.abstraction;

import android.arch.lifecycle.LifecycleOwner;

public interface IView extends LifecycleOwner {
}
