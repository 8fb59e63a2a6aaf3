// Stand-in for android-youtube-player's bridge internals: the player owner and its listeners.
package player

/**
 * These enums lack the library's UNKNOWN values and most of its playback rates.
 */
enum class PlaybackRate { RATE_0_5, RATE_1, RATE_2 }

enum class PlayerError { INVALID_PARAMETER, VIDEO_NOT_FOUND }

enum class PlaybackQuality { SMALL, MEDIUM, HD720 }

enum class PlayerState { UNSTARTED, PLAYING, PAUSED, ENDED }

class PlayerHost(val owner: Owner) {
    val bridge get() = owner
    val state get() = owner

    class Owner(val instance: Any?) {
        val listeners = ArrayList<Listener>()
    }

    interface Listener {
        fun onReady(player: Any?)
        fun onStateChange(player: Any?, state: PlayerState?)
        fun onPlaybackQualityChange(player: Any?, quality: PlaybackQuality?)
        fun onPlaybackRateChange(player: Any?, rate: PlaybackRate?)
        fun onError(player: Any?, error: PlayerError?)
        fun onVideoId(player: Any?, videoId: String?)
    }
}
