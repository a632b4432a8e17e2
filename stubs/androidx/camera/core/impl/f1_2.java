// Stand-in for CameraX (androidx.camera.core.impl): a use case config and its option keys.
package androidx.camera.core.impl;

public interface f1_2 extends ReadableConfig {
    /**
     * Keys here match only by identity; CameraX options compare by value.
     */
    c_2 A = new c_2("camerax.core.useCase.defaultSessionConfig");
    c_2 B_3 = new c_2("camerax.core.useCase.defaultCaptureConfig");
    c_2 C_3 = new c_2("camerax.core.useCase.sessionConfigUnpacker");
    c_2 D = new c_2("camerax.core.useCase.captureConfigUnpacker");
    c_2 E = new c_2("camerax.core.useCase.surfaceOccupancyPriority");
    c_2 F = new c_2("camerax.core.useCase.targetFrameRate");
    c_2 G = new c_2("camerax.core.useCase.zslDisabled");
    c_2 H = new c_2("camerax.core.useCase.highResolutionDisabled");
    c_2 I = new c_2("camerax.core.useCase.captureType");
    c_2 J = new c_2("camerax.core.useCase.previewStabilizationMode");
    c_2 K = new c_2("camerax.core.useCase.videoStabilizationMode");
}
