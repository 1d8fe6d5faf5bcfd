package ps5.games.simulator.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import ps5.games.simulator.android.activity.Loading;
import ps5.games.simulator.android.logapp.Logging;

/** What the tests share: the host's Firebase set-up, the log records, waiting, a local image server. */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * What FirebaseInitProvider does on a device before any activity starts; also empties the log
     * nodes, since the in-process database outlives a test.
     */
    public static void initFirebase() {
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        }
        for (String node : new String[]{"AdsLog", "AuthLog", "AdsEventLog", "UserLog", "Logging"}) {
            FirebaseDatabase.getInstance().getReference().child(node).setValue(null);
        }
    }

    /** Sets the remote ad flags in the database, which the splash's listener copies into AppConfig. */
    public static void remoteFlags(String value, String... flags) {
        Robolectric.buildActivity(Loading.class).setup();
        idle();
        for (String flag : flags) {
            FirebaseDatabase.getInstance().getReference().child("Database").child(flag).setValue(value);
        }
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for work done on background threads. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The records that AppUtils.Log has written under a database node, oldest first. */
    public static List<Logging> records(String node) {
        AtomicReference<Object> value = new AtomicReference<>();
        FirebaseDatabase.getInstance().getReference().child(node).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value.compareAndSet(null, snapshot.getValue() == null ? Map.of() : snapshot.getValue());
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        List<Logging> list = new ArrayList<>();
        ((Map<?, ?>) value.get()).values().forEach(v -> list.add((Logging) v));
        return list;
    }

    /** Whether a record under the node has a level (the logged text) that starts with the given text. */
    public static boolean logged(String node, String text) {
        return records(node).stream().anyMatch(r -> r.getLevel() != null && r.getLevel().startsWith(text));
    }

    /** An HTTP server on 127.0.0.1 that answers every path with the same PNG image. */
    public static final class ImageServer implements AutoCloseable {
        private final HttpServer server;

        public ImageServer() throws IOException {
            byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/win.png"));
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                boolean found = !exchange.getRequestURI().getPath().contains("missing");
                exchange.sendResponseHeaders(found ? 200 : 404, found ? png.length : -1);
                if (found) {
                    exchange.getResponseBody().write(png);
                }
                exchange.close();
            });
            server.start();
        }

        public String url(String path) {
            return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + path;
        }

        @Override
        public void close() {
            server.stop(0);
        }
    }
}
