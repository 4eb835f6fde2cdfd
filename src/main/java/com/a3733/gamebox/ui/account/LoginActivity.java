// Stand-in for the sign-in screen: one button signs in through LoginManager and closes.
package com.a3733.gamebox.ui.account;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

import com.a3733.gamebox.manager.LoginManager;

public class LoginActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button button = new Button(this);
        button.setText("Sign in");
        button.setOnClickListener(v -> {
            LoginManager.getInstance().setLogin(true);
            finish();
        });
        setContentView(button);
    }
}
