/*
 * Robolectric tests of the detail and search screens against a local ApiServer. JUnit builds a new
 * instance per test, so each test gets its own server on a free port, api.url pointed at it, and a
 * GameDetailActivity controller for game id 1; the server is stopped after each test. waitFor
 * polls a condition while idling the main looper, since ApiManager delivers replies there.
 */
package com.a3733.gamebox.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class GameBoxTest {
    final HttpServer server = ApiServer.start(0);
    final ActivityController<GameDetailActivity> controller = Robolectric.buildActivity(GameDetailActivity.class,
            new Intent().putExtra("id", "1"));

    public GameBoxTest() throws Exception {
        // Setting the property after buildActivity works because ApiManager reads api.url only
        // when a request runs, and setup() in open() comes later.
        System.setProperty("api.url", "http://localhost:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Gives up through the assertion after 100 polls of 20 ms, about two seconds.
        for (int i = 0; !done.getAsBoolean(); i++) {
            assertTrue(i < 100);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    GameDetailActivity open() throws InterruptedException {
        GameDetailActivity activity = controller.setup().get();
        waitFor(() -> activity.detail != null);
        return activity;
    }

    @Test
    public void detailBinds() throws Exception {
        GameDetailActivity activity = open();
        assertEquals("Star Quest ¥10", activity.tvTitle.getText() + " " + activity.tvNormalCouponAmount.getText());
    }

    @Test
    public void detailActions() throws Exception {
        open().btnGmForm.performClick();
        assertEquals("http://localhost/gm",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void detailRefresh() throws Exception {
        GameDetailActivity activity = open();
        activity.myRating = 0F;
        // This cycle runs onRestart, which reloads the detail.
        controller.pause().stop().restart().start().resume();
        waitFor(() -> activity.myRating == 3F);
    }

    @Test
    public void searchPages() throws Exception {
        SearchResultFragment fragment = (SearchResultFragment) Robolectric.setupActivity(SearchActivity.class)
                .getSupportFragmentManager().findFragmentById(android.R.id.content);
        waitFor(() -> fragment.gameAdapter.getCount() == 2);
        ListView list = (ListView) fragment.getView();
        // With the header and footer, the adapter's last position is the "More" footer, whose
        // click requests with mode 2.
        list.getAdapter().getView(list.getCount() - 1, null, list).performClick();
        waitFor(() -> fragment.gameAdapter.getCount() == 3);
    }
}
