/*
 * Gson-filled coupon from the detail response; only reachMoney is exposed.
 */
package com.a3733.gamebox.bean;

public class BeanCoupon {
    private int reachMoney;

    public int getReachMoney() { return reachMoney; }
}
