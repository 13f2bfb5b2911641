package com.selvirio.vpn.network;

import com.selvirio.vpn.api.models.ServersResponse;

import h.b.p;

public interface ApiService {


    @h.b.d_2("?servers")
    h.b_2<ServersResponse> getServers(@h.b.g_2("ApiKey") String apiKey, @p("version") int versionCode);


}
