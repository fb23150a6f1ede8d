// Stand-in for Firebase Realtime Database (DatabaseReference): a path in the local JSON store.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        StringBuilder b = new StringBuilder(path);
        for (String part : pathString.split("/")) {
            if (part.isEmpty()) continue;
            if (b.length() > 0) b.append('/');
            b.append(part);
        }
        return new DatabaseReference(database, b.toString());
    }

    /** Writes the value at once; the task reports how the write went. */
    public Task<Void> setValue(Object value) {
        // Setting the root fails here, but the SDK's root reference accepts setValue.
        if (path.isEmpty()) return Tasks.forException(new IllegalArgumentException("Cannot set the root"));
        try {
            database.write(path, value);
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
