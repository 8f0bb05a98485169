/*
 * Shows and hides a non-cancelable progress dialog with a transparent background over one
 * activity, keeping the open dialog in a single field.
 */
package mh.matka

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import mh.matka.databinding.ProgressBinding

/**
 * Modal loading dialog on the progress layout. showDialog does nothing while it is already showing
 * or once the activity is finishing; hideDialog may be called any number of times.
 */
class ViewDialog(private val activity: Activity) {

    private var dialog: Dialog? = null

    fun showDialog() {
        // The finishing and destroyed checks stop a dialog from being shown on a window that is
        // going away.
        if (dialog?.isShowing == true || activity.isFinishing || activity.isDestroyed) return
        val d = Dialog(activity)
        d.requestWindowFeature(Window.FEATURE_NO_TITLE)
        d.setCancelable(false)
        d.setContentView(ProgressBinding.inflate(activity.layoutInflater).root)
        d.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        d.show()
        dialog = d
    }

    fun hideDialog() {
        val d = dialog ?: return
        // Cleared before dismissing, so a second call returns at once, and a later showDialog
        // builds a new dialog even if dismiss threw.
        dialog = null
        try {
            if (d.isShowing) d.dismiss()
        } catch (e: IllegalArgumentException) {
            // The activity's window is already gone.
        }
    }
}
