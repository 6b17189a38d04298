package com.elsaria.yitengyunfu.view.activity;

/**
 * Scrolls the prescription screen to the vertical offset held in touchCount when it is positive,
 * then zeroes it so the same offset is applied only once.
 */
class PrescriptionScrollRunnable implements Runnable {
    final PrescriptionCombineActivity activity;

    PrescriptionScrollRunnable(final PrescriptionCombineActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        if (this.activity.touchCount > 0) {
            this.activity.scrollView.scrollTo(0, this.activity.touchCount);
            this.activity.touchCount = 0;
        }
    }
}
