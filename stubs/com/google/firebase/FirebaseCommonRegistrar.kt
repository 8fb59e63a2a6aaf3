// Stand-in for Firebase common's registrar: only its value helper.
package com.google.firebase

object FirebaseCommonRegistrar {
    @JvmStatic
    fun a(value: String?): String = value.orEmpty()
}
