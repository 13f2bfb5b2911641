package com.selvirio.vpn.network;

import android.content.Context;
import android.content.SharedPreferences;

import com.selvirio.vpn.App;

/**
 * Static settings for server selection: an override host read by ServerUrlGenerator and a server
 * id kept in private SharedPreferences.
 */
public class AppConfig {

    /**
     * initialServerUrl uses this only when HttpUrl.parse accepts it; this default has no scheme,
     * so the generated host is used.
     */
    public static String overrideHost = "thisisnotvalid";

    public static String getHiddenValue() {
        return new HiddenValue().toString();
    }

    public static void saveServerId(int lastServer) {

        App.getContext().getSharedPreferences("userconfing", Context.MODE_PRIVATE)
                .edit().putInt("ourServerId", lastServer).apply();
    }

    public static void setOverrideHost(String overrideBaseUrl) {
        AppConfig.overrideHost = overrideBaseUrl;
    }

    public static int loadServerId() {

        SharedPreferences pref = App.getContext().getSharedPreferences("userconfing", Context.MODE_PRIVATE);
        // Returns 0 when no id has been saved yet.
        return pref.getInt("ourServerId", 0);
    }
}
