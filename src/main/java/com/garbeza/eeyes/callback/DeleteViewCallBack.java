/*
 * Single no-argument callback for deleting a view.
 */
package com.garbeza.eeyes.callback;

public interface DeleteViewCallBack {
    void deleteView();
}
