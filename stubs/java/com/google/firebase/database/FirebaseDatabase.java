// Stand-in for Firebase Realtime Database (FirebaseDatabase): no server here; values are kept in
// memory and saved to a local JSON file, <app files dir>/firebase_database.json.
package com.google.firebase.database;

import android.app.Application;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private JSONObject root;

    private FirebaseDatabase() {}

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, "").child(path);
    }

    /** The store file in the running application's files folder, or null without one. */
    private static File storeFile() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            // With no running application, nothing is saved and values live only in memory.
            return app == null ? null : new File(app.getFilesDir(), "firebase_database.json");
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /** Sets (or, for null, removes) the value at a slash-separated path, and saves the file. */
    synchronized void write(String path, Object value) throws IOException, JSONException {
        File file = storeFile();
        if (root == null) {
            // The file is read only on the first write; later edits on disk go unseen.
            root = file != null && file.isFile() ? new JSONObject(read(file)) : new JSONObject();
        }
        String[] keys = path.split("/");
        JSONObject node = root;
        for (int i = 0; i < keys.length - 1; i++) {
            JSONObject next = node.optJSONObject(keys[i]);
            if (next == null) {
                next = new JSONObject();
                node.put(keys[i], next);
            }
            node = next;
        }
        String last = keys[keys.length - 1];
        // Removing leaves an emptied parent object in the file, where Firebase drops empty nodes.
        if (value == null) node.remove(last);
        else node.put(last, JSONObject.wrap(value));
        if (file != null) {
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(root.toString(2).getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private static String read(File file) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }
}
