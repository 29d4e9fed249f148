// Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage), not served by the registry: objects
// kept in memory for the life of the process, by path.
package com.google.firebase.storage;

import java.util.HashMap;
import java.util.Map;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();
    final Map<String, byte[]> objects = new HashMap<>();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference(String path) {
        return new StorageReference(this, path);
    }
}
