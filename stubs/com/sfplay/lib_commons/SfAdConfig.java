// Stand-in for the publisher's ad SDK: the ad configuration the app fills.
package com.sfplay.lib_commons;

public class SfAdConfig {
    public Platform currentPlatform;
    public String appId;
    public String bannerId;
    public boolean isDebug;
    public String splashId;
    public String appName;
}
