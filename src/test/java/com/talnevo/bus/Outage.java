package com.talnevo.bus;

import com.sun.net.httpserver.HttpServer;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.api.ApiService;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A back end that fails, for the tests of the error paths: until closed, both of the app's APIs
 * answer every request with one status and body, or (status 0) can't be reached at all.
 */
public final class Outage implements AutoCloseable {
    private final HttpServer http;
    private final ApiService main = Api.getInstance().service;
    private final ApiService charter = Api.getInstance1().service;

    private Outage(int status, String body) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, status == 204 || bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        String url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        if (status == 0) {
            // Nothing listens on the port any more: every call fails to connect.
            http.stop(0);
        } else {
            http.start();
        }
        Retrofit retrofit = new Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).build();
        Api.getInstance().service = retrofit.create(ApiService.class);
        Api.getInstance1().service = retrofit.create(ApiService.class);
    }

    /** Every request is answered with the status and body (204 or "" for none). */
    public static Outage answer(int status, String body) throws IOException {
        return new Outage(status, body);
    }

    /** No request reaches a server: the network fails. */
    public static Outage offline() throws IOException {
        return new Outage(0, "");
    }

    @Override
    public void close() {
        http.stop(0);
        Api.getInstance().service = main;
        Api.getInstance1().service = charter;
    }
}
