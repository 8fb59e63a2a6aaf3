// Stand-in for the AppLovin SDK: only the members this app calls.
package com.applovin.mediation

interface MaxAd
interface MaxAdExpirationListener
class MaxAdFormat
interface MaxAdListener
interface MaxAdRequestListener
interface MaxAdReviewListener
interface MaxError
interface MaxReward
