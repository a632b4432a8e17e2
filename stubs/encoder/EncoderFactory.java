// Stand-in for CameraX video (androidx.camera.video.internal.encoder): makes the video encoder for a media spec.
package encoder;

import recording.MediaSpec;

import java.util.concurrent.Executor;

public interface EncoderFactory {
    MediaEncoder createEncoder(Executor executor, MediaSpec spec);
}
