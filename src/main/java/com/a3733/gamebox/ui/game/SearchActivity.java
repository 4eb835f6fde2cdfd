/*
 * Hosts SearchResultFragment as the whole content; the fragment reads this activity's intent for
 * its type and query.
 */
package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class SearchActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new SearchResultFragment()).commit();
    }
}
