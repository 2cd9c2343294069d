/*
 * Keeps the signed-in user in one shared instance, cached in memory and stored as Gson JSON under
 * the "user" preference key. Saving or clearing also posts a "login_refresh" event so that
 * listeners reload.
 */
package com.talnevo.bus.manager;

import com.talnevo.bus.BusApplication;
import com.talnevo.bus.model.UserInfo;
import com.talnevo.bus.utils.SPUtils;

import org.simple.eventbus.EventBus;

public class UserManager {
    private static UserManager userManager = new UserManager();
    private final static String USER_KEY = "user";
    private UserInfo mUserInfo;

    public static UserManager getInstance() {
        return userManager;
    }

    /**
     * A null user is ignored: nothing is stored and no event is posted.
     */
    public void saveUser(UserInfo user) {
        if (user != null) {
            mUserInfo = user;
            SPUtils.put(USER_KEY, BusApplication.getGson().toJson(user));
            EventBus.getDefault().post("", "login_refresh");
        }


    }

    /**
     * Loads lazily from preferences on the first call. If the stored JSON is null or empty, Gson
     * returns null, so isLogin is false and getUserId returns an empty string.
     */
    public UserInfo getUser() {
        if (mUserInfo == null) {
            String userJson = SPUtils.getString(USER_KEY);
            mUserInfo = BusApplication.getGson().fromJson(userJson, UserInfo.class);
        }
        return mUserInfo;

    }

    public String getUserId() {
        UserInfo userInfo = getUser();
        if (userInfo != null) {
            return userInfo.userId;
        }

        return "";
    }

    public boolean isLogin() {
        return getUser() == null ? false : true;

    }

    public void clear() {
        SPUtils.remove(USER_KEY);
        EventBus.getDefault().post("", "login_refresh");
        mUserInfo = null;
    }
}
