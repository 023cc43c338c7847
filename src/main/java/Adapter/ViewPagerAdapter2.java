/*
 * Feeds a ViewPager viewSize pages of gallary_page1. Each page shows either paths[position],
 * decoded toward 480 by 800, or, when no path array was given, the drawable at the same index of
 * Constants' lockscreen array. The count comes from viewSize and not from either array, so the
 * array in use must hold at least viewSize entries.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.norvirel.vitthalapp.CameraActivity;
import com.norvirel.vitthalapp.Constants;
import com.norvirel.vitthalapp.R;

/**
 * viewSize pages, each a picture with the checkbox checkboxSelectedImg. The pictures are the files
 * of paths where paths are given, else the app's own lockscreen images.
 */
public class ViewPagerAdapter2 extends PagerAdapter {

    private Context context;
    private int viewSize;
    private String[] paths;

    public ViewPagerAdapter2(Context context, int viewSize, String[] paths) {
        this.context = context;
        this.viewSize = viewSize;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return viewSize;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.gallary_page1, container, false);
        ImageView image = page.findViewById(R.id.page_image);
        // A null array selects the built-in images for every page. An array that exists goes the
        // decode route for every page, even at a slot that is null.
        if (paths != null) {
            image.setImageBitmap(CameraActivity.decodeSampledBitmapFromFile(paths[position], 480, 800));
        } else {
            // A fresh Constants is built for each page just to fetch the resource id array, which
            // is then indexed by position.
            image.setImageResource(new Constants().SetIntLockscreenImages()[position]);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
