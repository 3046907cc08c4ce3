/*
 * Callbacks an update task can invoke: start, integer progress reports, and an error or success
 * outcome.
 */
package com.nornerel.widgetlib.updateapp;

public interface UpdateProgressListener {

    void start();
    void update(int progress);
    void error();
    void success();
}
