/*
 * Checked exception carrying only a message.
 */
package camera.pigeon;

public final class PigeonException extends Exception {

    public PigeonException(String message) {
        super(message);
    }
}
