/*
 * Lists nearby Wi-Fi networks from WifiManager's latest scan results. Entries are de-duplicated by
 * SSID plus capabilities, their signal levels are converted to 0–4 bars, and the list is sorted
 * strongest first. Tapping an entry opens WifiSetInputFragment with the SSID under "wifi_name";
 * the help and other links open WifiHelpFragment and WifiSetOtherFragment. Pull-to-refresh sets
 * isClear and reloads, while load-more only stops the spinner after one second. One wifiList
 * instance is reused across loads, and the adapter is built on the first non-empty load.
 */
package com.selrovik.yb.fragment.create;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;

import com.selrovik.yb.R;
import com.selrovik.yb.activity.register.WifiSettingActivity;
import com.selrovik.yb.adapter.abslistview.CommonAdapter;
import com.selrovik.yb.adapter.abslistview.ViewHolder;
import com.selrovik.yb.app.App;
import com.selrovik.yb.base.fragment.ActionBarFragment;
import com.selrovik.yb.databinding.FragmentWifiListBinding;
import com.selrovik.yb.utils.AndroidUtils;
import com.selrovik.yb.utils.ILog;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：WIFI列表页面
 **/
public class WifiListFragment extends ActionBarFragment<FragmentWifiListBinding> {

    /**
     * Set to true by refresh and never reset; on the initial load it is still false, but that load
     * creates the adapter and takes no setData or addData path.
     */
    private boolean isClear; // 是否要重置适配器
    private WifiSettingActivity parenActivity;
    private CommonAdapter<ScanResult> mAdapter;
    /**
     * Created once in initData and handed to the adapter; later loads clear and refill this same
     * instance.
     */
    private List<ScanResult> wifiList;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
        wifiList = new ArrayList<>();
        parenActivity = (WifiSettingActivity) getActivity();
    }

    @Override
    protected void initView() {
        super.initView();

        setTitle(getString(R.string.WIFI_set_titlestr));
        mBinding.springview.setHeader(new DefaultHeader(getActivity()));
        mBinding.springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stops after a fixed 1000 ms, whether or not the reload has finished.
                new Handler().postDelayed(() -> mBinding.springview.onFinishFreshAndLoad(), 1000);
                isClear = true;
                getListData();
            }

            @Override
            public void onLoadmore() {
                new Handler().postDelayed(() -> mBinding.springview.onFinishFreshAndLoad(), 1000);
            }
        });


        mBinding.tvHelp.setOnClickListener(v -> {
            toFragment(new WifiHelpFragment(), true);
        });


        mBinding.tvOther.setOnClickListener(v -> {
            toFragment(new WifiSetOtherFragment(), true);
        });

        //默认调用刷新
        getListData();
    }

    /**
     * 获取WiFi列表数据
     */
    protected void getListData() {
        wifiList.clear();
        wifiList.addAll(getWifiList());
        // wifiList is never null after initData, so only the size matters. An empty scan leaves
        // the list cleared and skips setAdapter, so an existing adapter gets no setData call.
        if (wifiList != null && wifiList.size() > 0) {
            sortList();
            setAdapter();
            ILog.x("wifi_list" + wifiList.toString());
        }
    }

    /**
     * 刷新列表
     */
    protected void setAdapter() {
        if (mAdapter == null) {
            // Only the first call builds the adapter over wifiList and installs the list styling
            // and click handler; later calls take the else branch.
            mAdapter = new CommonAdapter<ScanResult>(getActivity(), R.layout.item_wifi, wifiList) {
                @Override
                protected void convert(ViewHolder holder, ScanResult list, int position) {
                    holder.setText(R.id.tv_nick, list.SSID);
                    // By this point level holds the 0–4 bar count that getWifiList wrote, not the
                    // raw dBm value.
                    holder.setText(R.id.tv_level, list.level + "");
                }
            };
            mBinding.lvContent.setAdapter(mAdapter);
            // Horizontal padding and divider height are given in dp and converted to pixels.
            mBinding.lvContent.setPadding(AndroidUtils.dp2px(12), //左边间距
                    0, //顶部间距
                    AndroidUtils.dp2px(12),  //右侧间距
                    0); //底部间距
            mBinding.lvContent.setDivider(getResources().getDrawable(R.color.gray_line_minor));
            mBinding.lvContent.setDividerHeight(AndroidUtils.dp2px(0.5f));
            mBinding.lvContent.setOnItemClickListener((parent, view, i, id) -> {
                ILog.x("i = " + i);
                // The item comes from the adapter at the clicked position, so it matches what is
                // shown.
                ScanResult scanResult = (ScanResult) parent.getAdapter().getItem(i);
                Bundle bundle = new Bundle();
                bundle.putString("wifi_name", scanResult.SSID);
                toFragment(new WifiSetInputFragment(), bundle, true);
            });
        } else {
            /**
             * 数据更改通知
             */
            if (isClear) {
                mAdapter.setData(wifiList);
            } else {
                mAdapter.addData(wifiList);
            }
        }
    }

    /**
     * 获取Wifi List
     */
    public List<ScanResult> getWifiList() {
        List<ScanResult> tempList;
        //获取WiFi
        WifiManager wifiManager = (WifiManager) App.appContext.getSystemService(Context.WIFI_SERVICE);
        // getScanResults returns the most recent scan the system already holds; it does not start
        // a new scan.
        tempList = wifiManager.getScanResults();
        //进行list去重处理
        List<ScanResult> scanResultList = new ArrayList<>();
        if (tempList != null && tempList.size() > 0) {
            Map<String, Integer> map = new HashMap<>();
            for (int i = 0; i < tempList.size(); i++) {
                ScanResult scanResult = tempList.get(i);
                // Entries with no SSID are skipped, so they never appear in the list.
                if (scanResult.SSID.isEmpty()) {
                    continue;
                }

                // Two access points with the same SSID and the same capabilities string share a
                // key, and only the first one in scan order is kept.
                String key = scanResult.SSID + " " + scanResult.capabilities;
                if (!map.containsKey(key)) {
                    map.put(key, i);

                    //WiFi信号强度分为5个等级
                    int level = WifiManager.calculateSignalLevel(scanResult.level, 5);
                    // This overwrites the level field of the scan result object in place, so the
                    // raw RSSI is no longer available afterwards.
                    scanResult.level = level;

                    scanResultList.add(scanResult);
                }
            }
        }
        return scanResultList;
    }

    /**
     * 排序
     */
    private void sortList() {
        SortComparator comparator = new SortComparator();
        Collections.sort(wifiList, comparator);
    }

    //内部类实现wifi排序
    class SortComparator implements Comparator {
        @Override
        public int compare(Object arg0, Object arg1) {
            ScanResult wifi0 = (ScanResult) arg0;
            ScanResult wifi1 = (ScanResult) arg1;
            // Sorts in descending order of level; with levels from 0 to 4 the subtraction cannot
            // overflow, and Collections.sort is stable, so equal levels keep their scan order.
            return wifi1.level - wifi0.level;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wifi_list;
    }
}
