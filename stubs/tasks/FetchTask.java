// Stand-in for AndroidX (emoji): a font fetch task.
package tasks;

public class FetchTask {
}
