package com.selvirio.vpn.network;

import android.util.Log;

import h.M;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class ApiClient {
    private static OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    private static ApiService service;
    private static M retrofit;
    private static ServerUrlGenerator urlGenerator = new ServerUrlGenerator();

    static {
        M.a_2 retBuilder = new M.a_2();
        retBuilder.a(urlGenerator.initialServerUrl());
        retBuilder.a(h.a.a.a_2.a());
        retBuilder.a(
                clientBuilder
                        .addInterceptor(
                                new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                        .build());
        retrofit = retBuilder.a();
        service = retrofit.a(ApiService.class);
    }

    public static void reconnect(){

        String serverUrl = urlGenerator.nextServerUrl();

        M.a_2 retBuilder = new M.a_2();
        retBuilder.a(serverUrl);
        retBuilder.a(h.a.a.a_2.a());
        retBuilder.a(
                clientBuilder
                        .addInterceptor(
                                new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                        .build());
        retrofit = retBuilder.a();
        service = retrofit.a(ApiService.class);
    }

    public static String getServerUrl() {
        return urlGenerator.initialServerUrl();

    }

    public static void changeServer() {

        String serverUrl = urlGenerator.initialServerUrl();
        Log.d("devuser_gram_spec", "change server to : " + serverUrl);
        M.a_2 retBuilder = new M.a_2();
        retBuilder.a(serverUrl);
        retBuilder.a(h.a.a.a_2.a());
        retBuilder.a(
                clientBuilder
                        .addInterceptor(
                                new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                        .build());
        retrofit = retBuilder.a();
        service = retrofit.a(ApiService.class);
    }

    public static ApiService getService() {
        return service;
    }


}
