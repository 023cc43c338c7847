/*
 * Supplies a grid with one ImageView cell per slot of a fixed-size path array. add() fills a slot,
 * and getView() decodes that slot's file at thumbnail size each time a cell is bound. The cell
 * count is set by the constructor, so slots not yet filled still count as cells.
 */
package Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.norvirel.vitthalapp.CameraActivity;
import com.norvirel.vitthalapp.R;

/**
 * Grid of thumbnails of image files, one cell for each path added at its position.
 */
public class ImageAdapter extends BaseAdapter {

    private Context context;
    private String[] paths;

    public ImageAdapter(Context context, int count) {
        this.context = context;
        // Slots start as null, and getCount() reports count however many paths have been added.
        this.paths = new String[count];
    }

    public void add(String path, int position) {
        // position must be below the constructor's count, or the array store throws
        // ArrayIndexOutOfBoundsException.
        paths[position] = path;
    }

    @Override
    public int getCount() {
        return paths.length;
    }

    @Override
    public Object getItem(int position) {
        return paths[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates grid_cell only when no recycled view is offered. The cast below needs the
            // layout's root to be an ImageView.
            convertView = LayoutInflater.from(context).inflate(R.layout.grid_cell, parent, false);
        }
        ((ImageView) convertView).setImageBitmap(CameraActivity.decodeSampledBitmapFromFile(paths[position], 160, 160));
        return convertView;
    }
}
