/*
 * Runs a readme-style path provider call. It registers an API that answers only getTemporaryPath,
 * sends an empty argument list on that channel, and prints the first element of the reply.
 * System.out is swapped for a buffer so the test can compare what was printed.
 */
package plugin.support;

import static org.junit.Assert.assertEquals;

import app.camera.MessageChannel;
import engine.EngineExecutor;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReadmeExampleTest {
    @Test
    public void readmeExamplePrintsTheTemporaryPath() {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // Autoflush makes println reach the buffer at once.
        System.setOut(new PrintStream(printed, true));
        try {
            EngineExecutor messenger = new EngineExecutor();
            PluginHelpers.setUpPathProviderChannels(messenger, new io.flutter.plugins.pathprovider.e_2() {
                public String getTemporaryPath() { return "/data/user/0/app/cache"; }
                public String getApplicationSupportPath() { return null; }
                public String getApplicationDocumentsPath() { return null; }
                public String getApplicationCachePath() { return null; }
                public String getExternalStoragePath() { return null; }
                public List<String> getExternalCachePaths() { return null; }
                public List<String> getExternalStoragePaths(Object directory) { return null; }
            });
            // The reply must arrive before send returns; otherwise the print would happen after
            // System.out is restored and the buffer would stay empty.
            new MessageChannel(messenger, "dev.flutter.pigeon.path_provider_android.PathProviderApi.getTemporaryPath",
                    io.flutter.plugins.pathprovider.b_2.d, null)
                    .send(new ArrayList<>(), reply -> System.out.println(((List) reply).get(0)));
        } finally {
            // Restored in finally so a failing send does not leave later tests writing into the
            // buffer.
            System.setOut(out);
        }
        assertEquals("/data/user/0/app/cache", printed.toString().trim());
    }
}
