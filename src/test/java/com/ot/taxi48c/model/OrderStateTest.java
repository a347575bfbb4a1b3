/*
 * Maps raw order state codes to OrderState values, texts and icons through Order.getStateText and
 * the enum. Code -3 is REJECTED but shows the cancelled text, code 6 is EXECUTING and not final,
 * and code 7 is not recognised, so it maps to UKNONWN with the code formatted into the text.
 */
package com.ot.taxi48c.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ot.taxi48c.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OrderStateTest {

    @Test
    public void stateCodesGiveTheirTextsAndIcons() {
        Context context = RuntimeEnvironment.getApplication();
        Order order = new Order();

        // The state field is set directly, so the code is given to valueOf exactly as stored.
        order.state = -3;
        assertEquals(OrderState.REJECTED, OrderState.valueOf(order.state));
        // A rejected order is shown with the cancelled text and has no text of its own.
        assertEquals(context.getString(R.string.order_state_cancelled), order.getStateText(context));

        order.state = 6;
        assertEquals(OrderState.EXECUTING, OrderState.valueOf(order.state));
        assertEquals(R.drawable.ic_status_execution, OrderState.valueOf(order.state).getIconResource());
        assertFalse(OrderState.valueOf(order.state).isFinal());
        assertTrue(OrderState.DONE.isFinal());

        order.state = 7;
        // An unrecognised code such as 7 is passed into the format string, so the text still shows
        // the number.
        assertEquals(OrderState.UKNONWN, OrderState.valueOf(order.state));
        assertEquals(context.getString(R.string.order_state_unknown_specified, 7), order.getStateText(context));
    }
}
