/*
 * Dialog button handler that cancels the dialog whichever button was pressed.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.zenroro.navigation.gpsroutefinder.Activities.favouritePlaces;

public class FavouritePlacesDialogListener implements DialogInterface.OnClickListener {
    public FavouritePlacesDialogListener(favouritePlaces activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is ignored, so every button has the same effect.
        dialog.cancel();
    }
}
