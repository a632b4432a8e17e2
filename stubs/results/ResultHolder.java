// Stand-in for AndroidX (emoji): a holder of a fetch result.
package results;

public class ResultHolder {
    public Object value;
}
