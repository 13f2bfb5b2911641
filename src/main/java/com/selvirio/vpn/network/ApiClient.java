package com.selvirio.vpn.network;

import android.util.Log;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Holds one shared Retrofit instance and its ApiService, built when the class loads against the
 * starting URL from ServerUrlGenerator and rebuilt by reconnect or changeServer. Each rebuild
 * replaces both static fields, so callers should call getService after a switch rather than keep
 * an old reference. reconnect moves on to the next generated host, while changeServer goes back to
 * the initial URL, which is the override host or the host for the saved server id. Every client
 * logs full request and response bodies.
 */
public class ApiClient {
    /**
     * Used only by the static initializer; the rebuild methods each create a fresh OkHttp builder.
     */
    private static OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    private static ApiService service;
    private static Retrofit retrofit;
    private static ServerUrlGenerator urlGenerator = new ServerUrlGenerator();

    static {
        Retrofit.Builder retBuilder = new Retrofit.Builder();
        // initialServerUrl also sets the generator's shared attempt counter to the saved server
        // id, so later reconnect calls count on from that id.
        retBuilder.baseUrl(urlGenerator.initialServerUrl());
        retBuilder.addConverterFactory(GsonConverterFactory.create());
        retBuilder.client(
                clientBuilder
                        .addInterceptor(
                                new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                        .build());
        retrofit = retBuilder.build();
        service = retrofit.create(ApiService.class);
    }

    /**
     * Advances the shared attempt counter and points a new client at that hashed host; with saved
     * id 0, the first call targets the host built from hashIndex(1).
     */
    public static void reconnect(){

        String serverUrl = urlGenerator.nextServerUrl();

        Retrofit.Builder retBuilder = new Retrofit.Builder();
        retBuilder.baseUrl(serverUrl);
        retBuilder.addConverterFactory(GsonConverterFactory.create());
        retBuilder.client(
                new OkHttpClient.Builder()
                        .addInterceptor(
                                new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                        .build());
        retrofit = retBuilder.build();
        service = retrofit.create(ApiService.class);
    }

    /**
     * Reloads the saved id, so calling it also resets the counter that reconnect advances.
     */
    public static String getServerUrl() {
        return urlGenerator.initialServerUrl();

    }

    /**
     * Because initialServerUrl reloads the saved id, a later reconnect counts on from that id
     * again.
     */
    public static void changeServer() {

        String serverUrl = urlGenerator.initialServerUrl();
        Log.d("devuser_gram_spec", "change server to : " + serverUrl);
        Retrofit.Builder retBuilder = new Retrofit.Builder();
        retBuilder.baseUrl(serverUrl);
        retBuilder.addConverterFactory(GsonConverterFactory.create());
        retBuilder.client(
                new OkHttpClient.Builder()
                        .addInterceptor(
                                new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                        .build());
        retrofit = retBuilder.build();
        service = retrofit.create(ApiService.class);
    }

    public static ApiService getService() {
        return service;
    }


}
