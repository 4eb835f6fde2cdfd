/*
 * Handles the game detail request. On failure the message is shown on the empty layout. On success
 * a 100 ms main-thread timer starts, and its consumer binds the response once the activity allows
 * binding.
 */
package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.net.ApiCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

class DetailCallback extends ApiCallback<JBeanGameDetail> {

    final GameDetailActivity activity;

    DetailCallback(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String msg) {
        // emptyLayout may be null, and then a failure shows nothing.
        if (activity.emptyLayout != null) {
            activity.emptyLayout.onNg(true, msg);
        }

    }

    @Override
    public void onSuccess(final JBeanGameDetail jBeanGameDetail) {
        // A closed activity gets no binding and no timer.
        if (activity.isClosed()) {
            return;
        }

        // 每100ms轮询一次，直到可以绑定数据
        activity.timerDisposable = Observable.interval(0L, 100L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DetailBindConsumer(this, jBeanGameDetail));

    }
}
