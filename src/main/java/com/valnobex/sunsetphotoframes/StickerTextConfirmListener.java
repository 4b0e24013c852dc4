/*
 * Confirm button of the sticker text dialog: it copies the edited text into the sticker and
 * cancels the dialog.
 */
package com.valnobex.sunsetphotoframes;

import android.app.Dialog;
import android.view.View;

    class StickerTextConfirmListener implements View.OnClickListener {
        final StickerTextDialog dialogFragment;
        private final Dialog dialog;

        StickerTextConfirmListener(StickerTextDialog df, Dialog d) {
            dialogFragment = df;
            dialog = d;
        }

        @Override
        public void onClick(View v) {
            // trim drops whitespace at both ends, so "  hi " becomes "hi".
            dialogFragment.stickerText.setText(dialogFragment.textEdit.getText().toString().trim());// dialog >> sticker text
            dialog.cancel();
        }

    }
