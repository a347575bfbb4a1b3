/*
 * View contract that adds two no-argument callbacks, onSaved and onSuccess, to IView.
 */
package com.ot.taxi48c.ui.profile.view;

import net.zalsalio.generics.abstraction.IView;

public interface ProfileView extends IView {
    void onSaved();
    void onSuccess();
}
