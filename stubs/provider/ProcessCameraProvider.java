// Stand-in for CameraX (androidx.camera.lifecycle): the process camera provider.
package provider;

public class ProcessCameraProvider {
}
