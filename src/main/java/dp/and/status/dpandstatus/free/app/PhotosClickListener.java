/*
 * Click handler that opens the photos screen from the creation library, but only when the start
 * screen's permission check returns true; otherwise the click does nothing.
 */
package dp.and.status.dpandstatus.free.app;

import android.content.Intent;
import android.view.View;

import com.telvivo.creationlibrary.MyPhotos;

class PhotosClickListener implements View.OnClickListener
{
    final MyStartScreen screen;

    PhotosClickListener(MyStartScreen screen)
    {
        this.screen = screen;
    }

    @Override
    public void onClick(View v)
    {
        if (screen.checkPermission())
        {
            Intent intent = new Intent(screen.getApplicationContext(), MyPhotos.class);
            if (intent != null)
            {
                screen.startActivity(intent);
            }
        }
    }
}
