/*
 * Back-to-start button: it opens ChooseOption and then finishes ExitActivity, so that screen
 * leaves the back stack.
 */
package com.valnobex.sunsetphotoframes;

import android.content.Intent;
import android.view.View;

class ExitToChooseListener
    implements android.view.View.OnClickListener
{

    final ExitActivity activity;

    ExitToChooseListener(ExitActivity exitactivity)
    {
        activity = exitactivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.startActivity(new Intent(activity.getApplicationContext(), ChooseOption.class));
        activity.finish();
    }
}
