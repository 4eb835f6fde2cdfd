/*
 * Handles the favorite toggle response. Both outcomes hide the progress dialog and cancel the
 * pending runnable on the download button. Success also stores the new favorite flag on the
 * detail, updates the collection icon and shows the server message as a toast.
 */
package com.a3733.gamebox.ui.game;

import cn.luhaoming.libraries.util.ProgressUtil;
import cn.luhaoming.libraries.util.ToastUtil;

import com.a3733.gamebox.bean.JBeanBaseBoolean;
import com.a3733.gamebox.net.ApiCallback;

class FavoriteCallback extends ApiCallback<JBeanBaseBoolean> {

    final GameDetailActivity activity;

    FavoriteCallback(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String msg) {
        ProgressUtil.hide();
        if (activity.downloadButton != null)
            activity.downloadButton.removeCallbacks(activity.pendingRunnable);
    }

    @Override
    public void onSuccess(JBeanBaseBoolean jBeanBaseBoolean) {
        ProgressUtil.hide();
        // The returned boolean is the new favorite state, used for both the detail and the icon.
        activity.detail.setFavorite(jBeanBaseBoolean.isData());
        if (activity.downloadButton != null)
            activity.downloadButton.removeCallbacks(activity.pendingRunnable);
        activity.ivCollection.setSelected(jBeanBaseBoolean.isData());
        ToastUtil.show(activity.context, jBeanBaseBoolean.getMsg());
    }
}
