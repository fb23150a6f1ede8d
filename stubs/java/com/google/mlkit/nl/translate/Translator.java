// Stand-in for ML Kit on-device translation (Translator): closed when its lifecycle is destroyed.
package com.google.mlkit.nl.translate;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.tasks.Task;

import java.io.Closeable;

public interface Translator extends DefaultLifecycleObserver, Closeable {
    Task<Void> downloadModelIfNeeded();

    Task<String> translate(@NonNull String input);

    @Override
    void close();

    @Override
    default void onDestroy(@NonNull LifecycleOwner owner) {
        close();
    }
}
