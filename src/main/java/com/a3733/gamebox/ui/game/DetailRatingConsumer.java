/*
 * Consumes detail results on the game detail screen. A result switches the pager to the rating
 * tab, refreshes existing data, or applies new data and shows the rating badge.
 */
package com.a3733.gamebox.ui.game;

import android.support.annotation.NonNull;
import android.view.View;

import com.a3733.gamebox.bean.BeanRating;

import io.reactivex.functions.Consumer;

class DetailRatingConsumer implements Consumer {

    final GameDetailActivity activity;

    DetailRatingConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    public void handleDetail(@NonNull DetailResult detailResult) {
        // The jump check takes precedence over update; only a result with neither flag set applies
        // data and rating.
        if (detailResult.isJumpTab()) {
            activity.viewPager.setCurrentItem(activity.ratingTab);

        } else if (detailResult.update) {
            activity.updateData(detailResult.getData());
        } else {
            activity.applyData(detailResult.getData());
            BeanRating rating = detailResult.getRating();
            // A null rating keeps the previous user rating and leaves the badge unchanged.
            if (rating != null) {
                activity.myRating = rating.getMyRating(); // 用户评分
                activity.itemGoal.setVisibility(View.VISIBLE);
                activity.tvGoal.setText(String.valueOf(rating.getRating()));
            }
        }
    }

    @Override
    public void accept(@NonNull Object o) {
        handleDetail((DetailResult) o);
    }
}
