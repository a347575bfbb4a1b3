/*
 * Empty view contract for the review dialog; it adds nothing to IView.
 */
package com.ot.taxi48c.ui.order.review;

import net.zalsalio.generics.abstraction.IView;

public interface ReviewOrderView extends IView {
}
