/*
 * Bundles detail data with a fixed jumpTab flag and a changeable update flag for
 * DetailRatingConsumer.
 */
package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.bean.BeanRating;
import com.a3733.gamebox.bean.JBeanGameDetail;

class DetailResult {
    final JBeanGameDetail.DataBean data;
    final boolean jumpTab;
    boolean update;

    DetailResult(JBeanGameDetail.DataBean data, boolean jumpTab, boolean update) {
        this.data = data;
        this.jumpTab = jumpTab;
        this.update = update;
    }

    boolean isJumpTab() { return jumpTab; }
    JBeanGameDetail.DataBean getData() { return data; }
    /**
     * Needs non-null data with a detail; the ratings-dialog result has null data.
     */
    BeanRating getRating() { return data.getDetail().getRating(); }
}
