// Stand-in for the security module, which is not part of this build:
// it makes the security headers at each call, with a request ticket from the clock.
package com.bytedance.ttgame.module.secure.stub;

import com.bytedance.ttgame.module.secure.api.ISecureService;

import org.json.JSONException;
import org.json.JSONObject;

public class SecureServiceStandIn implements ISecureService {
    @Override
    public String getSecureHeaders() {
        try {
            return new JSONObject().put("x-request-ticket", String.valueOf(System.currentTimeMillis())).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
