// Stand-in for Firebase Installations' persisted entry and its store (kept in memory).
package persistence

import java.util.UUID

class InstallationRecord(@JvmField val id: String?, @JvmField val status: InstallationStore.RegistrationStatus?, @JvmField val expiresAt: Long) {
    fun getStatus() = status
}

class InstallationStore {
    // A new installation has an id that is not registered yet.
    var record: InstallationRecord? = InstallationRecord(UUID.randomUUID().toString(), RegistrationStatus.UNREGISTERED, 0L)

    fun readRecord() = record

    enum class RegistrationStatus { ATTEMPT_MIGRATION, NOT_GENERATED, UNREGISTERED, REGISTERED, REGISTER_ERROR }
}
