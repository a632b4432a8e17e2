// Stand-in for a Flutter plugin's glue (image_picker): the host api, one method per channel.
package io.flutter.plugins.imagepicker;

import java.util.List;

public interface m_2 {
    List<String> pickImages(Object source, Object options, Object generalOptions);

    List<String> pickVideos(Object source, Object options, Object generalOptions);

    List<String> pickMedia(Object options, Object generalOptions);

    Object retrieveLostResults();
}
