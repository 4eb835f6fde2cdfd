/*
 * Detail response: data pairs the game with its coupon block, which holds two parallel sets of
 * count, sum and coupon list, the second with s-prefixed names.
 */
package com.a3733.gamebox.bean;

import java.util.List;

public class JBeanGameDetail extends JBeanBase {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private BeanGame detail;
        private Coupon coupon;

        public BeanGame getDetail() { return detail; }
        public Coupon getCoupon() { return coupon; }
    }

    public static class Coupon {
        /**
         * Gson matches field names exactly, so the JSON keys must read sCount, sSum and sList for
         * the second set.
         */
        private int count, sCount;
        private String sum, sSum;
        private List<BeanCoupon> list, sList;

        public int getCount() { return count; }
        public String getSum() { return sum; }
        public List<BeanCoupon> getList() { return list; }
        public int getsCount() { return sCount; }
        public String getsSum() { return sSum; }
        public List<BeanCoupon> getsList() { return sList; }
    }
}
