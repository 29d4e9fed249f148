/*
 * Sends diagnostic data to Firebase in three ways: short text becomes a document in the
 * "Peticiones" Firestore collection, longer text is uploaded as a .txt file to Cloud Storage, and
 * exceptions are recorded in Crashlytics. Every call is fire-and-forget, and its outcome shows up
 * at most in logcat.
 */
package com.melteno.metas_amway.utils

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import java.io.ByteArrayInputStream
import java.util.Date

class ProviderLog {
    val db: FirebaseFirestore = FirebaseFirestore.getInstance()
    var _Log: CollectionReference = db.collection("Peticiones")

    val storage = FirebaseStorage.getInstance()

    fun registerLog(log:String) {
        // add() stores the text under a Firestore-generated document id, so identical log strings
        // still become separate documents.
        _Log.add(mapOf("log" to log)).addOnSuccessListener {
            Log.i("sLog firebase", "Log guardado")
        }.addOnFailureListener {
            Log.i("Log firebase", "Log fallo al insertar")
        }
    }

    fun registerLogFile(log:String, nameMethod: String) {
        // The file name ends in Date().toString(), which has one-second resolution. Two uploads
        // for the same nameMethod within one second share a path, and the later one replaces the
        // earlier file.
        val storageRef = storage.getReference("/Logs2/${nameMethod}-${Date().toString()}.txt")
        val stream = ByteArrayInputStream(log.toByteArray())
        storageRef.putStream(stream).addOnSuccessListener {
        }.addOnCanceledListener {
        }
    }

    fun exceptionControler(msg: Exception) {
        FirebaseCrashlytics.getInstance().recordException(msg)
    }
}
