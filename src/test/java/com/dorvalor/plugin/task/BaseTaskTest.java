/*
 * Checks that BaseTask.run calls execute synchronously, on the thread that invoked run. It records
 * the executing thread and compares it with the test's own.
 */
package com.dorvalor.plugin.task;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class BaseTaskTest {
    @Test
    public void runExecutesOnTheCallingThread() {
        // A one-element array lets the anonymous subclass hand the thread back, since a captured
        // local must be effectively final.
        final Thread[] ranOn = new Thread[1];
        new BaseTask() {
            @Override
            public void execute() {
                ranOn[0] = Thread.currentThread();
            }
        }.run();

        assertSame(Thread.currentThread(), ranOn[0]);
    }
}
