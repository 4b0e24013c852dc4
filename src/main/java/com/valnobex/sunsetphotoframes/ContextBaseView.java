/*
 * Keeps a Context for subclasses in a final field that is set once by the constructor.
 */
package com.valnobex.sunsetphotoframes;

import android.content.Context;

public abstract class ContextBaseView {
	protected final Context  context;
	public ContextBaseView(Context context) {
		this.context = context;
	}
	
}
