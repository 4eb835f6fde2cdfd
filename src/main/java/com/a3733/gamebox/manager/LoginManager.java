// Stand-in for the sign-in service: the user is signed out at start and LoginActivity signs in.
package com.a3733.gamebox.manager;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private boolean login;

    public static LoginManager getInstance() { return INSTANCE; }
    public boolean isLogin() { return login; }
    public void setLogin(boolean login) { this.login = login; }
}
