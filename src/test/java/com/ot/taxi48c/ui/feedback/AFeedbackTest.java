/*
 * Tests the feedback screen: empty text is refused with a toast, text from a registered client
 * finishes the screen with thanks, and a send without a registered client shows a failure toast
 * and keeps the screen open.
 */
package com.ot.taxi48c.ui.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ot.taxi48c.Host;
import com.ot.taxi48c.R;
import com.ot.taxi48c.ui.profile.AProfileTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AFeedbackTest {

    @Test
    public void feedbackIsSent() {
        // Registers a client first, because the second test shows that a send without one fails.
        AProfileTest.register("feedback-uid", "37369000003");
        AFeedback feedback = Host.start(AFeedback.class, null);
        // With the field empty, the screen shows a toast at once without sending anything.
        feedback.getBinding().tvSend.performClick();
        assertEquals(feedback.getString(R.string.a_feedback_no_text), ShadowToast.getTextOfLatestToast());

        feedback.getBinding().etFeedback.setText("Clean car, polite driver");
        feedback.getBinding().tvSend.performClick();
        Host.await(feedback::isFinishing);
        assertEquals(feedback.getString(R.string.a_feedback_thank_you), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownClientGetsFailureToast() {
        // No client is registered in this test, so the send fails and the screen stays open.
        AFeedback feedback = Host.start(AFeedback.class, null);
        feedback.getBinding().etFeedback.setText("Hello");
        feedback.getBinding().tvSend.performClick();
        Host.await(() -> feedback.getString(R.string.something_went_wrong_sorry).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(feedback.isFinishing());
    }
}
