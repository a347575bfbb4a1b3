/*
 * A CoordinatorLayout whose height constraint is replaced by its width constraint, so an exact
 * width of 300px also gives the layout an exact height of 300px and children are laid out in a
 * square.
 */
package com.ot.taxi48c.views;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;

public class SquareView extends CoordinatorLayout {
    public SquareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareView(Context context) {
        super(context);
    }

    public SquareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The height spec passed in by the parent is discarded, so a fixed or wrap_content height set
     * in XML has no effect.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // width spec for both dimensions keeps the view square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
