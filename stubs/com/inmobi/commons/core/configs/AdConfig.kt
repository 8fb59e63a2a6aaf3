// Stand-in for the InMobi SDK config: only the members this app calls.
package com.inmobi.commons.core.configs

class AdConfig { class WebAssetCacheConfig }
