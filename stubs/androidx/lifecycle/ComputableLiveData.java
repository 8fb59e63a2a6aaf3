// Stand-in for lifecycle-livedata's ComputableLiveData (not on the class path).
package androidx.lifecycle;

public abstract class ComputableLiveData<T> {
    public final MutableLiveData<T> liveData = new MutableLiveData<>();

    protected abstract T compute();

    // Recomputes the value and posts it to the live data.
    public static void b(ComputableLiveData<?> data) {
        refresh(data);
    }

    private static <T> void refresh(ComputableLiveData<T> data) {
        data.liveData.postValue(data.compute());
    }
}
