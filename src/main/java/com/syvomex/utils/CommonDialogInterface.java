/*
 * Handlers for a dialog's two buttons, each given the dialog that was clicked.
 */
package com.syvomex.utils;

import android.content.DialogInterface;

public interface CommonDialogInterface {
    void setPositiveButton(DialogInterface dialogInterface);

    void setNegativeButton(DialogInterface dialogInterface);
}
