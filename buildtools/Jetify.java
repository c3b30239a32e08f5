// Run by the build (pom.xml, antrun) with Java's single-file launcher: rewrites one AAR's support-library
// references to AndroidX with Jetifier, as the Android Gradle plugin does for such libraries.
// dagger-android-support 2.23 (the last with HasSupportFragmentInjector) names android.support.v4.app.Fragment.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        processor.transform(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), true);
    }
}
