/*
 * Click handler that opens the shown game's title picture in the image viewer, anchored on the
 * game icon view.
 */
package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.manager.LoginManager;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;

import io.reactivex.functions.Consumer;

class TitlePicClickListener implements Consumer<Object> {

    final GameDetailActivity activity;

    TitlePicClickListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) {
        String titlePic = activity.detail.getTitlepic();
        // Nothing happens for an empty picture or a logged-out user, and no login screen is shown.
        if (!activity.isEmpty(titlePic))
            if (LoginManager.getInstance().isLogin())
                ImageViewerActivity.start(activity.context, activity.ivGameIcon, titlePic);
    }
}
