/*
 * Stand-in for the Firebase Realtime Database, which is not served here: only the members the app
 * calls. It reads the whole tree from the JSON file that the system property
 * "firebase.database.file" names; with no such file a read is cancelled, as an unreachable
 * database would be. Listeners are called on the main thread, like the real client's.
 */
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import java.io.File

class FirebaseDatabase private constructor() {

    val reference = DatabaseReference(emptyList())

    companion object {
        private val instance = FirebaseDatabase()

        fun getInstance() = instance
    }
}

class DatabaseReference internal constructor(private val path: List<String>) {

    fun child(pathString: String) = DatabaseReference(path + pathString.split('/'))

    /**
     * Reads the file once and reports the value at this path, or cancels when there is no file.
     */
    fun addListenerForSingleValueEvent(listener: ValueEventListener) {
        Handler(Looper.getMainLooper()).post {
            val file = System.getProperty("firebase.database.file")?.let(::File)
            if (file == null || !file.isFile) {
                listener.onCancelled(DatabaseError("no database file"))
            } else {
                val root = DataSnapshot(JSONObject(file.readText()))
                listener.onDataChange(path.fold(root) { snapshot, key -> snapshot.child(key) })
            }
        }
    }
}

/**
 * The value at one path: a JSON object, a plain value, or nothing.
 */
class DataSnapshot internal constructor(private val value: Any?) {

    fun exists() = value != null

    /**
     * A path with slashes is one key here and so gives false, unlike the real DataSnapshot, where
     * it names a nested child.
     */
    fun hasChild(path: String) = (value as? JSONObject)?.has(path) == true

    fun child(path: String) = DataSnapshot((value as? JSONObject)?.opt(path))

    /**
     * The value when it has the given type (Boolean::class.java included), else null.
     */
    fun <T : Any> getValue(valueType: Class<T>): T? {
        val type = valueType.kotlin.javaObjectType
        return if (type.isInstance(value)) type.cast(value) else null
    }
}

class DatabaseError(val message: String)

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)

    fun onCancelled(error: DatabaseError)
}
