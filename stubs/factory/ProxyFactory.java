// Stand-in for a Flutter plugin's glue (camerax): the proxy factory a host API keeps as its helper.
package factory;

public class ProxyFactory {
    public final int kind;

    public ProxyFactory(int kind) {
        this.kind = kind;
    }
}
