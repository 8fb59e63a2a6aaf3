// Stand-in for the AppLovin SDK: only the members this app calls.
package com.applovin.mediation.adapter.parameters

interface MaxAdapterResponseParameters
