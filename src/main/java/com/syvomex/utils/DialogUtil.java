/*
 * Shows an OK/Cancel alert and forwards each button press to a DialogCallback. The dialog is built
 * and shown in one call, and nothing about it is kept afterwards.
 */
package com.syvomex.utils;

import android.app.AlertDialog;
import android.content.Context;

public class DialogUtil {

    public static void showDialog(Context context, String title, String message, DialogCallback callback) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", (dialog, which) -> callback.onPositiveButtonClick())
                .setNegativeButton("Cancel", (dialog, which) -> callback.onNegativeButtonClick())
                .show();
    }

    /**
     * Either method runs when its button is pressed, and the alert then closes itself.
     */
    public interface DialogCallback {
        void onPositiveButtonClick();

        void onNegativeButtonClick();
    }
}
