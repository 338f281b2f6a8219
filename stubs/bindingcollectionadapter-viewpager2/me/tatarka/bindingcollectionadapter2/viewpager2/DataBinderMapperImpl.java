// Stand-in for bindingcollectionadapter-viewpager2 (me.tatarka.bindingcollectionadapter2.viewpager2): its mapper, which has no layouts.
package me.tatarka.bindingcollectionadapter2.viewpager2;

/**
 * The viewpager2 module has no layouts, so nothing maps, as in the base adapters' mapper.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
