// Stand-in for Android's size: a width by a height.
package J;

public class a_2 {
    public final int width;
    public final int height;

    public a_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
