// Stand-in for OneSignal's language provider interface.
package C0

interface H_2 {
    fun getLanguage(): String
}
