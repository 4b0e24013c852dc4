/*
 * Removes the sticker view from its parent; if it has no parent, the click does nothing.
 */
package com.valnobex.sunsetphotoframes;

import android.view.View;
import android.view.ViewGroup;

    class StickerRemoveListener implements View.OnClickListener {
        final StickerView2 stickerView;

        StickerRemoveListener(StickerView2 sv) {
            stickerView = sv;
        }

        @Override
        public void onClick(View v) {
            if (stickerView.getParent() != null) {
                ((ViewGroup) stickerView.getParent()).removeView(stickerView);//only remove the whole stickerView from parent
            }
        }
    }
