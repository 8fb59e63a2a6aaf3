// Stand-in for ComponentActivity's fully-drawn report executor (a nested class of the real ComponentActivity).
package androidx.activity;

public class f_2 {
    // The pending report, run once and then cleared.
    public Runnable b;
}
