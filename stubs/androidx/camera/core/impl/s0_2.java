// Stand-in for CameraX (androidx.camera.core.impl): the camera filter that keeps cameras of one lens facing.
package androidx.camera.core.impl;

import cameracore.CameraDetails;

import java.util.ArrayList;
import java.util.List;

public class s0_2 {
    public final int lensFacing;

    public s0_2(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public List filter(List cameras) {
        List kept = new ArrayList();
        for (Object camera : cameras) {
            if (((CameraDetails) camera).lensFacing() == lensFacing) {
                kept.add(camera);
            }
        }
        return kept;
    }
}
