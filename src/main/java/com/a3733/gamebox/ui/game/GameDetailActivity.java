/*
 * Shows one game's detail page. onCreate inflates the layout, fills each view field by matching
 * its name to a view id, wires the click handlers and requests the detail for the "id" extra
 * through DetailCallback. Game state lives in detail and detailData, set by updateData, and
 * myRating is kept to compare against on restart; FuliLayoutRunnable writes arrowHeight. delayBind
 * is false only between onResume and onPause. applyData refreshes a built page without replacing
 * the pager adapter, which bindDetail installs only when init is true.
 */
package com.a3733.gamebox.ui.game;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.luhaoming.libraries.magic.RxJavaUtil;
import cn.luhaoming.libraries.util.ProgressUtil;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanRating;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.net.ApiCallback;
import com.a3733.gamebox.net.ApiManager;
import com.a3733.gamebox.widget.EmptyLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;

public class GameDetailActivity extends AppCompatActivity {
    final Context context = this;
    final Runnable pendingRunnable = ProgressUtil::hide;
    /**
     * Index of the ratings page in the two-page pager.
     */
    final int ratingTab = 1;
    BeanGame detail;
    JBeanGameDetail.DataBean detailData;
    Dialog dialog;
    float myRating;
    int arrowHeight;
    /**
     * Starts true, so anything reading it before the first onResume sees the screen as not shown.
     */
    boolean delayBind = true;
    Disposable timerDisposable;
    EmptyLayout emptyLayout;
    ViewPager viewPager;
    View layoutInfo, layoutArrow, fuliContainer, itemGoal, layoutCoupon, layoutNormalCoupon, layoutSvipCoupon,
            ivGameIcon, ivCollection, downloadButton, btnGmForm;
    TextView tvTitle, tvSubTitle2, tvFuliContent, tvGoal, tvNormalCouponAmount, tvNormalCouponSum,
            tvSvipCouponAmount, tvSvipCouponSum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_detail);
        // Each view field takes the view with its name as id.
        for (Field field : GameDetailActivity.class.getDeclaredFields()) {
            // getIdentifier gives 0 for a name with no id resource, so fields such as context or
            // detail are skipped; an id missing from this layout leaves its field null, and
            // RxView.clicks below throws on a null view.
            int id = getResources().getIdentifier(field.getName(), "id", getPackageName());
            try {
                if (id != 0) field.set(this, findViewById(id));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        RxView.clicks(ivGameIcon).subscribe(new TitlePicClickListener(this));
        RxView.clicks(findViewById(R.id.btnComment)).subscribe(new CommentClickListener(this));
        RxView.clicks(layoutCoupon).subscribe(new CouponClickListener(this));
        RxView.clicks(findViewById(R.id.btnCoupon)).subscribe(new CouponButtonListener(this));
        RxView.clicks(btnGmForm).subscribe(new GmFormClickListener(this));
        RxView.clicks(ivCollection).subscribe(o -> {
            ProgressUtil.show(context);
            // pendingRunnable hides the progress dialog after 10 seconds unless it is removed
            // first; detail must already be loaded, or detail.getId() throws.
            downloadButton.postDelayed(pendingRunnable, 10000L);
            ApiManager.getInstance().requestGameFavorite(detail.getId(), new FavoriteCallback(this));
        });
        // The dialog is kept in dialog; "See the ratings" sends a result with null data and
        // jumpTab true.
        RxView.clicks(itemGoal).subscribe(o -> dialog = new AlertDialog.Builder(context)
                .setPositiveButton("Write a comment", (d, which) -> new CommentClickListener(this).accept(d))
                .setNegativeButton("See the ratings", (d, which) ->
                        new DetailRatingConsumer(this).accept(new DetailResult(null, true, false)))
                .show());
        ApiManager.getInstance().requestGameDetail(getIntent().getStringExtra("id"), new DetailCallback(this));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Until the first detail reply arrives there is no id to reload, so nothing is requested.
        if (detail == null) {
            return;
        }
        ApiManager.getInstance().requestGameDetail(detail.getId(), new ApiCallback<JBeanGameDetail>() {
            @Override
            public void onSuccess(JBeanGameDetail jBeanGameDetail) {
                BeanRating rating = jBeanGameDetail.getData().getDetail().getRating();
                // update is true when the reply has no rating or the user's rating equals
                // myRating; for example, myRating 0 with a reply of 3 gives false.
                new DetailRatingConsumer(GameDetailActivity.this).accept(new DetailResult(jBeanGameDetail.getData(),
                        false, rating == null || rating.getMyRating() == myRating));
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        delayBind = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        delayBind = true;
    }

    @Override
    protected void onDestroy() {
        RxJavaUtil.dispose(timerDisposable);
        super.onDestroy();
    }

    boolean isClosed() {
        return isFinishing() || isDestroyed();
    }

    boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    void bindDetail(BeanGame game, boolean init) {
        tvTitle.setText(game.getTitle());
        ivCollection.setSelected(game.isFavorite());
        // Null and empty gmUrl both hide the GM form button.
        btnGmForm.setVisibility(isEmpty(game.getGmUrl()) ? View.GONE : View.VISIBLE);
        if (init) {
            // The two pages (detail, then ratings) are the pager's children in the layout.
            viewPager.setAdapter(new PagerAdapter() {
                // With two pages and the default offscreen limit of one, both pages stay attached,
                // so destroyItem, which PagerAdapter by default answers with
                // UnsupportedOperationException, is never called.
                @Override
                public int getCount() {
                    return 2;
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view == object;
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    // The children are already in the pager, so nothing is added here.
                    return container.getChildAt(position);
                }
            });
        }
    }

    void onDetailBound() {
        emptyLayout.setVisibility(View.GONE);
    }

    void updateData(JBeanGameDetail.DataBean data) {
        detailData = data;
        detail = data.getDetail();
        ivCollection.setSelected(detail.isFavorite());
    }

    void applyData(JBeanGameDetail.DataBean data) {
        updateData(data);
        bindDetail(detail, false);
    }
}
