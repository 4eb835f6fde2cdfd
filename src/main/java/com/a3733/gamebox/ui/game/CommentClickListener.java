/*
 * Click handler that closes any open dialog on the game detail screen and then opens the comment
 * composer for the game being shown.
 */
package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.ui.user.PostCommentActivity;

import io.reactivex.functions.Consumer;

class CommentClickListener implements Consumer<Object> {
    final GameDetailActivity activity;

    CommentClickListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) {
        if (activity.dialog != null) {
            activity.dialog.dismiss();
            activity.dialog = null;
        }

        // The last flag is true for every game state except "2".
        PostCommentActivity.start(activity.context, activity.detail.getId(), activity.detail.getPackageName(),
                activity.myRating, !"2".equals(activity.detail.getState()));

    }
}
