// Stand-in for an opaque AppLovin callback type.
package ads

interface AdCallback
