// Stand-in for MVVMHabit (me.goldze.mvvmhabit): the library's data binding mapper, which has no layouts.
package me.goldze.mvvmhabit;

/**
 * The library part this app uses has no layouts, so nothing maps, as in the base adapters' mapper.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
