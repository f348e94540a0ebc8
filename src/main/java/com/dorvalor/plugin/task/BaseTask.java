/*
 * Abstract Runnable whose run simply calls execute on the calling thread, and which keeps a
 * private int state, 0 initially.
 */
package com.dorvalor.plugin.task;

/**
 * 默认不创建线程,在调用线程中执行execute方法
 */
public abstract class BaseTask implements Runnable{
    private int state = 0;



    /**
     * 注：默认该方法不另起线程，在外层线程中执行execute,如需另起线程，请重写run方法
     */
    public abstract void execute();

    private int getState() {
        return state;
    }

    final void setState(int state) {
        this.state = state;
    }

    @Override
    public void run() {
        execute();
    }
}
