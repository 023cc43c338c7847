/*
 * Feeds a ViewPager one inflated sangraha_page per entry, putting names.get(i) into the title view
 * and texts.get(i) into the text view. The page count comes from names alone, so texts must hold
 * at least as many entries. Each page view serves as its own key object: isViewFromObject compares
 * by identity, and destroyItem removes that view.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.norvirel.vitthalapp.R;

import java.util.List;

/**
 * One page for each entry: its name above its scrollable text.
 */
public class ViewPagerAdapter extends PagerAdapter {

    private Context context;
    private List<String> names;
    private List<String> texts;
    private int category;

    public ViewPagerAdapter(Context context, List<String> names, List<String> texts, int category) {
        this.context = context;
        this.names = names;
        this.texts = texts;
        this.category = category;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new page is inflated each time the pager asks. The pager only keeps pages near the
        // current one, so views are not reused here.
        View page = LayoutInflater.from(context).inflate(R.layout.sangraha_page, container, false);
        ((TextView) page.findViewById(R.id.sangraha_title)).setText(names.get(position));
        ((TextView) page.findViewById(R.id.sangraha_text)).setText(texts.get(position));
        // The adapter must attach the page itself. Returning the view makes it the key the pager
        // passes back to destroyItem.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
