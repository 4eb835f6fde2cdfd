/*
 * Opens a screen for one game's coupons: start passes the id as the "id" extra, and onCreate shows
 * that id as plain text, blank when the extra is missing.
 */
package com.a3733.gamebox.ui.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class CouponListActivity extends AppCompatActivity {
    public static void start(Context context, String id) {
        context.startActivity(new Intent(context, CouponListActivity.class).putExtra("id", id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra("id"));
        setContentView(text);
    }
}
