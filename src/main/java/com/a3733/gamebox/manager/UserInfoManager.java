// Stand-in for the user info service: coupons are always shown.
package com.a3733.gamebox.manager;

public class UserInfoManager {
    private static final UserInfoManager INSTANCE = new UserInfoManager();

    public static UserInfoManager getInstance() { return INSTANCE; }
    public boolean isShowCoupon() { return true; }
}
