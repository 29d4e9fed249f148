// Stand-in for Cloud Storage for Firebase's StorageReference (see FirebaseStorage.java): putStream() reads the stream
// and stores its bytes under the reference's path.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    /**
     * Reads on the calling thread; Firebase answers an asynchronous UploadTask.
     */
    public Task<String> putStream(InputStream stream) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            for (int n; (n = stream.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        synchronized (storage) {
            storage.objects.put(path, bytes.toByteArray());
        }
        return Tasks.forResult(path);
    }
}
