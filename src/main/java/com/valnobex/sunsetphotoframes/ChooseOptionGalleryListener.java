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
        // extra. A gallery photo is cut as it is, not turned by an earlier camera photo's turn.
        ChooseActivity.pickSource = 1;
        ChooseOption.rotation = 0;
        Intent intent = new Intent(option.getApplicationContext(), ChooseActivity.class);
        intent.putExtra("cam", 2);
        option.startActivity(intent);
    }
}
