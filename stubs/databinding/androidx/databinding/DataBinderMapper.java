// Stand-in for the androidx data binding runtime (androidx.databinding): DataBinderMapper.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps layout ids and layout tags of one module to its binding classes.
 */
public abstract class DataBinderMapper {

    /**
     * Returns the binding for a view inflated from layoutId, or null when the layout is not
     * this mapper's.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                                  int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
                                                  int layoutId);

    /**
     * Returns the layout id for a root tag such as "layout/activity_main_0", or 0 if unknown.
     */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /**
     * The mappers of the modules this one depends on.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
