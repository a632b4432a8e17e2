// Stand-in for CameraX (processing): the event a surface output sends when it is no longer used.
package core;

public class OutputEvent {
}
