/*
 * Screen where the user types feedback and sends it through FeedbackPresenter, closing itself once
 * the presenter reports success through onComplete.
 */
package com.ot.taxi48c.ui.feedback;

import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ot.taxi48c.R;
import com.ot.taxi48c.app.App;
import com.ot.taxi48c.databinding.AFeedbackBinding;

import net.zalsalio.generics.ToolbarActivity;

public class AFeedback extends ToolbarActivity<FeedbackView, FeedbackPresenter, AFeedbackBinding> implements FeedbackView {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.a_feedback_title);
    }

    @Override
    protected Toolbar getToolbar() {
        return getBinding().toolbar;
    }

    @Override
    protected FeedbackPresenter onCreatePresenter() {
        // The presenter gets its fields injected before it is returned, because sendFeeback uses
        // retrofitProvider, toaster and appProvider.
        FeedbackPresenter presenter = new FeedbackPresenter();
        App.component.inject(presenter);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.a_feedback;
    }

    /**
     * Only a completely empty field is rejected with a toast; text made only of spaces is still
     * sent.
     */
    public void clickSendFeedback(View v) {
        if (getBinding().etFeedback.getText().toString().isEmpty()) {
            getPresenter().toaster.show(R.string.a_feedback_no_text);
        } else {
            getPresenter().sendFeeback(getBinding().etFeedback.getText().toString());
        }
    }

    @Override
    public void onComplete() {
        // Closes the screen, letting any exit transition play first.
        ActivityCompat.finishAfterTransition(this);
    }
}
