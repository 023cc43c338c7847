/*
 * A wallpaper service whose engine decodes the god drawable once and paints it over the full
 * canvas when the surface changes and when the wallpaper becomes visible. There is no drawing
 * loop, so nothing is painted between those events.
 */
package livewallpaper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.norvirel.vitthalapp.R;

/**
 * The live wallpaper: the god image scaled to fill the whole surface, drawn again whenever the
 * surface changes or becomes visible.
 */
public class Home extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new GodEngine();
    }

    class GodEngine extends Engine {

        /**
         * Decoded once per engine, so a preview and the set wallpaper each hold their own copy.
         */
        private final Bitmap god = BitmapFactory.decodeResource(getResources(), R.drawable.g1);

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            draw(holder);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible) {
                // Drawing only on becoming visible skips work while the wallpaper is hidden.
                draw(getSurfaceHolder());
            }
        }

        private void draw(SurfaceHolder holder) {
            Canvas canvas = holder.lockCanvas();
            // lockCanvas can return null when the surface is not ready, and drawing is then
            // skipped.
            if (canvas != null) {
                // A null source takes the whole bitmap, and the destination is the full canvas, so
                // the aspect ratio is not kept.
                canvas.drawBitmap(god, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
                holder.unlockCanvasAndPost(canvas);
            }
        }
    }
}
