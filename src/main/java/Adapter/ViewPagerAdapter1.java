/*
 * Feeds a ViewPager one gallary_page per image path. Each page decodes paths[i], downsampled
 * toward 480 by 800, and labels it with names[i]. The page count follows paths, so names must be
 * at least as long. Pages are built on demand and removed when the pager drops them, each view
 * acting as its own key.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.norvirel.vitthalapp.CameraActivity;
import com.norvirel.vitthalapp.R;

/**
 * One page for each image file: the picture above its file name.
 */
public class ViewPagerAdapter1 extends PagerAdapter {

    private Context context;
    private String[] paths;
    private String[] names;

    public ViewPagerAdapter1(Context context, String[] paths, String[] names) {
        this.context = context;
        this.paths = paths;
        this.names = names;
    }

    @Override
    public int getCount() {
        return paths.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The bitmap is decoded again each time a page is instantiated, so swiping back to a
        // dropped page reads its file again.
        View page = LayoutInflater.from(context).inflate(R.layout.gallary_page, container, false);
        ((ImageView) page.findViewById(R.id.page_image)).setImageBitmap(
                CameraActivity.decodeSampledBitmapFromFile(paths[position], 480, 800));
        ((TextView) page.findViewById(R.id.page_name)).setText(names[position]);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the view is all the cleanup done. The decoded bitmap goes with the page's
        // ImageView.
        container.removeView((View) object);
    }
}
