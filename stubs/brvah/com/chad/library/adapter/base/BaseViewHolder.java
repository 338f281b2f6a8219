// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): the calls this app makes.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder with a cache of the row's child views and chainable setters.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    /**
     * The adapter that created this holder; child clicks are reported to its listener.
     */
    BaseQuickAdapter adapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    /**
     * Finds a child view by id once and then serves it from the cache.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    /**
     * Shows the view when visible is true, otherwise makes it GONE.
     */
    public BaseViewHolder setGone(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Makes a click on the child view call the adapter's OnItemChildClickListener with the row's
     * data index.
     */
    public BaseViewHolder addOnClickListener(int viewId) {
        getView(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseQuickAdapter.OnItemChildClickListener listener = adapter.getOnItemChildClickListener();
                if (listener != null) {
                    listener.onItemChildClick(adapter, v, getLayoutPosition() - adapter.getHeaderLayoutCount());
                }
            }
        });
        return this;
    }
}
