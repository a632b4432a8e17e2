// Stand-in for a Flutter plugin's glue (path_provider): the host api, one method per channel.
package io.flutter.plugins.pathprovider;

import java.util.List;

public interface e_2 {
    String getTemporaryPath();

    String getApplicationSupportPath();

    String getApplicationDocumentsPath();

    String getApplicationCachePath();

    String getExternalStoragePath();

    List<String> getExternalCachePaths();

    List<String> getExternalStoragePaths(Object directory);
}
