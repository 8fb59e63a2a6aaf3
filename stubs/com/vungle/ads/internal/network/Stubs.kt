// Stand-in for the Vungle SDK: only the members this app calls.
package com.vungle.ads.internal.network

class Response
