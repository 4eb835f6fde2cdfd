/*
 * Binds a fetched game detail response onto the detail activity once the activity allows binding.
 * It is driven by a 100 ms timer started in the detail callback. Each tick returns early while
 * delayBind is set, and the first allowed tick disposes that timer, so binding runs once. The
 * bound data covers the detail, the perk summary area, the rating badge and the coupon panel.
 * onDetailBound is called last, so that hook sees fully bound views.
 */
package com.a3733.gamebox.ui.game;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.LinearLayout;

import cn.luhaoming.libraries.magic.RxJavaUtil;
import cn.luhaoming.libraries.util.DensityUtil;

import com.a3733.gamebox.manager.UserInfoManager;
import com.a3733.gamebox.bean.BeanCoupon;
import com.a3733.gamebox.bean.BeanRating;
import com.a3733.gamebox.bean.JBeanGameDetail;

import io.reactivex.functions.Consumer;

import java.util.List;

class DetailBindConsumer implements Consumer {
    final DetailCallback parent;
    /**
     * Response captured when the timer started and held until a tick is allowed to bind it.
     */
    final JBeanGameDetail jBeanGameDetail;

    DetailBindConsumer(DetailCallback parent, JBeanGameDetail jBeanGameDetail) {
        this.parent = parent;
        this.jBeanGameDetail = jBeanGameDetail;
    }

    @Override
    public void accept(Object t) {
        // 暂不允许绑定时等待下一次轮询
        if (parent.activity.delayBind) {
            return;
        }

        // Stopping the timer before binding keeps later ticks from binding the same response
        // again.
        RxJavaUtil.dispose(parent.activity.timerDisposable);

        // detail must be set before bindDetail, and before the checks below that read it.
        parent.activity.detailData = jBeanGameDetail.getData();
        parent.activity.detail = parent.activity.detailData.getDetail();
        parent.activity.bindDetail(parent.activity.detail, true);
        parent.activity.layoutArrow.setVisibility(View.VISIBLE);

        // With no summary text, both the expand arrow and the perk container are hidden.
        if (parent.activity.isEmpty(parent.activity.detail.getSmalltext())) {
            parent.activity.layoutArrow.setVisibility(View.INVISIBLE);
            parent.activity.fuliContainer.setVisibility(View.GONE);
        } else {
            // For class ids "40", "43" and "70" the summary becomes a second subtitle, and the
            // arrow collapses to zero height. Every other class puts the summary into the perk
            // text view.
            if ("40".equals(parent.activity.detail.getClassid()) ||
                    "43".equals(parent.activity.detail.getClassid())
                    || "70".equals(parent.activity.detail.getClassid())) {
                parent.activity.tvSubTitle2.setVisibility(View.VISIBLE);
                parent.activity.tvSubTitle2.setText(parent.activity.detail.getSmalltext());
                parent.activity.layoutArrow.setVisibility(View.INVISIBLE);
                parent.activity.fuliContainer.setVisibility(View.GONE);
                parent.activity.arrowHeight = 0;
                // Changing the height in the layout params has no effect until requestLayout is
                // called.
                parent.activity.layoutArrow.getLayoutParams().height = parent.activity.arrowHeight;
                parent.activity.layoutArrow.requestLayout();
            } else {
                parent.activity.tvFuliContent.setText(parent.activity.detail.getSmalltext());
                // Posted, so the runnable runs on a later main-thread pass after the new text has
                // been set on the view.
                parent.activity.tvFuliContent.post(new FuliLayoutRunnable(this));
            }
        }
        ((AppBarLayout.LayoutParams) parent.activity.layoutInfo.getLayoutParams()).setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);

        // A null rating leaves myRating and the badge in their previous state.
        BeanRating rating = jBeanGameDetail.getData().getDetail().getRating();
        if (rating != null) {
            parent.activity.myRating = rating.getMyRating(); // 用户评分
            parent.activity.itemGoal.setVisibility(View.VISIBLE);
            parent.activity.tvGoal.setText(String.valueOf(rating.getRating()));
        }
        JBeanGameDetail.Coupon coupon = jBeanGameDetail.getData().getCoupon();
        // When the user setting hides coupons, the panel is not touched and keeps its prior
        // visibility.
        if (UserInfoManager.getInstance().isShowCoupon()) {
            // The panel is hidden when coupon data is missing or both counts are zero. For
            // example, count 0 with sCount 2 shows only the VIP block.
            if (coupon == null || (coupon.getCount() == 0 && coupon.getsCount() == 0)) {
                parent.activity.layoutCoupon.setVisibility(View.GONE);
            } else {
                parent.activity.layoutCoupon.setVisibility(View.VISIBLE);
                if (coupon.getCount() > 0) { // 普通代金券
                    parent.activity.layoutNormalCoupon.setVisibility(View.VISIBLE);
                    parent.activity.tvNormalCouponAmount.setText(String.format("¥%s", coupon.getSum()));
                    List<BeanCoupon> list = coupon.getList();
                    // The threshold text needs both count 1 and a list of exactly one entry. For
                    // example, count 1 with a two-item list falls back to the total-count text.
                    if (coupon.getCount() == 1 && list.size() == 1) {
                        parent.activity.tvNormalCouponSum.setText(String.format("满%d可用", list.get(0).getReachMoney()));
                    } else {
                        parent.activity.tvNormalCouponSum.setText(String.format("共%d张", coupon.getCount()));
                    }
                }
                if (coupon.getsCount() > 0) { // VIP专享代金券
                    // The right margin is added only when both kinds of coupon are shown, spacing
                    // the VIP block from the normal one.
                    if (coupon.getCount() > 0) {
                        // 增加间隔
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) parent.activity.layoutSvipCoupon.getLayoutParams();
                        // 10 dp is converted to pixels for the current screen density.
                        params.rightMargin = DensityUtil.dp2px(10.0F);
                        parent.activity.layoutSvipCoupon.requestLayout();
                    }

                    parent.activity.layoutSvipCoupon.setVisibility(View.VISIBLE);
                    parent.activity.tvSvipCouponAmount.setText(String.format("¥%s", coupon.getsSum()));
                    List<BeanCoupon> list = coupon.getsList();
                    // Uses the same one-coupon rule as the normal coupons, applied to the VIP
                    // count and list.
                    if (coupon.getsCount() == 1 && list.size() == 1) {
                        parent.activity.tvSvipCouponSum.setText(String.format("满%d可用", list.get(0).getReachMoney()));
                    } else {
                        parent.activity.tvSvipCouponSum.setText(String.format("共%d张", coupon.getsCount()));
                    }
                }
            }
        }

        // Runs after every view update above, including when the coupon panel was skipped.
        parent.activity.onDetailBound();
    }
}
