package com.elsaria.yitengyunfu.view.ui.swipebacklayout;

import com.elsaria.yitengyunfu.view.activity.BaseActivity;

/**
 * Base of the secondary screens. It is a BaseActivity, so these screens are on the ActivityStack
 * and under the crash handler; the screens call no member of their own on it.
 */
public class SwipeBackActivity extends BaseActivity {
}
