package com.talnevo.bus;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.api.ApiService;

import java.net.SocketTimeoutException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Answers the local server never gives, for the tests of the error paths: until closed, the
 * requests of both APIs whose path ends with a given one get another answer; the others reach
 * the server as before.
 */
public final class Answers implements AutoCloseable {
    private final Map<String, Interceptor> byPath = new ConcurrentHashMap<>();
    private final ApiService main = Api.getInstance().service;
    private final ApiService charter = Api.getCharterInstance().service;

    public Answers() {
        Api.getInstance().service = through(Api.getInstance());
        Api.getCharterInstance().service = through(Api.getCharterInstance());
    }

    private ApiService through(Api api) {
        OkHttpClient client = ((OkHttpClient) api.retrofit.callFactory()).newBuilder().addInterceptor(chain -> {
            String path = chain.request().url().encodedPath();
            for (Map.Entry<String, Interceptor> answer : byPath.entrySet()) {
                if (path.endsWith(answer.getKey())) {
                    return answer.getValue().intercept(chain);
                }
            }
            return chain.proceed(chain.request());
        }).build();
        return api.retrofit.newBuilder().client(client).build().create(ApiService.class);
    }

    /** Requests to the path get the HTTP status and body (204: none), or time out for status 0. */
    public Answers answer(String path, int status, String body) {
        byPath.put(path, chain -> {
            if (status == 0) {
                throw new SocketTimeoutException("timeout");
            }
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(status).message("")
                    .body(ResponseBody.create(null, body)).build();
        });
        return this;
    }

    /** The server's answers to the path, edited on their way in. */
    public Answers edit(String path, Consumer<JsonObject> edit) {
        byPath.put(path, chain -> {
            Response response = chain.proceed(chain.request());
            JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
            edit.accept(json);
            return response.newBuilder().body(ResponseBody.create(response.body().contentType(), json.toString())).build();
        });
        return this;
    }

    @Override
    public void close() {
        Api.getInstance().service = main;
        Api.getCharterInstance().service = charter;
    }
}
