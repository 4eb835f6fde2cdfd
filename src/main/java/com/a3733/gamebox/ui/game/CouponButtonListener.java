/*
 * Click handler that sends a logged-out user to the login screen and a logged-in user to the
 * coupon list of the game being shown.
 */
package com.a3733.gamebox.ui.game;

import cn.luhaoming.libraries.util.ActivityUtil;

import com.a3733.gamebox.manager.LoginManager;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.coupon.CouponListActivity;

import io.reactivex.functions.Consumer;

class CouponButtonListener implements Consumer<Object> {

    final GameDetailActivity activity;

    CouponButtonListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) {
        // Returning here means the coupon list is not opened on that tap, even after a later
        // login.
        if (!LoginManager.getInstance().isLogin()) {
            ActivityUtil.start(activity.context, LoginActivity.class);
            return;
        }
        CouponListActivity.start(activity.context, activity.detail.getId());
    }
}
