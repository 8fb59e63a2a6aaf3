// Stand-in for the Vungle SDK: only the members this app calls.
package com.vungle.ads.internal.protos

class Sdk { class SDKError { enum class Reason } }
