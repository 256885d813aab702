/*
 * Builds and immediately shows the app's alert dialogs: a start hint, an about box, a redirect
 * notice and an exit confirmation.
 */
package com.fx.vidchathints.utils.ext

import android.app.*
import android.content.*
import android.net.Uri
import com.androidmodule.configapp.domain.ConfigApp

fun showStartDialog(context: Context, activity: Activity) = AlertDialog.Builder(context).setMessage("Tap an entry to read it.").show()

/**
 * The message is the activity title followed by the installed version name of this package.
 */
fun showAboutDialog(context: Context, activity: Activity, config: ConfigApp?) = AlertDialog.Builder(context)
    .setMessage("${activity.title} " + context.packageManager.getPackageInfo(context.packageName, 0).versionName).show()

/**
 * Only an explicit true makes the dialog cancelable. With null or false, back and outside taps do
 * not dismiss it, and Open launches the URL in a viewing app.
 */
fun showRedirectDialog(context: Context, activity: Activity, url: String, cancelable: Boolean?) =
    AlertDialog.Builder(context).setMessage("This app has moved.").setCancelable(cancelable == true)
        .setPositiveButton("Open") { _, _ -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }.show()

/**
 * Cancel only closes the dialog, and OK finishes the activity.
 */
fun showExitDialog(activity: Activity) = AlertDialog.Builder(activity).setMessage("Exit?").setNegativeButton(android.R.string.cancel, null)
    .setPositiveButton(android.R.string.ok) { _, _ -> activity.finish() }.show()
