/*
 * Single no-argument callback for a back-button click.
 */
package com.garbeza.eeyes.callback;

public interface OnBackClickListener {
    void onBackClick();
}
