// Stand-in for the Vungle SDK: only the members this app calls.
package com.vungle.ads.internal.load

class BaseAdLoader
class DefaultAdLoader
