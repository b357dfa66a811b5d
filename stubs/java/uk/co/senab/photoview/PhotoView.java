// Stand-in for the PhotoView class that the other version's image browser was built on: an ImageView
// with a full-screen mode that a tap switches and a Callback told of each switch. The served
// uk.co.senab.photoview 1.2.4 (still used for the rest of the package) has neither in its
// PhotoView, which the build leaves out for this one; pinch-zoom, which no caller asks for, is
// left out here.
package uk.co.senab.photoview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public interface Callback {
        void callback(PhotoView view);
    }

    private Callback callback;
    private boolean fullScreen;

    public PhotoView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                fullScreen = !fullScreen;
                if (callback != null) {
                    callback.callback(PhotoView.this);
                }
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }
}
