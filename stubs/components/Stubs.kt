// Stand-in for Firebase components: component containers and the factory interface.
package components

interface Container

interface InstanceContainer : Container

interface ScopedContainer : InstanceContainer {
    fun get(type: Class<*>?): Any?
}

interface QualifiedType

// Implementers override one of the two; each hands over to the other.
interface InstanceFactory {
    fun create(request: Container): Any? = create(request as InstanceContainer)

    fun create(container: InstanceContainer): Any? = create(container as Container)
}
