/*
 * Watches the Realtime Database node online_status/<environment>/status and exposes it as an
 * observable ONLINE or OFFLINE value. startObserving attaches one shared listener, stopObserving
 * removes it, and each snapshot is mapped to a Status and posted to status. The observing flag
 * guards both calls, so a repeated start or stop only logs.
 */
package cz.zenrorio.sportnectcities.core

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import cz.sportnect.R

class OnlineStatusMonitor(context: Context) {

    private val database: FirebaseDatabase = FirebaseDatabase.getInstance(context.getString(R.string.url_sportnect_firebase_realtime_database))
    private var observing = false

    /**
     * Starts as ONLINE, so observers see ONLINE until the first snapshot arrives, or for good if
     * observing never starts.
     */
    private val statusLiveData: MutableLiveData<Status> = MutableLiveData(Status.ONLINE)
    val status: LiveData<Status> = statusLiveData

    enum class Status {
        ONLINE,
        OFFLINE
    }

    private fun getEnvironment(): String? {
        return "production"
    }

    private fun getStatusRef(): DatabaseReference? {
        val environment = getEnvironment()
        if (environment != null) {
            return database.getReference("online_status")
                .child(environment)
        }
        return null
    }

    private fun writeLog(message: String, error: Boolean = false) {
        if (error) {
            Log.e("FirebaseDB", message)
        } else {
            Log.i("FirebaseDB", message)
        }
    }

    private val valueListener = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            writeLog("System status result -> $snapshot")
            // A missing status child has a null value, and toString on it gives "null", which maps
            // to OFFLINE below; only the exact text "online" counts as ONLINE.
            val value : String = snapshot.child("status").value.toString()
            val newStatus : Status
            if (value.contentEquals("online")) {
                newStatus = Status.ONLINE
            } else {
                newStatus = Status.OFFLINE
            }
            // postValue may be called from any thread and delivers on the main thread; if several
            // values are posted before delivery, observers get only the last.
            statusLiveData.postValue(newStatus)
        }

        override fun onCancelled(error: DatabaseError) {
            writeLog("Error while system status checking -> ${error.message}", true)
        }
    }

    /**
     * Synchronized so that checking and updating observing happen together; the same valueListener
     * instance is added and removed, so a second start cannot register it twice.
     */
    @Synchronized
    private fun setObserving(value: Boolean) {
        if (value) {
            if (!observing) {
                getStatusRef()?.addValueEventListener(valueListener)
                observing = true
            } else {
                writeLog("Observe is already running!")
            }
        } else {
            if (observing) {
                getStatusRef()?.removeEventListener(valueListener)
                observing = false
            } else {
                writeLog("Observe is stopped!")
            }
        }
    }

    fun startObserving() = setObserving(true)

    fun stopObserving() = setObserving(false)
}
