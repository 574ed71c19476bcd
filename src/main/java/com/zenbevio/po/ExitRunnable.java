/*
 * A task that, when run, ends the whole Java process with exit status zero.
 */
package com.zenbevio.po;

final class ExitRunnable implements Runnable {
    @Override
    public void run() {
        System.exit(0);
    }
}
