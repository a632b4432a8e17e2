// Stand-in for CameraX video (androidx.camera.video.internal.audio): the audio controller's observable state.
package audio;

import encoder.ObservableState;

public class AudioController {
    public final ObservableState observable = new ObservableState();
}
