// Stand-in for MVVMHabit (me.goldze.mvvmhabit): the activity base class joining a data binding and a view model.
package me.goldze.mvvmhabit.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base activity. onCreate runs, in order: {@link #initParam()}, the binding of
 * {@link #initContentView(Bundle)} (under a title bar when {@link #getActivityStringTitle()} is
 * not null), the view model ({@link #initViewModel()} or a default one) set as the binding
 * variable {@link #initVariableId()} and observing this activity's lifecycle, the view model's UI
 * events, {@link #initData()} and {@link #initViewObservable()}.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel>
        extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isUseFullScreenMode()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        initParam();
        initViewDataBinding(savedInstanceState);
        registerUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            getLifecycle().removeObserver(viewModel);
        }
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding(Bundle savedInstanceState) {
        int layoutId = initContentView(savedInstanceState);
        String title = getActivityStringTitle();
        if (title == null) {
            binding = DataBindingUtil.setContentView(this, layoutId);
        } else {
            LinearLayout content = new LinearLayout(this);
            content.setOrientation(LinearLayout.VERTICAL);
            Toolbar toolbar = new Toolbar(this);
            toolbar.setTitle(title);
            toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            content.addView(toolbar, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, content, true);
            setContentView(content);
        }
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = (VM) new ViewModelProvider(this,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                    .get(viewModelClass());
        }
        binding.setVariable(initVariableId(), viewModel);
        getLifecycle().addObserver(viewModel);
    }

    /**
     * The view model class named as this activity's second type argument, else BaseViewModel.
     */
    private Class<? extends BaseViewModel> viewModelClass() {
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type argument = ((ParameterizedType) type).getActualTypeArguments()[1];
            if (argument instanceof Class) {
                return ((Class<?>) argument).asSubclass(BaseViewModel.class);
            }
        }
        return BaseViewModel.class;
    }

    /**
     * Carries out the view model's UI requests. A start request is carried out even when this
     * activity is already finishing.
     */
    private void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.showDialogEvent.observe(this, title -> showDialog(title));
        uc.dismissDialogEvent.observe(this, v -> dismissDialog());
        uc.startActivityEvent.observe(this, intent -> startActivity(intent));
        uc.finishEvent.observe(this, v -> finish());
        uc.onBackPressedEvent.observe(this, v -> onBackPressed());
    }

    private void showDialog(String title) {
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setCancelable(false);
        }
        dialog.setMessage(title);
        dialog.show();
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    /**
     * Starts clz with the bundle as the intent's extras.
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Hides the soft keyboard.
     */
    public void closeSoftInput() {
        View view = getCurrentFocus() != null ? getCurrentFocus() : getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Reads the intent or other input; runs first in onCreate, before the binding exists.
     */
    public void initParam() {
    }

    /**
     * The layout id of this screen.
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * The BR id of the layout's view model variable.
     */
    public abstract int initVariableId();

    /**
     * The view model to use; null (the default) gives one of the class named as the second type
     * argument.
     */
    public VM initViewModel() {
        return null;
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    /**
     * The title bar text; null (the default) shows no title bar.
     */
    protected String getActivityStringTitle() {
        return null;
    }

    /**
     * True hides the status bar.
     */
    protected boolean isUseFullScreenMode() {
        return false;
    }
}
