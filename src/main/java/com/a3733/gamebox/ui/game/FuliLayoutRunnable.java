/*
 * Runs after layout: hides layoutArrow when tvFuliContent fits in two lines, then pins the arrow's
 * height at its measured value, saved as arrowHeight.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;

class FuliLayoutRunnable implements Runnable {
    final DetailBindConsumer consumer;

    FuliLayoutRunnable(DetailBindConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void run() {
        GameDetailActivity activity = consumer.parent.activity;
        // getLineCount gives 0 before layout, which would always hide the arrow.
        if (activity.tvFuliContent.getLineCount() <= 2) {
            activity.layoutArrow.setVisibility(View.INVISIBLE);
        }
        activity.arrowHeight = activity.layoutArrow.getMeasuredHeight();
        activity.layoutArrow.getLayoutParams().height = activity.arrowHeight;
        activity.layoutArrow.requestLayout();
    }
}
