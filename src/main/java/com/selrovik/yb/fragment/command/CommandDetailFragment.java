/*
 * Shows the voice commands for one category. The category key arrives in the fragment arguments.
 * initData parses the bundled voicecommand.json asset into VoiceInstructionBean objects and keeps
 * the data list of the first entry whose category equals that key. initView then picks the title
 * from the key and fills the expandable list from that list. initData must run before initView,
 * because the title switch and the adapter choice both read label and dataBeans.
 */
package com.selrovik.yb.fragment.command;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selrovik.yb.R;
import com.selrovik.yb.adapter.EmptyAdapter;
import com.selrovik.yb.adapter.ExpandListAdapter;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.bean.VoiceInstructionBean;
import com.selrovik.yb.databinding.FragmentCommandDetailBinding;
import com.selrovik.yb.utils.AppUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @描述：语音指令详情页
 */
public class CommandDetailFragment extends ActionBarFragment<FragmentCommandDetailBinding> {

    private ExpandListAdapter adapter;
    private EmptyAdapter mEmtyAdapter;
    private String label;
    /**
     * Stays null when no category in the JSON matches label or when parsing throws, which makes
     * initView show the EmptyAdapter.
     */
    private List<VoiceInstructionBean.DataBean> dataBeans;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Data first: initView depends on label and dataBeans being set here.
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        label = getArguments().getString("label");
        String json = AppUtils.getJson(getContext(), "voicecommand.json");
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray command = jsonObject.getJSONArray("command");
            // The "command" array is serialized back to a string and handed to Gson with a
            // TypeToken, so the generic List<VoiceInstructionBean> element type survives erasure.
            List<VoiceInstructionBean> beans = new Gson().fromJson(command.toString(), new TypeToken<List<VoiceInstructionBean>>() {
            }.getType());
            for (int i = 0; i < beans.size(); i++) {
                // The first match wins; later entries with the same category are ignored.
                if (beans.get(i).getCategory().equals(label)) {
                    dataBeans = beans.get(i).getData();
                    break;
                }
            }
        } catch (JSONException e) {
            // A malformed asset is only logged, so dataBeans keeps its null value and the screen
            // falls back to the empty adapter.
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Labels other than these four leave the title unset, and only "question" also reveals the
        // tips text.
        switch (label) {
            case "direction":
                setTitle("方向指令");
                break;
            case "practical":
                setTitle("实用功能指令");
                break;
            case "interact":
                setTitle("互动指令");
                break;
            case "question":
                setTitle("提问指令");
                mBinding.tvTips.setVisibility(View.VISIBLE);
                break;
        }
        if (dataBeans != null && dataBeans.size() > 0) {
            adapter = new ExpandListAdapter(getContext(), dataBeans);
            // A click reported by the adapter collapses that same group.
            adapter.setOnViewClickListener(groupPosition -> mBinding.expandListView.collapseGroup(groupPosition));
            mBinding.expandListView.setAdapter(adapter);
        } else {
            mEmtyAdapter = new EmptyAdapter(getContext());
            mBinding.expandListView.setAdapter(mEmtyAdapter);
        }

        // Keeps at most one group open: expanding a group collapses every other index up to the
        // adapter's group count.
        mBinding.expandListView.setOnGroupExpandListener(groupPosition -> {
            int count = adapter.getGroupCount();
            for (int i = 0; i < count; i++) {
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
