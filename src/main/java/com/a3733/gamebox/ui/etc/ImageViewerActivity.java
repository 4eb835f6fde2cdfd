/*
 * Opens a screen for one image URL with a shared-element transition from the tapped view; onCreate
 * only shows the URL as text.
 */
package com.a3733.gamebox.ui.etc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

public class ImageViewerActivity extends AppCompatActivity {
    /**
     * context must be an Activity, or the cast throws ClassCastException; the tapped view and the
     * new screen's view both carry the transition name "image", which is how the transition pairs
     * them.
     */
    public static void start(Context context, View view, String url) {
        context.startActivity(new Intent(context, ImageViewerActivity.class).putExtra("url", url),
                ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, view, "image").toBundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // setTransitionName needs API 21 or later.
        text.setTransitionName("image");
        text.setText(getIntent().getStringExtra("url"));
        setContentView(text);
    }
}
