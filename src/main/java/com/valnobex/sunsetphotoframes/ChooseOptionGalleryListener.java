package com.valnobex.sunsetphotoframes;

import android.content.Intent;
import android.view.View;

class ChooseOptionGalleryListener
    implements android.view.View.OnClickListener
{

    final ChooseOption option;

    ChooseOptionGalleryListener(ChooseOption chooseoption)
    {
        option = chooseoption;
    }

    @Override
    public void onClick(View view)
    {
        // pickSource 1 makes ChooseActivity reuse pickedImageUri instead of reading the "imgurl"
        // extra.
        ChooseActivity.pickSource = 1;
        Intent intent = new Intent(option.getApplicationContext(), ChooseActivity.class);
        intent.putExtra("cam", 2);
        option.startActivity(intent);
    }
}
