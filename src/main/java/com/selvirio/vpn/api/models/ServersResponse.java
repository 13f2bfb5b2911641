/*
 * Body of the server-list reply; servers receives the JSON "servers" array.
 */
package com.selvirio.vpn.api.models;

import java.util.List;

public class ServersResponse {
    public List<String> servers;
}
