/*
 * A FragmentStateAdapter that forwards both its page count and its fragment creation to an
 * IViewPageAdapter given through setTarget. setTarget has to be called before the ViewPager2 asks
 * for either value.
 */
package com.dalletia.homeland.ui.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class ViewPageAdapter extends FragmentStateAdapter {
    private IViewPageAdapter target;
    public ViewPageAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);

    }

    public void setTarget(IViewPageAdapter target){
        this.target=target;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
       return target.getItem(position);
    }

    @Override
    public int getItemCount() {
        return target.getCount();
    }
}
