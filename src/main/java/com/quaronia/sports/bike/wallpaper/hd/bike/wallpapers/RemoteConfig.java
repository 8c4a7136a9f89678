/*
 * Plain holder of public long and String fields with a no-argument constructor. The tests store it
 * as Gson JSON and publish it to the database inside RemoteConfigNode.
 */
package com.quaronia.sports.bike.wallpaper.hd.bike.wallpapers;

public class RemoteConfig {
    public long stop;
    public long clue;
    public long cowboy;
    public long duke;
    public String verisign11;
    public String verisign12;
    public String workplace;
    public String basics;
    public String verisign21;
    public String verisign22;
    public String verisign31;
    public String verisign32;
    public String verisign41;
    public String verisign42;
    public String shows;
    public String moto;
    public long wired;

    public RemoteConfig() {
    }
}
