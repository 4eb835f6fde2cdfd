/*
 * Click handler that opens the shown game's GM web page through start3733 and records the
 * "into_gm_form_detail" event.
 */
package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.manager.StatManager;
import com.a3733.gamebox.ui.etc.GMWebViewActivity;

import io.reactivex.functions.Consumer;

class GmFormClickListener implements Consumer<Object> {

    final GameDetailActivity activity;

    GmFormClickListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) {
        GMWebViewActivity.start3733(activity.context, activity.detail.getGmUrl());
        // The event is recorded on each tap, after the page start call.
        StatManager.getInstance().onEvent(activity.context, "into_gm_form_detail");
    }
}
