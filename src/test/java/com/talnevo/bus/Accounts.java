package com.talnevo.bus;

import com.talnevo.bus.api.Api;
import com.talnevo.bus.api.ApiService;
import com.talnevo.bus.manager.UserManager;
import com.talnevo.bus.model.UserInfo;
import com.talnevo.bus.start.Host;

import java.io.IOException;

/** A user of the local server, registered and logged in through the app's own API, for the jobs behind the login gate. */
public final class Accounts {
    public static final String PASSWORD = "secret1";

    private Accounts() {
    }

    /**
     * Registers the phone (once) and logs it in as the app's current user, in place of the one an
     * earlier test left in UserManager's cache.
     */
    public static UserInfo loggedIn(String phone) throws IOException {
        Host.startServer();
        UserManager.getInstance().clear();
        ApiService api = Api.getInstance().service;
        if (api.login(phone, PASSWORD).execute().body().responseData == null) {
            api.validate(1, phone).execute();
            api.register(phone, PASSWORD, Host.server.lastCode(phone)).execute();
        }
        UserInfo user = api.login(phone, PASSWORD).execute().body().responseData;
        UserManager.getInstance().saveUser(user);
        return user;
    }
}
