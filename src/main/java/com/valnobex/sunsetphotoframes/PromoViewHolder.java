/*
 * Caches a promo row's three child views, so a reused row needs no new findViewById lookups.
 */
package com.valnobex.sunsetphotoframes;

import android.widget.ImageView;
import android.widget.TextView;

class PromoViewHolder{
    TextView name;
    TextView designation;
    ImageView picture;
}
