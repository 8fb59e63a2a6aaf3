// Stand-in for Firebase Installations' registrar: builds the installations client for a container's app.
package com.google.firebase.installations

import components.ScopedContainer
import core.AppInstance
import installations.InstallationsClient
import persistence.InstallationStore

object FirebaseInstallationsRegistrar {
    @JvmStatic
    fun a(container: ScopedContainer?): Any? =
        InstallationsClient(container?.get(AppInstance::class.java) as AppInstance?, InstallationStore())
}
