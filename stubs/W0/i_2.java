// Stand-in for Lottie's AnimatableValue: only the members this app implements.
package W0;

import java.util.List;

public interface i_2<K, A> {
    T0.a_2<K, A> k();

    List<d1.a_2<K>> m();

    boolean n();
}
