// Stand-in for lifecycle-process's ProcessLifecycleOwner (not on the class path).
package androidx.lifecycle;

public class ProcessLifecycleOwner implements LifecycleOwner {
    private final LifecycleRegistry registry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    // The delayed pause: the process moves to the background (paused, then stopped).
    public static void a(ProcessLifecycleOwner owner) {
        if (owner.registry.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        if (owner.registry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }
}
