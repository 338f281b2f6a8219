/*
 * Callback contract supplying page fragments and the page count to ViewPageAdapter.
 */
package com.dalletia.homeland.ui.main.adapter;

import androidx.fragment.app.Fragment;

public interface IViewPageAdapter {
    Fragment getItem(int position);
    int getCount();
}
