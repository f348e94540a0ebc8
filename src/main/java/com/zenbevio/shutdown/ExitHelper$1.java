package com.zenbevio.shutdown;

final class ExitHelper$1 implements Runnable {
    @Override
    public void run() {
        // Ends the process with status 0; no further lifecycle callbacks run.
        System.exit(0);
    }
}
