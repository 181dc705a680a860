/*
 * Generated, read-only build constants for the channel base module in its i18n release build with
 * debugging off. They also carry two comma-separated module-name lists, which as written hold
 * identical entries with no spaces.
 */
package g.main;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class ChannelBaseBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bytedance.ttgame.channel.base";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "i18n";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "2.7.0-alpha10";
  public static final String MODULE_LIST = "adjust,voice,share,push,debug_sdk,screenrecord,translate,rating,download,upgrade,im,rn,gpm_monitor,ad,mediaupload,udp";
  public static final String MODULE_LIST_ALT = "adjust,voice,share,push,debug_sdk,screenrecord,translate,rating,download,upgrade,im,rn,gpm_monitor,ad,mediaupload,udp";
}
