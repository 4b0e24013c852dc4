package com.valnobex.sunsetphotoframes;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

//support to edit text of stickerTextView
public class StickerTextDialog extends DialogFragment {
    EditText textEdit;
    Button confirmButton;
    /**
     * Set before the dialog is shown, because onCreateDialog reads its text right away.
     */
    public StickerTextView stickerText;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A dialog that the system rebuilds with its screen has no text to edit: that text went
        // with the old screen, so it closes.
        if (stickerText == null) {
            setShowsDialog(false);
            dismiss();
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Null root: the AlertDialog supplies the container for this view.
        View view = inflater.inflate(R.layout.dialog, null);
        textEdit = (EditText) view.findViewById(R.id.textEdit_update);
        textEdit.setText(stickerText.getText());// sticker text >> dialog

        confirmButton = (Button) view.findViewById(R.id.setText_inStickerView);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        // The listener gets the created dialog so it can close it after copying the text back.
        confirmButton.setOnClickListener(new StickerTextConfirmListener(this, dialog));
        return dialog;
    }


}
