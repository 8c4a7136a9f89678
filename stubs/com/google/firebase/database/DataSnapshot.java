package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

/**
 * Stand-in for a Firebase Realtime Database snapshot: the JSON of one node, or null.
 */
public class DataSnapshot {
    private final JsonElement value;

    DataSnapshot(JsonElement value) {
        this.value = value;
    }

    public <T> T getValue(Class<T> valueType) {
        return value == null ? null : new Gson().fromJson(value, valueType);
    }
}
