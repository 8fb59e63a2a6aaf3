// Stand-in for Firebase Installations' client: registers and refreshes the stored installation locally (no server here).
package installations

import core.AppInstance
import persistence.InstallationRecord
import persistence.InstallationStore
import persistence.InstallationStore.RegistrationStatus
import java.util.UUID

class InstallationsClient(@JvmField val app: AppInstance?, @JvmField val persistence: InstallationStore) {
    @JvmField
    val refreshPolicy = RefreshPolicy()

    // Told each outcome: the record on success, the exception on failure.
    @JvmField
    val listeners = ArrayList<(InstallationRecord?, Exception?) -> Unit>()

    @JvmField
    val idListeners = ArrayList<(String?) -> Unit>()

    @JvmField
    var cachedId: String? = null

    /**
     * Registers locally with no server call. A random UUID fills a missing id, and every token
     * lasts a fixed hour from now. Firebase Installations takes the token's lifetime from its
     * server instead.
     */
    fun register(record: InstallationRecord?): InstallationRecord = InstallationRecord(
        record?.id ?: UUID.randomUUID().toString(), RegistrationStatus.REGISTERED, System.currentTimeMillis() + TOKEN_LIFE)

    // A record without an id is unknown to the registry and comes back NOT_GENERATED.
    fun refresh(record: InstallationRecord?): InstallationRecord =
        if (record?.id == null) InstallationRecord(null, RegistrationStatus.NOT_GENERATED, 0L) else register(record)

    fun saveRecord(record: InstallationRecord?) {
        persistence.record = record
    }

    fun onRecordChanged(old: InstallationRecord?, updated: InstallationRecord?) {
        if (old?.id != updated?.id) for (listener in idListeners) listener(updated?.id)
    }

    fun onIdRegistered(id: String?) {
        cachedId = id
    }

    fun notifySuccess(record: InstallationRecord?) {
        for (listener in listeners) listener(record, null)
    }

    fun notifyFailure(error: Exception?) {
        for (listener in listeners) listener(null, error)
    }

    class RefreshPolicy {
        fun shouldRefresh(record: InstallationRecord?): Boolean =
            record == null || System.currentTimeMillis() >= record.expiresAt
    }

    companion object {
        @JvmField
        val LOCK = Any()
        const val TOKEN_LIFE = 3600000L
    }
}

class RegistrationException(@JvmField val status: Status?) : RuntimeException() {
    enum class Status { BAD_CONFIG }
}
