// Stand-in for AndroidX core: a consumer of one value.
package callback;

public interface Consumer {
    void accept(Object value);
}
