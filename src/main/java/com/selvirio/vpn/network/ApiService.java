package com.selvirio.vpn.network;

import com.selvirio.vpn.api.models.ServersResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Declares one Retrofit GET that fetches the server list, sending the API key header and app
 * version query.
 */
public interface ApiService {


    @GET("?servers")
    Call<ServersResponse> getServers(@Header("ApiKey") String apiKey, @Query("version") int versionCode);


}
