/*
 * Shows a help screen from a bundled data file named "helpdata.json". initData reads it, takes its
 * "command" array and converts it with Gson into a list of HelpBean. initView then shows that list
 * in an expandable list, and only one group stays expanded at a time. When the data is missing or
 * empty, an EmptyAdapter is shown instead.
 */
package com.selrovik.yb.fragment.help;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selrovik.yb.R;
import com.selrovik.yb.adapter.EmptyAdapter;
import com.selrovik.yb.adapter.HelpExpandListAdapter;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.bean.HelpBean;
import com.selrovik.yb.databinding.FragmentCommandDetailBinding;
import com.selrovik.yb.utils.AppUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 帮助界面
 */
@Deprecated
public class HelpMainFragment extends ActionBarFragment<FragmentCommandDetailBinding> {

    private List<HelpBean> dataBeans;
    private HelpExpandListAdapter adapter;
    private EmptyAdapter mEmtyAdapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        String json = AppUtils.getJson(getContext(), "helpdata.json");
        try {
            // The array is converted back to text so that Gson can map it onto List<HelpBean>. A
            // JSONException is only printed, which leaves dataBeans null.
            JSONArray jsonArray = new JSONObject(json).getJSONArray("command");
            dataBeans = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<HelpBean>>() {}.getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("帮助");
        // A null or empty list selects the EmptyAdapter branch.
        if(dataBeans!=null&&dataBeans.size()>0){
            adapter = new HelpExpandListAdapter(getContext(), dataBeans);
            // The adapter's view-click callback collapses the group at the reported position.
            adapter.setOnViewClickListener(position -> mBinding.expandListView.collapseGroup(position));
            mBinding.expandListView.setAdapter(adapter);
        }else{
            mEmtyAdapter = new EmptyAdapter(getContext());
            mBinding.expandListView.setAdapter(mEmtyAdapter);
        }
        // Each expansion collapses every other group. With four groups and group 2 expanding,
        // groups 0, 1 and 3 are collapsed.
        mBinding.expandListView.setOnGroupExpandListener(groupPosition -> {
            int groupCount = adapter.getGroupCount();
            for (int i = 0; i < groupCount; i++) {
                if (i != groupPosition) {
                    mBinding.expandListView.collapseGroup(i);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_command_detail;
    }

}
