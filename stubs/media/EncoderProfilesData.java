// Stand-in for CameraX video (androidx.camera.video.internal): the validated encoder profiles.
package media;

public class EncoderProfilesData {
}
