// Stand-in for the Flutter engine's messaging: a task queue handle; the in-process messenger runs handlers at once.
package queue;

public class TaskQueue {
}
