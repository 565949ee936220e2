/*
 * Builds a fresh AlertDialog per call from resource ids and the stored context, and the caller
 * decides when to show it.
 */
package aldario.buttonbillionaire.app2.initial;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Builds the dialogs of the first-run instructions. The caller shows them.
 */
public class InstructionsController
{
    private Context context;

    public InstructionsController(Context context)
    {
        this.context = context;
    }

    public AlertDialog createInstructionDialog(int messageId)
    {
        // With no button set, the user leaves this dialog by cancelling it, for example with back.
        return new AlertDialog.Builder(context).setMessage(messageId).create();
    }

    /**
     * The button carries buttonTextId and runs the listener when pressed.
     */
    public AlertDialog createInstructionDialog(int messageId, int buttonTextId, DialogInterface.OnClickListener listener)
    {
        // The positive button runs the listener and then dismisses the dialog.
        return new AlertDialog.Builder(context)
                .setMessage(messageId)
                .setPositiveButton(buttonTextId, listener)
                .create();
    }
}
