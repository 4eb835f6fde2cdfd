/*
 * Click handler with the same logic as the coupon button handler: it opens the shown game's coupon
 * list, or the login screen when no user is logged in.
 */
package com.a3733.gamebox.ui.game;

import cn.luhaoming.libraries.util.ActivityUtil;

import com.a3733.gamebox.manager.LoginManager;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.coupon.CouponListActivity;

import io.reactivex.functions.Consumer;

class CouponClickListener implements Consumer<Object> {
    final GameDetailActivity activity;

    CouponClickListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) {
        // Without a login the tap only opens login, so the user must tap again to reach the
        // coupons.
        if (!LoginManager.getInstance().isLogin()) {
            ActivityUtil.start(activity.context, LoginActivity.class);
            return;
        }
        CouponListActivity.start(activity.context, activity.detail.getId());
    }
}
