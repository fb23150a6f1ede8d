// Stand-in for ML Kit on-device translation (Translation): no translation model can be had here,
// so every download and translate() task fails and the caller's failure path runs.
package com.google.mlkit.nl.translate;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Translation {
    private Translation() {}

    public static Translator getClient(@NonNull TranslatorOptions options) {
        return new Translator() {
            private boolean closed;

            @Override
            public Task<Void> downloadModelIfNeeded() {
                return Tasks.forException(new IllegalStateException(
                        "No translation model for " + options.getTargetLanguage() + " can be downloaded here."));
            }

            @Override
            public Task<String> translate(@NonNull String input) {
                String reason = closed ? "Translator is closed."
                        : "No translation model for " + options.getSourceLanguage() + " -> "
                        + options.getTargetLanguage() + " on this device.";
                return Tasks.forException(new IllegalStateException(reason));
            }

            @Override
            public void close() {
                closed = true;
            }
        };
    }
}
