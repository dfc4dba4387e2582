/*
 * Shows the user's friends in a list and hands a chosen friend back to the activity that started
 * it. The "from" intent extra picks the mode. When it matches OrderPayFragment's simple name, all
 * friends are loaded, and tapping a row returns that friend under "friend". Otherwise only friends
 * of the opposite robot sex are loaded, and tapping a row opens a confirm dialog that returns
 * friend_id under "love". Each network response replaces dataList and goes through setAdapter,
 * which builds the adapter once and calls setListView to wire clicks, styling and load-more.
 */
package com.selrovik.yb.activity.social;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.selrovik.yb.R;
import com.selrovik.yb.adapter.abslistview.CommonAdapter;
import com.selrovik.yb.adapter.abslistview.ViewHolder;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.BaseListBean;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.user.FriendBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.databinding.ActivityMyFriendsBinding;
import com.selrovik.yb.fragment.OrderPayFragment;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.GlideUtils;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.views.dialog.MyDialog;

import java.util.ArrayList;
import java.util.List;

public class MyFriendsActivity extends ActionBarActivity<ActivityMyFriendsBinding> { 
    
    private CommonAdapter mAdapter;
    /**
     * friendId stays -1 until a row is tapped outside order-pay mode. refreshGetData compares
     * currentPage with totalPage to decide whether to fetch again.
     */
    private int totalPage = 0, totalRow = 0, currentRow = 50 , currentPage = 1, friendId = -1;
    private boolean isClear;
    private List<FriendBean> dataList;
    private MyDialog loveDialog;
    private String from, text;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_friends);
        initData();
        initView();
    }
    

    @Override
    protected void initData() {
        super.initData();
        dataList = new ArrayList<>();
        // Read before initView runs, because initView and the item click handler both branch on
        // it.
        from = getIntent().getStringExtra("from");
        ILog.x(getTAG()+" : from = "+from);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("我的好友");
        // The mode check is the same as the one in the item click listener, so the list loaded
        // here matches how a tap is answered.
        if (!TextUtils.isEmpty(from) && from.equals(OrderPayFragment.class.getSimpleName())){
            getListDataAll();
        }else {
            getListData();
        }
        mBinding.lvContent.setEmptyView(mBinding.llEmpty);
    }


    /**
     * 获取异性用户
     */
    private void getListData() {
        // Asks for the opposite sex. robot_sex "F" requests "M", and any other value, including
        // null, requests "F". Putting the literal first keeps a null robot_sex from throwing.
        String sex = "M";
        if ("F".equals(UserInfo.get().robot_sex)){
            sex = "M";
        }else {
            sex = "F";
        }
        RetrofitMy.getInstance().getMyFriends("4-N", 1, 1 , sex, new MyObserver<BaseListBean<FriendBean>>(this) {
            @Override
            protected void onSuccess(BaseResponse<BaseListBean<FriendBean>> baseResponse) {
                // Replaces the list reference with the server's page rather than merging into it.
                // setAdapter then decides whether the adapter replaces or appends.
                dataList = baseResponse.result.lists;
                setAdapter();
            }
        });
    }
    
    private void getListDataAll(){
        RetrofitMy.getInstance().getMyFriends(new MyObserver<BaseListBean<FriendBean>>(this) {
            @Override
            protected void onSuccess(BaseResponse<BaseListBean<FriendBean>> baseResponse) {
                dataList = baseResponse.result.lists;
                setAdapter();
            }
        });
    }


    private void setAdapter() {
        // The first response creates the adapter over dataList. Later responses reattach the
        // current adapter, then either replace its data (isClear) or append to it.
        if (mAdapter == null){
            mAdapter = new CommonAdapter<FriendBean>(this,R.layout.item_friends_my_1,dataList) {
                @Override
                protected void convert(ViewHolder holder, FriendBean friendBean, int position) {

                    GlideUtils.loadPortrait(mContext, friendBean.avatar_url, (ImageView) holder.getView(R.id.iv_portrait));
                    holder.setOnClickListener(R.id.iv_portrait, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toSeeFriendInfo(friendBean);
                        }
                    });
                    holder.setText(R.id.tv_fname, friendBean.nick_name);

                    holder.setText(R.id.tv_state, friendBean.social_state_text);
                    // Sets the sex label only for "F" or "M".
                    if (friendBean.robot_sex.equals("F")){
                        holder.setText(R.id.tv_sex, "雌性");
                    }else if (friendBean.robot_sex.equals("M")) {
                        holder.setText(R.id.tv_sex, "雄性");
                    }
                    if (friendBean.user_online == 1){
                        holder.setText(R.id.tv_online, "在线");
                    }else {
                        holder.setText(R.id.tv_online, "离线");
                    }
                    // The level number is formatted into the level_xxx_ji string resource.
                    holder.setText(R.id.tv_level, mContext.getString(R.string.level_xxx_ji, friendBean.level));
                }
            };
            setListView(mAdapter);
        }else {
            ListAdapter adapter = mBinding.lvContent.getAdapter();
            if (adapter != null){
                setListView(adapter);
            }
            if (isClear){
                isClear = false;
                mAdapter.setData(dataList);
            }else {
                mAdapter.addData(dataList);
            }
        }
    }

    private void toSeeFriendInfo(FriendBean friendBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("friend",friendBean);
        startActivity(FriendInfoActivity.class,bundle);
    }


    /**
     * List 点击事件及列表设置
     */
    private void setListView(ListAdapter adapter) {
        mBinding.lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is read from the parent's adapter, so the cast depends on that adapter
                // holding FriendBean rows.
                FriendBean friendBean = (FriendBean) parent.getAdapter().getItem(position);
                if (!TextUtils.isEmpty(from) && from.equals(OrderPayFragment.class.getSimpleName())){
                    Intent intent = new Intent();
                    intent.putExtra("friend",friendBean);
                    // In order-pay mode the whole friend object goes back at once, with no
                    // confirmation.
                    setResult(RESULT_OK,intent);
                    finish();
                }else {
                    if (friendBean != null){
                        // Stored in a field because toReturnResult runs later, from the dialog's
                        // confirm callback.
                        friendId = friendBean.friend_id;
                        showLoveDialog(friendBean.nick_name);
                    }
                }
            }
        });
        mBinding.lvContent.setPadding(AndroidUtils.dp2px(12),0,AndroidUtils.dp2px(12),0);
        mBinding.lvContent.setDivider(getResources().getDrawable(R.drawable.listview_line_shape));
        mBinding.lvContent.setDividerHeight(AndroidUtils.dp2px(0.5f));
        mBinding.lvContent.setAdapter(adapter);
        // Pulling to load more goes through refreshGetData.
        mBinding.lvContent.setOnLoadMoreListener(()-> refreshGetData());
    }

    private void showLoveDialog(String name) {
        loveDialog = new MyDialog(this, getString(R.string.think_xxx_to_love, name));
        loveDialog.setOnConfirmListener(() -> toReturnResult());
        loveDialog.show();
    }

    private void toReturnResult() {
        // Reuses the launching intent, so its original extras return alongside "love".
        Intent intent = getIntent();
        intent.putExtra("love", friendId);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Moves to the next page only while currentPage is below totalPage, and otherwise shows the
     * no-more tip. finishRefresh runs in both branches so the list's loading state always ends.
     */
    private void refreshGetData() {
        if (currentPage < totalPage) {
            currentPage++;
            getListData();
        } else {
            showToast(R.string.tips_no_more);
        }
        mBinding.lvContent.finishRefresh();
    }


    public interface ItemClickListener {

        void onItem(int position, int friendId);
    }
}
