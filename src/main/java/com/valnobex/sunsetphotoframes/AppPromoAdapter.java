/*
 * Shows a list of PromoItem entries as custom_row rows, each with a picture, a name and a blinking
 * designation text. getView reuses a recycled row that carries a PromoViewHolder tag, and
 * otherwise inflates a new row and stores its three child views in a holder set as the row's tag.
 * Each bind then sets the picture and name from the item at that position and starts a new
 * repeating fade on the designation. getCount follows the list's size, so the list passed in
 * decides how many rows appear.
 */
package com.valnobex.sunsetphotoframes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

@SuppressLint("InflateParams")
public class AppPromoAdapter extends BaseAdapter{

    /**
     * This is a raw list, and getView casts each element to PromoItem, so an element of any other
     * type throws ClassCastException when its row is bound.
     */
    ArrayList items;
    Context context;
    LayoutInflater inflater;
   
    /**
     * This field holds the holder of the most recently bound row and is reassigned on every
     * getView call.
     */
    PromoViewHolder holder;
    public AppPromoAdapter(Context c, ArrayList list) {
    	 this.context = c;       
         this.items = list;       
         inflater = LayoutInflater.from(context);
	}
    @Override
    public int getCount() {
        // The count comes straight from the list, so a null list passed to the constructor throws
        // here.
        return items.size();
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
	public View getView(int position, View convertView, ViewGroup parent) {
    	
    	// A recycled row without a tag is handled like a missing row, so only tagged rows skip
    	// inflation.
    	if (convertView == null || convertView.getTag() == null) {
    		convertView = inflater.inflate(R.layout.custom_row, null);
    		holder = new PromoViewHolder();
	        holder.picture = (ImageView) convertView.findViewById(R.id.apppromo_picture);
	        holder.name = (TextView) convertView.findViewById(R.id.apppromo_name);
	        holder.designation = (TextView) convertView.findViewById(R.id.apppromo_designation);
	        // The alpha goes from 1 to 0 over 1000 ms after a 500 ms offset. With REVERSE and
	        // INFINITE it then runs back from 0 to 1 and repeats, which gives a steady blink.
	        Animation animation = new AlphaAnimation(1, 0); // Change alpha from fully visible to invisible
            animation.setInterpolator(new AccelerateInterpolator()); // for the start of the animation
            animation.setStartOffset(500);
            animation.setDuration(1000);
            animation.setInterpolator(new LinearInterpolator()); // do not alter animation rate
            animation.setRepeatCount(Animation.INFINITE); // Repeat animation infinitely
            animation.setRepeatMode(Animation.REVERSE);
            holder.designation.startAnimation(animation);
	        convertView.setTag(holder);
        }
    	
    	else {
    	    holder = (PromoViewHolder) convertView.getTag();
    	}
    	
    	// The picture is an int resource id taken from the item, and the name goes through
    	// toString, so a null name throws.
    	holder.picture.setImageResource(((PromoItem) items.get(position)).getPicture());
        holder.name.setText(((PromoItem) items.get(position)).getName().toString());
        holder.designation.setText("");
        // Each bind starts the blink on designation again, replacing the one running.
        Animation animation = new AlphaAnimation(1, 0); // Change alpha from fully visible to invisible
        animation.setInterpolator(new AccelerateInterpolator()); // for the start of the animation
        animation.setStartOffset(500);
        animation.setDuration(1000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        holder.designation.startAnimation(animation);
        
        convertView.setTag(holder);
        
        return convertView;
    }
}
