// Stand-in for Firebase Messaging: the instance with its auto-init flag, and its registrar.
package com.google.firebase.messaging

import components.QualifiedType
import components.ScopedContainer

class FirebaseMessaging {
    @JvmField
    val f = AutoInit(true)

    class AutoInit(@JvmField var enabled: Boolean) {
        fun b(): Boolean = enabled
    }
}

object FirebaseMessagingRegistrar {
    @JvmStatic
    fun a(transport: QualifiedType?, container: ScopedContainer?): Any? = FirebaseMessaging()
}
