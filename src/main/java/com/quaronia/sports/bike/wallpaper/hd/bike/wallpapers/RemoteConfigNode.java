package com.quaronia.sports.bike.wallpaper.hd.bike.wallpapers;

/**
 * Plain data holder with public fields; raksha (the config version) defaults to 0 and deepankar
 * (the config) to null.
 */
public class RemoteConfigNode {
    public long raksha;
    public RemoteConfig deepankar;
}
