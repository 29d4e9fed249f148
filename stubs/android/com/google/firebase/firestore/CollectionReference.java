// Stand-in for Cloud Firestore's CollectionReference (see FirebaseFirestore.java): add() stores the document under a
// generated id and answers with that id.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CollectionReference {
    private final Map<String, Object> documents = new LinkedHashMap<>();

    /**
     * Firestore answers DocumentReference, not String.
     */
    public synchronized Task<String> add(Object data) {
        String id = UUID.randomUUID().toString();
        documents.put(id, data);
        return Tasks.forResult(id);
    }
}
