// Stand-in for the Vungle SDK: only the members this app calls.
package com.vungle.ads.internal.downloader

interface AssetDownloadListener { class DownloadError }

class DownloadRequest

class AssetDownloader {
    companion object { @JvmStatic fun a(r: DownloadRequest?, d: AssetDownloader?, l: AssetDownloadListener?) {} }
}
