/*
 * Opens the comment screen for a game: start passes id, packageName, myRating as a float and
 * canRate as extras, and onCreate only prints the whole extras bundle as text.
 */
package com.a3733.gamebox.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class PostCommentActivity extends AppCompatActivity {
    public static void start(Context context, String id, String packageName, float myRating, boolean canRate) {
        context.startActivity(new Intent(context, PostCommentActivity.class).putExtra("id", id)
                .putExtra("packageName", packageName).putExtra("myRating", myRating).putExtra("canRate", canRate));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(String.valueOf(getIntent().getExtras()));
        setContentView(text);
    }
}
