/*
 * A package-private task whose run ends the JVM outright; ExitRunnableTest checks it in a child
 * process.
 */
package com.zenbevio.shutdown;

final class ExitRunnable implements Runnable {
    @Override
    public void run() {
        // Ends the process with status 0; no further lifecycle callbacks run.
        System.exit(0);
    }
}
