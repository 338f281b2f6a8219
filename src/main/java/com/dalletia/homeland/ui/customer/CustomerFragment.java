/*
 * Drives the customer tab: an auto-playing banner, a horizontal strip of organization types, and a
 * paged list of companies whose header holds a filter button and a sort button. A popup narrows
 * the list in three cascading levels (category, then product name, then product model). Each
 * choice is kept in fields such as orgTypeId, id, productName, productModelName and
 * deviceSortType, and every list request reads them. The view model answers through LiveData
 * events observed in initViewObservable, which rebuild the backing lists and notify the adapters.
 * Company paging relies on viewModel.currentPage, which the list observer advances after each
 * response and cleanSelect resets to 1.
 */
package com.dalletia.homeland.ui.customer;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalletia.homeland.NetworkChangeListenHelper;
import com.dalletia.homeland.R;
import com.dalletia.homeland.Utils;
import com.dalletia.homeland.app.AppViewModelFactory;
import com.dalletia.homeland.databinding.FragmentTabCustomerBinding;
import com.dalletia.homeland.entity.CompanyEntity;
import com.dalletia.homeland.entity.DeviceListResultEntity;
import com.dalletia.homeland.entity.FilterDataEntity;
import com.dalletia.homeland.entity.OrgTypeEntity;
import com.dalletia.homeland.ui.customer.adapter.CustomerFilterCategoryAdapter;
import com.dalletia.homeland.ui.customer.adapter.CustomerItemAdapter;
import com.dalletia.homeland.ui.customer.adapter.CustomerItemDriverAdapter;
import com.dalletia.homeland.ui.customer.adapter.CustomerTypeAdapter;
import com.dalletia.homeland.view.AutoLineFeedLayoutManager;
import com.dalletia.homeland.view.CustomerPopLayoutSortType;
import com.dalletia.homeland.view.PopupLayout;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;

public class CustomerFragment extends BaseFragment<FragmentTabCustomerBinding, CustomerViewModel> {
    /**
     * Backs typeAdapter. Once types arrive, index 0 is always a "全部" entry with a null orgTypeId,
     * so a tap on position 0 clears the type filter.
     */
    List<OrgTypeEntity> typeList = new ArrayList<>();
    /**
     * Backs itemAdapter and is the list the adapter was built with. A first-page response replaces
     * its contents, and the device observer writes loaded devices back into its entries.
     */
    List<CompanyEntity.OrgListDTO> itemList = new ArrayList<>();


    /**
     * Selected organization type, or null for "全部". It is changed only by a tap in the type strip
     * and is not reset by cleanSelect.
     */
    Integer orgTypeId;
    /**
     * Category id chosen in the filter popup, or null when nothing or "全部" is chosen.
     */
    Integer id;
    /**
     * An empty string means "not chosen", and setTextSelectItem tests for exactly "".
     * deviceSortType starts as "1", the same value as EXPIRATION, so the first load is sorted by
     * expiration time.
     */
    String orgTypeName = "";
    String productName = "";
    String productModelName = "";
    String deviceSortType = "1";

    /**
     * Each map has "name" and "id" keys and feeds a CustomerFilterCategoryAdapter. Product model
     * maps carry only "name".
     */
    List<Map> categoryMapList = new ArrayList<>();
    List<Map> productMapList = new ArrayList<>();
    List<Map> productModelMapList = new ArrayList<>();
    /**
     * 公司分类适配器
     */
    CustomerTypeAdapter typeAdapter;
    /**
     * 公司适配器
     */
    CustomerItemAdapter itemAdapter;

    /**
     * 筛选分类适配器
     */
    CustomerFilterCategoryAdapter customerFilterCategoryAdapter;
    /**
     * 筛选产品类型适配器
     */
    CustomerFilterCategoryAdapter customerFilterProductListAdapter;
    /**
     * 筛选产品型号 适配器
     */
    CustomerFilterCategoryAdapter customerFilterProductModelAdapter;
    /**
     * 筛选-产品类型 控件
     */
    LinearLayout lineProductName;
    /**
     * 筛选-产品型号 控件
     */
    LinearLayout lineProductModel;
    /**
     * 筛选POP
     */
    PopupLayout filterPopupLayout;

    /**
     * 筛选详情滚动到底部
     */
    NestedScrollView filterScroll;

    /**
     * 已选label
     */
    TextView textSelectItem;

    /**
     * Passed as the type argument of getIndexData: REFRESHTYPE for a fresh query, LOADTYPE for the
     * next page.
     */
    public static final int REFRESHTYPE = 0;
    public static final int LOADTYPE = 1;

    NetworkChangeListenHelper mNetworkChangeListenHelper;
    /**
     * 过期时间
     */
    public static final String EXPIRATION = "1";
    /**
     * 创建时间
     */
    public static final String CREATIONTIME = "2";
    /**
     * 组织
     */
    public static final String ORGTYPE = "1";
    /**
     * 产品类型
     */
    public static final String PNTYPE = "2";
    /**
     * 产品型号
     */
    public static final String PMTYPE = "3";


    /**
     * Sort-type popup. It is created once in initView, its callback is replaced on every open, and
     * it is dismissed in onDestroy.
     */
    CustomerPopLayoutSortType layout;

    /**
     * Used only to delay the scroll of the filter popup to its bottom after the model row is
     * filled.
     */
    Handler handler = new Handler();

    @Override
    public void initData() {
        // The banner gets its image adapter first. initView then builds typeAdapter and
        // itemAdapter, which the data observers use, before firstGetData sends requests. initPop
        // builds the filter adapters last.
        binding.imgBanner.setAdapter(new BannerImageAdapter<String>(null) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                //图片加载自己实现
                Glide.with(holder.itemView)
                        .load(data.equals(Utils.DEFAULT) ? (Object) R.mipmap.ic_banner_default : (Object) Utils.getHttp(data))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .into(holder.imageView);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(getContext()));
        binding.imgBanner.setUserInputEnabled(true);
        initView();
        firstGetData();
        initPop();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Auto-play runs only between onStart and onStop, so the banner does not cycle while the
        // fragment is not visible.
        binding.imgBanner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.imgBanner.stop();
    }


    @Override
    public int initVariableId() {
        //initVariableId方法是必须实现的一个方法，MVVM框架会自动绑定的xml中的name为viewModel的变量
        return 1;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //initContentView方法也是必须实现的，返回的是布局文件。
        return R.layout.fragment_tab_customer;
    }

    @Override
    public CustomerViewModel initViewModel() {
        // The view model is scoped to this fragment. getActivity() must be non-null here, so this
        // works only once the fragment is attached.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(CustomerViewModel.class);
    }


    @Override
    public void initViewObservable() {
        viewModel.uc.listchange.observe(this, list -> {
            // An empty banner list gets the Utils.DEFAULT marker added, so a single default image
            // shows instead of an empty banner. This changes the list object delivered by the
            // event.
            if (list.size() == 0) {
                list.add(Utils.DEFAULT);
            }
            binding.imgBanner.setDatas(list);
        });
        // Rebuilds the type strip from the server list with "全部" inserted at index 0. For example,
        // three server types give a four-item strip. It then reloads the filter conditions for the
        // current type and selections.
        viewModel.uc.typechange.observe(this, list -> {
            typeList.clear();
            OrgTypeEntity entity = new OrgTypeEntity();
            entity.setOrgTypeId(null);
            entity.setOrgTypeName("全部");
            entity.setIcon("");
            typeList.addAll(list);
            typeList.add(0, entity);
            typeAdapter.notifyDataSetChanged();
            viewModel.getIndexConditions(orgTypeId, id, productName, ORGTYPE);
        });

        viewModel.uc.indexchange.observe(this, list -> {
            // The adapter's expiration flag is set before the data is bound, so rows render for
            // the current sort.
            itemAdapter.setExpiredSort(deviceSortType.equals(EXPIRATION));

            // Page 1 replaces the list and any other page is appended. Example: recordCounts 25
            // and pages of 10, 10 and 5 items give a size of 25 after the third response, which
            // ends load-more. currentPage is incremented after every response, so the next load
            // asks for the following page.
            if (viewModel.currentPage ==1) {
                itemList.clear();
                itemList.addAll(list);
                itemAdapter.setNewData(itemList);
            } else {
                itemAdapter.addData(list);
                itemAdapter.loadMoreComplete();
            }
            if (itemAdapter.getData().size() >= viewModel.recordCounts) {
                itemAdapter.loadMoreEnd();
            }

            // Load-more is re-enabled after each response, whether it was a refresh or a load.
            itemAdapter.setEnableLoadMore(true);
            viewModel.currentPage++;
        });

        /*orgType*/
        viewModel.uc.orgTypeChange.observe(this, list -> {
            // Rebuilds the category chips. A "全部" map with a null id goes first, and picking it
            // leads the popup's click handler to cleanSelect.
            categoryMapList.clear();
            for (FilterDataEntity.DeviceCategoryListDTO dto : list) {
                Map map = new HashMap();
                map.put("name", dto.getName());
                map.put("id", dto.getId());
                categoryMapList.add(map);
            }
            Map map = new HashMap();
            map.put("id", null);
            map.put("name", "全部");
            categoryMapList.add(0, map);
            customerFilterCategoryAdapter.notifyDataSetChanged();
        });

        /*productName*/
        viewModel.uc.productNameChange.observe(this, list -> {
            productMapList.clear();
            for (FilterDataEntity.ProductListDTO dto : list) {
                Map map = new HashMap();
                map.put("name", dto.getProductName());
                map.put("id", dto.getProductId());
                productMapList.add(map);
            }
            // The product-name row is shown only when there are products. The null check is needed
            // because the row comes from the popup view built in initPop.
            if (productMapList.size() > 0 && lineProductName != null) {
                lineProductName.setVisibility(View.VISIBLE);
            } else if (productMapList.size() == 0 && lineProductName != null) {
                lineProductName.setVisibility(View.GONE);
            }
            customerFilterProductListAdapter.notifyDataSetChanged();
        });

        /*productModel*/
        viewModel.uc.productModelChange.observe(this, list -> {
            productModelMapList.clear();
            for (FilterDataEntity.ProductModelListDTO dto : list) {
                Map map = new HashMap();
                map.put("name", dto.getProductModel());
                productModelMapList.add(map);
            }
            // The product-model row follows the same show or hide rule as the product row above.
            if (productModelMapList.size() > 0 && lineProductModel != null) {
                lineProductModel.setVisibility(View.VISIBLE);
            } else if (productModelMapList.size() == 0 && lineProductModel != null) {
                lineProductModel.setVisibility(View.GONE);
            }
            customerFilterProductModelAdapter.notifyDataSetChanged();
            //滚动到底部
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (filterScroll != null)
                        filterScroll.fullScroll(View.FOCUS_DOWN);
                }
            }, 100);
        });

        /*头像*/
        viewModel.uc.avatarUrl.observe(this, avatarUrl -> {
            // A blank URL loads nothing and leaves the image view as it is. Otherwise the avatar
            // is cropped to a circle, with R.mipmap.ic_user shown while it loads.
            if(!StringUtils.isTrimEmpty(avatarUrl)) {
                Glide.with(getContext()).load(StringUtils.getString(Utils.getHttp(avatarUrl))).placeholder(R.mipmap.ic_user).diskCacheStrategy(DiskCacheStrategy.ALL).apply(new RequestOptions().circleCrop()).into(binding.imageUserAvatar);
            }
        });

        viewModel.uc.deviceListResultEntitySingleLiveEvent.observe(this, new Observer<DeviceListResultEntity>() {
            @Override
            public void onChanged(DeviceListResultEntity deviceListResultEntity) {

                // Handles the devices of the company whose "more" was tapped. Page 1 replaces the
                // adapter's data and later pages are appended, the same way company paging works.
                if(itemAdapter.checkItem.getDevicePageNum() == 1){
                    itemAdapter.checkedCustomerDriverAdapter.getData().clear();
                    itemAdapter.checkedCustomerDriverAdapter.getData().addAll(deviceListResultEntity.getDeviceList());
                    itemAdapter.checkedCustomerDriverAdapter.setNewData(deviceListResultEntity.getDeviceList());
                } else {
                    itemAdapter.checkedCustomerDriverAdapter.addData(deviceListResultEntity.getDeviceList());
                    itemAdapter.checkedCustomerDriverAdapter.loadMoreComplete();
                }
                // Once all devices are loaded, load-more is ended and the footer removed, so no
                // further pages are offered for that company.
                if ( itemAdapter.checkedCustomerDriverAdapter.getData().size() >= deviceListResultEntity.getRecordCounts()) {

                    itemAdapter.checkedCustomerDriverAdapter.loadMoreEnd();
                    itemAdapter.checkedCustomerDriverAdapter.removeAllFooterView();
                }
                // The loaded devices are copied into the company's entry in itemList, so that row
                // keeps them when it is bound again.
                if(itemAdapter.checkItemPosition != null) {
                    itemList.get(itemAdapter.checkItemPosition).setDeviceList(itemAdapter.checkedCustomerDriverAdapter.getData());
                }
                itemAdapter.checkedCustomerDriverAdapter.setEnableLoadMore(true);
                // Advances the company's device page, so the next "more" tap requests the
                // following page.
                itemAdapter.checkItem.addPageNum();
            }
        });
    }

    /**
     * 初始化页面控件
     */
    private void initView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        //设置垂直布局
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyCustomer.setLayoutManager(layoutManager);
           // The empty view is inflated against the RecyclerView's parent for layout params but is
           // not attached there (false).
           View empty_view = getLayoutInflater().inflate(R.layout.common_none_data,
                (ViewGroup)binding.recyCustomer.getParent(), false);

        itemAdapter = new CustomerItemAdapter(itemList);
        itemAdapter.setEmptyView(empty_view);
        // Keeps the filter header visible above the empty view when there are no companies.
        itemAdapter.setHeaderAndEmpty(true);


        binding.recyCustomer.setAdapter(itemAdapter);
        // Scrolling to the end requests the next page with the current filters.
        itemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getIndexData(LOADTYPE);
            }
        }, binding.recyCustomer);
        // Stops load-more when the first page does not fill the screen.
        itemAdapter.disableLoadMoreIfNotFullPage();
        binding.swipRefresh.setColorSchemeResources(R.color.blue);
        // A pull-to-refresh reloads types, the company list and the version check. The spinner is
        // hidden at once, without waiting for any response.
        binding.swipRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                firstGetData();
                binding.swipRefresh.setRefreshing(false);

            }
        });

        //更多设备点击
        itemAdapter.setOnClickMyItem(new CustomerItemAdapter.onItemChildClick() {
            @Override
            public void onDeviceMoreClick(CustomerItemDriverAdapter itemAdapter, CompanyEntity.OrgListDTO dataitem) {
                // Sends the company id, its current device page, the current category, product,
                // model and sort, so device paging follows the same filter as the company list.
                // The deviceListResultEntitySingleLiveEvent observer handles the reply.
                viewModel.indexDeviceList(dataitem.getOrgId(),dataitem.getDevicePageNum(),id, productModelName,productName,deviceSortType);

            }
        });

        /*分类筛选*/
        View filterheader = LayoutInflater.from(getContext()).inflate(R.layout.item_fragment_customer_filter, null);
        NeumorphCardView btnfilter = filterheader.findViewById(R.id.btn_filter);
        NeumorphCardView btnExpirationDate = filterheader.findViewById(R.id.btn_expiration_date);
        TextView textSortType = filterheader.findViewById(R.id.text_device_sort_type);
        btnfilter.setOnClickListener(view -> {
            //filter
            if (filterPopupLayout != null) {
                // The popup is not shown while the activity is finishing.
                if (!getActivity().isFinishing()) {
                    filterPopupLayout.show();
                }
            }
        });

        layout = new CustomerPopLayoutSortType(getContext());
        // A sort value of 0 selects expiration and 1 selects creation time. Any other value leaves
        // the sort unchanged, but the popup still closes and the list still refreshes.
        btnExpirationDate.setOnClickListener(view -> {
            //warning 设置回调需要在显示popop前调用setCallBack方法
            layout.setCallBack(sortType -> {
                switch (sortType) {
                    case 0:
                        deviceSortType = EXPIRATION;
                        textSortType.setText("过期时间");
                        break;
                    case 1:
                        deviceSortType = CREATIONTIME;
                        textSortType.setText("创建时间");
                        break;
                }
                layout.dismiss();
                // A sort change always starts again from the first page with the new order.
                getIndexData(REFRESHTYPE);
            });
            //弹出时会覆盖其他控件，坐标以所选控件为准
            layout.showAsDropDown(btnExpirationDate);
        });

        /*组织类型*/
        LinearLayoutManager layoutManagerType = new LinearLayoutManager(getActivity());
        //设置横向布局
        layoutManagerType.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyType.setLayoutManager(layoutManagerType);
        typeAdapter = new CustomerTypeAdapter(typeList);
        binding.recyType.setAdapter(typeAdapter);
        //设置item点击事件
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position is marked as selected. Position 0 ("全部") yields a null
                // orgTypeId.
                typeAdapter.ischeck = position;
                typeAdapter.notifyDataSetChanged();
                orgTypeId = typeList.get(position).getOrgTypeId();
                // cleanSelect runs before the requests, so both carry id null and empty product
                // and model names, and the page restarts at 1.
                cleanSelect();
                viewModel.getIndexConditions(orgTypeId, id, productName, ORGTYPE);
                getIndexData(REFRESHTYPE);
            }
        });

        itemAdapter.addHeaderView(filterheader);

    }

    /**
     * 首次获取数据
     */
    private void firstGetData() {
        // Types are requested before the first company page. The app version is read from the
        // package and passed to the view model.
        viewModel.initTypeData();
        getIndexData(REFRESHTYPE);

        //获取应用版本号
        long version = Utils.getAppVersion(getContext());
        String version_name = Utils.getAppVersionName(getContext());
        viewModel.getAppVersion(getContext(),version,version_name);
    }

    /**
     * type= 0刷新 1加载
     *
     * @param type
     */
    private void getIndexData(int type) {
        //type =0刷新 1加载
        viewModel.initIndexData(orgTypeId, id, productName, productModelName,type,deviceSortType);
    }

    /**
     * 设置筛选PopUI
     */
    private void initPop() {
        //获取窗口高度
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        KLog.e(heightPixels+"");
        View popview = View.inflate(getContext(), R.layout.pop_fragment_filter, null);
        filterPopupLayout = PopupLayout.init(getContext(), popview);
        filterPopupLayout.setUseRadius(true);
        // The popup takes 80% of the screen height. For example, 2000 px gives 1600 px.
        filterPopupLayout.setHeight((int) (heightPixels * 0.8), false);
        // There are three separate managers because a LayoutManager can be attached to only one
        // RecyclerView.
        AutoLineFeedLayoutManager flexboxLayoutManager = new AutoLineFeedLayoutManager();
        AutoLineFeedLayoutManager flexboxProductNameLayoutManager = new AutoLineFeedLayoutManager();
        AutoLineFeedLayoutManager flexboxProductModelLayoutManager = new AutoLineFeedLayoutManager();
        RecyclerView recyCategoryList = popview.findViewById(R.id.recycler_category_list);
        RecyclerView recyProductNameList = popview.findViewById(R.id.recycler_product_name);
        RecyclerView recyProductModelList = popview.findViewById(R.id.recycler_product_model);
        Button btnFilterDetermine = popview.findViewById(R.id.btn_filter_determine);
        // These views are kept in fields so the observers can toggle rows, scroll, and update the
        // label.
        filterScroll = popview.findViewById(R.id.scroll);
        lineProductName = popview.findViewById(R.id.line_product_name);
        lineProductModel = popview.findViewById(R.id.line_product_model);

        NeumorphCardView cardClose = popview.findViewById(R.id.card_close);
        NeumorphButton btnfilterclean = popview.findViewById(R.id.btn_filter_clean);
        textSelectItem = popview.findViewById(R.id.text_select_item);


        cardClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //filter
                if (filterPopupLayout != null) {
                    if (!getActivity().isFinishing()) {
                        filterPopupLayout.hide();
                    }
                }
            }
        });

        /*清空筛选条件*/
        btnfilterclean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanSelect();
            }
        });
        // Only this button applies the popup's choices: it refreshes the list with them and then
        // hides the popup.
        btnFilterDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //filter
                if (filterPopupLayout != null) {
                    if (!getActivity().isFinishing()) {
                        //搜索
                        getIndexData(REFRESHTYPE);
                        filterPopupLayout.hide();
                    }
                }
            }
        });

        recyCategoryList.setLayoutManager(flexboxLayoutManager);
        recyProductNameList.setLayoutManager(flexboxProductNameLayoutManager);
        recyProductModelList.setLayoutManager(flexboxProductModelLayoutManager);
        customerFilterCategoryAdapter = new CustomerFilterCategoryAdapter(categoryMapList);
        customerFilterCategoryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The category id comes from the map and is null for "全部". Product and model
                // choices are reset and the model row hidden, because they depend on the category.
                id = (Integer) categoryMapList.get(position).get("id");
                customerFilterProductListAdapter.ischeck = -1;
                customerFilterProductModelAdapter.ischeck = -1;
                productName = "";
                productModelName = "";
                lineProductModel.setVisibility(View.GONE);
                if (id == null) {
                    cleanSelect();
                } else {
                    //获取筛选条件
                    viewModel.getIndexConditions(orgTypeId, id, productName, PNTYPE);
                }
                // Set after cleanSelect, so choosing "全部" still shows "全部" in the label. ischeck
                // is also set again below, after cleanSelect has reset it to -1.
                orgTypeName = StringUtils.getString(categoryMapList.get(position).get("name"));
                setTextSelectItem();
                customerFilterCategoryAdapter.ischeck = position;
                customerFilterCategoryAdapter.notifyDataSetChanged();
            }
        });

        /*产品类型*/
        customerFilterProductListAdapter = new CustomerFilterCategoryAdapter(productMapList);
        customerFilterProductListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A new product invalidates the model choice, so the model is reset before the
                // model list for this product is requested.
                customerFilterProductListAdapter.ischeck = position;
                productName = StringUtils.getString(productMapList.get(position).get("name"));
                customerFilterProductModelAdapter.ischeck = -1;
                productModelName = "";
                setTextSelectItem();
                //刷新对应筛选条件
                //获取筛选条件
                viewModel.getIndexConditions(orgTypeId, id, productName, PMTYPE);
                customerFilterProductListAdapter.notifyDataSetChanged();
            }
        });
        /*产品型号*/
        customerFilterProductModelAdapter = new CustomerFilterCategoryAdapter(productModelMapList);
        customerFilterProductModelAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking a model only records it and updates the label. No request is sent until
                // the confirm button is pressed.
                customerFilterProductModelAdapter.ischeck = position;
                productModelName = StringUtils.getString(productModelMapList.get(position).get("name"));
                setTextSelectItem();
                customerFilterProductModelAdapter.notifyDataSetChanged();
            }
        });
        recyCategoryList.setAdapter(customerFilterCategoryAdapter);
        recyProductNameList.setAdapter(customerFilterProductListAdapter);
        recyProductModelList.setAdapter(customerFilterProductModelAdapter);
    }

    /**
     * 设置已选筛选项
     */
    private void setTextSelectItem() {
        // Empty levels are left out of the label. Example: category "A", product "B" and no model
        // give "A / B". An empty category with product "B" gives " / B".
        if (textSelectItem != null) {
            textSelectItem.setText(orgTypeName + (!"".equals(productName) ? " / " + productName : "") + (!"".equals(productModelName) ? " / " + productModelName : ""));
        }
    }

    /**
     * Resets every popup filter level, clears its chip lists and hides the product and model rows,
     * and sets paging back to page 1. orgTypeId and deviceSortType are left as they are.
     */
    private void cleanSelect() {
        id = null;
        viewModel.currentPage = 1;
        orgTypeName = "";
        productName = "";
        productModelName = "";
        if (customerFilterCategoryAdapter != null) {
            customerFilterCategoryAdapter.ischeck = -1;
            customerFilterCategoryAdapter.notifyDataSetChanged();
        }
        if (customerFilterProductListAdapter != null) {
            customerFilterProductListAdapter.ischeck = -1;
            customerFilterProductListAdapter.notifyDataSetChanged();
        }
        if (customerFilterProductModelAdapter != null) {
            customerFilterProductModelAdapter.ischeck = -1;
            customerFilterProductModelAdapter.notifyDataSetChanged();
        }
        if (lineProductModel != null) {
            productMapList.clear();
            lineProductModel.setVisibility(View.GONE);
        }
        if (lineProductName != null) {
            productModelMapList.clear();
            lineProductName.setVisibility(View.GONE);
        }
        setTextSelectItem();
    }

    @Override
    public void onDestroy() {
        // Both popups are dismissed so they do not outlive the fragment's window, and the banner
        // is released before the base class tears down.
        if (filterPopupLayout != null) filterPopupLayout.dismiss();
        if (layout != null) layout.dismiss();
        binding.imgBanner.destroy();
        super.onDestroy();
    }
}
