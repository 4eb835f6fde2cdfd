package com.a3733.gamebox.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.a3733.gamebox.R;
import com.a3733.gamebox.manager.LoginManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class GameBoxTest {
    final HttpServer server = ApiServer.start(0);
    ActivityController<GameDetailActivity> controller;

    public GameBoxTest() throws Exception {
        System.setProperty("api.url", "http://localhost:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
        LoginManager.getInstance().setLogin(false);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; !done.getAsBoolean(); i++) {
            assertTrue(i < 100);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    static String started() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent.getComponent().getShortClassName() + " " + intent.getStringExtra(intent.hasExtra("id") ? "id" : "url");
    }

    GameDetailActivity open(String id) throws InterruptedException {
        controller = Robolectric.buildActivity(GameDetailActivity.class, new Intent().putExtra("id", id)).create();
        GameDetailActivity activity = controller.get();
        waitFor(() -> activity.timerDisposable != null || !activity.emptyLayout.getText().toString().equals("Loading…"));
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.detail);
        controller.start().resume();
        waitFor(() -> activity.detail != null || activity.timerDisposable == null);
        return activity;
    }

    @Test
    public void detailBinds() throws Exception {
        GameDetailActivity activity = open("1");
        assertEquals("Star Quest Gift pack 4.5 ¥10 满100可用 ¥30 共3张", activity.tvTitle.getText() + " "
                + activity.tvFuliContent.getText() + " " + activity.tvGoal.getText() + " "
                + activity.tvNormalCouponAmount.getText() + " " + activity.tvNormalCouponSum.getText() + " "
                + activity.tvSvipCouponAmount.getText() + " " + activity.tvSvipCouponSum.getText());
        activity = open("2");
        assertEquals("Moon tactics 0", activity.tvSubTitle2.getText() + " " + activity.layoutArrow.getLayoutParams().height);
        assertEquals("Game not found", open("9").emptyLayout.getText().toString());
    }

    @Test
    public void detailActions() throws Exception {
        GameDetailActivity activity = open("1");
        activity.findViewById(R.id.btnComment).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals("star.quest 3.0 true", intent.getStringExtra("packageName") + " "
                + intent.getFloatExtra("myRating", 0F) + " " + intent.getBooleanExtra("canRate", false));
        assertEquals(".ui.user.PostCommentActivity 1", started());
        // Signed out, the title picture opens nothing and a coupon opens the sign-in.
        activity.ivGameIcon.performClick();
        activity.layoutCoupon.performClick();
        assertEquals(".ui.account.LoginActivity null", started());
        LoginManager.getInstance().setLogin(true);
        activity.findViewById(R.id.btnCoupon).performClick();
        assertEquals(".ui.coupon.CouponListActivity 1", started());
        activity.ivGameIcon.performClick();
        assertEquals(".ui.etc.ImageViewerActivity http://localhost/1.png", started());
        activity.btnGmForm.performClick();
        assertEquals(".ui.etc.GMWebViewActivity http://localhost/gm", started());
        activity.ivCollection.performClick();
        waitFor(() -> activity.ivCollection.isSelected());
        activity.ivCollection.performClick();
        waitFor(() -> !activity.ivCollection.isSelected());
    }

    @Test
    public void detailRefresh() throws Exception {
        GameDetailActivity activity = open("1");
        activity.itemGoal.performClick();
        ((AlertDialog) activity.dialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitFor(() -> activity.viewPager.getCurrentItem() == activity.ratingTab);
        activity.myRating = 0F;
        activity.tvGoal.setText("x");
        controller.pause().stop().restart().start().resume();
        waitFor(() -> activity.myRating == 3F && "4.5".contentEquals(activity.tvGoal.getText()));
        activity.tvGoal.setText("x");
        Object old = activity.detail;
        controller.pause().stop().restart().start().resume();
        waitFor(() -> activity.detail != old);
        assertEquals("x", activity.tvGoal.getText().toString());
    }
}
