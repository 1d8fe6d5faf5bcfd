/*
 * Stand-in for Firebase Realtime Database, a server that can't be had here: one in-process tree of
 * values, started from firebase-database.json (beside this package in stubs/). Maps are nodes, any
 * other object a leaf stored as it is. Listeners get the current snapshot when added and again on
 * every change at or under their path, on the main thread.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final Map<String, Object> root;
    private final List<Listener> listeners = new ArrayList<>();
    private long lastKeyTime;
    private int keyCount;

    private static class Listener {
        final List<String> path;
        final ValueEventListener listener;

        Listener(List<String> path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }

    private FirebaseDatabase(Map<String, Object> root) {
        this.root = root;
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase(readStartingContent());
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    private static Map<String, Object> readStartingContent() {
        try (InputStream is = FirebaseDatabase.class.getResourceAsStream("/firebase-database.json")) {
            return toMap(new JSONObject(new String(is.readAllBytes(), StandardCharsets.UTF_8)));
        } catch (IOException | JSONException | NullPointerException e) {
            throw new IllegalStateException("firebase-database.json can't be read", e);
        }
    }

    private static Map<String, Object> toMap(JSONObject json) throws JSONException {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.get(key);
            map.put(key, value instanceof JSONObject ? toMap((JSONObject) value) : value);
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    private static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        ((Map<String, Object>) value).forEach((k, v) -> map.put(k, copy(v)));
        return map;
    }

    @SuppressWarnings("unchecked")
    private Object get(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<String, Object>) node).get(key);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    synchronized void set(List<String> path, Object value) {
        Map<String, Object> node = root;
        for (String key : path.subList(0, path.size() - 1)) {
            Object child = node.get(key);
            if (!(child instanceof Map)) {
                child = new LinkedHashMap<String, Object>();
                node.put(key, child);
            }
            node = (Map<String, Object>) child;
        }
        String last = path.get(path.size() - 1);
        if (value == null) {
            node.remove(last);
        } else {
            node.put(last, copy(value));
        }
        for (Listener l : listeners) {
            if (startsWith(path, l.path) || startsWith(l.path, path)) {
                deliver(l);
            }
        }
    }

    /**
     * Listeners here never get onCancelled, which Firebase calls when a read is refused.
     */
    synchronized void listen(List<String> path, ValueEventListener listener) {
        Listener l = new Listener(path, listener);
        listeners.add(l);
        deliver(l);
    }

    /**
     * Keys here are a dash, the 13-digit millisecond time and a 4-digit per-millisecond counter.
     * Firebase push IDs instead end in random characters.
     */
    synchronized String newKey() {
        long now = System.currentTimeMillis();
        keyCount = now == lastKeyTime ? keyCount + 1 : 0;
        lastKeyTime = now;
        return String.format("-%013d%04d", now, keyCount);
    }

    private void deliver(Listener l) {
        DataSnapshot snapshot = new DataSnapshot(copy(get(l.path)));
        new Handler(Looper.getMainLooper()).post(() -> l.listener.onDataChange(snapshot));
    }

    private static boolean startsWith(List<String> path, List<String> prefix) {
        return path.size() >= prefix.size() && path.subList(0, prefix.size()).equals(prefix);
    }
}
