// Stand-in for CameraX video (androidx.camera.video.internal.audio): the audio source and its callback.
package audio;

import bridge.FetchTask;

import java.util.concurrent.Executor;

public class AudioSource {
    public enum State { CONFIGURED, STARTED, PAUSED, RELEASED }

    public State state = State.CONFIGURED;
    public Executor callbackExecutor;
    public FetchTask audioCallback;
}
