/*
 * Lets FeedbackPresenter tell the screen that feedback was accepted.
 */
package com.ot.taxi48c.ui.feedback;

import net.zalsalio.generics.abstraction.IView;

public interface FeedbackView extends IView {
    void onComplete();
}
