/*
 * Shows a fixed list of ready-made Views as pager pages: instantiateItem adds the page's view to
 * the container and returns it as the key, destroyItem removes it again, and isViewFromObject
 * matches by identity.
 */
package com.selrovik.yb.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class MyPagerAdapter extends PagerAdapter {
    private List<View> viewList;
    private Context mConText;

    /**
     * Leaves viewList null, so setList must be called before the pager asks for getCount.
     */
    public MyPagerAdapter(Context context) {
        mConText = context;
    }

    public MyPagerAdapter(Context context, List<View> viewList) {
        super();
        mConText = context;
        this.viewList = viewList;
    }

    public void setList(List<View> viewList) {
        this.viewList = viewList;
        notifyDataSetChanged();
    }
    public void clearList() {
        // Clears the stored list in place, so a list passed in by the caller is emptied too.
        if(viewList.size()!=0){
            viewList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return viewList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(viewList.get(position));
        return viewList.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
