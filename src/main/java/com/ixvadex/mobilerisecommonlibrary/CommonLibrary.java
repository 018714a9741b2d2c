/*
 * Builds the intents and dialogs behind the More screen's commands, reading every title and
 * message from the library's string resources. feedBackCommand and showAndroidMarket start
 * activities directly. getDIALOG_OTHERAPP shows its dialog itself, while the info, help, wait and
 * buy dialogs are returned for the caller to show. The buy dialog's OK button turns its index into
 * a store link through getMarketUrlPlayMarket.
 */
package com.ixvadex.mobilerisecommonlibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ixvadex.mobilerisecommonlibrary2.R;

/**
 * The commands and dialogs of the More screen: feedback mail, store pages, other applications,
 * about, help, please wait and buy the paid version.
 */
public class CommonLibrary {

	/**
	 * Opens a chooser of apps that handle the message/rfc822 type, with the app name as the
	 * subject and the mail explanation as the body.
	 */
	public void feedBackCommand(Activity activity) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("message/rfc822");
		intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
		intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.mail_explanation));
		activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.title_send_mail)));
	}

	public Dialog getDIALOG_OTHERAPP(Activity activity) {
		Dialog dialog = new AlertDialog.Builder(activity)
				.setTitle(R.string.menu_otherapp)
				.setMessage(R.string.dialog_otherapp_message)
				.setPositiveButton(R.string.ok, null)
				.create();
		// Unlike the other dialog getters, this one shows the dialog before returning it.
		dialog.show();
		return dialog;
	}

	/**
	 * Maps an app index to a market: URL. Index 5 gives a publisher search, 28 gives this game's
	 * details page, and any other index gives null.
	 */
	public String getMarketUrlPlayMarket(int index) {
		switch (index) {
			case 5:
				return "market://search?q=pub:Ixvadex%20uninstaller";
			case 28:
				return "market://details?id=com.ixvadex.udo.icyairhockey";
			default:
				return null;
		}
	}

	public void showAndroidMarket(Activity activity, String url) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public Dialog getDIALOG_INFO(Context context) {
		return new AlertDialog.Builder(context)
				.setTitle(R.string.dialog_info_title)
				.setMessage(R.string.dialog_info_message)
				.setPositiveButton(R.string.ok, null)
				.create();
	}

	public Dialog getDIALOG_HELP(Context context) {
		// The three help paragraphs are joined into one message with a blank line between each.
		String message = context.getString(R.string.dialog_help_message) + "\n\n"
				+ context.getString(R.string.dialog_help_message2) + "\n\n"
				+ context.getString(R.string.dialog_help_message3);
		return new AlertDialog.Builder(context)
				.setTitle(R.string.preferences_help)
				.setMessage(message)
				.setPositiveButton(R.string.ok, null)
				.create();
	}

	public Dialog getDIALOG_KEY_WAIT(Context context) {
		// The progress dialog is only built here; showing and dismissing it are left to the
		// caller.
		ProgressDialog dialog = new ProgressDialog(context);
		dialog.setMessage(context.getString(R.string.dialog_please_wait));
		return dialog;
	}

	public Dialog getDIALOG_BUYPRO(final Context context, final int index) {
		return new AlertDialog.Builder(context)
				.setTitle(R.string.dialog_buypro_title)
				.setMessage(R.string.dialog_buypro_message)
				.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					// The URL is looked up only when OK is clicked, from the index captured when
					// the dialog was built.
					public void onClick(DialogInterface dialog, int which) {
						context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getMarketUrlPlayMarket(index))));
					}
				})
				.setNegativeButton(R.string.cancel, null)
				.create();
	}
}
