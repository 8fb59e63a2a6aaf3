// Stand-in for Firebase's event and event handler.
package events

class Event<T>

interface EventKey<T> {
    fun handle(event: Event<T>?)
}
