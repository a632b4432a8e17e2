// Stand-in for a Flutter plugin's glue (camerax): the owner of the host APIs.
package host;

public class ApiOwner {
}
