// Stand-in for Firebase Cloud Storage (FileDownloadTask): copies a stored file to a local file.
package com.google.firebase.storage;

/**
 * Unlike the SDK's task, it cannot be paused or cancelled; snapshots carry only byte counts.
 */
public class FileDownloadTask extends StorageTask<FileDownloadTask.TaskSnapshot> {
    FileDownloadTask() {}

    void progress(long bytesTransferred, long totalByteCount) {
        reportProgress(new TaskSnapshot(bytesTransferred, totalByteCount));
    }

    public static class TaskSnapshot {
        private final long bytesTransferred;
        private final long totalByteCount;

        TaskSnapshot(long bytesTransferred, long totalByteCount) {
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }
}
