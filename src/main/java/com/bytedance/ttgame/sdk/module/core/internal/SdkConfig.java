package com.bytedance.ttgame.sdk.module.core.internal;

/**
 * The game's SDK config, given with the init call.
 */
public class SdkConfig {
    public String channel;
    public String channel_data;
    public int appId;
    private String channelOp;

    public String getChannelOp() {
        return channelOp;
    }

    public void setChannelOp(String channelOp) {
        this.channelOp = channelOp;
    }
}
