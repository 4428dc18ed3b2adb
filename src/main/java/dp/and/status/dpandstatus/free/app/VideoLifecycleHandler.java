/*
 * Video lifecycle callback for the start screen; it only passes video-end events to the base class
 * and adds no behaviour of its own.
 */
package dp.and.status.dpandstatus.free.app;

import com.google.android.gms.ads.VideoController;

class VideoLifecycleHandler extends VideoController.VideoLifecycleCallbacks
{

    final MyStartScreen screen;

    VideoLifecycleHandler(MyStartScreen screen)
    {
        this.screen = screen;
    }

    @Override
    public void onVideoEnd()
    {
        super.onVideoEnd();
    }
}
