// Stand-in for ML Kit's plugin glue: the result callback that takes an error message.
package c3;

public interface l_2 {
    void i(String message);
}
