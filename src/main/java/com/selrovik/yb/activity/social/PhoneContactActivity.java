/*
 * Reads the device's phone contacts once READ_CONTACTS is granted, keeping one entry per contact
 * with each number that passes StringUtils.isMobile. The first number of each contact is sent with
 * its name as a JSON array to the server for matching. The matched list comes back, is sorted by
 * the first byte of name_first, and is shown in a ListView with letter headers. A row's add
 * button, like toSearchUser, stores the target uid in friendId and opens HelloDialog, whose
 * greeting addFriend then posts for that uid.
 */
package com.selrovik.yb.activity.social;

import android.Manifest;
import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.selrovik.yb.R;
import com.selrovik.yb.adapter.abslistview.CommonAdapter;
import com.selrovik.yb.adapter.abslistview.ViewHolder;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.BaseListBean;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.user.ContactFriendBean;
import com.selrovik.yb.bean.user.Contacts;
import com.selrovik.yb.bean.user.FriendBean;
import com.selrovik.yb.databinding.ActivityPhoneContactBinding;
import com.selrovik.yb.http.factory.RetrofitCommon;
import com.selrovik.yb.http.factory.RetrofitMy;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.http.network.SimpleObserver;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.DateTimeUtils;
import com.selrovik.yb.utils.GlideUtils;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.utils.permission.PermissionHelper;
import com.selrovik.yb.utils.permission.PermissionInterface;
import com.selrovik.yb.views.dialog.HelloDialog;
import com.selrovik.yb.views.dialog.WxShareDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  通讯录朋友
 */
public class PhoneContactActivity extends ActionBarActivity<ActivityPhoneContactBinding> implements PermissionInterface {


    private int totalPage = 0;
    private int totalRow = 0;
    private int currentRow = 50;
    private int currentPage = 1;
    /**
     * Filled by getPhoneContacts, with one entry per contact id and all of that contact's mobile
     * numbers in order.
     */
    private List<Contacts> mContactsList;//手机通讯录列表
    private CommonAdapter mAdapter;
    /**
     * The server's match result; it is sorted in place and the same list is handed to the adapter.
     */
    private List<ContactFriendBean> dataList;
    /**
     * Only read once the adapter exists: true makes setAdapter replace the rows, false appends to
     * them.
     */
    private boolean isClear;//是否清空页面
    /**
     * The uid the next add-friend request goes to; it is written just before showHelloDialog and
     * read by addFriend only when the greeting is sent.
     */
    private int friendId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_contact);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        mContactsList = new ArrayList<>();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(getString(R.string.add_phone_contacts));

        // The grant comes back through hasPermission, which hides this prompt and loads the
        // contacts.
        mBinding.btAgree.setOnClickListener((v)->
                permissionHelper.requestPermissions(Manifest.permission.READ_CONTACTS,0));

        // If access was already granted, contacts load at once; otherwise the prompt is shown and
        // the list waits for the button.
        if (PermissionHelper.hasPermission(this, Manifest.permission.READ_CONTACTS)){
            mBinding.llAgree.setVisibility(View.GONE);
            mBinding.lvContent.setVisibility(View.VISIBLE);
            getListData();
        }else {
            mBinding.llAgree.setVisibility(View.VISIBLE);
            mBinding.lvContent.setVisibility(View.GONE);
        }

        // The empty layout shows whenever the adapter has no rows, including before any server
        // response.
        mBinding.lvContent.setEmptyView(mBinding.llEmpty);
    }

    /**
     * 读取手机通讯录，拼成 JSON 后提交匹配
     */
    private void getListData(){
        ILog.x(getTAG(),"time_print 2 = " + DateTimeUtils.getCurrDate("HH:mm:ss.SSS"));
        mContactsList = getPhoneContacts();

        ILog.x(getTAG(),"time_print 3 = " + DateTimeUtils.getCurrDate("HH:mm:ss.SSS"));
        // With no mobile contacts nothing is posted, so the list stays empty and the empty view
        // remains.
        if(mContactsList != null && mContactsList.size() > 0){
            ILog.x(getTAG() + " : mContactsList = " + mContactsList.size());
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("[");
            for(Contacts contacts : mContactsList){
                stringBuffer.append("{");
                // Backslashes are escaped before quotes so the backslashes added for quotes are
                // not doubled; a name like a"b is sent as a\"b. Only mobiles[0] is sent, so extra
                // numbers of a contact are not matched.
                stringBuffer.append("\"phone_name\":").append("\"").append(contacts.name.trim().replace("\\", "\\\\").replace("\"", "\\\"")).append("\",");
                stringBuffer.append("\"phone\":").append("\"").append(contacts.mobiles[0].replace(" ","")).append("\"}");
                stringBuffer.append(",");
            }
            // The list is non-empty here, so the loop ran at least once and the last character is
            // always the trailing comma after the final object.
            stringBuffer.deleteCharAt(stringBuffer.length()-1);
            stringBuffer.append("]");

            ILog.x(getTAG(),"time_print 4 = " + DateTimeUtils.getCurrDate("HH:mm:ss.SSS"));
            goContactsData(stringBuffer.toString());
        }
    }

    private void goContactsData(String phones){
        RetrofitCommon.getInstance().postContactFriendList(phones,new MyObserver<List<ContactFriendBean>>(this) {
            @Override
            protected void onSuccess(BaseResponse<List<ContactFriendBean>> response) {
                super.onSuccess(response);
                // Each response replaces dataList with the server's list, which setAdapter then
                // binds.
                dataList = response.result;

                ILog.x(getTAG(),"time_print 5 = " + DateTimeUtils.getCurrDate("HH:mm:ss.SSS"));
                // Sorting must come before binding, because convert decides whether to show a
                // header by comparing each row with the one above it.
                sortList();

                ILog.x(getTAG(),"time_print 6 = " + DateTimeUtils.getCurrDate("HH:mm:ss.SSS"));
                setAdapter();

                ILog.x(getTAG(),"time_print 7 = " + DateTimeUtils.getCurrDate("HH:mm:ss.SSS"));
            }
        });
    }

    private void sortList(){
        SortComparator comparator = new SortComparator();
        if(dataList != null && dataList.size() > 0){
            Collections.sort(dataList,comparator);
        }
    }

    private void setAdapter() {
        if (mAdapter == null){
            // Created only on the first response; it keeps a reference to dataList, so later
            // responses go through setData or addData instead.
            mAdapter = new CommonAdapter<ContactFriendBean>(this,R.layout.item_contact,dataList) {
                @Override
                protected void convert(ViewHolder holder, ContactFriendBean bean, int position) {
                    //首字母
                    if (position >= 1){
                        ContactFriendBean preBean = (ContactFriendBean) mAdapter.getItem(position - 1);
                        if (preBean.name_first.equals(bean.name_first)){
                            holder.setVisible(R.id.tv_first,false);
                        }else{
                            holder.setVisible(R.id.tv_first,true);
                            holder.setText(R.id.tv_first,bean.name_first);
                        }

                    }else{//第一个
                        holder.setVisible(R.id.tv_first,true);
                        holder.setText(R.id.tv_first,bean.name_first);
                    }
                    holder.setText(R.id.tv_nick,getString(R.string.yb_colon) + bean.nick_name);
                    holder.setText(R.id.tv_name,bean.phone_name);

                    //头像
                    ImageView imageView = (ImageView) holder.getView(R.id.iv_portrait);
                    GlideUtils.loadPortrait(mContext,bean.file_url,imageView);
                    // Tapping the portrait opens that user's profile with from set to "add".
                    holder.setOnClickListener(R.id.iv_portrait,v -> toSeeFriendInfo(bean.uid));

                    //添加按钮
                    if(bean.is_friend == 1){//已是好友
                        holder.setVisible(R.id.bt_add,false);
                        holder.setVisible(R.id.tv_added,true);
                    }else {//未添加
                        holder.setVisible(R.id.bt_add,true);
                        holder.setVisible(R.id.tv_added,false);
                        holder.setOnClickListener(R.id.bt_add, v->{
                            // Set before the dialog opens so the greeting sent later goes to this
                            // row's user.
                            friendId = bean.uid;
                            showHelloDialog();
                        });
                    }

                }
            };
            setListView(mAdapter);
        }else{
            // On later responses, rows are replaced only when isClear was set, and the flag is
            // reset so the next call appends.
            if (isClear){
                isClear = false;
                mAdapter.setData(dataList);
            }else{
                mAdapter.addData(dataList);
            }
        }
    }

    private void toSeeFriendInfo(int uid) {
        Bundle bundle = new Bundle();
        bundle.putInt("uid", uid);
        bundle.putString("from","add");
        startActivity(FriendInfoActivity.class, bundle);
    }

    /**
     * 设置 listview
     */
    private void setListView(ListAdapter adapter) {
        mBinding.lvContent.setPadding(AndroidUtils.dp2px(12),0,AndroidUtils.dp2px(12),0);//设置listview 左右边距
        mBinding.lvContent.setDivider(getResources().getDrawable(R.drawable.listview_line_shape));
        mBinding.lvContent.setDividerHeight(AndroidUtils.dp2px(0.5f));
        mBinding.lvContent.setAdapter(adapter);
    }

    private void toSearchUser(String phone) {
        // A blank phone number returns without sending any search request.
        if (StringUtils.isEmpty(phone)) {//手机搜索
            return;
        }
        RetrofitMy.getInstance().getSearchUserAtPhone(phone, new MyObserver<BaseListBean<FriendBean>>(this) {
            @Override
            protected void onSuccess(BaseResponse<BaseListBean<FriendBean>> response) {
                super.onSuccess(response);
                // Only the first matching user is taken; with no match the toast asks the user to
                // invite the person to register.
                if (response.result!=null && response.result.lists!=null && response.result.lists.size() > 0) {
                    FriendBean friendBean = response.result.lists.get(0);
                    friendId = friendBean.uid;
                    showHelloDialog();
                } else {
                    showToast("他（她）没有注册一丙，请邀请他（她）注册！");
                }
            }
        });
    }

    private WxShareDialog shareDialog;
    private HelloDialog helloDialog;

    private void showHelloDialog() {
        // The dialog and its listener are made once and reused; since addFriend reads friendId at
        // send time, the reused dialog still targets the most recent row.
        if (helloDialog == null) {
            helloDialog = new HelloDialog(this);
            helloDialog.setListener(hello -> addFriend(hello));
        }
        helloDialog.show();
        // Cleared after show so each opening starts without the previous greeting.
        helloDialog.setText("");
    }

    private void addFriend(String hello) {
        RetrofitMy.getInstance().postAddFriend(friendId, hello, new SimpleObserver(this) {
            @Override
            protected void onSuccess(BaseResponse<String> response) {
                super.onSuccess(response);
                // The server's own message is shown, for success and for any refusal it reports as
                // a successful response.
                showToast(response.msg);
            }
        });
    }


    @Override
    protected void hasPermission(int requestCode) {
        super.hasPermission(requestCode);
        // Same switch as in initView when access already existed: hide the prompt, show the list,
        // then load.
        mBinding.llAgree.setVisibility(View.GONE);
        mBinding.lvContent.setVisibility(View.VISIBLE);
        getListData();//请求手机通讯录 数据

    }

    @Override
    protected void noPermission(int requestCode) {
        super.noPermission(requestCode);
    }

    /**
     * 获取手机联系人
     */
    public List<Contacts> getPhoneContacts() {
        List<Contacts> list = new ArrayList<>();
        ContentResolver resolver = getContentResolver();

        // The column order matters: the loop reads id at index 0, number at 1 and name at 2.
        String[] projection = {ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME};
        //游标查询
        Cursor phoneCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null);
        if(phoneCursor != null){
            // Maps a contact id to its index in list, so several number rows of one contact merge
            // into one Contacts entry.
            Map<Integer,Integer> map = new HashMap<>();
            while(phoneCursor.moveToNext()){
                // 联系人 id
                int contact_id  = phoneCursor.getInt(0);
                // 当前联系人的名字
                String name = phoneCursor.getString(2);
                // 得到手机号码
                String phone = phoneCursor.getString(1);
                // Spaces, dashes and plus signs are stripped before the mobile check, so "+86
                // 138-0000-0000" is tested as "8613800000000".
                phone = phone.replace(" ","").replace("-","").replace("+","");
                boolean isMobile = StringUtils.isMobile(phone);
                if (isMobile){
                    // Arrays cannot grow, so a contact's numbers are copied into an array one
                    // longer with the new number last.
                    if (map.containsKey(contact_id)){
                        Contacts contacts = list.get(map.get(contact_id));
                        String[] mobiles = contacts.mobiles;
                        String[] newMobiles = new String[mobiles.length + 1];
                        for (int j = 0; j < mobiles.length;j++){
                            newMobiles[j] = mobiles[j];
                        }
                        newMobiles[newMobiles.length - 1] = phone;
                        contacts.mobiles = newMobiles;
                    }else{
                        Contacts contacts = new Contacts();
                        contacts.name = name;
                        contacts.mobiles = new String[]{phone};
                        list.add(contacts);
                        map.put(contact_id,list.size()-1);
                    }
                }
            }
            // Closed only after every row is read; the map and list are complete at this point.
            phoneCursor.close();
        }

        return list;
    }


    class SortComparator implements Comparator<ContactFriendBean> {

        @Override
        public int compare(ContactFriendBean o1, ContactFriendBean o2) {
            int flag = 0;
            // Only the first byte of each name_first in the default charset is compared, so names
            // with the same first byte tie and keep the server's order, since Collections.sort is
            // stable.
            byte[] bytes1 = o1.name_first.getBytes();
            byte[] bytes2 = o2.name_first.getBytes();
            if (bytes1[0] > bytes2[0]){
                flag = 1;
            }else if (bytes1[0] < bytes2[0]){
                flag = -1;
            }else{
                flag = 0;
            }
            return flag;
        }
    }

    public interface ItemClickListener{
        void onItem(int type,int position);
    }

}
