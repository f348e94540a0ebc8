/*
 * Tests ExitRunnable in a child JVM, because System.exit in the test's own JVM would end the test
 * runner. The test starts the child, waits for it and compares its exit status.
 */
package com.zenbevio.shutdown;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;

public class ExitRunnableTest {
    /** Run in its own JVM by the test: exits 3 unless the helper ends the process first. */
    public static void main(String[] args) {
        new ExitRunnable().run();
        System.exit(3);
    }

    @Test
    public void runEndsTheProcessWithStatusZero() throws Exception {
        // Builds the path of the java binary of the JVM running the test, so the child uses the
        // same runtime and class path.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // inheritIO routes the child's output into the test log. waitFor blocks until the child
        // ends and returns its status: 3 if run returned, 0 if it ended the process.
        Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), ExitRunnableTest.class.getName())
                .inheritIO().start();

        assertEquals(0, process.waitFor());
    }
}
