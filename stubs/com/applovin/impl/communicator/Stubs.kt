// Stand-in for the AppLovin SDK: only the members this app calls.
package com.applovin.impl.communicator

class MessagingServiceImpl { companion object { @JvmStatic fun d(m: CommunicatorMessageImpl?) {} } }
class CommunicatorMessageImpl
