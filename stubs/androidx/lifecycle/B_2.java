// Stand-in for AndroidX lifecycle: an observer of LiveData values.
package androidx.lifecycle;

public interface B_2 {
    void a(Object value);
}
