/*
 * Builds a non-cancelable alert with an optional message and an OK button. The message travels in
 * the arguments bundle set by newInstance, so onCreateDialog can read it again when the framework
 * recreates the fragment.
 */
package com.garbeza.eeyes.dialog.rotatedialogdemo.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.garbeza.eeyes.dialog.rotatedialogdemo.base.BaseDefaultContentDialog;

/**
 * Default content dialog
 *          
 * Extends {@link BaseDefaultContentDialog}
 */

public class OkDialog extends BaseDefaultContentDialog {
    private static final String MESSAGE = "message";

    public static OkDialog newInstance(String message) {
        Bundle arguments = new Bundle();
        arguments.putString(MESSAGE, message);
        OkDialog fragment = new OkDialog();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Assumes the instance came from newInstance; if no arguments were set, getArguments
        // returns null.
        String message = getArguments().getString(MESSAGE);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // A null or empty message leaves the alert with no message text, only the button.
        if(!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }

        // The back key and outside touches do not close it, and the null listener means OK only
        // dismisses.
        return builder.setCancelable(false)
                .setPositiveButton(android.R.string.ok, null).create();
    }
}
