package com.quaronia.sports.bike.wallpaper.hd.bike.wallpapers;

/**
 * Plain data holder with public fields; amount defaults to 0 and optimizer to null.
 */
public class dimensions {
    public long amount;
    public optimizing optimizer;
}
