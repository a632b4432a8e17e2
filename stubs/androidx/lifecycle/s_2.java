// Stand-in for AndroidX lifecycle: a lifecycle owner.
package androidx.lifecycle;

public interface s_2 {
}
