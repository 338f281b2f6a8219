/*
 * Renders two row types for the version history: header rows with an expand arrow, title and date,
 * and child rows that render their update content as HTML through RichText. Clicking a header
 * collapses it if it is open and expands it otherwise. When isOnlyExpandOne is true, every other
 * expanded item is collapsed first and the clicked item is expanded at its recomputed position.
 */
package com.dalletia.homeland.ui.versioncheck.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalletia.homeland.R;
import com.dalletia.homeland.Utils;
import com.dalletia.homeland.ui.versioncheck.entity.ReplicaterChildExpandableEntity;
import com.dalletia.homeland.ui.versioncheck.entity.ReplicaterExpandableEntity;
import com.zzhoujay.richtext.RichText;

import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

public class ReplicaterExpandableAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public int ischeck = -1;
    private boolean isOnlyExpandOne = false;

    public ReplicaterExpandableAdapter(List<MultiItemEntity> data) {
        super(data);
        // Each view type is registered against its layout; convert switches on the same constants.
        addItemType(TYPE_LEVEL_0, R.layout.item_historic_version_haader);
        addItemType(TYPE_LEVEL_1, R.layout.item_historic_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final ReplicaterExpandableEntity lv0 = (ReplicaterExpandableEntity) item;
                helper.setImageResource(R.id.im_chapter, lv0.isExpanded() ? R.mipmap.ic_up : R.mipmap.ic_down);
                helper.setText(R.id.tv_title, lv0.getTitle());
                //使用mvvmhabit框架自带的StringUtils解析字符串
                if(lv0.getDate().contains("T")){
                    helper.setText(R.id.tv_subtitle, "(" +Utils.getTimeString(lv0.getDate()) + ")");
                }else{
                    helper.setText(R.id.tv_subtitle, "(" + StringUtils.getString(lv0.getDate()) + ")");
                }
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than bind time, because
                        // expanding or collapsing items above shifts it.
                        int pos = helper.getAdapterPosition();
                        if (lv0.isExpanded()) {
                            collapse(pos);
                        } else {
                            // 只展开一项
                            if(isOnlyExpandOne){
                                ischeck = -1;
                                // The clicked item is captured before collapsing because
                                // collapsing earlier headers removes their children and moves it.
                                // For example, if A is at 0, expanded with its child at 1, and B
                                // is at 2, collapse(0) moves B to 1, and indexOf finds it there.
                                IExpandable willExpandItem = (IExpandable) getData().get(pos);
                                for(int i = getHeaderLayoutCount();i<getData().size();i++){
                                    if(((IExpandable) getData().get(i)).isExpanded()){
                                        collapse(i);
                                    }
                                }
                                expand(getData().indexOf(willExpandItem)+getHeaderLayoutCount());
                            }else{
                                expand(pos);
                            }
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                final ReplicaterChildExpandableEntity lv1 = (ReplicaterChildExpandableEntity) item;
                // singleLoad(false) is passed to RichText for the content view of each bound
                // child.
                RichText.fromHtml(lv1.getContent()).singleLoad(false).into(helper.getView(R.id.tv_content));
                break;
            default:
                break;
        }
    }

    public boolean isOnlyExpandOne() {
        return isOnlyExpandOne;
    }
}
