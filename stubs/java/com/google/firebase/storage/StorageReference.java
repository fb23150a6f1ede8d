// Stand-in for Firebase Cloud Storage (StorageReference): a path under the "storage.dir" folder.
// A requested "<path>.zip" that is missing there is built from the folder "<path>.zip.d/" if
// that exists (entry names relative to it), so sample data can ship as plain folders.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    /** Joins like the SDK: leading, trailing and repeated slashes are dropped. */
    public StorageReference child(String pathString) {
        StringBuilder b = new StringBuilder(path);
        for (String part : pathString.split("/")) {
            if (part.isEmpty()) continue;
            if (b.length() > 0) b.append('/');
            b.append(part);
        }
        return new StorageReference(b.toString());
    }

    private String location() {
        return "/" + path;
    }

    /** The file:// Uri of the stored file, or a failed task if there is none. */
    public Task<Uri> getDownloadUrl() {
        File file = storedFile();
        if (file == null || !file.isFile()) return Tasks.forException(notFound());
        // The SDK gives an https URL here; this is a file Uri to the local copy.
        return Tasks.forResult(Uri.fromFile(file));
    }

    /** Copies the stored file to {@code destination}; listeners run on the main thread. */
    public FileDownloadTask getFile(File destination) {
        FileDownloadTask task = new FileDownloadTask();
        // Unlike the SDK, which downloads off the main thread, this copy runs on the main looper.
        task.start(() -> {
            File source = storedFile();
            if (source == null) throw notFound();
            File parent = destination.getAbsoluteFile().getParentFile();
            if (parent != null) parent.mkdirs();
            if (source.isFile()) {
                copy(source, destination, task);
            } else if (path.endsWith(".zip") && new File(source.getPath() + ".d").isDirectory()) {
                zipFolder(new File(source.getPath() + ".d"), destination);
                // The built zip reports progress once, at the end, rather than as bytes arrive.
                task.progress(destination.length(), destination.length());
            } else {
                throw notFound();
            }
            return new FileDownloadTask.TaskSnapshot(destination.length(), destination.length());
        });
        return task;
    }

    private File storedFile() {
        String root = System.getProperty("storage.dir");
        // Without the storage.dir property, or for the root, every object reads as missing, where
        // the SDK would query the server.
        if (root == null || root.isEmpty() || path.isEmpty()) return null;
        return new File(root, path);
    }

    private StorageException notFound() {
        return new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND,
                "Object does not exist at location: " + location());
    }

    private static void copy(File source, File destination, FileDownloadTask task) throws IOException {
        long total = source.length();
        long done = 0;
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(destination)) {
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                done += n;
                task.progress(done, total);
            }
        }
        if (total == 0) task.progress(0, 0);
    }

    private static void zipFolder(File folder, File destination) throws IOException {
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(destination))) {
            addToZip(zip, folder, "");
        }
    }

    private static void addToZip(ZipOutputStream zip, File dir, String prefix) throws IOException {
        File[] children = dir.listFiles();
        if (children == null) return;
        java.util.Arrays.sort(children);
        byte[] buffer = new byte[64 * 1024];
        for (File child : children) {
            String name = prefix + child.getName();
            if (child.isDirectory()) {
                zip.putNextEntry(new ZipEntry(name + "/"));
                zip.closeEntry();
                addToZip(zip, child, name + "/");
            } else {
                zip.putNextEntry(new ZipEntry(name));
                try (InputStream in = new FileInputStream(child)) {
                    int n;
                    while ((n = in.read(buffer)) > 0) zip.write(buffer, 0, n);
                }
                zip.closeEntry();
            }
        }
    }
}
