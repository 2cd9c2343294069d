// Stand-in for Stetho's StethoInterceptor (com.facebook.stetho.okhttp3), not served here: the app
// never initialises Stetho, so the interceptor only passes each request on.
package com.facebook.stetho.okhttp3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class StethoInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
