// Stand-in for Minecraft's ProblemReporter.
package net.minecraft;

import org.slf4j.Logger;

public interface class_8942 {
    class_8942 field_60348 = new class_8942() {
    };

    class class_11340 implements class_8942, AutoCloseable {
        public class_11340(String path, Logger logger) {
        }

        /**
         * Does nothing; the game's collector logs gathered problems when closed.
         */
        @Override
        public void close() {
        }
    }
}
