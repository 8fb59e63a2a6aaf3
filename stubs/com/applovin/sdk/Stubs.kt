// Stand-in for the AppLovin SDK: only the members this app calls.
package com.applovin.sdk

interface AppLovinAd
interface AppLovinAdClickListener
interface AppLovinAdDisplayListener
interface AppLovinAdLoadListener
interface AppLovinAdRewardListener
interface AppLovinBidTokenCollectionListener
interface AppLovinPostbackListener
class AppLovinSdk { interface SdkInitializationListener }
class AppLovinSdkInitializationConfiguration
